/*
 * Lets the user rewrite a punch task's title and content and send the change to the server.
 * initView fills both fields from the launching intent. Tapping save packs the task id and the
 * edited text into a GroupAddBean and hands it to the injected presenter's updateGroupInfo while
 * the progress dialog shows. The presenter answers through addGroupSuccess or addGroupError, and
 * each of them hides that dialog. The remaining contract callbacks do nothing here, since this
 * screen neither uploads files nor lists groups.
 */
package com.dorratec.nyj.ui.group.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerGroupAddComponent;
import com.dorratec.nyj.di.modules.GroupAddModules;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.entity.GroupAddBean;
import com.dorratec.nyj.ui.group.entity.GroupListInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.group.presenter.GroupAddPresenter;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;

/**
 * Edits a punch task's title and content (extras "title", "content" and the task's "id"); a saved
 * edit ends with RESULT_OK.
 */
public class UpdatePunchInfoActivity extends BaseActivity<GroupAddPresenter> implements AddGroupContract.AddGroupIView {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.et_title) EditText et_title;
    @BindView(R.id.et_content) EditText et_content;

    @Override
    public int layoutId() {
        return R.layout.activity_update_punch_info;
    }

    @Override
    public void initView() {
        title.setText("编辑打卡");
        // A missing extra passes null, which a TextView shows as an empty field.
        et_title.setText(getIntent().getStringExtra("title"));
        et_content.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void setUpDagger() {
        DaggerGroupAddComponent.builder().groupAddModules(new GroupAddModules(this)).build().Inject(this);
    }

    @OnClick({R.id.back, R.id.tv_save})
    public void onClick(View v) {
        // Back only closes the screen, so the caller gets the default RESULT_CANCELED.
        if (v.getId() == R.id.back) {
            finish();
            return;
        }
        // Saving is refused only when both fields are empty; with one filled the edit still goes
        // out, for example a blank title with some content.
        if (TextUtils.isEmpty(et_title.getText().toString()) && TextUtils.isEmpty(et_content.getText().toString())) {
            SccToastUtils.showShortToast("请您输入内容");
            return;
        }
        GroupAddBean bean = new GroupAddBean();
        // Without an "id" extra the bean carries 0.
        bean.setId(getIntent().getIntExtra("id", 0));
        bean.setTitle(et_title.getText().toString());
        bean.setContent(et_content.getText().toString());
        // The dialog stays up until one of the two callbacks below hides it.
        showDialog();
        Presenter.updateGroupInfo(bean);
    }

    @Override
    public void addGroupSuccess(ObjectBaseResult object) {
        hideDialog();
        if (!TextUtils.isEmpty(object.getMessage())) {
            SccToastUtils.showShortToast(object.getMessage());
        }
        // Only code 20000 closes the screen with RESULT_OK; any other code except 10013 leaves the
        // user on the form after the server's message.
        if (object.getCode() == 20000) {
            setResult(RESULT_OK);
            finish();
        } else if (object.getCode() == 10013) {
            // On code 10013 the stored token is blanked and the login screen is opened before this
            // one closes.
            SPUtils.getSPUtils().setToken("");
            toLogin();
            finish();
        }
    }

    @Override
    public void addGroupError(String message) {
        hideDialog();
        // The presenter's message is dropped, so every failure shows the same network toast.
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void uploadFileSuccess(StringBaseResult result, int type, GroupResourcesBean bean) {
    }

    @Override
    public void uploadFileError(String message) {
    }

    @Override
    public void getGroupListSuccess(GroupListInfoEntity entity) {
    }

    @Override
    public void getGroupListError(String message) {
    }

    @Override
    public void setTemplate(TemplateEntity entity) {
    }
}
