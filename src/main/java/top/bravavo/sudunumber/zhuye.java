/*
 * Main menu activity. Creating it binds four views to click handlers and sets up TapTap login plus
 * the anti-addiction kit, whose callback codes lead to enterGame on 500, a fresh login check after
 * the verification popup closes (9002), and logout on an account switch (1001). The number-mode
 * menu offers four variants that pass shuzimoshi.class or shuyvweimoshi.class to gj.tz. Ranked and
 * custom play are marked through the static isPaiwei and isZdyNum flags, and custom mode also
 * saves a JSON config first. The other menu shows stored scores, opens pages and fires a
 * custom-scheme Intent, and most menu exits apply the same in/out transition.
 */
package top.bravavo.sudunumber;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import i.app.iActivity;
import i.runlibrary.app.v.an;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;

import java.util.Map;

import org.json.JSONObject;

public class zhuye extends iActivity {

    /**
     * Static, so they outlive this activity instance; each is set to true just before
     * gj.tz(shuzimoshi.class) and both are reset to false in every onCreate.
     */
    public static boolean 
        isPaiwei,
        isZdyNum;

    public Profile user;
    public boolean dl = false;

    /**
     * Each of the four listeners only forwards to a private handler; _$_viewAutomaticSettingEvent
     * attaches them to an1, an2, tx1 and tx3.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v){
            onPopupClick(v);
        }
    };
    private View.OnClickListener otherClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v){
            onOtherClick(v);
        }
    };
    private View.OnClickListener wordModeClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v){
            onWordModeClick(v);
        }
    };
    private View.OnClickListener numberModeClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v){
            onNumberModeClick(v);
        }
    };

    public final zhuye
        lei = this;
    public final zhuye
        类 = this;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.zhuye);
        // Binding the views here also runs __layoutIsLoaded, so TapLogin.初始化 and
        // AntiAddictionUIKit.init run before chushihua is created.
        _$_viewAutomaticSettingEvent();
        new chushihua(_APPINFO,lei,R.id.zhuye_v);
        
        // Reset on each creation, so a ranked or custom choice made on an earlier visit is not
        // still set when the plain mode is picked later.
        isPaiwei = false;
        isZdyNum = false;
    }

    @Override
    public void __layoutIsLoaded(Activity _activity,View _view){
        TapLogin.初始化(_activity,main.id);
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder().showSwitchAccount(true).build();
        AntiAddictionUICallback callback = new AntiAddictionUICallback() {
            // Every code goes through all three helpers in this order, and each helper reacts to
            // only its own code; 500 also calls enterGame first.
            @Override
            public void onCallback(int code, Map<String, Object> data) {
                if (code == 500) {
                    AntiAddictionUIKit.enterGame();
                }

                ifClosePopup(code);
                ifSwitchAccount(code);
                
                logCode(code);

            }
        };
            AntiAddictionUIKit.init(lei, main.id, config, callback);
    }

    /**
     * Also re-entered from ifClosePopup after code 9002; when zf.dy(user, null) holds it shows the
     * login prompt, otherwise it starts the anti-addiction check with the profile's openid.
     */
    public void in(){
        gj.sc("in");
        user = TapLoginHelper.getCurrentProfile();
        if(zf.dy(user,null)){
            Login();
        }else AntiAddictionUIKit.startup(this, true, user.getOpenid());
    }

