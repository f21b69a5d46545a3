package top.bravavo.sudunumber;

import android.app.Activity;

import com.taptap.sdk.TapLoginHelper;

/**
 * Sets up TapTap sign-in for home: after a successful login home goes on with in().
 */
public class TapLogin {

    public static void 初始化(final Activity activity,String clientId){
        TapLoginHelper.init(activity,clientId,new Runnable(){
            public void run(){
                ((zhuye)activity).in();
            }
        });
    }
}
