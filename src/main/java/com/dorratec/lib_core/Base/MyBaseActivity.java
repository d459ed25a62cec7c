package com.dorratec.lib_core.Base;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.lib_core.Utils.DisplayUtils;

/**
 * Base of every screen: a guard against fast repeated clicks, and an optional edge swipe that
 * closes the screen (a drag from the left edge across a third of the width).
 */
public class MyBaseActivity extends AppCompatActivity {
    private static final long FAST_CLICK_MS = 500;
    private static long lastClickTime;

    private boolean swipeBackEnable = true;
    private float downX = -1;

    /**
     * @return true when this click follows the previous one within half a second and should be
     * ignored.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = DisplayUtils.dp2px(this, 24);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX() <= edge ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    if (downX >= 0 && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                        downX = -1;
                        finish();
                        return true;
                    }
                    downX = -1;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
