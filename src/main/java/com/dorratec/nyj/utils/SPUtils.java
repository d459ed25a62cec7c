/*
 * Holds the stored login state in one private SharedPreferences file. The preferences reference is
 * static and set by init, while the shared instance holds the Gson used to store objects as JSON
 * strings through putObject and getObject. Every write uses apply(), which updates the in-memory
 * values at once and writes to disk in the background.
 */
package com.dorratec.nyj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratec.nyj.ui.login.entity.ClassInfoBean;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.ui.login.entity.UserInfo;
import com.google.gson.Gson;

import java.util.List;

/**
 * The stored login state, in SharedPreferences; objects are kept as JSON. init is called by
 * MyApplication.
 */
public class SPUtils {
    private static final String TOKEN = "token";
    private static final String CURRENT_STUDENT = "current_student";
    private static final String ALL_STUDENTS = "all_students";
    private static final String RULE_NUM = "rule_num";
    private static final String RULE_TYPE = "rule_type";
    private static final String ACCOUNT = "account";
    private static final String USER_INFO = "user_info";
    private static final String PERFECT_INFO = "perfect_info";
    private static final String CURRENT_GRADE = "current_grade";

    private static final SPUtils spUtils = new SPUtils();
    /**
     * Every accessor throws NullPointerException until init has assigned this field.
     */
    private static SharedPreferences preferences;
    private final Gson gson = new Gson();

    public static void init(Context context) {
        preferences = context.getSharedPreferences("nyj", Context.MODE_PRIVATE);
    }

    public static SPUtils getSPUtils() {
        return spUtils;
    }

    private void putObject(String key, Object value) {
        // Passing null to putString is the same as removing the key, so a later getObject returns
        // null for it.
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    private <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // Gson parse errors are not caught, so a malformed stored string makes the getter throw.
        return json == null ? null : gson.fromJson(json, type);
    }

    public String getToken() {
        // Returns an empty string rather than null when no token is stored, so callers test for
        // emptiness.
        return preferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    public StudentOperationsBean getCurrentStudent() {
        return getObject(CURRENT_STUDENT, StudentOperationsBean.class);
    }

    public void setCurrentStudent(StudentOperationsBean student) {
        putObject(CURRENT_STUDENT, student);
    }

    public void setAllStudents(List<StudentOperationsBean> students) {
        putObject(ALL_STUDENTS, students);
    }

    public void setRuleNum(int ruleNum) {
        preferences.edit().putInt(RULE_NUM, ruleNum).apply();
    }

    /**
     * @return 0 parent, 1 teacher.
     */
    public int getRuleType() {
        // The default of 0 means a fresh install reads as a parent.
        return preferences.getInt(RULE_TYPE, 0);
    }

    public void setRuleType(int ruleType) {
        preferences.edit().putInt(RULE_TYPE, ruleType).apply();
    }

    public void setAccount(String account) {
        preferences.edit().putString(ACCOUNT, account).apply();
    }

    public UserInfo getUserInfo() {
        return getObject(USER_INFO, UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        putObject(USER_INFO, userInfo);
    }

    public void setPerfectInfo(boolean perfectInfo) {
        preferences.edit().putBoolean(PERFECT_INFO, perfectInfo).apply();
    }

    /**
     * The class a teacher is working in.
     */
    public ClassInfoBean getCurrentGrade() {
        return getObject(CURRENT_GRADE, ClassInfoBean.class);
    }

    public void setCurrentGrade(ClassInfoBean classInfo) {
        putObject(CURRENT_GRADE, classInfo);
    }
}
