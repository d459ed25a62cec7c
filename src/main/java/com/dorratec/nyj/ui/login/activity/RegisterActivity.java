/*
 * Runs phone-number sign-up. It checks the phone, code and password fields, asks the
 * LoginPresenter for an SMS code and then to register, and reacts to the presenter's success and
 * error callbacks. After registration, if the server returns no students, it logs in with the same
 * phone and password. It then stores the role type and token, fetches the user detail, sets the
 * push alias and tags, and opens RoleActivity or HomeActivity. If the server returns students, it
 * passes them with the phone and password to ShowChildInfoActivity instead. The fields sendType
 * and isRegister stop repeat code and register requests while one is pending.
 */
package com.dorratec.nyj.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dorratec.lib_core.Http.BaseResult;
import com.dorratec.lib_core.webhost.IPConfig;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerLoginComponent;
import com.dorratec.nyj.di.modules.LoginModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.HomeActivity;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.defaultweb.WebActivity;
import com.dorratec.nyj.ui.login.contract.LoginContract;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.RegistBody;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfo;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;
import com.dorratec.nyj.ui.login.presenter.LoginPresenter;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;
import com.dorratec.nyj.utils.UtilsTools;
import com.dorratec.nyj.widget.CountDownTextView;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter reports every result back through the LoginIView methods below; the login-by-code
 * callbacks are left empty because this screen never starts that flow.
 */
