/*
 * Tests the child search screen. The name and an 18-character ID number are checked locally first.
 * For a logged-in user, a match comes back as RESULT_OK with the bean under "child". No match
 * toasts and starts AddChildInfoActivity for result with request code 10010 and the typed name. A
 * token the server does not know is cleared, and the login screen opens with
 * FLAG_ACTIVITY_CLEAR_TASK set.
 */
package com.dorratec.nyj.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.login.activity.AddChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;
import com.dorratec.nyj.ui.login.activity.SearchChildNewActivity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchChildNewActivityTest extends AppTest {
    /**
     * Set by query or by a test; the later clicks and result checks read it.
     */
    private SearchChildNewActivity activity;

    /**
     * Opens a fresh screen for each call, so fields typed by an earlier query do not carry over.
     */
    private void query(String name, String idNumber) {
        activity = Robolectric.setupActivity(SearchChildNewActivity.class);
        ((EditText) activity.findViewById(R.id.search_child_input_name)).setText(name);
        ((EditText) activity.findViewById(R.id.search_child_input_code)).setText(idNumber);
        click(activity.findViewById(R.id.search_child_next));
    }

    @Test
    public void aMatchIsReturnedToTheCaller() {
        // This phone is expected to guard a child with the ID number below, in 三年级(1)班.
        loginAs("13700000004");
        query("张三", "110101201504040044");
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Read as a Serializable here but as a Parcelable list in RegisterActivityTest, so
        // StudentOperationsBean must be both.
        StudentOperationsBean child = (StudentOperationsBean) shadowOf(activity).getResultIntent().getSerializableExtra("child");
        assertEquals("三年级(1)班", child.getDataClassName());
    }

    @Test
    public void noMatchOpensAddChildWithTheName() {
        loginAs("13700000004");
        // Differs from the matching ID number only in the last digit, so nothing matches.
        query("张三", "110101201504040045");
        waitForToast("暂无可添加的孩子");
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddChildInfoActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(10010, next.requestCode);
        assertEquals("张三", next.intent.getStringExtra("nameStr"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nameAndAnEighteenCharacterNumberAreNeeded() {
        query("", "110101201504040044");
        assertEquals("请输入姓名", lastToast());
        ((EditText) activity.findViewById(R.id.search_child_input_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.search_child_input_code)).setText("");
        click(activity.findViewById(R.id.search_child_next));
        assertEquals("请输入身份证号码", lastToast());
        ((EditText) activity.findViewById(R.id.search_child_input_code)).setText("11010120150404004");
        click(activity.findViewById(R.id.search_child_next));
        assertEquals("身份证号错误", lastToast());
        // None of the three refusals may start another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownTokenIsClearedAndLoginOpens() {
        // No loginAs here: the token is one the server never issued.
        SPUtils.getSPUtils().setToken("no-longer-valid");
        query("张三", "110101201504040044");
        waitFor(activity::isFinishing);
        assertEquals("登录已失效，请重新登录", lastToast());
        assertEquals("", SPUtils.getSPUtils().getToken());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), login.getComponent().getClassName());
        // The clear-task bit must be set so the login screen replaces the whole task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
