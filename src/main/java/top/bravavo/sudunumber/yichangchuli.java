/*
 * Shows an error dialog built from a short message and an error string; both values are stored in
 * fields and read only when the Runnable passed to gj.jmxc runs.
 */
package top.bravavo.sudunumber;

import android.content.DialogInterface;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class yichangchuli extends iClass{

    public String
        text,
        err;
    public final yichangchuli lei = this;
    public final yichangchuli 类 = this;
    
    public yichangchuli(AppInfo _appinfo){
        super(_appinfo);
    }
    public void 展示(String t,String e){ 
      text = t;
      err = e;
      gj.jmxc(new Runnable(){
          @Override
          public void run(){
              // The buttons map in order: 退出 calls gj.gb, 无视 does nothing, and 复制 passes only
              // text, not err, to xt.jqbxr; touches outside the dialog do not close it.
              st.tc(R.mipmap.i,"异常","程序运行错误:\n" + text + "\nError:\n" + err,"退出"
                  ,"无视",
                  "复制",new DialogInterface.OnClickListener(){
                  public void onClick(DialogInterface p1, int p2)
                  {
                     gj.gb();
                  }
              },new DialogInterface.OnClickListener(){
                  public void onClick(DialogInterface p1,int p2){}
               },new DialogInterface.OnClickListener(){
                  public void onClick(DialogInterface p1,int p2){xt.jqbxr(text);}
               }).setCanceledOnTouchOutside(false);
          }
      });
    }
}
