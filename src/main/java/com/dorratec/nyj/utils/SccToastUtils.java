/*
 * Shows a short toast through the application context held in MyApplication, so callers need no
 * Context of their own.
 */
package com.dorratec.nyj.utils;

import android.widget.Toast;

import com.dorratec.nyj.MyApplication;

public class SccToastUtils {
    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.myApplication, msg, Toast.LENGTH_SHORT).show();
    }
}
