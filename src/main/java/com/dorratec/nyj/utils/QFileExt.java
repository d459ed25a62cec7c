package com.dorratec.nyj.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a content address (Android 10 and later give no file paths) into a file the app can read.
 */
public class QFileExt {
    private static final QFileExt qFileExt = new QFileExt();

    public static QFileExt getQFileExt() {
        return qFileExt;
    }

    /**
     * @return the file's path; a content address is copied into the app's cache first; null when
     * it can't be read
     */
    public String getFileAbsolutePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "q_" + Integer.toHexString(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
