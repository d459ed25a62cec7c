/*
 * Tests the registration screen against the server that AppTest provides, whose store the tests
 * read and check. One test checks that the local checks refuse bad input one rule at a time before
 * anything is sent. Others check the code request, a wrong code, and where a finished registration
 * leads. A new phone goes to role picking, and a phone the store links to children goes to
 * confirming them. The helpers act on the activity field, which each test sets, through fill or
 * directly, before typing or clicking.
 */
package com.dorratec.nyj.ui.login;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.defaultweb.WebActivity;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;
import com.dorratec.nyj.ui.login.activity.RoleActivity;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {
    /**
     * Null until a test or fill opens the screen; type and click both read it.
     */
    private RegisterActivity activity;

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        AppTest.click(activity.findViewById(id));
    }

    /**
     * Opens a fresh screen, ticks the agreement and requests a code. It then copies the code the
     * store recorded for the phone and enters a matching 9-character password twice, so only the
     * login press remains. The phone must be one the store accepts for a code; 13900000000 is
     * refused as already registered.
     */
    private void fill(String phone) {
        activity = Robolectric.setupActivity(RegisterActivity.class);
        type(R.id.register_input_phone, phone);
        ((CheckBox) activity.findViewById(R.id.protocol_check)).setChecked(true);
        click(R.id.regist_get_code);
        // The code is read from registerCodes only after this toast, so the request has been
        // served and the lookup does not miss it.
        waitForToast("验证码已发送");
        type(R.id.regist_input_code, server.store.registerCodes.get(phone));
        type(R.id.regist_input_pwd, "secret123");
        type(R.id.regist_input_new_pwd, "secret123");
    }

    @Test
    public void newUserRegistersLogsInAndPicksARole() {
        fill("13612340001");
        // A sent code leaves the send button disabled, unlike the refused request in
        // refusedCodeRequestLetsTheButtonSendAgain.
        assertFalse(activity.findViewById(R.id.regist_get_code).isEnabled());
        click(R.id.login_bt);
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleActivity.class.getName(), next.getComponent().getClassName());
        // A finished registration must leave a token and the user's phone in SPUtils. The store
        // must also mark the first login as done.
        assertTrue(SPUtils.getSPUtils().getToken().length() > 0);
        assertEquals("13612340001", SPUtils.getSPUtils().getUserInfo().getPhone());
        assertFalse(server.store.userByPhone("13612340001").firstLogin);
    }

    @Test
    public void phoneWithRecordedChildrenGoesOnToConfirmThem() {
        // The store is expected to hold one child for this phone, in 初一(1)班. That sends
        // registration to ShowChildInfoActivity with the children and the password instead of to
        // RoleActivity.
        fill("13800000003");
        click(R.id.login_bt);
        // Peeks rather than takes, so the intent stays queued for the getNextStartedActivity call
        // that follows.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowChildInfoActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<StudentOperationsBean> children = next.getParcelableArrayListExtra("stus");
        assertEquals(1, children.size());
        assertEquals("初一(1)班", children.get(0).getDataClassName());
        assertEquals("secret123", next.getStringExtra("pwd"));
    }

    @Test
    public void protocolLinksOpenTheServedPages() throws Exception {
        activity = Robolectric.setupActivity(RegisterActivity.class);
        click(R.id.protocol_prive);
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The privacy link is expected to use web_type 7, and the service-text link web_type 3.
        assertEquals(7, web.getIntExtra("web_type", 0));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // Takes the web view as the first child of the content frame, so WebActivity must set it
        // as its top view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Fetches the loaded URL for real. The \A delimiter makes Scanner return the whole body as
        // one token, which must contain 隐私政策.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("隐私政策"));
        }
        click(R.id.protocol_text);
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("web_type", 0));
    }

    /**
     * Each press is expected to report only the first unmet rule, in this order: phone, phone
     * format, agreement, code, password, 8 to 20 characters ("short" has 5), confirmation, then
     * match. The final check proves none of it reached the store.
     */
    @Test
    public void inputIsCheckedInOrderBeforeAnythingIsSent() {
        activity = Robolectric.setupActivity(RegisterActivity.class);
        click(R.id.login_bt);
        assertEquals("请输入手机号", lastToast());
        type(R.id.register_input_phone, "12345678901");
        click(R.id.login_bt);
        assertEquals("手机号码不正确", lastToast());
        type(R.id.register_input_phone, "13612340002");
        click(R.id.login_bt);
        assertEquals("请同意《用户服务协议与隐私政策》", lastToast());
        // Tapping the agreement row is expected to tick it, as setChecked does in fill.
        click(R.id.protocol_ll);
        click(R.id.login_bt);
        assertEquals("请输入验证码", lastToast());
        type(R.id.regist_input_code, "123456");
        click(R.id.login_bt);
        assertEquals("请输入登录密码", lastToast());
        type(R.id.regist_input_pwd, "short");
        click(R.id.login_bt);
        assertEquals("请输入8~20位密码", lastToast());
        type(R.id.regist_input_pwd, "longenough");
        click(R.id.login_bt);
        assertEquals("请再次输入新的登录密码", lastToast());
        type(R.id.regist_input_new_pwd, "different1");
        click(R.id.login_bt);
        assertEquals("两次输入的密码不一致", lastToast());
        assertNull(server.store.userByPhone("13612340002"));
    }

    @Test
    public void wrongCodeIsRefusedAndTheScreenStays() {
        fill("13612340003");
        // Picks a code sure to differ from the real one: 000000, or 111111 when 000000 is the real
        // code.
        type(R.id.regist_input_code, "000000".equals(server.store.registerCodes.get("13612340003")) ? "111111" : "000000");
        click(R.id.login_bt);
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
        assertNull(server.store.userByPhone("13612340003"));
    }

    @Test
    public void refusedCodeRequestLetsTheButtonSendAgain() {
        activity = Robolectric.setupActivity(RegisterActivity.class);
        type(R.id.register_input_phone, "13900000000");
        click(R.id.protocol_ll);
        click(R.id.regist_get_code);
        // The store already has a user for this phone, so the request is refused and the button
        // must become usable again.
        waitForToast("该手机号已注册");
        assertTrue(activity.findViewById(R.id.regist_get_code).isEnabled());
        type(R.id.register_input_phone, "13612340004");
        click(R.id.regist_get_code);
        waitForToast("验证码已发送");
        assertTrue(server.store.registerCodes.containsKey("13612340004"));
    }
}
