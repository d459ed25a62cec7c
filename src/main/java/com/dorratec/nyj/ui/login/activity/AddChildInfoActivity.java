/*
 * Collects a child's gender, name, school, grade and class into one StudentOperationsBean and
 * submits it. The school comes back from FindSchoolActivity, and the grade and class lists come
 * from the presenter through the Success callbacks, which open reusable pickers. Choosing a school
 * clears the grade and class, and choosing a grade clears the class, so the choices must be made
 * in that order. Confirm checks every field and sends a check query. getStudentsSuccess then
 * either hands the returned students to ShowChildInfoActivity or adds the student directly. Each
 * response handler treats code 10013 as an expired session and 20000 as success.
 */
package com.dorratec.nyj.ui.login.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerAddChildInfoComponent;
import com.dorratec.nyj.di.modules.AddChildInfoModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.CheckChildQueryBean;
import com.dorratec.nyj.ui.login.entity.ClassBean2;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.ui.login.presenter.AddChildInfoPresenter;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;
import com.dorratec.nyj.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * des: 宝宝基本信息界面
 */
public class AddChildInfoActivity extends BaseActivity<AddChildInfoPresenter> implements AddChildInfoContract.AddChildInfoIView, View.OnClickListener {

    /**
     * Views bound by ButterKnife. The boy and girl image/marker pairs are swapped in onClick so
     * that only one gender ever shows as selected.
     */
    @BindView(R.id.back)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.title_back_line)
    View titleLine;
    @BindView(R.id.add_child_sex_boy_img)
    ImageView boyImg;
    @BindView(R.id.add_child_sex_boy_select)
    ImageView boyImgSelect;
    @BindView(R.id.add_child_sex_girl_img)
    ImageView girlImg;
    @BindView(R.id.add_child_sex_girl_select)
    ImageView girlImgSelect;
    @BindView(R.id.add_child_name)
    EditText childNick;
    @BindView(R.id.add_child_school)
    TextView childSchool;
    @BindView(R.id.add_child_grade)
    TextView childGrade;
    @BindView(R.id.add_child_class)
    TextView childClass;

    /**
     * Holds every choice made on this screen. The same object is sent in the add request and,
     * after the first success, is stored as the current student.
     */
    private StudentOperationsBean studentBean = new StudentOperationsBean();

    /**
     * Kept index-aligned with gradeNames: the picker shows gradeNames, and the index it returns is
     * looked up in grades.
     */
    private List<GradeBean> grades;
    private List<String> gradeNames;
    /**
     * Built on the first showSelectGrade call and reused afterwards.
     */
    private OptionsPickerView gradePicker;

    /**
     * Kept index-aligned with classNames in the same way, since the class picker's index is read
     * from this list.
     */
    private List<ClassBean2> classBean2List;
    private List<String> classNames;
    private OptionsPickerView classPicker;

    @Override
    public void onBackPressed() {
        // Back is ignored unless the screen was opened with the isAdd extra. In that case initData
        // also hides the back button and disables swipe-back, so the only way forward is to
        // complete the form.
        if (getIntent().hasExtra("isAdd")) {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        titleTv.setVisibility(View.GONE);
        titleLine.setVisibility(View.INVISIBLE);
        // Accepts or rejects each inserted chunk as a whole. The regex must match the entire
        // source, so typing "T" passes, while pasting "Tom2" inserts nothing. Returning null keeps
        // the input unchanged. A deletion has an empty source and gets "", which still deletes.
        InputFilter nameFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern p = Pattern.compile("[a-zA-Z\u4e00-\u9fa5]+");//\u4e00-\u9fa5 英文|中文

                Matcher m = p.matcher(source.toString());
                if (!m.matches()) return "";
                return null;
            }
        };
        // The character filter runs first, then LengthFilter caps the name at 9 characters.
        childNick.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(9)});
        // The lists start empty so that the callbacks and pickers have something to clear and fill
        // before the first response arrives.
        grades = new ArrayList<>();
        gradeNames = new ArrayList<>();
        classBean2List = new ArrayList<>();
        classNames = new ArrayList<>();
    }

    @Override
    public void initData() {
        // Prefills the name when the caller passes nameStr.
        if (getIntent().hasExtra("nameStr")) {
            childNick.setText(getIntent().getStringExtra("nameStr"));
        }
        if (getIntent().hasExtra("isAdd")) {
            setSwipeBackEnable(true);
        } else {
            setSwipeBackEnable(false);
            backBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setUpDagger() {
        DaggerAddChildInfoComponent.builder()
                .addChildInfoModules(new AddChildInfoModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_child_info;
    }

    @OnClick({R.id.back, R.id.add_child_sex_boy, R.id.add_child_sex_girl, R.id.add_child_school, R.id.add_child_grade, R.id.add_child_class, R.id.confirm_child_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_child_sex_boy:
                // The boy button stores gender 1 and the girl button stores 2. Confirm only checks
                // that the gender is not null.
                studentBean.setGender(1);
                boyImg.setImageResource(R.mipmap.add_child_boy_select);
                boyImgSelect.setVisibility(View.VISIBLE);
                girlImg.setImageResource(R.mipmap.add_child_girl);
                girlImgSelect.setVisibility(View.GONE);
                break;
            case R.id.add_child_sex_girl:
                studentBean.setGender(2);
                boyImg.setImageResource(R.mipmap.add_child_boy);
                boyImgSelect.setVisibility(View.GONE);
                girlImg.setImageResource(R.mipmap.add_child_girl_select);
                girlImgSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.add_child_school:
                Intent intent = new Intent(this, FindSchoolActivity.class);
                // The chosen school returns in onActivityResult under request code 204.
                startActivityForResult(intent, 204);
                break;
            case R.id.add_child_grade:
                // schoolLevel is set only by a school result, so grades cannot be requested before
                // a school is picked. An offline device gets the same choose-school toast.
                if (isNetworkAvailable() && studentBean.getSchoolLevel() != null) {
                    Presenter.getGradeByAge(studentBean.getSchoolLevel());
                } else {
                    SccToastUtils.showShortToast("请选择就读学校");
                }
                break;
            case R.id.add_child_class:
                // The class request needs the current grade and school ids. gradeId is null until
                // a grade is picked, and it is reset whenever the school changes.
                if (isNetworkAvailable() && studentBean.getGradeId() != null) {
                    ClassQueryBean bean = new ClassQueryBean();
                    bean.setGradeId(studentBean.getGradeId());
                    bean.setSchoolId(studentBean.getSchoolId());
                    Presenter.getClassId(bean);
                } else {
                    SccToastUtils.showShortToast("请选择所在年级");
                }
                break;
            case R.id.confirm_child_next:
                // Fields are checked in order, and the first missing one shows its toast and
                // stops.
                if (studentBean.getGender() == null) {
                    SccToastUtils.showShortToast("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(childNick.getText().toString().trim())) {
                    SccToastUtils.showShortToast("请填写孩子姓名");
                    return;
                }
                if (studentBean.getSchoolId() == null) {
                    SccToastUtils.showShortToast("请选择就读学校");
                    return;
                }
                if (studentBean.getGradeId() == null) {
                    SccToastUtils.showShortToast("请选择所在年级");
                    return;
                }
                if (studentBean.getClassId() == null) {
                    SccToastUtils.showShortToast("请选择所在班级");
                    return;
                }
                // The trimmed name is read only here, after validation, so edits made after the
                // pickers are still captured.
                studentBean.setName(childNick.getText().toString().trim());
                // The check query carries the same four identifying fields that were validated
                // above.
                CheckChildQueryBean queryBean = new CheckChildQueryBean();
                queryBean.setClassId(studentBean.getClassId());
                queryBean.setName(studentBean.getName());
                queryBean.setGradeId(studentBean.getGradeId());
                queryBean.setSchoolId(studentBean.getSchoolId());
                Presenter.getCheckChildInfo(queryBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 204:
                if (data != null) {
                    String name = data.getStringExtra("schoolName");
                    // getIntExtra falls back to -1, so schoolLevel is never null after any school
                    // result, even if that extra was absent.
                    Integer schoolLevel = data.getIntExtra("schoolLevel", -1);
                    int id = data.getIntExtra("schoolId", -1);
                    // A result is applied only if it has both a name and an id. The grade and
                    // class are cleared because they belonged to the previous school.
                    if (!TextUtils.isEmpty(name) && id != -1) {
                        studentBean.setSchoolId(id);
                        studentBean.setSchoolLevel(schoolLevel);
                        studentBean.setSchoolName(name);
                        childSchool.setText(name);
                        childGrade.setText("");
                        childClass.setText("");
                        studentBean.setGradeId(null);
                        studentBean.setClassId(null);
                    }
                }
                break;
            // Returning from ShowChildInfoActivity closes this screen whatever the result code is.
            case 1000:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the picker on the first call and loads gradeNames into it at that point. Later calls
     * only show the existing picker.
     */
    private void showSelectGrade() {
        if (gradePicker == null) {
            gradePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes grades because gradeNames was filled from grades in the
                    // same order. Picking a grade clears the class, which depends on it.
                    studentBean.setGradeId(grades.get(options1).getId());
                    studentBean.setGradeName(grades.get(options1).getName());
                    childGrade.setText(grades.get(options1).getName());
                    childClass.setText("");
                    studentBean.setClassId(null);
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择年级")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(16)//标题文字大小
                    .setTitleColor(0xff333333)//标题文字颜色
                    .setSubmitColor(UtilsTools.getThemeColor())//确定按钮文字颜色
                    .setCancelColor(0xff999999)//取消按钮文字颜色
                    .setTitleBgColor(0xffffffff)//标题背景颜色
                    .setBgColor(0xffffffff)//滚轮背景颜色
                    .setDividerColor(0xffdddddd)
                    .setTextColorCenter(0xff333333)//设置选中项文字颜色
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .build();

            gradePicker.setPicker(gradeNames);
        }

        gradePicker.show();
    }

    /**
     * Creates the picker once, but reloads classNames into it on every call, so the newest class
     * list is shown.
     */
    private void showSelectClass() {
        if (classPicker == null) {
            classPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes classBean2List because classNames was built from that list
                    // in the same order.
                    studentBean.setClassId(classBean2List.get(options1).getId());
                    studentBean.setDataClassName(classBean2List.get(options1).getName());
                    childClass.setText(classBean2List.get(options1).getName());
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择班级")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(16)//标题文字大小
                    .setTitleColor(0xff333333)//标题文字颜色
                    .setSubmitColor(UtilsTools.getThemeColor())//确定按钮文字颜色
                    .setCancelColor(0xff999999)//取消按钮文字颜色
                    .setTitleBgColor(0xffffffff)//标题背景颜色
                    .setBgColor(0xffffffff)//滚轮背景颜色
                    .setDividerColor(0xffdddddd)
                    .setTextColorCenter(0xff333333)//设置选中项文字颜色
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2)
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .build();

            classPicker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                }
            });
        }

        classPicker.setPicker(classNames);
        classPicker.show();
    }

    @Override
    public void getClassIdSuccess(ClassEntity2 entity) {
        switch (entity.getCode()) {
            // Session expired: shows the server message if there is one, clears the stored token,
            // opens login and closes this screen.
            case 10013:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            case 20000:
                // The whole list is replaced and classNames is rebuilt before the picker opens. A
                // 20000 reply with no data does nothing, and an empty list shows a no-class toast
                // instead.
                if (entity.getData() != null) {
                    classBean2List = entity.getData();
                    classNames.clear();
                    for (ClassBean2 bean : classBean2List) {
                        classNames.add(bean.getName());
                    }
                    if (classBean2List != null && classBean2List.size() > 0) {
                        showSelectClass();
                    } else {
                        SccToastUtils.showShortToast("暂无班级信息！");
                    }
                }
                break;
            // Any other code only shows the server message if one is present.
            default:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }

    @Override
    public void getClassIdError(String message) {
        // The error text passed in is ignored; a fixed network toast is shown instead.
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void getGradeByAgeSuccess(GradeNoPageEntity entity) {
        switch (entity.getCode()) {
            case 10013:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            // Same flow as the class list: the grades are replaced, gradeNames is rebuilt in the
            // same order, then the picker opens or a no-grade toast is shown.
            case 20000:
                if (entity.getData() != null) {
                    grades = entity.getData();
                    gradeNames.clear();
                    for (GradeBean bean : grades) {
                        gradeNames.add(bean.getName());
                    }
                    if (grades != null && grades.size() > 0) {
                        showSelectGrade();
                    } else {
                        SccToastUtils.showShortToast("暂无年级信息！");
                    }
                }
                break;
            default:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }

    @Override
    public void getGradeByAgeError(String message) {
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void getStudentsSuccess(SearchStuEntity entity) {
        // The loading view is hidden before any branch, so every outcome clears it.
        hideLoadingView();
        switch (entity.getCode()) {
            case 10013:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            case 20000:
                Intent intent = new Intent(this, ShowChildInfoActivity.class);
                // Non-empty data: the returned students, the pending studentBean, and the user's
                // phone and identity type go to ShowChildInfoActivity under request code 1000,
                // whose return finishes this screen. Empty or missing data: studentBean alone is
                // wrapped in an AddStudentBody and added right away.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    intent.putParcelableArrayListExtra("stus", entity.getData());
                    intent.putExtra("source", ChildInfoActivity.ADD_STUDENT_MY);
                    intent.putExtra("stu", (Parcelable) studentBean);
                    intent.putExtra("phone", SPUtils.getSPUtils().getUserInfo().getPhone());
                    // Appending "" turns the identity type into the String extra that is passed
                    // along.
                    intent.putExtra("identityType", SPUtils.getSPUtils().getUserInfo().getIdentityType() + "");
                    startActivityForResult(intent, 1000);
                } else {
                    ArrayList<StudentOperationsBean> stus = new ArrayList<>();
                    stus.add(studentBean);
                    // The same phone and identity-type string are read from stored user info as in
                    // the other branch.
                    Presenter.addStudent(new AddStudentBody(stus, SPUtils.getSPUtils().getUserInfo().getPhone(), SPUtils.getSPUtils().getUserInfo().getIdentityType() + "", 0, 0));
                }
                break;
            default:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }

    @Override
    public void getStudentsError(String message) {
        hideLoadingView();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void addStudentSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case 10013:
                hideLoadingView();
                if (!TextUtils.isEmpty(result.getMessage())) {
                    SccToastUtils.showShortToast(result.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            case 20000:
                // The new child becomes the current student only when none is stored yet. In that
                // case, a non-empty String in data also replaces the token. If a current student
                // already exists, both stored values stay as they are.
                if (SPUtils.getSPUtils().getCurrentStudent() == null) {
                    SPUtils.getSPUtils().setCurrentStudent(studentBean);
                    if (result.getData() != null && result.getData() instanceof String) {
                        String token = (String) result.getData();
                        if (!TextUtils.isEmpty(token)) {
                            SPUtils.getSPUtils().setToken(token);
                        }
                    }
                }
                hideLoadingView();
                // Posts MessageEvent type 3 on the default EventBus to notify subscribers, then
                // closes this screen.
                EventBus.getDefault().post(new MessageEvent(3, ""));
                finish();
                break;
            default:
                hideLoadingView();
                if (!TextUtils.isEmpty(result.getMessage())) {
                    SccToastUtils.showShortToast(result.getMessage());
                }
                break;
        }
    }

    @Override
    public void addStudentError(String message) {
        // Clears the loading view so a failed add does not leave it on screen.
        hideLoadingView();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }
}
