package top.bravavo.sudunumber;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

import org.json.JSONObject;

/**
 * The best score of each mode, kept in one JSON file under %数据.
 */
public class fenshujilu extends iClass{

    public String wjm = "%数据/分数记录.json";

    public fenshujilu(AppInfo _appinfo){
        super(_appinfo);
    }
    private JSONObject 全部(){
        JSONObject j = wj.cz(wjm) ? zf.json(new f(_APPINFO).ReadTEXT(wjm)).json : null;
        return j == null ? zf.json("{}").json : j;
    }
    /**
     * Keeps the score only when it beats the mode's best.
     */
    public void 写入(String 模式,int 分数){
        JSONObject j = 全部();
        if(分数 <= j.optInt(模式)) return;
        try{
            j.put(模式,分数);
        }catch(Throwable ignored){}
        wj.xrwb(wjm,j.toString());
    }
    public int 读取(String 模式){
        return 全部().optInt(模式);
    }
}