public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginIView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_cancel)
    ImageView phoneCancel;
    @BindView(R.id.register_input_phone)
    EditText phoneEd;
    @BindView(R.id.regist_input_code)
    EditText codeEd;
    @BindView(R.id.regist_input_pwd)
    EditText pwdEd;
    @BindView(R.id.regist_input_new_pwd)
    EditText pwdNewEd;
    @BindView(R.id.protocol_check)
    CheckBox protocolCheck;
    @BindView(R.id.regist_get_code)
    CountDownTextView countDownTextView;
    @BindView(R.id.title_back_line)
    View titleLine;
    @BindView(R.id.tips_tv)
    TextView tipsTv;

    /**
     * 1 lets a code request start; it becomes 2 while a request is pending, so extra taps on the
     * countdown view do nothing. Every path that ends a request, or aborts one before it is sent,
     * sets it back to 1.
     */
    private int sendType=1;
    /**
     * True from the register call until registerSuccess or registerError, so repeated taps on
     * login_bt send only one register request.
     */
    private boolean isRegister=false;//是否正在请求注册
    @Override
    public int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        title.setVisibility(View.GONE);
        titleLine.setVisibility(View.INVISIBLE);
        countDownTextView.setCountDownTextPrefix("");
        countDownTextView.setCountDownTextSuffix("S");
        countDownTextView.setHintText("发送验证码");
        countDownTextView.setCountDownColor(R.color.white,R.color.black9);
        // Reads the text already set from the layout and indents it with full-width spaces, so it
        // must run only once per bind or the indent would stack.
        tipsTv.setText("　  "+tipsTv.getText().toString());
    }

    @Override
    public void initListener() {
        countDownTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendType is set to 2 before any check, and each early exit (invalid phone, no
                // network) sets it back to 1. Only a request that reaches the presenter leaves it
                // at 2 until a callback arrives.
                if(sendType==1){
                    sendType=2;
                    // Any earlier code is cleared, so a code from a previous request can't be
                    // submitted with the new one.
                    codeEd.setText("");
                    if (NetworkUtils.isConnected()) {// 有网络
                        // checkPhone also requires the protocol checkbox, so a code can't be
                        // requested before agreeing to the terms.
                        if(checkPhone()){
                            showLoadingView("获取中...",null);
                            Presenter.getRegisterCode(phoneEd.getText().toString().trim());
                        }else{
                            sendType=1;
                        }
                    }else{
                        SccToastUtils.showShortToast("请打开无线网络或4G");
                        sendType=1;
                    }
                }
            }
        });
        // Puts back the tappable background that getRegisterCodeSuccess swapped out when the
        // countdown started.
        countDownTextView.setCountDownFinishListener(new CountDownTextView.CountDownFinishListener() {

            @Override
            public void onCountDownFinish() {
                countDownTextView.setBackgroundResource(R.drawable.regist_get_code_bg);
            }
        });
        phoneEd.addTextChangedListener(new TextWatcher() {

            // A null s falls to the else branch and shows the clear button.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //当为空的时候，隐藏删除按钮
                if(s!=null&&s.length()==0){
                    phoneCancel.setVisibility(View.GONE);
                }else {
                    phoneCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field holds exactly 11 characters the keyboard is hidden. This happens
                // each time the length reaches 11 again after an edit.
                if(phoneEd.length()==11){
                    InputMethodManager imm=(InputMethodManager)getSystemService(
                            INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(phoneEd.
                            getWindowToken(), 0);
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {
        // Builds the login component with this activity as the view and fills the Presenter field
        // that every request in this class uses, so this must run before any of them.
        DaggerLoginComponent.builder().loginModules(new LoginModules(this)).build().Inject(this);
    }

    /**
     * 判断注册信息是否完整
     * @return true：完整；false：不完整
     */
    private boolean checkRegister(){
        // Checks run in order and stop at the first failure, so only one toast shows. For example,
        // a 7-character password gives the 8~20 message even if the confirmation is empty. Lengths
        // are measured after trim, so " abc12345 " counts as 8.
        if(checkPhone()){
            if (TextUtils.isEmpty(codeEd.getText().toString().trim())) {
                SccToastUtils.showShortToast("请输入验证码");
                return false;
            } else if (TextUtils.isEmpty(pwdEd.getText().toString().trim())) {//密码
                SccToastUtils.showShortToast("请输入登录密码");
                return false;
            }else if(pwdEd.getText().toString().trim().length()<8||pwdEd.getText().toString().trim().length()>20){
                SccToastUtils.showShortToast("请输入8~20位密码");
                return false;
            }else if(TextUtils.isEmpty(pwdNewEd.getText().toString().trim())){
                SccToastUtils.showShortToast("请再次输入新的登录密码");
                return false;
            }else if(!pwdNewEd.getText().toString().trim().equals(pwdEd.getText().toString().trim())){
                SccToastUtils.showShortToast("两次输入的密码不一致");
                return false;
            }else{
                return true;
            }

        }else{
            return false;
        }
    }

    /**
     * 判断手机号是否正确
     * @return true：正确;false:不正确
     */
    private boolean checkPhone(){
        // Order: empty, then format via UtilsTools.isMobileNO, then agreement to the protocol. So
        // a valid number is still rejected until the box is checked.
        if (phoneEd.getText().toString().trim().equals("")) {//当手机为空
            SccToastUtils.showShortToast("请输入手机号");
            return false;
        } else if (!UtilsTools.isMobileNO(phoneEd.getText().toString().trim())) {
            SccToastUtils.showShortToast("手机号码不正确");
            return false;
        }else if(!protocolCheck.isChecked()){
            SccToastUtils.showShortToast("请同意《用户服务协议与隐私政策》");
            return false;
        }else{
            return true;
        }
    }

    /**
     * Click target for the views wired in RegisterActivity_ViewBinding.
     */
    @OnClick({R.id.phone_cancel,R.id.back,R.id.go_login_tv,R.id.login_bt,R.id.protocol_text,R.id.protocol_prive,R.id.protocol_ll})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.phone_cancel:
                phoneEd.setText("");
                break;
            case R.id.back:
            case R.id.go_login_tv:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.login_bt:
                if(checkRegister()){
                    // Validation runs before the pending check, so toasts still appear while a
                    // register request is in flight, but no second request is sent.
                    if(!isRegister){
                        isRegister=true;
                        showLoadingView("注册中...",null);
                        // Fields in order: phone, code, password, confirmation, an empty string,
                        // then the app id and source name from IPConfig.
                        RegistBody registBody=new RegistBody(phoneEd.getText().toString().trim(),
                                codeEd.getText().toString().trim(),
                                pwdEd.getText().toString().trim(),
                                pwdNewEd.getText().toString().trim(),
                                "",IPConfig.APP_ID,IPConfig.APP_SOURE_NAME);
                        Presenter.register(registBody);
                    }
                }
                break;
            case R.id.protocol_text:
                //打开用户服务协议
                Intent intent=new Intent(this, WebActivity.class);
                // WebActivity gets a type number and the URL as extras. The privacy branch below
                // differs only in those two values.
                intent.putExtra("web_type",3);
                intent.putExtra("URL", IPConfig.PROTOCOL);
                startActivity(intent);
                break;
            case R.id.protocol_prive:
                //打开隐私政策
                Intent privacyIntent=new Intent(this, WebActivity.class);
                privacyIntent.putExtra("web_type",7);
                privacyIntent.putExtra("URL", IPConfig.PROTOCOL_PRIVACY);
                startActivity(privacyIntent);
                break;
            case R.id.protocol_ll:
                // Tapping anywhere on the row flips the checkbox.
                protocolCheck.setChecked(!protocolCheck.isChecked());
                break;
            default:break;
        }
    }

    @Override
    public void getRegisterCodeSuccess(BaseResult baseResult) {
        hideLoadingView();
        // 20000 is the code this class treats as success in every callback. For any other code,
        // sendType is reset and the server message, if any, is shown.
        if(baseResult.getCode()!=20000){
            sendType=1;
            if(!TextUtils.isEmpty(baseResult.getMessage())){
                SccToastUtils.showShortToast(baseResult.getMessage());
            }
        }else{
            if(!TextUtils.isEmpty(baseResult.getMessage())){
                SccToastUtils.showShortToast(baseResult.getMessage());
            }
            // sendType returns to 1 even on success. The countdown of 60000 ms (60 s) and the
            // swapped background mark the wait until onCountDownFinish restores the background.
            sendType=1;
            countDownTextView.setCountDownMillis(60000L);
            countDownTextView.start();
            countDownTextView.setBackgroundResource(R.drawable.stroke_f8f8fa_corner_30);

        }
    }

    @Override
    public void getRegisterCodeError(String msg) {
        hideLoadingView();
        // Clearing sendType lets the user tap again after a network failure.
        sendType=1;
        SccToastUtils.showShortToast("验证码获取失败，请稍后重试");
    }

    /**
     * Required by LoginIView; this screen never requests a phone-code login.
     */
    @Override
    public void loginByPhoneSuccess(LoginEntity loginEntity) {

    }

    @Override
    public void loginByPhoneError(String msg) {
    }

    @Override
    public void getLoginCodeSuccess(BaseResult baseResult) {

    }

    @Override
    public void getLoginCodeError(String msg) {

    }

    @Override
    public void registerSuccess(SearchStuEntity entity) {
        hideLoadingView();
        // isRegister is cleared before the result is read, so both a rejected and an accepted
        // response let the user submit again.
        isRegister=false;
        if(entity.getCode()!=20000){
            sendType=1;
            if(!TextUtils.isEmpty(entity.getMessage())){
                SccToastUtils.showShortToast(entity.getMessage());
            }
        }else{
            SccToastUtils.showShortToast("注册成功");
            // Null or empty data means no students are bound. The code shows the loading view
            // again and logs in with the trimmed phone and password, leaving the other LoginBody
            // fields empty. The result arrives in pwdloginSuccess.
            if(entity.getData()==null||entity.getData().size()==0){//无绑定班级学生，直接登录
                showLoadingView("登录中...",null);
                SPUtils.getSPUtils().setAccount(phoneEd.getText().toString().trim());
                Presenter.pwdlogin(new LoginBody(phoneEd.getText().toString().trim(),"",
                        pwdEd.getText().toString().trim(),"",""));
            }else{//绑定班级学生
                // The students, the REGIST_STUDENT source, and the phone and password go to the
                // next screen. This activity stays open underneath.
                Intent intent = new Intent(this, ShowChildInfoActivity.class);
                intent.putParcelableArrayListExtra("stus", entity.getData());
                intent.putExtra("source", ChildInfoActivity.REGIST_STUDENT);
                intent.putExtra("phone",phoneEd.getText().toString().trim());
                intent.putExtra("pwd",pwdEd.getText().toString().trim());
                startActivity(intent);
            }
        }
    }

    @Override
    public void registerError(String msg) {
        hideLoadingView();
        isRegister=false;
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void pwdloginSuccess(LoginEntity loginBean) {
        // The loading view stays up through the success chain and is hidden here only on failure;
        // getUserDetailSuccess or getUserDetailError hides it otherwise.
        if(loginBean.getCode()!=20000){
            hideLoadingView();
            if(!TextUtils.isEmpty(loginBean.getMessage())){
                SccToastUtils.showShortToast(loginBean.getMessage());
            }
        }else{
            if(loginBean.data!=null){
                // Role type and token are stored before getUserDetail is called, so they are
                // already saved when that request starts.
                SPUtils.getSPUtils().setRuleType(loginBean.data.getRoleType());
                SPUtils.getSPUtils().setToken(loginBean.data.getToken());
                Presenter.getUserDetail();
            }else{
                hideLoadingView();
                SccToastUtils.showShortToast("登录失败，请稍后重试");
            }
        }
    }

    @Override
    public void pwdloginError(String msg) {
        SccToastUtils.showShortToast("登录失败，请稍后重试");
        hideLoadingView();
    }

    @Override
    public void getUserDetailSuccess(UserInfoEntity userInfo) {
        hideLoadingView();
        // If the code is 20000 but data is null, only the loading view is hidden and the activity
        // stays open.
        if(userInfo.getCode()!=20000){
            if(!TextUtils.isEmpty(userInfo.getMessage())){
                SccToastUtils.showShortToast(userInfo.getMessage());
            }
        }else{
            if(userInfo.data!=null){
                UserInfo userInfoData=userInfo.data;
                // 设置推送别名和标签
                HashSet<String> hashSet = new HashSet<>();
                // The alias and the single tag are both the snowflake id as a string, each set
                // with sequence number 1.
                hashSet.add(String.valueOf(userInfoData.getSnowFlakId()));
                JPushInterface.setAlias(RegisterActivity.this,1,String.valueOf(userInfoData.getSnowFlakId()));
                JPushInterface.setTags(RegisterActivity.this,1,hashSet);
                // The account is overwritten with the phone from the server, the user info is
                // saved, and stored students are cleared before navigating.
                SPUtils.getSPUtils().setAccount(userInfoData.getPhone());
                SPUtils.getSPUtils().setUserInfo(userInfoData);//用户信息
                SPUtils.getSPUtils().setAllStudents(null);//删除学生信息
                // A first login marks the profile as incomplete and goes to role selection.
                // Otherwise the profile is marked complete, MessageEvent(10,"") is posted, and the
                // home screen starts.
                if(userInfoData.isFirstLogin()){//第一次登录，选择角色，完善资料
                    SPUtils.getSPUtils().setPerfectInfo(false);
                    startActivity(new Intent(this, RoleActivity.class));
                }else{//直接进入首页
                    SPUtils.getSPUtils().setPerfectInfo(true);
                    EventBus.getDefault().post(new MessageEvent(10,""));
                    Intent intent = new Intent(this, HomeActivity.class);
                    // setFlags replaces any flags, then addFlags adds CLEAR_TOP. NEW_TASK with
                    // CLEAR_TASK empties the current task, so Back can't return to the login
                    // screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("loadSkin", true);
                    startActivity(intent);
                }
                // Runs on both branches, so this screen closes whichever next screen opens.
                finish();
            }
        }
    }

    @Override
    public void getUserDetailError(String msg) {
        hideLoadingView();
        SccToastUtils.showShortToast("登录失败，请稍后重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data starts a login. data itself is not read; the login
        // uses whatever the phone and password fields hold now.
        if (resultCode == RESULT_OK) {//返回后用注册的账号登录
            if(data!=null){
                showLoadingView("登录中...",null);
                SPUtils.getSPUtils().setAccount(phoneEd.getText().toString().trim());
                Presenter.pwdlogin(new LoginBody(phoneEd.getText().toString().trim(),"",
                        pwdEd.getText().toString().trim(),"",""));
            }
        }
    }
}
