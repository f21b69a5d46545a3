/*
 * Reads a whole file, located through wj.file, into one UTF-8 string; an IOException is rethrown
 * as UncheckedIOException, so callers declare no checked exception.
 */
package top.bravavo.sudunumber;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Reads files; paths take the same form as wj's.
 */
public class f extends iClass{

    public f(AppInfo _appinfo){
        super(_appinfo);
    }
    public String ReadTEXT(String path){
        try{
            return new String(Files.readAllBytes(wj.file(path).toPath()),"UTF-8");
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
