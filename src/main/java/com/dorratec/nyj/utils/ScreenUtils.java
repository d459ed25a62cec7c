/*
 * Converts between dp and pixels. px2dp divides by the display density and rounds to the nearest
 * whole dp: 90 px at density 3 gives 30.5, which truncates to 30.
 */
package com.dorratec.nyj.utils;

import android.content.Context;

import com.dorratec.lib_core.Utils.DisplayUtils;

public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
