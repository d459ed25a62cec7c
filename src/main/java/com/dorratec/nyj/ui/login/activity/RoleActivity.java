/*
 * Shows a two-column grid of kinship roles loaded through RolePresenter and lets the user pick
 * exactly one. initData reads the launch extras and calls Presenter.getRole, and getRoleSuccess
 * appends the returned roles to roleBeans, the list the adapter displays. Each tap moves the
 * selection marker, tracked by lastSelectPos, and the first tap enables the next button. On next,
 * a caller that passed source == ChildInfoActivity.CHANGE_ROLE gets the role id and name back as
 * result 102; any other source posts the role id on EventBus instead. The status bar is set up
 * through reflective vendor hooks that fail quietly elsewhere.
 */
package com.dorratec.nyj.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerRoleComponent;
import com.dorratec.nyj.di.modules.RoleModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.login.adapter.RoleAdapter;
import com.dorratec.nyj.ui.login.contract.RoleContract;
import com.dorratec.nyj.ui.login.entity.KinShipInfoBean;
import com.dorratec.nyj.ui.login.entity.KinShipInfoEntity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.ui.login.presenter.RolePresenter;
import com.dorratec.nyj.utils.SccToastUtils;
import com.dorratec.nyj.utils.UtilsTools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoleActivity extends BaseActivity<RolePresenter> implements RoleContract.RoleIView,View.OnClickListener {
    @BindView(R.id.next)     TextView next;
    @BindView(R.id.role_rv)  RecyclerView roleRv;
    /**
     * The adapter is built around this same list instance in initView, so entries added here
     * appear after a notify call; reassigning the field would break that link.
     */
    private List<KinShipInfoBean> roleBeans = new ArrayList<>();
    private RoleAdapter roleAdapter;
    /**
     * Filled from the launching intent in initData; an absent int extra becomes 0.
     */
    private Integer educationId, occupationId;
    private String phone,pwd;
    /**
     * Replaced in initData by getParcelableArrayListExtra, which yields null when the "stuBean"
     * extra is absent.
     */
    private ArrayList<StudentOperationsBean> stuBeanList = new ArrayList<>();
    /**
     * -1 means nothing is selected yet; otherwise it is the index in roleBeans of the one entry
     * marked selected.
     */
    private int lastSelectPos = -1;
    /**
     * Read from the "source" extra and compared with ChildInfoActivity.CHANGE_ROLE in onClick to
     * choose between returning a result and posting an event.
     */
    private int  source  = 0;
    @Override
    public int layoutId() {
        return R.layout.activity_role;
    }

    @Override
    public void initView() {
        setWhiteStatus();
        View view = findViewById(R.id.status_bar_view);
        // The cast requires the placeholder's parent to be a RelativeLayout. The placeholder is
        // sized to the status bar height because setWhiteStatus lets the layout draw under the
        // status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = UtilsTools.getStatusBarHeight(mActivity);
        view.setLayoutParams(layoutParams);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        roleRv.setLayoutManager(gridLayoutManager);
        // The adapter shows roleBeans directly, so later changes to that list only need a notify
        // call.
        roleAdapter = new RoleAdapter(roleBeans);
        roleRv.setAdapter(roleAdapter);
    }

    private void setWhiteStatus() {
        // Both calls get false, which clears each vendor's dark-icon flag. On a device without
        // that vendor API the reflection fails, the call returns false and nothing changes.
        MIUISetStatusBarLightMode(this, false);
        setFlymeLightStatusBar(this, false);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar, which is
        // why initView gives the status_bar_view placeholder the bar's height.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 设置MIUI的状态栏文字颜色及图标颜色
     *
     * @param darkmode 状态栏字体与图标颜色
     * @return boolean 成功执行返回true
     */
    @SuppressLint("PrivateApi")
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // Class.forName throws on systems without this class; the catch below turns that
                // into a false result.
                @SuppressLint("PrivateApi") Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes (value, mask) with mask = darkModeFlag, so only that bit
                // changes: darkmode true sets it, false writes 0 into it and clears it.
                extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception ignored) {

            }
        }
        return result;
    }

    /**
     * 设置Flyme的状态栏字体与图标颜色
     *
     * @param dark 状态栏字体与图标颜色
     * @return boolean 成功执行返回 true
     */
    private static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // getDeclaredField finds non-public members, hence the setAccessible calls before
                // reading; absent fields throw and end in the catch.
                @SuppressLint("PrivateApi") Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static field, so it is read with a null instance; meizuFlags is
                // read from this window's current attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    // Clearing with & ~bit leaves all other meizuFlags bits as they were; for
                    // example, if value holds bit plus one other flag, only the other flag
                    // remains.
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the field alone does not update the window; setAttributes applies the
                // changed params.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception ignored) {

            }
        }
        return result;
    }

    @Override
    public void initListener() {
        roleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The range check skips the clear on the first tap, when lastSelectPos is -1, so
                // only a real previous entry is unmarked and redrawn.
                if (lastSelectPos >= 0 && lastSelectPos < roleBeans.size()) {
                    roleBeans.get(lastSelectPos).setSelected(false);
                    roleAdapter.notifyItemChanged(lastSelectPos);
                }
                roleBeans.get(position).setSelected(true);
                roleAdapter.notifyItemChanged(position);
                lastSelectPos = position;
                // Runs its body once, on the first selection: the button gets the blue background
                // and becomes clickable. Later taps leave it enabled.
                if (!next.isEnabled()) {
                    next.setBackgroundResource(R.drawable.tag_bg_blue5a);
                    next.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        educationId = getIntent().getIntExtra("educationId",0);
        occupationId = getIntent().getIntExtra("occupationId", 0);
        source = getIntent().getIntExtra("source",0);
        phone = getIntent().getStringExtra("phone");
        pwd = getIntent().getStringExtra("pwd");
        stuBeanList  = getIntent().getParcelableArrayListExtra("stuBean");
        next.setText("完成");
        // Presenter is the field filled through setUpDagger; the reply comes back in
        // getRoleSuccess or getRoleError.
        Presenter.getRole();
    }

    @Override
    public void setUpDagger() {
        // RoleModules receives this activity, and inject sets its Presenter through
        // RoleActivity_MembersInjector.
        DaggerRoleComponent.builder().roleModules(new RoleModules(RoleActivity.this)).build().inject(RoleActivity.this);
    }

    @OnClick({R.id.back, R.id.next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                // Both branches read the entry at lastSelectPos, the one the item listener last
                // marked selected.
                if (source == ChildInfoActivity.CHANGE_ROLE){
                    Intent intent = new Intent();
                    intent.putExtra("roleId", roleBeans.get(lastSelectPos).getId());
                    intent.putExtra("roleName", roleBeans.get(lastSelectPos).getName());
                    // The caller gets result code 102 with "roleId" and "roleName" extras, and
                    // this screen closes.
                    setResult(102, intent);
                    finish();
                }else {
                    // On this path the screen stays open; subscribers receive a MessageEvent
                    // carrying code 10000 and the role id.
                    EventBus.getDefault().post(new MessageEvent(10000, roleBeans.get(lastSelectPos).getId()));
                }
                break;
        }
    }

    @Override
    public void getRoleSuccess(KinShipInfoEntity kinShipInfoEntity) {
        // Only code 20000 fills the grid. Null or empty data shows a retry toast instead, and any
        // other code shows the server message when it is non-empty.
        if (kinShipInfoEntity.getCode() == 20000) {
            if (kinShipInfoEntity.getData() != null && kinShipInfoEntity.getData().size() > 0) {
                // addAll appends to whatever the list already holds rather than replacing it.
                roleBeans.addAll(kinShipInfoEntity.getData());
                roleAdapter.notifyDataSetChanged();
            } else {
                SccToastUtils.showShortToast("暂未获取到身份信息，请稍后重试");
            }
        } else {
            if (!TextUtils.isEmpty(kinShipInfoEntity.getMessage())) {
                SccToastUtils.showShortToast(kinShipInfoEntity.getMessage());
            }
        }
    }

    @Override
    public void getRoleError(String message) { }
}
