package com.dorratec.nyj.ui.login;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorratec.nyj.AppTest;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Picks an option in the option picker that is showing, as a user would. */
final class Pickers {
    private Pickers() {
    }

    static String[] shown() {
        NumberPicker wheel = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        return wheel == null ? null : wheel.getDisplayedValues();
    }

    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        wheel(root).setValue(index);
        AppTest.click(AppTest.findText(root, "确定"));
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
