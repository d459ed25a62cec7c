/*
 * Tests the role picker, which loads 7 roles and changes its result by the source extra. For
 * source 0 the chosen role is posted on the default EventBus as a MessageEvent with code 10000 and
 * the role id, and the screen stays open. For ChildInfoActivity.CHANGE_ROLE it returns result 102
 * with the role's name and id, then finishes. The test instance subscribes itself to the bus only
 * while it clicks.
 */
package com.dorratec.nyj.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.login.activity.ChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.RoleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RoleActivityTest extends AppTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /**
     * Waits for all 7 roles, then lays the list out in a tall box so clickRowItem finds bound
     * rows.
     */
    private RoleActivity open(int source) {
        RoleActivity activity = Robolectric.buildActivity(RoleActivity.class,
                new Intent().putExtra("source", source)).setup().get();
        RecyclerView list = activity.findViewById(R.id.role_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return activity;
    }

    @Test
    public void pickingARolePostsItForTheScreenThatAsked() {
        RoleActivity activity = open(0);
        EventBus.getDefault().register(this);
        try {
            clickRowItem(activity.findViewById(R.id.role_rv), 1);
            click(activity.findViewById(R.id.next));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals(10000, events.get(0).getCode());
        // Row 1 gives role id 2 here, and row 0 gives id 1 (爸爸) in the next test, so for these
        // rows the id is position plus one.
        assertEquals(2, events.get(0).getObject());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changingTheRoleReturnsItAsResult102() {
        RoleActivity activity = open(ChildInfoActivity.CHANGE_ROLE);
        clickRowItem(activity.findViewById(R.id.role_rv), 0);
        click(activity.findViewById(R.id.next));
        assertEquals(102, shadowOf(activity).getResultCode());
        assertEquals("爸爸", shadowOf(activity).getResultIntent().getStringExtra("roleName"));
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("roleId", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicking row 3 then row 5 must leave only row 5, 外婆, selected, found by its white text. The
     * result stays canceled because source 0 returns none.
     */
    @Test
    public void nextStaysOffUntilOneRoleIsPickedAndOnlyOneStaysSelected() {
        RoleActivity activity = open(0);
        TextView next = activity.findViewById(R.id.next);
        assertFalse(next.isEnabled());
        RecyclerView list = activity.findViewById(R.id.role_rv);
        clickRowItem(list, 3);
        clickRowItem(list, 5);
        assertTrue(next.isEnabled());
        assertEquals("完成", next.getText().toString());
        int selected = 0;
        for (int i = 0; i < 7; i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.role_name);
            if (name.getCurrentTextColor() == activity.getColor(R.color.white)) {
                selected++;
                assertEquals("外婆", name.getText().toString());
            }
        }
        assertEquals(1, selected);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
