/*
 * Supplies the MVP screens with a public presenter field for Dagger, one lazily built loading
 * dialog reused across calls, a connectivity check and a restart at the launcher screen. IView's
 * showDialog and hideDialog both route to that dialog, and onDestroy dismisses it so it closes
 * with the screen.
 */
package com.dorratec.nyj.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorratec.lib_core.Base.MyBaseActivity;
import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.lib_core.Utils.DisplayUtils;

/**
 * Base of the MVP screens. onCreate sets the layout, binds the views, injects the presenter, then
 * runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends MyBaseActivity implements IView {
    /**
     * Public so that BaseActivity_MembersInjector can assign it; it stays null until setUpDagger
     * has run.
     */
    public P Presenter;
    protected Activity mActivity;
    protected Context mContext;
    protected String TAG = getClass().getSimpleName();
    /**
     * Created on the first showLoadingView and kept for the activity's life, so later calls only
     * change its text and listener.
     */
    private Dialog loadingDialog;
    private TextView loadingText;

    public abstract int layoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Runs before the three init hooks, so they can rely on Presenter only if this method performs
     * the injection.
     */
    public abstract void setUpDagger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The layout has to be inflated before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(layoutId());
        ButterKnife.bind(this);
        setUpDagger();
        initView();
        initData();
        initListener();
    }

    /**
     * Shows a loading dialog with the given text until hideLoadingView; cancelling it with back
     * calls the listener when one is given.
     */
    public void showLoadingView(String text, DialogInterface.OnCancelListener cancelListener) {
        // Ignored once the activity is finishing, since the dialog's window would belong to a
        // closing activity.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int pad = DisplayUtils.dp2px(this, 24);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            loadingText.setGravity(Gravity.CENTER);
            layout.addView(loadingText);
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(layout);
            // Only outside touches are blocked; back still cancels the dialog, and that cancel is
            // what triggers the listener.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // An empty or null text falls back to a fixed default label.
        loadingText.setText(TextUtils.isEmpty(text) ? "加载中..." : text);
        // Set on every call, so a call with null removes the listener left by an earlier call.
        loadingDialog.setOnCancelListener(cancelListener);
        loadingDialog.show();
    }

    public void hideLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDialog() {
        showLoadingView(null, null);
    }

    @Override
    public void hideDialog() {
        hideLoadingView();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the launcher screen (registration and login) as a new task.
     */
    public void toLogin() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK together with CLEAR_TASK empties the current task first, so back from the
        // launcher screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes away, so the dialog's window is not left attached to
        // a destroyed activity.
        hideLoadingView();
        super.onDestroy();
    }
}
