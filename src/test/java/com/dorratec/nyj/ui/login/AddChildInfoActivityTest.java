/*
 * These tests cover the add-child form. Confirm asks for each missing field in screen order. A new
 * child is created and made current, while a child already on record for the chosen class is
 * offered for confirmation instead. The name field filters what is typed. Grade and class are
 * chosen through the package's Pickers helper, and the school through a faked activity result.
 * Each test registers with EventBus only just before the final confirm, so events holds only what
 * that confirm posts.
 */
package com.dorratec.nyj.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.login.activity.AddChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.ChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.stub.Store;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddChildInfoActivityTest extends AppTest {
    /**
     * Collects the MessageEvents posted while this test object is registered with EventBus.
     */
    private final List<MessageEvent> events = new ArrayList<>();
    private AddChildInfoActivity activity;

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /**
     * Clicks confirm and checks that the toast asks for the expected next field.
     */
    private void confirm(String expectedToast) {
        click(activity.findViewById(R.id.confirm_child_next));
        assertEquals(expectedToast, lastToast());
    }

    /** Fills the form in screen order up to the class, checking that confirm asks for each field in turn. */
    private void fill(String name, int gradeIndex, int classIndex) {
        activity = Robolectric.setupActivity(AddChildInfoActivity.class);
        confirm("请选择性别");
        click(activity.findViewById(R.id.add_child_sex_girl));
        confirm("请填写孩子姓名");
        ((EditText) activity.findViewById(R.id.add_child_name)).setText(name);
        confirm("请选择就读学校");
        click(activity.findViewById(R.id.add_child_school));
        ShadowActivity.IntentForResult find = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(204, find.requestCode);
        // Returns the school search result with result code 100 and the chosen school's name,
        // level and id.
        shadowOf(activity).receiveResult(find.intent, 100, new Intent().putExtra("schoolName", "实验小学")
                .putExtra("schoolLevel", 1).putExtra("schoolId", 1));
        confirm("请选择所在年级");
        click(activity.findViewById(R.id.add_child_grade));
        waitFor(() -> Pickers.shown() != null);
        Pickers.pick(gradeIndex);
        confirm("请选择所在班级");
        click(activity.findViewById(R.id.add_child_class));
        // Waits until the picker lists class names, not the grade list it showed before.
        waitFor(() -> Pickers.shown() != null && Pickers.shown()[0].endsWith("(1)班"));
        Pickers.pick(classIndex);
    }

    @Test
    public void aNewChildIsAddedToTheAccount() {
        Store.User parent = server.store.userByPhone("13700000005");
        // identityType is 4 only during login and is cleared afterwards. The later assertion
        // therefore shows that adding the child sets it back to 4.
        parent.identityType = 4;
        loginAs("13700000005");
        parent.identityType = null;
        fill("小美", 2, 1);
        assertEquals("三年级(2)班", ((TextView) activity.findViewById(R.id.add_child_class)).getText().toString());
        EventBus.getDefault().register(this);
        click(activity.findViewById(R.id.confirm_child_next));
        waitFor(activity::isFinishing);
        // Success posts a MessageEvent with code 3 and stores the child as the parent's second
        // student, with gender 2 from the girl button. The child also becomes the current student.
        assertEquals(3, events.get(0).getCode());
        JsonObject added = server.store.student(parent.studentIds.get(1));
        assertEquals("小美", added.get("name").getAsString());
        assertEquals(132, added.get("classId").getAsInt());
        assertEquals(2, added.get("gender").getAsInt());
        assertEquals(Integer.valueOf(4), parent.identityType);
        assertEquals("小美", SPUtils.getSPUtils().getCurrentStudent().getName());
    }

    @Test
    public void aRecordedChildOfTheClassIsOfferedForConfirmation() {
        Store.User parent = loginAs("13700000006");
        // This name, with grade index 2 and class index 0, matches a child already on record.
        // Confirm offers that child instead of creating a new one.
        fill("张三", 2, 0);
        click(activity.findViewById(R.id.confirm_child_next));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult confirm = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShowChildInfoActivity.class.getName(), confirm.intent.getComponent().getClassName());
        // The offer opens for result code 1000 with source ADD_STUDENT_MY and the matching
        // students. The form stays open while the offer is shown.
        assertEquals(1000, confirm.requestCode);
        assertEquals(ChildInfoActivity.ADD_STUDENT_MY, confirm.intent.getIntExtra("source", 0));
        ArrayList<StudentOperationsBean> offered = confirm.intent.getParcelableArrayListExtra("stus");
        assertEquals("110101201504040044", offered.get(0).getIdCard());
        assertFalse(activity.isFinishing());
        ShowChildInfoActivity offer = Robolectric.buildActivity(ShowChildInfoActivity.class, confirm.intent).setup().get();
        RecyclerView list = offer.findViewById(R.id.search_child_rl);
        // Idles the main looper so the offer list is bound before its first row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        clickRowItem(list, 0);
        EventBus.getDefault().register(this);
        click(offer.findViewById(R.id.search_child_next));
        waitFor(offer::isFinishing);
        // Confirming the offer returns result code 106, which also finishes the form. Student 4 is
        // linked to the parent and becomes the current student.
        assertEquals(106, shadowOf(offer).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals(3, events.get(0).getCode());
        assertTrue(parent.studentIds.contains(4));
        assertEquals("张三", SPUtils.getSPUtils().getCurrentStudent().getName());
    }

    @Test
    public void theNameTakesOnlyLettersAndChineseUpToNine() {
        activity = Robolectric.setupActivity(AddChildInfoActivity.class);
        EditText name = activity.findViewById(R.id.add_child_name);
        // A digit makes the whole text be rejected, leaving it empty, while letters-only text is
        // cut to nine characters.
        name.setText("王小明1");
        assertEquals("", name.getText().toString());
        name.setText("abcdefghijkl");
        assertEquals("abcdefghi", name.getText().toString());
    }
}