    /**
     * The prompt has a single button and ignores outside touches; dl is set to true before the
     * TapTap login with the "public_profile" scope starts.
     */
    public void Login(){
        st.tc(R.mipmap.i,
            "登录","请进行登录完成实名认证！ :)",
            "TapTap登录",new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface p1, int p2){
                    dl = true;
                    TapLoginHelper.startTapLogin(lei,"public_profile");
                }
            }).setCanceledOnTouchOutside(false);   
    }

    public void ifClosePopup(int code){
        if(code == 9002)//实名认证弹窗被关闭
        {
           gj.ts("实名认证失败:关闭弹窗:(");
           in(); 
        }
    }
    
    public void ifSwitchAccount(int code){
        if(code == 1001){//切换账号
            TapLoginHelper.logout();
            gj.tz(main.class);
            gj.gb();
        }
    }
    
    public void logCode(int code){
        gj.sc(code);
    }
    
    @Override
    public void onResume(){
        super.onResume();
        lei.overridePendingTransition(R.anim.in,R.anim.out);
    }

    @Override
    public boolean onKeyUp(int _keyCode, KeyEvent _event) {
        switch (_keyCode){
            case KeyEvent.KEYCODE_BACK:
                st.tc(R.mipmap.i,
                        "退出","是否要退出游戏？",
                        "是",new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface p1, int p2){
                                gj.gb();
                                gj.xszm();
                            }
                        });
                break;
        }
        return false;
    }

    /**
     * All four buttons sit in one menu dialog. 普通模式 and 排位模式 differ only in setting isPaiwei
     * first, and 数与位模式 opens a second menu whose m3 button goes to shuyvweimoshi without hiding
     * the first dialog.
     */
    private void onNumberModeClick(View v){
        final View
            layout = View.inflate(lei,R.layout.shuzimoshi_caidan,null);
        final xdbj
            zd = st.xdbj(layout);

        final AlertDialog
            dialog = st.tc(R.mipmap.i,"数字模式",zd);
        final an
            普通模式 = st.an(zd,R.id.普通模式),
            排位模式 = st.an(zd,R.id.排位模式),
            数与位模式 = st.an(zd,R.id.数与位模式),
            自定义模式 = st.an(zd,R.id.自定义模式);

        普通模式.sj.dj(new View.OnClickListener(){
                public void onClick(View p1){
                    dialog.hide();
                    gj.tz(shuzimoshi.class);
                    lei.overridePendingTransition(R.anim.in,R.anim.out);
                    gj.gb();
                }
            });

        排位模式.sj.dj(new View.OnClickListener(){
                public void onClick(View p1){
                    dialog.hide();
                    isPaiwei = true;
                    gj.tz(shuzimoshi.class);
                    lei.overridePendingTransition(R.anim.in,R.anim.out);
                    gj.gb();
                }
            });
        
        数与位模式.sj.dj(new View.OnClickListener(){
               public void onClick(View p1){
                  final View l = View.inflate(lei,R.layout.suyvweimoshi_caidan,null);
                  final xdbj zd = st.xdbj(l);
                  st.tc(R.mipmap.i,"数与位模式",zd);
                  an
                     m3 = st.an(zd,R.id.m3);
                  m3.sj.dj(new View.OnClickListener(){
                        public void onClick(View p1){
                           gj.tz(shuyvweimoshi.class);
                           lei.overridePendingTransition(R.anim.in,R.anim.out);
                           gj.gb();
                        }
                     });
               }
            });
        
        自定义模式.sj.dj(new View.OnClickListener(){
                public void onClick(View p1){
                    dialog.hide();
                    final View
                        l = View.inflate(lei,R.layout.shuzimoshi_zidingyi_caidan,null);
                    final xdbj
                        zd = st.xdbj(l);
                    st.tc(R.mipmap.i,"自定义模式配置",zd,
                        "开始","取消",new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface p1, int p2)
                            {
                                bjk
                                    停留时间 = st.bjk(zd,R.id.停留时间),
                                    间隔时间 = st.bjk(zd,R.id.间隔时间),
                                    最少位数 = st.bjk(zd,R.id.最少位数),
                                    最多位数 = st.bjk(zd,R.id.最多位数),
                                    字体大小 = st.bjk(zd,R.id.字体大小);

                                String
                                    zt = 停留时间.zf(),
                                    jg = 间隔时间.zf(),
                                    minws = 最少位数.zf(),
                                    maxws = 最多位数.zf(),
                                    size = 字体大小.zf();
                                long
                                    ztv = sj.zh(zt).zlong(1000),
                                    jgv = sj.zh(jg).zlong(1000),
                                    min = sj.zh(minws).zlong(4),
                                    max = sj.zh(maxws).zlong(6),
                                    sv = sj.zh(size).zlong(30);
                                // Example: 最少位数 8 and 最多位数 5 are swapped to min 5 and max 8 with a
                                // toast, so the saved zsws never exceeds zdws.
                                if(min > max){
                                   gj.jmxc(new Runnable(){
                                         public void run(){
                                             gj.ts("最少位数大于最多位数，已互换");
                                                   }
                                   });
                                   long x = max;
                                    max = min;
                                    min = x;
                                }

                                // Keys map tlsj to 停留时间, jgsj to 间隔时间, zsws to the smaller digit
                                // count, zdws to the larger, and ztdx to 字体大小; the empty catch
                                // only covers the JSONException declared by put.
                                JSONObject o = zf.json("{}").json;
                                try {
                                    o.put("tlsj", ztv);
                                    o.put("jgsj", jgv);
                                    o.put("zsws", min);
                                    o.put("zdws", max);
                                    o.put("ztdx", sv);
                                } catch(Throwable ignored){}
                                
                                wj.xrwb("%数据/自定义模式配置.json", o.toString());
                                // The flag is set after the config text is handed to wj.xrwb and
                                // before gj.tz, so the flag and the saved values both come from
                                // this one click.
                                isZdyNum = true;
                                gj.tz(shuzimoshi.class);
                                lei.overridePendingTransition(R.anim.in,R.anim.out);
                                gj.gb();
                            }
                        },new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface p1, int p2){}
                        }).setCanceledOnTouchOutside(false);
                }
            });
    }

    /**
     * Word mode has no submenu: one tap passes dancimoshizhuye.class to gj.tz, applies the
     * transition and calls gj.gb.
     */
    private void onWordModeClick(View v){
        gj.tz(dancimoshizhuye.class);
        lei.overridePendingTransition(R.anim.in,R.anim.out);
        gj.gb();
    }

    private void onOtherClick(View v){
        final View
            l = View.inflate(lei,R.layout.qita,null);
        final xdbj
            zd = st.xdbj(l);
        st.tc(R.mipmap.gg,"其他",zd);
        an
            分数统计 = st.an(zd,R.id.分数统计);
        wb
            yszc = st.wb(zd,R.id.yszc),
            gy = st.wb(zd,R.id.gy);
        an
            jlq = st.an(zd,R.id.jlq);
        // Builds two lines from fenshujilu.读取 for the 普通模式 and 数与位模式 keys and shows them in a
        // message dialog.
        分数统计.sj.dj(new View.OnClickListener(){
               public void onClick(View p1){
                  fenshujilu
                     f = new fenshujilu(_APPINFO);
                  String 
                     a = "数字模式-普通模式: " + f.读取("普通模式"),
                     b = "数字模式-数与位模式: " + f.读取("数与位模式"),
                     xs = a + "\n" + b;
                  st.tc(R.mipmap.gg,"分数统计",xs);
               }
            });
        yszc.sj.dj(new View.OnClickListener(){
              public void onClick(View p1){
                 wl.fw("https://note.youdao.com/s/YOUR_NOTE_ID");
              }
           });
        gy.sj.dj(new View.OnClickListener(){
               public void onClick(View p1){
                  wl.fw("https://dev.t1y.net/api/YOUR_ABOUT_PAGE_ID");
               }
            });
           // startActivity throws ActivityNotFoundException when no installed app handles this
           // custom scheme, and the catch turns that into a toast instead of a crash.
           jlq.sj.dj(new View.OnClickListener(){
               public void onClick(View p1){
                  Intent intent = new Intent();
                  intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY"));
                try{
                   startActivity(intent);
                }catch(Exception e){
                   gj.ts("无法拉起QQ");
                }
                  
               }
           });
    }

    /**
     * Loads a page into the llq view from st.llq and shows that view in an st.tc dialog whose icon
     * and title are null.
     */
    private void onPopupClick(View v){
        llq
            web = st.llq();
        web.kg(-1,-1);
        web.zrwz("https://dev.t1y.net/api/YOUR_POPUP_PAGE_ID");
        st.tc(null,null,web);
    }


    /**
     * Binds from the activity itself, passing no root view.
     */
    private void _$_viewAutomaticSettingEvent(){
        _$_viewAutomaticSettingEvent(this, null);
    }


    /**
     * Attaches the four forwarding listeners and only then calls __layoutIsLoaded, so the SDK
     * setup always follows view binding.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity _activity, View _view) {
        findViewById(_activity, _view, R.id.an1).setOnClickListener(numberModeClickListener);
        findViewById(_activity, _view, R.id.an2).setOnClickListener(wordModeClickListener);
        findViewById(_activity, _view, R.id.tx1).setOnClickListener(otherClickListener);
        findViewById(_activity, _view, R.id.tx3).setOnClickListener(popupClickListener);

        __layoutIsLoaded(_activity, _view);
    }
}
