/*
 * These Robolectric tests cover PunchTheClockActivity, the screen for a check-in task. Each test
 * seeds the stub server's store with a task and punch-ins through the task and punch helpers
 * inherited from PunchTest, logs in as one role and opens the screen. Loading is asynchronous, so
 * tests wait until list counts or texts settle before asserting. Robolectric only records the
 * screens this activity starts. Tests therefore read the recorded intent, build the target
 * activity themselves and pass its result back with receiveResult. Bottom sheets are reached
 * through sheet, which looks them up by the TDialog fragment tag.
 */
package com.dorratec.nyj.ui.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.activity.AddClassGroupContentActivity;
import com.dorratec.nyj.ui.group.activity.GroupReviewNewVideoActivity;
import com.dorratec.nyj.ui.group.activity.ParentPunchDetailActivity;
import com.dorratec.nyj.ui.group.activity.PunchClockListActivity;
import com.dorratec.nyj.ui.group.activity.PunchTheClockActivity;
import com.dorratec.nyj.ui.group.activity.UpdatePunchInfoActivity;
import com.dorratec.nyj.ui.group.entity.ImageViewInfo;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.stub.Store;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PunchTheClockActivityTest extends PunchTest {

    /**
     * Starts the screen for the given task id with the isGroup flag. It returns only once the
     * header title has text, so callers can assert on loaded task data without waiting themselves.
     */
    static PunchTheClockActivity open(int task, boolean isGroup) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class)
                .putExtra("id", task).putExtra("isGroup", isGroup);
        PunchTheClockActivity activity = Robolectric.buildActivity(PunchTheClockActivity.class, intent).setup().get();
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_template_title).length() > 0);
        return activity;
    }

    /**
     * Returns the resource id that the ImageView's current drawable was created from, which lets
     * tests tell the play icon from the pause icon.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the decor view of the dialog fragment tagged TDialog, or null when no such fragment
     * is attached; the null is how a test sees that a sheet was dismissed.
     */
    private static View sheet(PunchTheClockActivity activity) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TDialog");
        return sheet == null ? null : sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void showsTheTaskHeaderPlaysItsVoiceAndOpensItsFiles() {
        // task(3, 2, ...) yields the span asserted below: from three days ago to two days ahead,
        // six days inclusive, with today as day 4 of 6.
        int task = task(3, 2, "每天读20分钟，拍照打卡");
        // The assertions below show where each file type goes: type 0 files fill the image grid,
        // type 1 the video list, and type 2 drives the voice bar. The files are appended to the
        // stored post before any screen loads it.
        for (JsonObject file : new JsonObject[]{file(0, "http://f/1.jpg"), file(0, "http://f/2.jpg"), file(1, "http://f/t.mp4"), file(2, "http://f/t.mp3")}) {
            Store.find(server.store.posts, "id", task).getAsJsonArray("resourcesVOList").add(file);
        }
        // With a rejected token the screen shows a toast, finishes and starts RegisterActivity
        // instead of showing the task.
        SPUtils.getSPUtils().setToken("expired");
        PunchTheClockActivity expired = Robolectric.buildActivity(PunchTheClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class).putExtra("id", task)).setup().get();
        waitForToast("登录已失效，请重新登录");
        assertTrue(expired.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());

        loginAs(TEACHER);
        // Gives the shadow player a 10000 ms duration for the voice URL, which the bar shows as
        // 00:10.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://f/t.mp3"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        PunchTheClockActivity activity = open(task, false);
        View root = activity.getWindow().getDecorView();
        assertEquals("李老师", text(root, R.id.expert_think_tank_detail_name));
        assertEquals("每天读20分钟，拍照打卡", text(root, R.id.content_textview));
        assertEquals("进行中 4/6天", text(root, R.id.tv_go_on_time));
        assertEquals("起止时间：" + day(-3).replace('-', '.') + "-" + day(2).replace('-', '.'), text(root, R.id.tv_start_and_end_time));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_edit).getVisibility());
        assertEquals("00:10", text(root, R.id.tv_voice_total_time));
        // After 2500 ms of playing, the pause icon is shown and the time reads 00:02, the elapsed
        // time truncated to whole seconds. A second click pauses and brings back the play icon.
        click(activity.findViewById(R.id.iv_play_voice));
        idle(2500);
        assertEquals(R.mipmap.icon_pause_small, icon(activity.findViewById(R.id.iv_play_voice)));
        assertEquals("00:02", text(root, R.id.tv_time));
        click(activity.findViewById(R.id.iv_play_voice));
        assertEquals(R.mipmap.icon_play_voice, icon(activity.findViewById(R.id.iv_play_voice)));

        // Unfolds the header before the image grid is clicked.
        click(activity.findViewById(R.id.ll_expand_down_layout));
        RecyclerView images = activity.findViewById(R.id.add_img_rv);
        // Clicking the second image opens the previewer at index 1 with the full image list. The
        // previewer's 2/2 counter shows that the video and audio files are not in that list.
        clickRowItem(images, 1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("index", -1));
        List<ImageViewInfo> shown = preview.getParcelableArrayListExtra("images");
        assertEquals("http://f/2.jpg", shown.get(1).getUrl());
        GPreviewActivity previewScreen = Robolectric.buildActivity(GPreviewActivity.class, preview).setup().get();
        assertTrue(findText(previewScreen.getWindow().getDecorView(), "2/2") != null);

        // The single video row opens the video screen with that file's URL.
        clickRowItem(activity.findViewById(R.id.add_video_rv), 0);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupReviewNewVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://f/t.mp4", video.getStringExtra("url"));
    }

    @Test
    public void teacherEditsTheTaskAndTheHeaderReloads() {
        loginAs(TEACHER);
        int task = task(0, 3, "每天跳绳100下");
        PunchTheClockActivity activity = open(task, false);
        // The edit icon opens a popup. Its title entry starts UpdatePunchInfoActivity for a
        // result, with request code EDIT_CLASS and the current content.
        click(activity.findViewById(R.id.iv_edit));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_title_text));
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PunchTheClockActivity.EDIT_CLASS, edit.requestCode);
        assertEquals("每天跳绳100下", edit.intent.getStringExtra("content"));
        // The edit screen is built by hand from the recorded intent, because the started activity
        // is only recorded, not launched.
        UpdatePunchInfoActivity update = Robolectric.buildActivity(UpdatePunchInfoActivity.class, edit.intent).setup().get();
        ((EditText) update.findViewById(R.id.et_content)).setText("");
        ((EditText) update.findViewById(R.id.et_title)).setText("");
        // Saving with both fields cleared is refused. Filling in only the content is enough for
        // the next save to succeed.
        click(update.findViewById(R.id.tv_save));
        assertEquals("请您输入内容", lastToast());
        ((EditText) update.findViewById(R.id.et_content)).setText("每天跳绳200下");
        click(update.findViewById(R.id.tv_save));
        waitFor(update::isFinishing);
        // Passes the edit screen's result code back to the task screen, which then reloads the
        // header from the server.
        shadowOf(activity).receiveResult(edit.intent, shadowOf(update).getResultCode(), null);
        waitFor(() -> "每天跳绳200下".equals(text(activity.getWindow().getDecorView(), R.id.content_textview)));
    }

    @Test
    public void parentPunchesInAndTheListReloads() {
        loginAs("13700000005");
        int task = task(0, 3, "跳绳");
        // Another parent's punch-in for today puts one row in the done list before the logged-in
        // parent acts.
        punch(task, "13700000004", day(0), "跳了100下");
        PunchTheClockActivity activity = open(task, false);
        RecyclerView done = activity.findViewById(R.id.rv_complete_punch_the_clock);
        waitFor(() -> count(done) == 1);
        // For a parent, the bottom button starts AddClassGroupContentActivity for a result, with
        // request code 1110 and the task id as mainId.
        click(activity.findViewById(R.id.id_onekey_reminder));
        ShadowActivity.IntentForResult punchIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1110, punchIn.requestCode);
        assertEquals(task, punchIn.intent.getIntExtra("mainId", 0));
        AddClassGroupContentActivity publish = Robolectric.buildActivity(AddClassGroupContentActivity.class, punchIn.intent).setup().get();
        // Publishing with empty content is refused with a toast.
        click(publish.findViewById(R.id.tv_publish));
        assertEquals("请您输入内容", lastToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("跳了300下");
        click(publish.findViewById(R.id.tv_publish));
        waitFor(publish::isFinishing);
        // Returning the publish result makes the task screen reload the done list, which grows
        // from 1 row to 2.
        shadowOf(activity).receiveResult(punchIn.intent, shadowOf(publish).getResultCode(), null);
        waitFor(() -> count(done) == 2);
        // The new punch-in sorts first and shows the delete action to its author. The bottom
        // button text changes and the today count rises to 2 people.
        assertEquals("跳了300下", text(row(done, 0, R.id.item_content), R.id.item_content));
        assertEquals(View.VISIBLE, row(done, 0, R.id.tv_delete).getVisibility());
        assertEquals("继续打卡", text(activity.getWindow().getDecorView(), R.id.id_onekey_reminder));
        assertEquals("今日已打卡：2人", text(activity.getWindow().getDecorView(), R.id.tv_today_done_punch_clock));
    }

    @Test
    public void calendarShowsAPastDayAndWaitsOnAFutureOne() {
        loginAs(TEACHER);
        // task(2, 2) gives a five-day calendar from two days ago to two days ahead. Row 2 is
        // today, with row 1 for yesterday and row 3 for tomorrow.
        int task = task(2, 2, "练字");
        punch(task, "13700000004", day(-1), "昨天写了一页");
        punch(task, "13700000005", day(-1), "昨天写了两页");
        PunchTheClockActivity activity = open(task, false);
        View root = activity.getWindow().getDecorView();
        RecyclerView calendar = activity.findViewById(R.id.rv_calendar);
        RecyclerView notDone = activity.findViewById(R.id.rv_not_punch_the_clock);
        // Nobody has punched in today, so the not-done list has four rows and the done list shows
        // its empty view.
        waitFor(() -> count(notDone) == 4);
        RecyclerView done = activity.findViewById(R.id.rv_complete_punch_the_clock);
        waitFor(((BaseQuickAdapter<?, ?>) done.getAdapter())::hasEmptyView);
        // Today's calendar cell has the blue tag background.
        assertEquals(R.drawable.tag_bg_blue5a, shadowOf(row(calendar, 2, R.id.item_name).getBackground()).getCreatedFromResId());

        // Yesterday had two punch-ins, leaving two parents not done. The bottom action bar is
        // hidden for a past day.
        clickRowItem(calendar, 1);
        waitFor(() -> count(notDone) == 2 && "(2)".equals(text(root, R.id.punch_list_not_punched_count)));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // The punch_list_not_punched tab reveals rv_complete_punch_the_clock, which holds
        // yesterday's two punch-ins.
        click(activity.findViewById(R.id.punch_list_not_punched));
        assertEquals(2, count(activity.findViewById(R.id.rv_complete_punch_the_clock)));

        // For tomorrow the tabs are hidden, the counts drop to zero, the not-done list is empty
        // and a not-yet-open message appears. Going back to yesterday restores the tabs and its
        // rows.
        clickRowItem(calendar, 3);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_tab_layout).getVisibility());
        assertEquals("(0)", text(root, R.id.punch_list_checked_in_count));
        assertEquals(0, count(notDone));
        assertTrue(findText(root, "打卡时间还没到哦～") != null);
        clickRowItem(calendar, 1);
        waitFor(() -> count(done) == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tab_layout).getVisibility());
    }

    @Test
    public void pagesTheDoneListToTheTotal() {
        loginAs(TEACHER);
        int task = task(0, 1, "口算");
        // One parent punches in thirteen times. The first page holds 10 rows, one load-more brings
        // the list to 13, and a further load-more returns false because the total has been
        // reached.
        for (int i = 0; i < 13; i++) {
            punch(task, "13700000007", day(0), "第" + i + "次");
        }
        PunchTheClockActivity activity = open(task, false);
        RecyclerView done = activity.findViewById(R.id.rv_complete_punch_the_clock);
        waitFor(() -> count(done) == 10);
        SmartRefreshLayout more = activity.findViewById(R.id.srl);
        assertTrue(more.autoLoadMore(0, 10, 1, false));
        waitFor(() -> count(done) == 13);
        assertFalse(more.autoLoadMore(0, 10, 1, false));
        // The today count is per person, so thirteen punch-ins by one parent count as 1.
        assertEquals("今日已打卡：1人", text(activity.getWindow().getDecorView(), R.id.tv_today_done_punch_clock));
        click(activity.findViewById(R.id.iv_edit));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_title_text));
        // An OK result from the edit screen reloads the done list from its first page, back to 10
        // rows.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> count(done) == 10);
    }

    @Test
    public void tabsSwitchAndTheLongHeaderFoldsAndExpands() {
        loginAs(TEACHER);
        // Thirteen blank lines make the content tall enough for the header to fold.
        int task = task(0, 1, "第一行\n\n\n\n\n\n\n\n\n\n\n\n\n最后一行");
        PunchTheClockActivity activity = open(task, false);
        View folded = activity.findViewById(R.id.ll_view_foldable);
        waitFor(() -> activity.findViewById(R.id.ll_expand_down_layout).getVisibility() == View.VISIBLE);
        // The folded height is 210. Expanding sets WRAP_CONTENT (-2) and shows the retract
        // control, which folds the header back to 210.
        assertEquals(210, folded.getLayoutParams().height);
        click(activity.findViewById(R.id.ll_expand_down_layout));
        assertEquals(-2, folded.getLayoutParams().height);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_retract_layout).getVisibility());
        click(activity.findViewById(R.id.ll_retract_layout));
        assertEquals(210, folded.getLayoutParams().height);

        // The two tabs switch which list is visible, and the selected tab shows its underline.
        click(activity.findViewById(R.id.punch_list_not_punched));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_complete_punch_the_clock).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_not_punch_the_clock).getVisibility());
        click(activity.findViewById(R.id.punch_list_checked_in));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_not_punch_the_clock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.punch_list_checked_in_line).getVisibility());
    }

    @Test
    public void remindsTheSelectedParents() {
        loginAs(TEACHER);
        int task = task(0, 3, "背单词");
        // One parent has punched in, which leaves three rows in the not-done list to remind.
        punch(task, "13700000004", day(0), "背了10个");
        PunchTheClockActivity activity = open(task, false);
        waitFor(() -> count(activity.findViewById(R.id.rv_not_punch_the_clock)) == 3);
        click(activity.findViewById(R.id.id_onekey_reminder));
        // Sending with no parent selected is refused with a toast.
        sheet(activity).findViewById(R.id.reminder_btn).performClick();
        assertEquals("请选中要提醒的家长", lastToast());
        RecyclerView parents = sheet(activity).findViewById(R.id.reminder_rv);
        // Rows 0 and 2 are selected, so the stored reminder must carry exactly those two parents'
        // ids in pushUuIds, in row order.
        clickRowItem(parents, 0);
        clickRowItem(parents, 2);
        sheet(activity).findViewById(R.id.reminder_btn).performClick();
        waitForToast("提醒已发送");
        JsonObject reminder = server.store.reminders.get(server.store.reminders.size() - 1);
        assertEquals(task, reminder.get("mainId").getAsInt());
        assertEquals("[\"" + server.store.userByPhone("13700000005").id + "\",\"" + server.store.userByPhone("13700000007").id + "\"]",
                reminder.get("pushUuIds").toString());
        // A successful send dismisses the sheet.
        assertNull(sheet(activity));
    }

    @Test
    public void likesUnlikesAndPatchesARowFromTheDetail() {
        loginAs(TEACHER);
        int task = task(0, 3, "画画");
        // The first punch-in is older, so newest-first ordering puts it at row 1, and its id keys
        // the stored likes.
        int punch = punch(task, "13700000005", day(0), "画了一只猫");
        punch(task, "13700000006", day(0), "画了一只狗");
        PunchTheClockActivity activity = open(task, false);
        RecyclerView done = activity.findViewById(R.id.rv_complete_punch_the_clock);
        waitFor(() -> count(done) == 2);
        click(activity.findViewById(R.id.punch_list_not_punched));
        // Liking row 1 updates its label and stores one like. Clicking the count label afterwards
        // removes the like.
        clickRow(done, 1, R.id.good_icon);
        waitFor(() -> count(done) == 2 && "已赞 1".equals(text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv)));
        assertEquals(1, server.store.likes.get(punch).size());
        clickRow(done, 1, R.id.good_count_tv);
        waitFor(() -> count(done) == 2 && "赞 0".equals(text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv)));

        // The comment icon opens the detail screen. A like made there shows up on the list's row 0
        // and leaves row 1 unchanged.
        clickRow(done, 0, R.id.comment_icon);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParentPunchDetailActivity.class.getName(), intent.getComponent().getClassName());
        ParentPunchDetailActivity detail = Robolectric.buildActivity(ParentPunchDetailActivity.class, intent).setup().get();
        clickRow(detail.findViewById(R.id.detail_rv), 0, R.id.good_count_tv);
        waitFor(() -> "已赞 1".equals(text(row(done, 0, R.id.good_count_tv), R.id.good_count_tv)));
        assertEquals("赞 0", text(row(done, 1, R.id.good_count_tv), R.id.good_count_tv));
        likingARemovedPunchReloads(done, punch);
    }

    @Test
    public void anUnknownTaskShowsNeitherVoiceBarNorEditIcon() {
        loginAs(TEACHER);
        PunchTheClockActivity activity = Robolectric.buildActivity(PunchTheClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PunchTheClockActivity.class).putExtra("id", 999999)).setup().get();
        // The store has no task with id 999999. Once loading settles, the voice bar and the edit
        // icon stay hidden.
        idle(500);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_voice_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_edit).getVisibility());
    }

    @Test
    public void parentDeletesOnlyTheirOwnPunchIn() {
        loginAs("13700000006");
        int task = task(0, 3, "朗读");
        int mine = punch(task, "13700000006", day(0), "我读的");
        punch(task, "13700000007", day(0), "别人读的");
        PunchTheClockActivity activity = open(task, false);
        RecyclerView done = activity.findViewById(R.id.rv_complete_punch_the_clock);
        waitFor(() -> count(done) == 2);
        // The logged-in parent's punch-in is older and sits at row 1. The other parent's row 0 has
        // no delete action.
        assertEquals(View.GONE, row(done, 0, R.id.tv_delete).getVisibility());
        JsonObject gone = Store.find(server.store.punches, "id", mine);
        // With the record removed from the store, deleting fails with a refusal toast. Once it is
        // restored, the delete succeeds and removes both the row and the stored record.
        server.store.punches.remove(gone);
        clickRow(done, 1, R.id.tv_delete);
        waitForToast("只能删除自己的打卡");
        server.store.punches.add(gone);
        clickRow(done, 1, R.id.tv_delete);
        waitForToast("删除成功");
        waitFor(() -> count(done) == 1);
        assertEquals("别人读的", text(row(done, 0, R.id.item_content), R.id.item_content));
        assertNull(Store.find(server.store.punches, "id", mine));
    }

    @Test
    public void groupTaskListsItsGroupsAndOpensOne() {
        loginAs(TEACHER);
        int task = task(0, 3, "跑步", 1, 2);
        punch(task, "13700000004", day(0), "跑了1公里");
        punch(task, "13700000007", day(0), "跑了2公里");
        // Opened as a group task, the header shows 2 of 4 done and group row 1 shows 1 of 2 done.
        PunchTheClockActivity activity = open(task, true);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> "（2/4人）".equals(text(root, R.id.tv_today_done_punch_clock_group)));
        // The class section and the bottom bar are hidden in group view.
        assertEquals(View.GONE, activity.findViewById(R.id.class_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        RecyclerView groups = activity.findViewById(R.id.rv_group_punch_the_clock);
        assertEquals("已打卡 1/2人", text(row(groups, 1, R.id.item_count), R.id.item_count));
        // Opening group row 1 passes the task id as circleId, group id 2, today's date, and true
        // for both isSelf and isShowBottom.
        clickRow(groups, 1, R.id.go_info_list);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(PunchClockListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(task, list.getIntExtra("circleId", 0));
        assertEquals(2, list.getIntExtra("groupId", 0));
        assertEquals(day(0), list.getStringExtra("dateTime"));
        assertTrue(list.getBooleanExtra("isSelf", false) && list.getBooleanExtra("isShowBottom", false));
    }

    @Test
    public void aParentSeesTheClassDoneListOnlyEvenFromAGroup() {
        loginAs("13700000004");
        int task = task(0, 2, "阅读", 1, 2);
        PunchTheClockActivity activity = open(task, true);
        View root = activity.getWindow().getDecorView();
        // A parent who opens a group task still sees only the class done list. The tabs, the group
        // section and the edit icon are hidden, and the empty-list prompt is shown.
        waitFor(() -> findText(root, "来发布第一条打卡内容吧~") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_tab_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.group_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_edit).getVisibility());
        assertEquals("点击打卡", text(root, R.id.id_onekey_reminder));
        assertEquals("今日已打卡：0人", text(root, R.id.tv_today_done_punch_clock));
        // The count and the button text are set when the screen loads, so a fresh screen is opened
        // after the punch-in to see them change.
        punch(task, "13700000004", day(0), "读完了");
        View again = open(task, true).getWindow().getDecorView();
        waitFor(() -> "今日已打卡：1人".equals(text(again, R.id.tv_today_done_punch_clock)));
        assertEquals("继续打卡", text(again, R.id.id_onekey_reminder));
    }

    @Test
    public void sharesToWechatFailsAndSavesToTheGallery() {
        loginAs(TEACHER);
        int task = task(0, 3, "分享");
        PunchTheClockActivity activity = open(task, false);
        click(activity.findViewById(R.id.title_share));
        // The share sheet's WeChat entry ends in a failure toast.
        sheet(activity).findViewById(R.id.share_wx).performClick();
        assertEquals("分享失败", lastToast());
        idle(0);
        click(activity.findViewById(R.id.title_share));
        sheet(activity).findViewById(R.id.share_local).performClick();
        // Saving to the gallery first requests write storage permission with request code 1002.
        // After the permission is granted, the same click saves a non-empty image into the app's
        // external pictures directory.
        assertEquals(1002, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        sheet(activity).findViewById(R.id.share_local).performClick();
        assertEquals("保存成功", lastToast());
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved.length > 0 && saved[0].length() > 0);
    }
}
