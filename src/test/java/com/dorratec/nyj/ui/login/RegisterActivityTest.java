package com.dorratec.nyj.ui.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;
import com.dorratec.nyj.ui.login.activity.RoleActivity;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {

    private RegisterActivity fill(String phone) {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        ((EditText) activity.findViewById(R.id.register_input_phone)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.protocol_check)).setChecked(true);
        activity.findViewById(R.id.regist_get_code).performClick();
        waitForToast("验证码已发送");
        ((EditText) activity.findViewById(R.id.regist_input_code)).setText(server.store.registerCodes.get(phone));
        ((EditText) activity.findViewById(R.id.regist_input_pwd)).setText("secret123");
        ((EditText) activity.findViewById(R.id.regist_input_new_pwd)).setText("secret123");
        return activity;
    }

    @Test
    public void newUserRegistersLogsInAndPicksARole() {
        RegisterActivity activity = fill("13612340001");
        assertFalse(activity.findViewById(R.id.regist_get_code).isEnabled());
        activity.findViewById(R.id.login_bt).performClick();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPUtils.getSPUtils().getToken().length() > 0);
        assertEquals("13612340001", SPUtils.getSPUtils().getUserInfo().getPhone());
    }

    @Test
    public void phoneWithRecordedChildrenGoesOnToConfirmThem() {
        RegisterActivity activity = fill("13800000001");
        activity.findViewById(R.id.login_bt).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowChildInfoActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<StudentOperationsBean> children = next.getParcelableArrayListExtra("stus");
        assertEquals(2, children.size());
        assertEquals("王小明", children.get(0).getName());
        assertEquals("secret123", next.getStringExtra("pwd"));
    }
}
