/*
 * Shows a list of students passed in through the intent, lets the user select rows and fill in the
 * school, grade and class fields that arrived empty, and then links the selected students to an
 * account. The school comes from FindSchoolActivity as an activity result, while grades and
 * classes are fetched through the presenter and chosen in reusable pickers; each of these edits
 * writes into the row at currentIndex. Submitting calls addStudent directly when an identity type
 * is known, or hands off to RoleActivity, whose choice comes back as an EventBus message that
 * triggers addStudent with the stored selection. After a successful add, the ADD_STUDENT_MY source
 * returns to AddChildInfoActivity. Other sources log in again with the phone and password, load
 * the user detail and open HomeActivity in a fresh task.
 */
package com.dorratec.nyj.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Utils.LogX;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerSearchChildComponent;
import com.dorratec.nyj.di.modules.SearchChildModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.HomeActivity;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.login.adapter.SearchStuAdapter;
import com.dorratec.nyj.ui.login.contract.SearchChildContract;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.ClassBean2;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.OriginalStuBean;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.ui.login.entity.UserInfo;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;
import com.dorratec.nyj.utils.UtilsTools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowChildInfoActivity extends BaseActivity<SearchChildPresenter> implements SearchChildContract.SearchChildIView
{
    @BindView(R.id.search_child_rl)
    RecyclerView childsRy;
    
    @BindView(R.id.title)
    TextView titleTv;
    
    @BindView(R.id.title_back_line)
    View titleLine;
    
    /**
     * Students chosen on the last submit. The add and next clicks reassign it to a new list each
     * time, and onMessageEvent and addStudentSuccess read it later, so those callbacks act on the
     * most recent submission.
     */
    private ArrayList<StudentOperationsBean> selectBeanList = new ArrayList<>();
    
    private SearchStuAdapter mAdapter;
    
    /**
     * Rows shown in the list. initData replaces it with the intent's "stus" extra and hands it to
     * the adapter, so every position index below refers to this list.
     */
    private ArrayList<StudentOperationsBean> stuBeanList = new ArrayList<>();
    
    @BindView(R.id.search_child_add)
    TextView noChildBtn;
    
    /**
     * Row that the next school result, grade pick or class pick writes into; the item child click
     * sets it before starting the request or screen.
     */
    private int currentIndex = 0;
    
    /**
     * Classes from the latest class query; entry i matches classNames entry i and the class
     * picker's options1 index.
     */
    private List<ClassBean2> classBean2List;
    
    private List<String> classNames;
    
    private OptionsPickerView classPicker;
    
    /**
     * Defaults to REGIST_STUDENT when the intent carries no "source"; ADD_STUDENT_MY changes the
     * add button text and what happens after a successful add.
     */
    private int source = ChildInfoActivity.REGIST_STUDENT;
    
    private String phone, pwd, identityType;
    
    /**
     * One editability record per incoming student, looked up by ID card. The adapter receives this
     * same list instance in initView, so entries added later in initData are visible to it.
     */
    private ArrayList<OriginalStuBean> originalBeanList = new ArrayList<>();
    
    @Override
    public void initView()
    {
        // Registered here and unregistered in onDestroy, so onMessageEvent can receive the
        // identity type chosen while RoleActivity is open.
        EventBus.getDefault().register(this);
        // The title text is removed from layout, while its divider becomes invisible but keeps its
        // space.
        titleTv.setVisibility(View.GONE);
        titleLine.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        childsRy.setLayoutManager(layoutManager);
        // The adapter starts on the empty stuBeanList; initData later swaps in the real list with
        // setNewInstance, so initData depends on mAdapter already existing.
        mAdapter = new SearchStuAdapter(R.layout.item_search_child, stuBeanList);
        mAdapter.originalList = originalBeanList;
        classBean2List = new ArrayList<>();
        childsRy.setAdapter(mAdapter);
        
    }
    
    @Override
    public void initData()
    {
        classNames = new ArrayList<>();
        if(getIntent() != null)
        {
            // A missing "stus" extra yields null, which the check below replaces with an empty
            // list.
            stuBeanList = (ArrayList<StudentOperationsBean>)getIntent().getSerializableExtra("stus");
            source = getIntent().getIntExtra("source", ChildInfoActivity.REGIST_STUDENT);
            phone = getIntent().getStringExtra("phone");
            pwd = getIntent().getStringExtra("pwd");
            identityType = getIntent().getStringExtra("identityType");
        }
        // Only the ADD_STUDENT_MY source relabels the add button; its click then submits the
        // student passed in the "stu" extra instead of logging in.
        if(source == ChildInfoActivity.ADD_STUDENT_MY)
        {
            noChildBtn.setText("以上都不是，添加我的孩子");
        }
        if(stuBeanList == null)
        {
            stuBeanList = new ArrayList<>();
        }
        else
        {
            // remember which fields were empty originally, so only those stay editable
            for(int i = 0; i < stuBeanList.size(); i++)
            {
                StudentOperationsBean stu = stuBeanList.get(i);
                // The flags are computed once from the incoming data and never recomputed, so a
                // field the user fills in later stays editable.
                originalBeanList.add(new OriginalStuBean(stu.getSchoolLevel() == null, stu.getGradeId() == null,
                        stu.getClassId() == null, stu.getIdCard()));
            }
        }
        // The adapter is pointed at the list read from the intent; the click handlers index
        // stuBeanList, so both must refer to the same list.
        mAdapter.setNewInstance(stuBeanList);
        mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        
    }
    
    @Override
    public int layoutId()
    {
        return R.layout.activity_show_child;
    }
    
    @Override
    public void setUpDagger()
    {
        // Builds the search-child Dagger component around a module that receives this activity,
        // then injects into this activity.
        DaggerSearchChildComponent.builder().searchChildModules(new SearchChildModules(this)).build().inject(this);
    }
    
    @Override
    public void getStudentsSuccess(SearchStuEntity entity)
    {
        
    }
    
    @Override
    public void getStudentsError(String message)
    {
        // Hides the dialog and only logs the message; the user sees no toast.
        hideDialog();
        Log.e("tag", message);
    }
    
    @Override
    public void initListener()
    {
        // Tapping a row toggles its selection flag, and search_child_next later submits only rows
        // with the flag set. The whole list is redrawn because only the data changed.
        mAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position)
            {
                stuBeanList.get(position).setSelect(!stuBeanList.get(position).isSelect());
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        // Only these three views inside a row report child clicks, and the switch below handles
        // each of them.
        mAdapter.addChildClickViewIds(R.id.item_stu_class, R.id.item_stu_grade, R.id.item_stu_adress);
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch(view.getId())
            {
                case R.id.item_stu_adress:
                    // The school row opens the school finder only when the student's record allows
                    // school edits. A student with no record for its ID card ignores the tap.
                    // Request code 204 must match the check in onActivityResult.
                    if(getOriginalStu(stuBeanList.get(position).getIdCard()) != null
                            && getOriginalStu(stuBeanList.get(position).getIdCard()).isCanSchool())
                    {
                        currentIndex = position;
                        Intent intent = new Intent(this, FindSchoolActivity.class);
                        startActivityForResult(intent, 204);
                    }
                    break;
                case R.id.item_stu_grade:
                    // Grade needs a network connection and a chosen school level, because grades
                    // are fetched for that level; the return below leaves only this lambda, not
                    // the activity.
                    if(isNetworkAvailable() && stuBeanList.get(position) != null)
                    {
                        if(stuBeanList.get(position).getSchoolLevel() == null)
                        {
                            SccToastUtils.showShortToast("请选择学校");
                            return;
                        }
                        
                        if(getOriginalStu(stuBeanList.get(position).getIdCard()) != null && getOriginalStu(stuBeanList.get(position).getIdCard()).isCanGrade())
                        {
                            // The grade list comes back in getGradeByAgeSuccess, whose picker
                            // writes into the row stored here.
                            currentIndex = position;
                            Presenter.getGradeByAge(stuBeanList.get(position).getSchoolLevel());
                        }
                    }
                    break;
                case R.id.item_stu_class:
                    // Class requires both a school and a grade. They are checked in that order, so
                    // the user is prompted for the earlier missing field first.
                    if(isNetworkAvailable() && stuBeanList.get(position) != null)
                    {
                        if(stuBeanList.get(position).getSchoolLevel() == null)
                        {
                            SccToastUtils.showShortToast("请选择学校");
                            return;
                        }
                        
                        if(stuBeanList.get(position).getGradeId() == null)
                        {
                            SccToastUtils.showShortToast("请选择年级");
                            return;
                        }
                        
                        if(getOriginalStu(stuBeanList.get(position).getIdCard()) != null && getOriginalStu(stuBeanList.get(position).getIdCard()).isCanClass())
                        {
                            // The class query is keyed by the row's grade and school IDs; the
                            // result arrives in getClassIdSuccess, which fills the class picker.
                            ClassQueryBean bean = new ClassQueryBean();
                            bean.setGradeId(stuBeanList.get(position).getGradeId());
                            bean.setSchoolId(stuBeanList.get(position).getSchoolId());
                            Presenter.getClassId(bean);
                            currentIndex = position;
                        }
                    }
                    break;
            }
            
        });
    }
    
    @OnClick({R.id.back, R.id.search_child_add, R.id.search_child_next})
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.search_child_add:
                // For ADD_STUDENT_MY, only the single student passed in the "stu" extra is
                // submitted, whatever rows are selected in the list.
                if(source == ChildInfoActivity.ADD_STUDENT_MY)
                {
                    selectBeanList.clear();
                    selectBeanList = new ArrayList<>();
                    selectBeanList.add(getIntent().getParcelableExtra("stu"));
                    // With a known identity type the student is added right away. Otherwise
                    // RoleActivity collects the identity type, and its reply reaches
                    // onMessageEvent, which adds selectBeanList.
                    if(!TextUtils.isEmpty(identityType))
                    {
                        Presenter.addStudent(new AddStudentBody(selectBeanList, phone, identityType, 0, 0));
                    }
                    else
                    {
                        Intent intent = new Intent(this, RoleActivity.class);
                        intent.putParcelableArrayListExtra("stuBean", selectBeanList);
                        intent.putExtra("phone", phone);
                        intent.putExtra("pwd", pwd);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    }
                }
                else
                {
                    // For other sources the add button adds no students. It logs in with the
                    // stored phone and password under role type 0, and the flow continues in
                    // pwdloginSuccess.
                    LoginBody body = new LoginBody(phone, "", pwd, "", "");
                    body.setRoleType(0);
                    Presenter.pwdlogin(body);
                }
                break;
            case R.id.search_child_next:
                // A new list is built on each click, so rows deselected since an earlier click are
                // not resubmitted.
                selectBeanList.clear();
                selectBeanList = new ArrayList<>();
                for(StudentOperationsBean bean : stuBeanList)
                {
                    if(bean.isSelect())
                    {
                        selectBeanList.add(bean);
                    }
                }
                if(selectBeanList.size() <= 0)
                {
                    SccToastUtils.showShortToast("至少选择一个孩子");
                    return;
                }
                boolean valid = true;
                // Every selected row needs both a class ID and a class name, and the first row
                // missing either stops the submit with a class prompt. Example: with two rows
                // selected and the second having a null classId, valid becomes false and nothing
                // is sent.
                for(StudentOperationsBean bean : selectBeanList)
                {
                    if(bean.getClassId() == null || bean.getDataClassName() == null)
                    {
                        valid = false;
                        break;
                    }
                }
                if(!valid)
                {
                    SccToastUtils.showShortToast("请选择班级");
                    return;
                }
                // Same branching as the add button: a direct addStudent when identityType came
                // with the intent, or RoleActivity when it did not.
                if(!TextUtils.isEmpty(identityType))
                {
                    Presenter.addStudent(new AddStudentBody(selectBeanList, phone, identityType, 0, 0));
                }
                else
                {
                    Intent intent = new Intent(this, RoleActivity.class);
                    intent.putParcelableArrayListExtra("stuBean", selectBeanList);
                    intent.putExtra("phone", phone);
                    intent.putExtra("pwd", pwd);
                    intent.putExtra("source", source);
                    startActivity(intent);
                }
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_SCHOOL carries a chosen school. schoolId -1 and an empty name mean nothing
        // was picked, and the row is left unchanged.
        if(resultCode == FindSchoolActivity.RESULT_SCHOOL && requestCode == 204 && data != null)
        {
            String schoolName = data.getStringExtra("schoolName");
            // getIntExtra returns a primitive that is boxed here, so schoolLevel is never null; a
            // result carrying no level stores -1 as the level.
            Integer schoolLevel = data.getIntExtra("schoolLevel", -1);
            int schoolId = data.getIntExtra("schoolId", -1);
            if(!TextUtils.isEmpty(schoolName) && schoolId != -1)
            {
                stuBeanList.get(currentIndex).setSchoolId(schoolId);
                stuBeanList.get(currentIndex).setSchoolLevel(schoolLevel);
                stuBeanList.get(currentIndex).setSchoolName(schoolName);
                // getViewByPosition returns null when the row's view is not available. The model
                // is updated either way, and the visible text only when the view exists.
                TextView adressTv = (TextView)mAdapter.getViewByPosition(currentIndex, R.id.item_stu_adress);
                if(adressTv != null)
                {
                    adressTv.setText(schoolName);
                }
                // Grade and class depend on the school, so a new school clears whichever of them
                // the student may edit; fields that arrived filled in keep their values.
                if(getOriginalStu(stuBeanList.get(currentIndex).getIdCard()) != null
                        && getOriginalStu(stuBeanList.get(currentIndex).getIdCard()).isCanGrade())
                {
                    stuBeanList.get(currentIndex).setGradeId(null);
                    stuBeanList.get(currentIndex).setGradeName("");
                    TextView gradeTv = (TextView)mAdapter.getViewByPosition(currentIndex, R.id.item_stu_grade);
                    if(gradeTv != null)
                    {
                        gradeTv.setText("");
                    }
                }
                if(getOriginalStu(stuBeanList.get(currentIndex).getIdCard()) != null
                        && getOriginalStu(stuBeanList.get(currentIndex).getIdCard()).isCanClass())
                {
                    stuBeanList.get(currentIndex).setClassId(null);
                    stuBeanList.get(currentIndex).setDataClassName("");
                    TextView classTv = (TextView)mAdapter.getViewByPosition(currentIndex, R.id.item_stu_class);
                    if(classTv != null)
                    {
                        classTv.setText("");
                    }
                }
            }
        }
    }
    
    @Override
    public void getStudentByCardIdSuccess(SearchStuEntity entity)
    {
    
    }
    
    /**
     * Only code 20000 with non-null data opens the picker. Code 10013 clears the saved token, goes
     * to login and closes this screen, and any other code only toasts the server message.
     */
    @Override
    public void getClassIdSuccess(ClassEntity2 entity)
    {
        switch(entity.getCode())
        {
            case 20000:
                if(entity.getData() != null)
                {
                    classBean2List = entity.getData();
                    classNames.clear();
                    for(ClassBean2 classNameBean : classBean2List)
                    {
                        // Names are collected in the same order as classBean2List, so a picker
                        // index maps back to the matching class object.
                        classNames.add(classNameBean.getName());
                    }
                    showSelectClass();
                }
                break;
            case 10013:
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }
    
    @Override
    public void getClassIdError(String message)
    {
    
    }
    
    @Override
    public void getMyopiaInfoListSuccess(MyopiaInfo entity)
    {
        // Code 20000 does nothing here; 10013 and every other code are handled as in the class
        // query.
        switch(entity.getCode())
        {
            case 20000:
                break;
            case 10013:
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }
    
    @Override
    public void getMyopiaInfoListError(String message)
    {
    
    }
    
    /**
     * Grades from the latest query, kept parallel to gradeNames so picker index options1 selects
     * the matching GradeBean.
     */
    private List<GradeBean> grades = new ArrayList<>();
    
    private List<String> gradeNames = new ArrayList<>();
    
    private OptionsPickerView gradePicker;
    
    @Override
    public void getGradeByAgeSuccess(GradeNoPageEntity entity)
    {
        switch(entity.getCode())
        {
            case 20000:
                if(entity.getData() != null)
                {
                    // grades is replaced only when data is non-null. The size check below
                    // therefore separates an empty list, which shows a no-grades toast, from a
                    // usable one.
                    grades = entity.getData();
                    gradeNames.clear();
                    for(GradeBean bean : grades)
                    {
                        gradeNames.add(bean.getName());
                    }
                    if(grades != null && grades.size() > 0)
                    {
                        showSelectGrade();
                    }
                    else
                    {
                        SccToastUtils.showShortToast("暂无年级信息！");
                    }
                }
                break;
            case 10013:
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }
    
    @Override
    public void getGradeByAgeError(String message)
    {
        // Any grade request failure shows the generic network toast; the message itself is not
        // shown.
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }
    
    @Override
    public void addStudentSuccess(ObjectBaseResult entity)
    {
        // For ADD_STUDENT_MY the flow ends in this method. For other sources a success is followed
        // by a password login that continues in pwdloginSuccess.
        switch(entity.getCode())
        {
            case 20000:
                if(source == ChildInfoActivity.ADD_STUDENT_MY)
                {
                    // A current student is stored only when none exists yet, taking the first
                    // submitted student. A non-empty String in data replaces the saved token at
                    // the same time.
                    if(SPUtils.getSPUtils().getCurrentStudent() == null)
                    {
                        if(selectBeanList != null && selectBeanList.size() > 0)
                        {
                            SPUtils.getSPUtils().setCurrentStudent(selectBeanList.get(0));
                            if(entity.getData() != null && entity.getData() instanceof String)
                            {
                                String token = (String)entity.getData();
                                if(!TextUtils.isEmpty(token))
                                {
                                    SPUtils.getSPUtils().setToken(token);
                                }
                            }
                        }
                    }
                    hideLoadingView();
                    // Result 106 goes to the caller and MessageEvent 3 is broadcast.
                    // finishToActivity then closes the activities above AddChildInfoActivity, and
                    // AddChildInfoActivity too, because its second argument includes it.
                    setResult(106, new Intent());
                    EventBus.getDefault().post(new MessageEvent(3, ""));
                    ActivityUtils.finishToActivity(AddChildInfoActivity.class,true);
                }
                else
                {
                    LoginBody body = new LoginBody(phone, "", pwd, "", "");
                    body.setRoleType(0);
                    Presenter.pwdlogin(body);
                }
                break;
            case 10013:
                // Branches that start no further request hide the loading view here; on the 20000
                // login path, the login and user detail callbacks hide it instead.
                hideLoadingView();
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                hideLoadingView();
                if(!TextUtils.isEmpty(entity.getMessage()))
                {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }
    
    @Override
    public void addStudentError(String message)
    {
        hideLoadingView();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }
    
    @Override
    public void pwdloginSuccess(LoginEntity entity)
    {
        if(entity.getCode() == 20000)
        {
            // A 20000 code without a token counts as a failure. On success the role count, role
            // type, token, account and any current student are saved before the user detail
            // request, and the loading view stays up until that request's callbacks.
            if(entity.data != null && !TextUtils.isEmpty(entity.data.getToken()))
            {
                SPUtils.getSPUtils().setRuleNum(entity.data.getRoleCount());
                SPUtils.getSPUtils().setRuleType(entity.data.getRoleType());
                SPUtils.getSPUtils().setToken(entity.data.getToken());
                SPUtils.getSPUtils().setAccount(phone);
                if(entity.data.getStudentInfoVO() != null)
                    SPUtils.getSPUtils().setCurrentStudent(entity.data.getStudentInfoVO());
                Presenter.getUserDetail();//获取用户信息
            }
            else
            {
                hideLoadingView();
                SccToastUtils.showShortToast("登录失败，请稍后重试");
            }
        }
        else
        {
            hideLoadingView();
            if(!TextUtils.isEmpty(entity.getMessage()))
            {
                SccToastUtils.showShortToast(entity.getMessage());
            }
        }
    }
    
    @Override
    public void pwdloginError(String message)
    {
        LogX.e(TAG, message);
        SccToastUtils.showShortToast("登录失败，请稍后重试");
        hideLoadingView();
    }
    
    @Override
    public void getUserDetailSuccess(UserInfoEntity entity)
    {
        // The loading view is hidden first, however this request ends.
        hideLoadingView();
        if(entity.getCode() == 20000)
        {
            if(entity.data != null)
            {
                UserInfo info = entity.data;
                // The push alias and the single tag are both the user's snowflake ID as a string,
                // and both calls use sequence 1.
                HashSet<String> tags = new HashSet<>();
                tags.add(info.getSnowFlakId() + "");
                JPushInterface.setAlias(this, 1, info.getSnowFlakId() + "");
                JPushInterface.setTags(this, 1, tags);
                // The account saved in pwdloginSuccess from the entered phone is overwritten here
                // with the phone the server returns.
                SPUtils.getSPUtils().setAccount(info.getPhone());
                SPUtils.getSPUtils().setUserInfo(info);
                SPUtils.getSPUtils().setPerfectInfo(true);
                EventBus.getDefault().post(new MessageEvent(10, ""));
                // setFlags with NEW_TASK and CLEAR_TASK starts HomeActivity in a fresh task, which
                // removes this screen and the rest of the flow; addFlags keeps those two flags and
                // adds CLEAR_TOP.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("loadSkin", true);
                startActivity(intent);
            }
        }
        else
        {
            // On a non-20000 code only the server message is shown, and the user stays on this
            // screen.
            if(!TextUtils.isEmpty(entity.getMessage()))
            {
                SccToastUtils.showShortToast(entity.getMessage());
            }
        }
    }
    
    @Override
    public void getUserDetailError(String message)
    {
        hideLoadingView();
        SccToastUtils.showShortToast("登录失败，请稍后重试");
        LogX.e(TAG, message);
    }
    
    private void showSelectGrade()
    {
        // The picker is built once and reused, and given the latest grade list on every call.
        // options1 is an index into grades.
        if(gradePicker == null)
        {
            // Built on the first grade response. The listener reads grades and currentIndex at
            // selection time, so it uses the latest query and row.
            gradePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
            {
                
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v)
                {
                    stuBeanList.get(currentIndex).setGradeId(grades.get(options1).getId());
                    stuBeanList.get(currentIndex).setGradeName(grades.get(options1).getName());
                    TextView gradTv = (TextView)mAdapter.getViewByPosition(currentIndex, R.id.item_stu_grade);
                    if(gradTv != null)
                    {
                        gradTv.setText(grades.get(options1).getName());
                    }
                    // Changing the grade clears an editable class, which must then be chosen
                    // again.
                    if(getOriginalStu(stuBeanList.get(currentIndex).getIdCard()) != null
                            && getOriginalStu(stuBeanList.get(currentIndex).getIdCard()).isCanClass())
                    {
                        stuBeanList.get(currentIndex).setClassId(null);
                        stuBeanList.get(currentIndex).setDataClassName("");
                        TextView classTv = (TextView)mAdapter.getViewByPosition(currentIndex, R.id.item_stu_class);
                        if(classTv != null)
                        {
                            classTv.setText("");
                        }
                    }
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
                    .setLineSpacingMultiplier(2)//设置两横线之间的间隔倍数
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .build();
        }
        gradePicker.setPicker(gradeNames);
        gradePicker.show();
    }
    
    private void showSelectClass()
    {
        // An empty class list shows a no-classes toast instead of opening the picker.
        if(classNames.size() == 0)
        {
            SccToastUtils.showShortToast("暂无可选班级");
            return;
        }
        if(classPicker == null)
        {
            classPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
            {
                
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v)
                {
                    // options1 indexes classBean2List, which was filled from the same response as
                    // classNames.
                    if(classBean2List.size() > 0)
                    {
                        stuBeanList.get(currentIndex).setClassId(classBean2List.get(options1).getId());
                        stuBeanList.get(currentIndex).setDataClassName(classBean2List.get(options1).getName());
                        TextView classTv = (TextView)mAdapter.getViewByPosition(currentIndex, R.id.item_stu_class);
                        if(classTv != null)
                        {
                            classTv.setText(classBean2List.get(options1).getName());
                        }
                    }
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
                    .setLineSpacingMultiplier(2)//设置两横线之间的间隔倍数
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .build();
            // After the class picker closes, the list scrolls back to the row being edited.
            classPicker.setOnDismissListener(new OnDismissListener()
            {
                @Override
                public void onDismiss(Object o)
                {
                    childsRy.smoothScrollToPosition(currentIndex);
                }
            });
            
        }
        classPicker.setPicker(classNames);
        classPicker.show();
    }
    
    /**
     * Searches originalBeanList in order by ID card and returns the first match, so duplicate ID
     * cards share the first record. It returns null when nothing matches, and every caller then
     * skips the edit.
     */
    private OriginalStuBean getOriginalStu(String idcard)
    {
        for(OriginalStuBean bean : originalBeanList)
        {
            if(bean.getIDCard().equals(idcard))
            {
                return bean;
            }
        }
        return null;
    }
    
    
    /**
     * Delivered on the main thread. Code 10000 carries the identity type chosen in RoleActivity as
     * getObject(), and addStudent is called with it for the students held in selectBeanList. Other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message)
    {
        if(message.getCode() == 10000)
        {
            Presenter.addStudent(new AddStudentBody(selectBeanList, phone, message.getObject() + "", 0, 0));
        }
    
    }
    
    
    @Override
    protected void onDestroy()
    {
        // Unregisters the subscriber added in initView, so EventBus keeps no reference to the
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
