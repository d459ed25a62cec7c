/*
 * Tests the screen where a newly registered parent confirms the children the store records under
 * the phone. openAfterRegistering builds the same extras registration sends: the children
 * converted from the store, source REGIST_STUDENT, the phone and the password. Rows let the user
 * select children and fill only their empty school, grade and class fields, through
 * FindSchoolActivity and option-picker dialogs. Next goes to RoleActivity, and picking a role must
 * link the selected students, set the identity and open HomeActivity in a new cleared task. The
 * list field is shared by the helpers and set on opening.
 */
package com.dorratec.nyj.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.HomeActivity;
import com.dorratec.nyj.ui.login.activity.ChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.FindSchoolActivity;
import com.dorratec.nyj.ui.login.activity.RoleActivity;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.stub.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1200dp-tall screen lets the list lay out more rows at once, which cell needs, since
 * findViewHolderForAdapterPosition gives null for rows not laid out.
 */
@Config(qualifiers = "h1200dp")
public class ShowChildInfoActivityTest extends AppTest {
    private ShowChildInfoActivity activity;
    private RecyclerView list;

    /** Opens the screen as registration does for a phone with recorded children. */
    private Store.User openAfterRegistering(String phone) {
        // Reuses the store's user for the phone or adds one. Its password secret123 matches the
        // pwd extra, so both sides agree.
        Store.User user = server.store.userByPhone(phone);
        if (user == null) {
            user = new Store.User();
            user.id = server.store.nextId();
            user.phone = phone;
            user.password = "secret123";
            server.store.users.add(user);
        }
        ArrayList<StudentOperationsBean> children = new ArrayList<>();
        // Children are picked by guardianPhone and built through the store's studentView and
        // StubServer.GSON.
        for (JsonObject student : server.store.students) {
            if (student.get("guardianPhone").getAsString().equals(phone)) {
                children.add(com.dorratec.stub.StubServer.GSON.fromJson(server.store.studentView(student), StudentOperationsBean.class));
            }
        }
        Intent intent = new Intent().putParcelableArrayListExtra("stus", children)
                .putExtra("source", ChildInfoActivity.REGIST_STUDENT).putExtra("phone", phone).putExtra("pwd", "secret123");
        activity = Robolectric.buildActivity(ShowChildInfoActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.search_child_rl);
        // Runs the main looper's queued work so the rows are in place before cell reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return user;
    }

    /**
     * Throws a NullPointerException if the row has no bound view holder.
     */
    private View cell(int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void registeringParentConfirmsChildrenPicksARoleAndLandsHome() {
        Store.User user = openAfterRegistering("13800000001");
        // Both rows are selected, so both students must be linked at the end.
        clickRowItem(list, 0);
        clickRowItem(list, 1);
        click(cell(1, R.id.item_stu_class));
        waitFor(() -> Pickers.shown() != null);
        // Row 1's school and grade are recorded, so its class picker offers just the two classes
        // of 一年级.
        assertEquals(Arrays.asList("一年级(1)班", "一年级(2)班"), Arrays.asList(Pickers.shown()));
        Pickers.pick(1);
        assertEquals("一年级(2)班", ((TextView) cell(1, R.id.item_stu_class)).getText().toString());
        click(activity.findViewById(R.id.search_child_next));
        Intent role = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleActivity.class.getName(), role.getComponent().getClassName());
        RoleActivity roles = Robolectric.buildActivity(RoleActivity.class, role).setup().get();
        RecyclerView roleList = roles.findViewById(R.id.role_rv);
        waitFor(() -> roleList.getAdapter().getItemCount() == 7);
        roleList.measure(0, 0);
        roleList.layout(0, 0, 320, 2000);
        clickRowItem(roleList, 1);
        click(roles.findViewById(R.id.next));
        // No result is handed back by hand, so this screen must learn the role from RoleActivity
        // itself before it links and opens home.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masks out both flags and requires both to be set.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, home.getFlags() & newTask);
        // Students 1 and 2 are linked, and identity 2 matches role row 1. Student 2 keeps the
        // class picked in the dialog as classId 102.
        assertEquals(Arrays.asList(1, 2), user.studentIds);
        assertEquals(Integer.valueOf(2), user.identityType);
        assertEquals(102, server.store.student(2).get("classId").getAsInt());
        assertTrue(SPUtils.getSPUtils().getToken().length() > 0);
        // Starting HomeActivity with this intent checks that the home screen sets up after
        // linking.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void noneOfTheseLogsInWithoutLinking() {
        Store.User user = openAfterRegistering("13800000009");
        // Logs in and goes home without linking any child.
        click(activity.findViewById(R.id.search_child_add));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user.studentIds.isEmpty());
    }

    /**
     * This phone's child has no school recorded. Grade before school and class before grade are
     * both refused with a toast. A school result opens six grades, index 2 leads to 三年级 classes,
     * and picking a second school must blank grade and class again. The empty class then blocks
     * next.
     */
    @Test
    public void onlyEmptyFieldsCanBeChosenAndANewSchoolClearsGradeAndClass() {
        openAfterRegistering("13800000002");
        click(cell(0, R.id.item_stu_grade));
        assertEquals("请选择学校", lastToast());
        click(cell(0, R.id.item_stu_adress));
        ShadowActivity.IntentForResult find = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FindSchoolActivity.class.getName(), find.intent.getComponent().getClassName());
        // Hands back result 100 the way FindSchoolActivity does in FindSchoolActivityTest.
        shadowOf(activity).receiveResult(find.intent, 100, new Intent().putExtra("schoolName", "实验小学")
                .putExtra("schoolLevel", 1).putExtra("schoolId", 1));
        assertEquals("实验小学", ((TextView) cell(0, R.id.item_stu_adress)).getText().toString());
        click(cell(0, R.id.item_stu_class));
        assertEquals("请选择年级", lastToast());
        click(cell(0, R.id.item_stu_grade));
        // A level-1 school offers six grades; index 2, the third, leads to classes starting with
        // 三年级.
        waitFor(() -> Pickers.shown() != null && Pickers.shown().length == 6);
        Pickers.pick(2);
        click(cell(0, R.id.item_stu_class));
        waitFor(() -> Pickers.shown() != null && Pickers.shown()[0].startsWith("三年级"));
        Pickers.pick(0);
        assertEquals("三年级(1)班", ((TextView) cell(0, R.id.item_stu_class)).getText().toString());
        click(cell(0, R.id.item_stu_adress));
        find = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(find.intent, 100, new Intent().putExtra("schoolName", "育才小学")
                .putExtra("schoolLevel", 1).putExtra("schoolId", 2));
        assertEquals("", ((TextView) cell(0, R.id.item_stu_grade)).getText().toString());
        assertEquals("", ((TextView) cell(0, R.id.item_stu_class)).getText().toString());
        clickRowItem(list, 0);
        click(activity.findViewById(R.id.search_child_next));
        assertEquals("请选择班级", lastToast());
    }

    /**
     * This phone's first child already has school and grade, so tapping them must open neither a
     * screen nor a dialog. Next with no child selected is refused.
     */
    @Test
    public void recordedFieldsStayAndSomeChildMustBeChosen() {
        openAfterRegistering("13800000001");
        click(cell(0, R.id.item_stu_adress));
        click(cell(0, R.id.item_stu_grade));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        click(activity.findViewById(R.id.search_child_next));
        assertEquals("至少选择一个孩子", lastToast());
    }
}
