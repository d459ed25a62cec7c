/*
 * Turns a TextView into a countdown button. start() disables the view, switches to the counting
 * colour and shows prefix, seconds and suffix, and a CountDownTimer rewrites the text every
 * second. When the timer finishes, the view is re-enabled, the normal colour and hint text come
 * back, and the listener is called. A non-null timer field marks a running countdown; setHintText
 * and setCountDownColor check it so they never overwrite the count. Detaching from the window
 * cancels the countdown.
 */
package com.dorratec.nyj.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button that counts down in seconds once started ("prefix 59 suffix"), stays disabled
 * while counting, and shows the hint text again when done.
 */
public class CountDownTextView extends AppCompatTextView {
    private String prefix = "";
    private String suffix = "";
    private String hintText = "";
    private int normalColor;
    private int countDownColor;
    /**
     * The countdown length in ms. It must be set before start, which reads it once.
     */
    private long millis;
    private CountDownTimer timer;
    private CountDownFinishListener finishListener;

    public interface CountDownFinishListener {
        void onCountDownFinish();
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTextPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setCountDownTextSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        if (timer == null) {
            setText(hintText);
        }
    }

    /**
     * @param normalColorRes colour of the hint text
     * @param countDownColorRes colour while counting
     */
    public void setCountDownColor(int normalColorRes, int countDownColorRes) {
        // The arguments are colour resource ids, resolved here. Until this is called, both colours
        // are 0, which is fully transparent.
        normalColor = getContext().getColor(normalColorRes);
        countDownColor = getContext().getColor(countDownColorRes);
        if (timer == null) {
            setTextColor(normalColor);
        }
    }

    public void setCountDownFinishListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public void setCountDownMillis(long millis) {
        this.millis = millis;
    }

    public void start() {
        // Cancels any earlier countdown, so only one timer writes the text.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        setTextColor(countDownColor);
        // The first text rounds down: 60000 ms shows 60.
        setText(prefix + millis / 1000 + suffix);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds the remaining ms up: 58999 gives 59 and 1 gives 1, so 0 never shows
                // before onFinish.
                setText(prefix + (left + 999) / 1000 + suffix);
            }

            @Override
            public void onFinish() {
                // The timer is cleared first, so setHintText or setCountDownColor called from the
                // listener apply at once.
                timer = null;
                setEnabled(true);
                setTextColor(normalColor);
                setText(hintText);
                if (finishListener != null) {
                    finishListener.onCountDownFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled timer never reaches onFinish, so the listener is not called and the view
        // stays disabled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
