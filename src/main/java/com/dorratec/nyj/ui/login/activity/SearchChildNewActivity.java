/*
 * Lets the user look up a child by name and 18-character ID card number and returns the found
 * child to the calling screen. onClick checks the input and calls getStudentByCardId.
 * getStudentByCardIdSuccess then either returns the first match as a "child" extra with RESULT_OK,
 * or opens AddChildInfoActivity prefilled with the typed values. Both that path and the add button
 * use request 10010, and onActivityResult passes a child from that screen on to this activity's
 * caller.
 */
package com.dorratec.nyj.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerSearchChildComponent;
import com.dorratec.nyj.di.modules.SearchChildModules;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.login.contract.SearchChildContract;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;

import java.io.Serializable;

public class SearchChildNewActivity extends BaseActivity<SearchChildPresenter> implements SearchChildContract.SearchChildIView {
    @BindView(R.id.search_child_input_code)
    EditText IDcardNumEd;
    @BindView(R.id.search_child_input_name)
    EditText childNameEt;
    @BindView(R.id.search_child_next)
    TextView nextBtn;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.title_back_line)
    View titleLine;
    @BindView(R.id.search_child_title)
    TextView searchTitleTv;

    @Override
    public int layoutId() {
        return R.layout.activity_search_child;
    }

    @Override
    public void initView() {
        // Reuses the activity_search_child layout, hiding the shared title and its line and
        // relabelling the button and heading for search.
        titleTv.setVisibility(View.GONE);
        titleLine.setVisibility(View.INVISIBLE);
        nextBtn.setText("查询");
        searchTitleTv.setText("查询孩子信息");
    }


    @Override
    public void initListener() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {
        DaggerSearchChildComponent.builder().searchChildModules(new SearchChildModules(SearchChildNewActivity.this)).build().inject(SearchChildNewActivity.this);
    }

    @OnClick({R.id.search_child_add, R.id.back, R.id.search_child_next})
    public void onClick(View v) {
        switch (v.getId()) {
            //添加学生
            case R.id.search_child_add:
                Intent intent = new Intent(this, AddChildInfoActivity.class);
                startActivityForResult(intent, 10010);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.search_child_next:
                // The two emptiness checks use the raw text, while the length check and the
                // request use trimmed text. For example, an 18-character number typed with a
                // trailing space passes, since trimming leaves 18 characters.
                if (TextUtils.isEmpty(childNameEt.getText().toString())) {
                    SccToastUtils.showShortToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(IDcardNumEd.getText().toString())) {
                    SccToastUtils.showShortToast("请输入身份证号码");
                    return;
                }
                if (IDcardNumEd.getText().toString().trim().length() != 18) {
                    SccToastUtils.showShortToast("身份证号错误");
                    return;
                }
                Presenter.getStudentByCardId(childNameEt.getText().toString().trim(), IDcardNumEd.getText().toString().trim());
                break;
        }

    }

    @Override
    public void getStudentByCardIdSuccess(SearchStuEntity searchStuEntity) {
        // Both the success and error callbacks call hideDialog first.
        hideDialog();
        switch (searchStuEntity.getCode()) {
            case 20000:
                // Only the first entry is returned. The cast needs that entry's type to implement
                // Serializable, or putExtra's cast throws.
                if (searchStuEntity.getData() != null && searchStuEntity.getData().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("child", (Serializable) searchStuEntity.getData().get(0));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SccToastUtils.showShortToast("暂无可添加的孩子");
                    // The request code matches the add button's, so a child created on that screen
                    // comes back through onActivityResult the same way.
                    Intent intent = new Intent(this, AddChildInfoActivity.class);
                    intent.putExtra("IDcardNum", IDcardNumEd.getText().toString().trim());
                    intent.putExtra("nameStr", childNameEt.getText().toString().trim());
                    startActivityForResult(intent, 10010);
                }
                break;
            case 10013:
                if (!TextUtils.isEmpty(searchStuEntity.getMessage())) {
                    SccToastUtils.showShortToast(searchStuEntity.getMessage());
                }
                // Code 10013 shows the message if there is one, stores an empty token, opens login
                // and closes this screen.
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                if (!TextUtils.isEmpty(searchStuEntity.getMessage())) {
                    SccToastUtils.showShortToast(searchStuEntity.getMessage());
                }
                break;
        }

    }

    @Override
    public void getStudentsError(String message) {
        hideDialog();
        // Errors are only logged under the tag "tag"; the user sees no toast.
        Log.e("tag", message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10010 that carries a "child" extra closes this screen, and
        // the same Intent goes up unchanged, so the caller reads "child" as on the search path.
        // Any other result leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            if (data != null && data.hasExtra("child")) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void getUserDetailSuccess(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void getUserDetailError(String message) {

    }

    @Override
    public void getStudentsSuccess(SearchStuEntity searchStuEntity) {

    }

    @Override
    public void pwdloginSuccess(LoginEntity entity) {

    }

    @Override
    public void pwdloginError(String message) {

    }

    @Override
    public void addStudentSuccess(ObjectBaseResult objectBaseResult) {

    }

    @Override
    public void addStudentError(String message) {

    }

    @Override
    public void getClassIdSuccess(ClassEntity2 classEntity) {

    }

    @Override
    public void getClassIdError(String message) {

    }

    @Override
    public void getMyopiaInfoListSuccess(MyopiaInfo myopiaInfo) {

    }

    @Override
    public void getMyopiaInfoListError(String message) {

    }

    @Override
    public void getGradeByAgeSuccess(GradeNoPageEntity entity) {

    }

    @Override
    public void getGradeByAgeError(String message) {

    }
}
