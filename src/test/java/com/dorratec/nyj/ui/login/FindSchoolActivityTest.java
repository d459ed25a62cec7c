/*
 * Tests the school search screen. An empty search must toast a prompt. Searching "小学" must fill a
 * first page of 20 rows, and one load-more must bring the list to 22. Tapping the last row must
 * finish the screen with result code 100 and that school's name, id and level as extras.
 */
package com.dorratec.nyj.ui.login;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.login.activity.FindSchoolActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FindSchoolActivityTest extends AppTest {
    @Test
    public void searchPagesThroughSchoolsAndReturnsTheOneTapped() {
        FindSchoolActivity activity = Robolectric.setupActivity(FindSchoolActivity.class);
        RecyclerView list = activity.findViewById(R.id.find_school_rv);
        click(activity.findViewById(R.id.find_school_search));
        assertEquals("请输入学校名称", lastToast());
        ((EditText) activity.findViewById(R.id.find_school_input)).setText("小学");
        click(activity.findViewById(R.id.find_school_search));
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout more = activity.findViewById(R.id.find_school_srl);
        // autoLoadMore reports whether it started a load, so true here means the second page was
        // requested.
        assertTrue(more.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        // Once all 22 schools are shown, a further load-more is expected to start nothing.
        assertFalse(more.autoLoadMore());
        // Robolectric gives the list no layout pass by itself. Measuring and laying it out in a
        // 2000-pixel-tall box binds row 21, without which findViewHolderForAdapterPosition would
        // return null.
        list.scrollToPosition(21);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        click(list.findViewHolderForAdapterPosition(21).itemView);
        assertEquals(100, shadowOf(activity).getResultCode());
        Intent school = shadowOf(activity).getResultIntent();
        assertEquals("城东第二十小学", school.getStringExtra("schoolName"));
        // The id is 24 while the tapped position is 21, so the result must carry the school's own
        // id rather than the row index.
        assertEquals(24, school.getIntExtra("schoolId", -1));
        assertEquals(1, school.getIntExtra("schoolLevel", -1));
        assertTrue(activity.isFinishing());
    }
}
