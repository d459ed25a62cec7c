/*
 * Drives the screen that lists one group's punch-ins for one day against the server store filled
 * by the PunchTest helpers. Each test logs in, seeds a task and punch-ins, and opens the screen
 * through open with the task, group and date. It then waits for the adapters to fill before
 * clicking rows and checking row text, server state or the next started activity. A record's
 * createTime is now minus an hour plus nextId(), so later records sort higher and row 0 is the
 * newest. doneList is the shared step that waits for the done list and switches to it.
 */
package com.dorratec.nyj.ui.group;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.activity.GroupReviewNewVideoActivity;
import com.dorratec.nyj.ui.group.activity.ParentPunchDetailActivity;
import com.dorratec.nyj.ui.group.activity.PunchClockListActivity;
import com.dorratec.nyj.ui.group.entity.GroupMainItemBean;
import com.dorratec.nyj.ui.group.entity.ImageViewInfo;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PunchClockListActivityTest extends PunchTest {

    /**
     * Passes the task id as circleId along with the group and date; setup() takes the activity
     * through create, start and resume, so its views exist when this returns.
     */
    static PunchClockListActivity open(int task, int group, String date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchClockListActivity.class)
                .putExtra("circleId", task).putExtra("groupId", group).putExtra("dateTime", date)
                .putExtra("isSelf", true).putExtra("isShowBottom", true);
        return Robolectric.buildActivity(PunchClockListActivity.class, intent).setup().get();
    }

    /**
     * Waits until the done list's adapter holds rows entries, then clicks the
     * punch_list_not_punched view, which the first test shows hides the not-done list.
     */
    static RecyclerView doneList(FragmentActivity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.rv_complete_punch_the_clock);
        waitFor(() -> count(list) == rows);
        click(activity.findViewById(R.id.punch_list_not_punched));
        return list;
    }

    @Test
    public void showsOneGroupsDoneAndNotDoneListsOfTheDay() {
        loginAs(TEACHER);
        // The task started a day ago, ends in three days and covers groups 1 and 2; only group 1
        // is opened below.
        int task = task(1, 3, "读书", 1, 2);
        punch(task, "13700000004", day(0), "第一次");
        punch(task, "13700000004", day(0), "继续打卡");
        // Neither of these two records shows among the done rows, which hold only the two by the
        // first phone.
        punch(task, "13700000006", day(0), "另一组");
        punch(task, "13700000005", day(-1), "昨天");
        PunchClockListActivity activity = open(task, 1, day(0));
        RecyclerView notDone = activity.findViewById(R.id.rv_not_punch_the_clock);
        waitFor(() -> count(notDone) == 1);
        // Two done records by one phone still give (1), so the count is not a count of records.
        assertEquals("(1)", text(activity.getWindow().getDecorView(), R.id.punch_list_checked_in_count));
        assertEquals("赵四家长", text(row(notDone, 0, R.id.item_name), R.id.item_name));
        RecyclerView done = doneList(activity, 2);
        assertEquals(View.GONE, notDone.getVisibility());
        assertEquals("(1)", text(activity.getWindow().getDecorView(), R.id.punch_list_not_punched_count));
        // The second punch got the larger createTime, so it heads the list.
        assertEquals("继续打卡", text(row(done, 0, R.id.item_content), R.id.item_content));
        assertEquals("第一次", text(row(done, 1, R.id.item_content), R.id.item_content));
    }

    @Test
    public void loadsMorePagesUntilTheTotal() {
        loginAs(TEACHER);
        int task = task(0, 3, "口算", 1);
        // Twelve records alternate between two phones; the first page shows 10 of them, newest
        // first.
        for (int i = 0; i < 12; i++) {
            punch(task, i % 2 == 0 ? "13700000004" : "13700000005", day(0), "第" + i + "条");
        }
        PunchClockListActivity activity = open(task, 1, day(0));
        RecyclerView done = doneList(activity, 10);
        SmartRefreshLayout more = activity.findViewById(R.id.srl);
        // Asks for the next page with no delay, a 10 ms animation, drag rate 1 and not
        // animation-only; true means a load started.
        assertTrue(more.autoLoadMore(0, 10, 1, false));
        // Each poll advances the main looper 50 ms so the load-more animation and the page load
        // can finish.
        waitFor(() -> { idle(50); return count(done) == 12; });
        // Record 0 is the oldest, so it is last, at index 11, after the second page adds two rows.
        assertEquals("第0条", text(row(done, 11, R.id.item_content), R.id.item_content));
        // With all 12 rows shown, a further load is refused.
        assertFalse(more.autoLoadMore(0, 10, 1, false));
    }

    @Test
    public void remindsTheSelectedParentsOnly() {
        loginAs(TEACHER);
        // Group 2 has two parents and no punch-ins, so both are not-done rows.
        int task = task(0, 2, "跳绳", 2);
        PunchClockListActivity activity = open(task, 2, day(0));
        waitFor(() -> count(activity.findViewById(R.id.rv_not_punch_the_clock)) == 2);
        click(activity.findViewById(R.id.id_onekey_reminder));
        // The reminder sheet is a DialogFragment tagged TDialog; its views are reached through the
        // dialog's window.
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TDialog")).getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.reminder_btn).performClick();
        // With nothing selected, sending only shows this toast, and the same sheet views are used
        // again below.
        assertEquals("请选中要提醒的家长", lastToast());
        RecyclerView parents = sheet.findViewById(R.id.reminder_rv);
        clickRowItem(parents, 1);
        sheet.findViewById(R.id.reminder_btn).performClick();
        waitForToast("提醒已发送");
        JsonObject reminder = server.store.reminders.get(server.store.reminders.size() - 1);
        assertEquals(task, reminder.get("mainId").getAsInt());
        // pushUuIds must be a JSON array holding only the id of the parent selected in row 1.
        assertEquals("[\"" + server.store.userByPhone("13700000007").id + "\"]", reminder.get("pushUuIds").toString());
        // A successful send dismisses the sheet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TDialog"));
    }

    @Test
    public void likesAndUnlikesAPunchIn() {
        loginAs(TEACHER);
        int task = task(0, 2, "跳绳", 1);
        // Created first, this record is row 1 in the done list.
        int punch = punch(task, "13700000004", day(0), "跳了100下");
        punch(task, "13700000005", day(0), "跳了80下");
        PunchClockListActivity activity = open(task, 1, day(0));
        RecyclerView done = doneList(activity, 2);
        assertEquals("赞 0", text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv));
        clickRow(done, 1, R.id.good_icon);
        waitFor(() -> count(done) == 2 && "已赞 1".equals(text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv)));
        assertTrue(server.store.likes.get(punch).contains(server.store.userByPhone(TEACHER).id));
        // Tapping the count text also toggles the like, here removing it.
        clickRow(done, 1, R.id.good_count_tv);
        waitFor(() -> count(done) == 2 && "赞 0".equals(text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv)));
        assertTrue(server.store.likes.get(punch).isEmpty());
        likingARemovedPunchReloads(done, punch);
    }

    @Test
    public void playsVoiceAndOpensVideoAndImage() {
        loginAs(TEACHER);
        int task = task(0, 2, "背诵", 1);
        // Registers the voice URL with the shadow player as 10000 ms long with no preparation
        // delay, so playback time advances only by idling the looper.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://f/voice.mp3"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        punch(task, "13700000004", day(0), "图", file(0, "http://f/a.jpg"));
        punch(task, "13700000004", day(0), "视频", file(1, "http://f/v.mp4"));
        // Rows run newest first: 0 voice, 1 video, 2 image.
        punch(task, "13700000005", day(0), "语音", file(2, "http://f/voice.mp3"));
        PunchClockListActivity activity = open(task, 1, day(0));
        RecyclerView done = doneList(activity, 3);
        assertEquals("00:10", text(row(done, 0, R.id.tv_voice_total_time), R.id.tv_voice_total_time));
        clickRow(done, 0, R.id.iv_play_voice);
        // After 2500 ms of playback the elapsed text reads 00:02, whole seconds rounded down.
        idle(2500);
        assertEquals(R.mipmap.icon_pause_small, shadowOf(((ImageView) row(done, 0, R.id.iv_play_voice)).getDrawable()).getCreatedFromResId());
        assertEquals("00:02", text(row(done, 0, R.id.tv_time), R.id.tv_time));
        clickRow(done, 0, R.id.iv_play_voice);
        assertEquals(R.mipmap.icon_play_voice, shadowOf(((ImageView) row(done, 0, R.id.iv_play_voice)).getDrawable()).getCreatedFromResId());

        clickRow(done, 1, R.id.play_video);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupReviewNewVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://f/v.mp4", video.getStringExtra("url"));

        clickRow(done, 2, R.id.iv_one_img);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the images as a parcelable list whose first entry carries the record's
        // image URL.
        List<ImageViewInfo> images = preview.getParcelableArrayListExtra("images");
        assertEquals("http://f/a.jpg", images.get(0).getUrl());
    }

    @Test
    public void detailScreenLikePatchesTheRowItCameFrom() {
        loginAs(TEACHER);
        int task = task(0, 2, "朗读", 1);
        punch(task, "13700000004", day(0), "读了一篇");
        punch(task, "13700000005", day(0), "读了两篇");
        // The task screen in group mode, from which the list is opened, hears the like too.
        PunchTheClockActivityTest.open(task, true);
        PunchClockListActivity activity = open(task, 1, day(0));
        RecyclerView done = doneList(activity, 2);
        // Tapping the comment count of row 1, the older record, starts the detail screen with that
        // record as infoBean.
        clickRow(done, 1, R.id.comment_count_tv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("读了一篇", ((GroupMainItemBean) intent.getSerializableExtra("infoBean")).getContent());
        ParentPunchDetailActivity detail = Robolectric.buildActivity(ParentPunchDetailActivity.class, intent).setup().get();
        RecyclerView record = detail.findViewById(R.id.detail_rv);
        assertEquals("读了一篇", text(row(record, 0, R.id.item_content), R.id.item_content));
        clickRow(record, 0, R.id.good_icon);
        // The like made on the detail screen reaches the list, where only the row of the same
        // record changes and row 0 stays at 赞 0.
        waitFor(() -> "已赞 1".equals(text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv)));
        assertEquals("已赞 1", text(row(record, 0, R.id.good_count_tv), R.id.good_count_tv));
        assertEquals("赞 0", text(row(done, 0, R.id.good_count_tv), R.id.good_count_tv));
    }
}
