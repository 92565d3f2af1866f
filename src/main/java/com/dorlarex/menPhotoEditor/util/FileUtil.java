/*
 * Builds the path for a new time-stamped JPEG: in a named subfolder of the public Pictures
 * directory when external storage is mounted, else in the app's private files directory.
 * getFolderName creates the subfolder; its empty-string failure result makes getNewFile return
 * null.
 */
package com.dorlarex.menPhotoEditor.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    private static final String TAG = "FileUtil";


    public static String getFolderName(String folderName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        // exists() is checked first so mkdirs(), which also creates missing parent folders, runs
        // only when the folder is new.
        if (file.exists() || file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return "";
    }

    private static boolean isSDAvailable() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static File getNewFile(Context context, String folderName) {
        // Names have one-second resolution, so two calls within the same second return the same
        // path.
        String name =  new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String makeDirectory = "";
        if (isSDAvailable()) {
            makeDirectory =  getFolderName(folderName);
            // An empty folder name stays empty, so no file is made outside the folder.
            if (!TextUtils.isEmpty(makeDirectory)) makeDirectory += File.separator + name + ".jpg";
        } else {
            makeDirectory = context.getFilesDir().getPath() + File.separator + name + ".jpg";
        }
        if (TextUtils.isEmpty(makeDirectory)) {
            return null;
        }
        return new File(makeDirectory);
    }
}
