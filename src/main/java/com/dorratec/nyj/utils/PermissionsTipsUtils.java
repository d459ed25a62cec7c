/*
 * Checks each permission in the chosen group in turn. On the first one not granted, it shows a
 * centred dialog with the tip at the same index and stops there; the listener's next() runs only
 * if the user taps the allow button. When every permission in the group is granted, next() runs at
 * once without a dialog. The permission itself is not requested here; next() is the caller's
 * signal to do that.
 */
package com.dorratec.nyj.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.dorratec.nyj.R;
import com.timmy.tdialog.TDialog;

/**
 * Before the app asks for a permission it lacks, tells the user what it is for; next() runs at
 * once when the permissions are held, or when the user agrees.
 */
public class PermissionsTipsUtils {
    /**
     * Rows line up with TIPS by index, and kind selects both, so a new group needs its tip at the
     * same position. A kind outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[][] PERMISSIONS = {
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            {Manifest.permission.CAMERA},
            {Manifest.permission.RECORD_AUDIO}};
    private static final String[] TIPS = {"选择图片和视频需要读取手机存储，请允许存储权限",
            "拍照需要使用相机，请允许相机权限", "录音需要使用麦克风，请允许录音权限"};

    public interface PermissionsTipsListener {
        void next();
    }

    /**
     * @param kind 0 storage, 1 camera, 2 microphone
     */
    public static void requestExternalStoragePermissions(int kind, FragmentManager fragmentManager, Activity activity, PermissionsTipsListener listener) {
        for (String permission : PERMISSIONS[kind]) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                new TDialog.Builder(fragmentManager)
                        .setScreenWidthAspect(activity, 0.75f)
                        .setLayoutRes(R.layout.dialog_save_tips_layout)
                        .setGravity(Gravity.CENTER)
                        .setDimAmount(0.5f)
                        .setCancelableOutside(true)
                        .addOnClickListener(R.id.btn_ok, R.id.btn_cancel)
                        .setOnBindViewListener(viewHolder -> viewHolder.setText(R.id.tip_tv, TIPS[kind])
                                .setText(R.id.btn_cancel, "取消").setText(R.id.btn_ok, "去允许"))
                        .setOnViewClickListener((viewHolder, view, tDialog) -> {
                            tDialog.dismissAllowingStateLoss();
                            // Cancel, or a tap outside the dialog (allowed by
                            // setCancelableOutside), closes it without calling next(), so the
                            // caller's flow simply stops.
                            if (view.getId() == R.id.btn_ok) {
                                listener.next();
                            }
                        }).create().show();
                // Returning here limits it to one dialog, even when both storage permissions are
                // missing.
                return;
            }
        }
        listener.next();
    }
}
