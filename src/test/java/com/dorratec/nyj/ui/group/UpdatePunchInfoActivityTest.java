/*
 * These tests check that UpdatePunchInfoActivity lets only the poster of a check-in task change
 * it, using the login and view helpers of AddClassGroupContentActivityTest. The task is put into
 * the store directly as a post owned by the teacher. One intent carrying its title, content and id
 * opens the screen first as a parent, then as the teacher.
 */
package com.dorratec.nyj.ui.group;

import android.app.Activity;
import android.content.Intent;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.activity.UpdatePunchInfoActivity;
import com.dorratec.stub.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.dorratec.nyj.ui.group.AddClassGroupContentActivityTest.logIn;
import static com.dorratec.nyj.ui.group.AddClassGroupContentActivityTest.tap;
import static com.dorratec.nyj.ui.group.AddClassGroupContentActivityTest.text;
import static com.dorratec.nyj.ui.group.AddClassGroupContentActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class UpdatePunchInfoActivityTest extends AppTest {

    @Test
    public void posterEditsTitleAndContent() {
        Store.User teacher = logIn(TEACHER);
        // The post is built as a JsonObject and added to the store by hand. The final assertions
        // read this same object, so a successful save must update it in place.
        JsonObject task = new JsonObject();
        task.addProperty("id", server.store.nextId());
        task.addProperty("userId", teacher.id);
        task.addProperty("clockFlag", 1);
        task.addProperty("title", "跳绳");
        task.addProperty("content", "每天跳绳100下");
        server.store.posts.add(task);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePunchInfoActivity.class)
                .putExtra("title", "跳绳").putExtra("content", "每天跳绳100下").putExtra("id", task.get("id").getAsInt());

        logIn(AddClassGroupContentActivityTest.PARENT);
        // A parent's save is rejected by the server with a toast, and the screen stays open.
        UpdatePunchInfoActivity other = Robolectric.buildActivity(UpdatePunchInfoActivity.class, intent).setup().get();
        tap(other, R.id.tv_save);
        waitForToast("只能修改自己发布的内容");
        assertFalse(other.isFinishing());

        logIn(TEACHER);
        // For the teacher, both fields start filled from the intent extras. Clearing both blocks
        // saving, while valid values finish the screen with RESULT_OK and a success toast.
        UpdatePunchInfoActivity activity = Robolectric.buildActivity(UpdatePunchInfoActivity.class, intent).setup().get();
        assertEquals("跳绳", text(activity, R.id.et_title));
        assertEquals("每天跳绳100下", text(activity, R.id.et_content));
        type(activity, R.id.et_title, "");
        type(activity, R.id.et_content, "");
        tap(activity, R.id.tv_save);
        assertEquals("请您输入内容", lastToast());
        type(activity, R.id.et_title, "跳绳打卡");
        type(activity, R.id.et_content, "每天跳绳200下");
        tap(activity, R.id.tv_save);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("修改成功", lastToast());
        assertEquals("跳绳打卡", task.get("title").getAsString());
        assertEquals("每天跳绳200下", task.get("content").getAsString());
    }
}
