/*
 * Converts dp to whole pixels, rounding: 10 dp at density 1.5 gives 15.5, which truncates to 15.
 */
package com.dorratec.lib_core.Utils;

import android.content.Context;

public class DisplayUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
