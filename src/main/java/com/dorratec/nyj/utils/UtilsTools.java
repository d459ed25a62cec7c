package com.dorratec.nyj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.dorratec.nyj.MyApplication;
import com.dorratec.nyj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public class UtilsTools {
    private static final UtilsTools utilsTools = new UtilsTools();
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static UtilsTools getUtilsTools() {
        return utilsTools;
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static int getThemeColor() {
        return MyApplication.myApplication.getColor(R.color.color_theme);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Saves the bitmap as a JPEG in the pictures folder and lets the media scanner add it to the
     * gallery.
     *
     * @return the file, or null when it could not be written
     */
    public File saveImageToGalleryFile(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || bitmap == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, "nyj_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }

    /**
     * @return 0 when saved, -1 on failure
     */
    public int saveImageToGallery(Context context, Bitmap bitmap) {
        return saveImageToGalleryFile(context, bitmap) == null ? -1 : 0;
    }
}
