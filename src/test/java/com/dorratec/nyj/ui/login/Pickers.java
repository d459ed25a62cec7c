/*
 * Sets the wheel of the latest Robolectric dialog and confirms it, as a user would in the
 * option-picker tests.
 */
package com.dorratec.nyj.ui.login;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.dorratec.nyj.AppTest;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Picks an option in the option picker that is showing, as a user would. */
final class Pickers {
    private Pickers() {
    }

    /**
     * Gives null while the latest dialog holds no NumberPicker, so tests can poll on it until a
     * picker shows.
     */
    static String[] shown() {
        NumberPicker wheel = AppTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        return wheel == null ? null : wheel.getDisplayedValues();
    }

    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        // The wheel value is set before 确定 is pressed, so the confirm handler reads the chosen
        // index.
        AppTest.first(root, NumberPicker.class).setValue(index);
        AppTest.click(AppTest.findText(root, "确定"));
    }
}
