/*
 * Loads a word book as a JSON object, either from a name picked by 随机 among the entries wj.lb
 * returns for "%WordBook" or from a given file, and keeps that name in wjm. 校验 sets ok only when
 * parsing produced an object, and getWord, 取名 and 取详细 check ok, returning null or "" when it is
 * false. set, addBlank and remove change the "word" array in place and then call 更新, which passes
 * the whole object's text to wj.xrwb under wjm.
 */
package top.bravavo.sudunumber;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class word extends iClass{

    /**
     * Stays false after a failed parse, so the readers give "" or null instead of touching a null
     * word.
     */
    public boolean ok = false;
    public String
        wjm;
    public JSONObject word;
    public final word lei = this;
    public final word 类 = this;
    
    public word(AppInfo _appinfo){
        super(_appinfo);
        f fh = new f(_appinfo);
        wjm = 随机();
        try{
        // Unreadable text makes parseJson throw: the error dialog shows and word stays null.
        word = parseJson(fh.ReadTEXT(wjm));
        }catch(Throwable e){
            new yichangchuli(_appinfo).展示("解析失败",String.valueOf(e));
        }
        校验();
    }
    /**
     * wjm and word are set only when wj.cz(file) is true; otherwise both stay null and 校验 leaves
     * ok false.
     */
    public word(AppInfo _appinfo,String file){
        super(_appinfo);
        f fh = new f(_appinfo);
        if(wj.cz(file)){
            wjm = file;
            try{
            word = parseJson(fh.ReadTEXT(file));
            }catch(Throwable e){
                new yichangchuli(_appinfo).展示("解析失败",String.valueOf(e));
            }
        }
        校验();
    }
    public boolean 更新(){
        return wj.xrwb(wjm,word.toString());
    }
    /**
     * When ok is false the null array, or a negative index, throws inside the try and returns
     * false with nothing saved; an index past the end is padded with nulls by JSONArray.put.
     */
    public boolean set(int index,JSONObject e){
        JSONArray j = getWord();
        try{
            j.put(index,e);
        }catch(Throwable e1){
           return false;
        }
        return 更新();
    }
    /**
     * Appends an empty object and saves; unlike set, a failure here also shows the error dialog.
     */
    public boolean addBlank(){
        JSONArray j = getWord();
        try{
            j.put(zf.json("{}").json);
        }catch(Throwable e1){
           new yichangchuli(_APPINFO).展示("解析失败",String.valueOf(e1));
           return false;
        }
        return 更新();
    }
    public boolean remove(int index){
        JSONArray j = getWord();
        try{
            j.remove(index);
        }catch(Throwable e1){
            new yichangchuli(_APPINFO).展示("解析失败",String.valueOf(e1));
           return false;
        }
        return 更新();
    }
    public String 随机(){
        String[]
            books = wj.lb("%WordBook");
        gj.sc(books.length);
        return books[(int)zf.sjs(0,books.length-1)];
    }
    public String 取名(){ 
        if(!ok)return "";
        return word.optString("name");
    }
    //目前只校验词库已读入
    public void 校验(){ 
        try{
            ok = word != null;
        }
        catch(Throwable e){
            ok = false;
            new yichangchuli(_APPINFO).展示("词库Json解析失败，词库语法错误 :( \n请联系词库作者修复，或重新下载",String.valueOf(e));
        }
    }
    private JSONObject parseJson(String text) throws JSONException{
        return new JSONObject(text);
    }
    public JSONArray getWord(){ return ok ? word.optJSONArray("word") : null; }
    public String 取详细(){
        if(!ok)return "";
        String
            n = "词库名：" + word.optString("name"),
            u = "作者：" + word.optString("author");
        // With name "A" and author "B" this returns "词库名：A\n作者：B"; a missing key leaves its label
        // followed by empty text, since optString returns "".
        return n + '\n' + u;
    }
    /**
     * Gives 0 when getWord returns null because ok is false.
     */
    public int getWordLen(){
        try{
            return getWord().length();
        }catch(Throwable e){
            return 0;
        }
    }
}
