package top.bravavo.sudunumber;

import android.app.Activity;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

import java.util.Scanner;

/**
 * The start-up work of a screen: puts the sample word book into %WordBook when it holds none, and
 * on home goes on to sign-in with in().
 */
public class chushihua extends iClass{

    public chushihua(AppInfo _appinfo,Activity activity,int rootViewId){
        super(_appinfo);
        if(wj.lb("%WordBook").length == 0){
            try{
                wj.xrwb("%WordBook/wordbook.json",new Scanner(activity.getAssets().open("wordbook.json"),"UTF-8").useDelimiter("\\A").next());
            }catch(Throwable e){
                gj.sc(e);
            }
        }
        if(activity instanceof zhuye){
            ((zhuye)activity).in();
        }
    }
}
