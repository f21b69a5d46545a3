// Replaces the iApp runtime's wj: files; a path that starts with % is under the app's files folder.
package i.runlibrary.app;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class wj {
    private final Activity a;

    public wj(AppInfo appInfo) {
        a = appInfo.activity;
    }

    public File file(String path) {
        return path.startsWith("%") ? new File(a.getFilesDir(), path.substring(1)) : new File(path);
    }

    public boolean cz(String path) {
        return file(path).exists();
    }

    /** Writes the text, making the folders; true on success. */
    public boolean xrwb(String path, String text) {
        File f = file(path);
        f.getParentFile().mkdirs();
        try {
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The full paths of the folder's files. */
    public String[] lb(String folder) {
        File[] files = file(folder).listFiles();
        String[] paths = new String[files == null ? 0 : files.length];
        for (int i = 0; i < paths.length; i++) paths[i] = files[i].getPath();
        return paths;
    }
}
