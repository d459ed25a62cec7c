/*
 * Robolectric tests of the screen for posting class content in each of its modes: class log,
 * notice, homework, the teacher's punch task and a parent's punch-in. They drive the screen
 * through taps and dialog choices, and fake the system album, camera and microphone by answering
 * its activity requests and registering shadow media data. Posts go to AppTest's stub server,
 * whose store the tests read back. Helpers at the top log in, open the screen with the main looper
 * idled, and publish while waiting for the stored result. The static counter picked gives every
 * faked album file its own content uri for the whole process.
 */
package com.dorratec.nyj.ui.group;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.group.activity.AddClassGroupContentActivity;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;
import com.dorratec.nyj.ui.login.entity.ClassInfoBean;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.stub.Store;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddClassGroupContentActivityTest extends AppTest {
    /**
     * A second account in the stub store, looked up by loginAs through its phone.
     */
    static final String PARENT = "13700000004";
    /**
     * Never reset, so each faked file in any test gets a new uri, with its own stream and metadata
     * registered.
     */
    private static int picked;

    /** Logs in, in the teacher's class, with the media store there and the permissions granted. */
    static Store.User logIn(String phone) {
        // The current class is id 131; publishWithoutMedia checks that this id reaches the stored
        // punch task.
        SPUtils.getSPUtils().setCurrentGrade(new Gson().fromJson("{\"id\":131,\"schoolId\":1,\"gradeId\":13}", ClassInfoBean.class));
        // Registers Media under authority media, so the content uris built in albumReturns resolve
        // to a MIME type.
        Robolectric.setupContentProvider(Media.class, "media");
        // Granting the permissions up front lets the pickers and the recorder open without
        // prompts; voiceRecordPlayKeepAndDelete denies RECORD_AUDIO again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return loginAs(phone);
    }

    /**
     * The type extra picks the mode. The optional extras add mainId for a punch-in or isGroup for
     * the group row.
     */
    static AddClassGroupContentActivity open(String type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddClassGroupContentActivity.class).putExtra("type", type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup runs the screen through create, start and resume; idle then runs whatever it
        // posted to the main looper.
        AddClassGroupContentActivity activity = Robolectric.buildActivity(AddClassGroupContentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** A punch task of the teacher's on the server, for a parent to punch in. */
    static int task() {
        // A minimal punch task: only an id and clockFlag 1. Adding it to posts lets a parent's
        // screen opened with this mainId find it, whereas an unknown id such as 1 is refused.
        JsonObject task = new JsonObject();
        task.addProperty("id", server.store.nextId());
        task.addProperty("clockFlag", 1);
        server.store.posts.add(task);
        return task.get("id").getAsInt();
    }

    /**
     * Runs only the tasks already due, without moving the looper's clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Views in dialogs are reached through the decor view of the dialog shown last.
     */
    static View top() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the item or button showing this text in the dialog on top. */
    static void tapInDialog(String text) {
        // The assertion message is the text itself, so a failure names the missing label.
        TextView view = findText(top(), text);
        assertNotNull(text, view);
        // Clicks the text view when it has its own listener, and otherwise its parent, such as the
        // row that carries the listener.
        click(view.hasOnClickListeners() ? view : (View) view.getParent());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Counts adapter items, not laid-out children, so rows that are off screen still count.
     */
    static int count(Activity activity, int grid) {
        return ((RecyclerView) activity.findViewById(grid)).getAdapter().getItemCount();
    }

    /** The system album answers the last request with these files. */
    static void albumReturns(Activity activity, String kind, byte[]... files) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(kind + "/*", request.intent.getType());
        ClipData clip = null;
        for (byte[] bytes : files) {
            // The pre-increment gives the first file number 1 and keeps every later uri different.
            Uri uri = Uri.parse("content://media/external/" + kind + "/media/" + ++picked);
            // The screen can now open the uri through its content resolver and read these bytes.
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
            DataSource source = DataSource.toDataSource(activity, uri);
            // 15300 ms makes the video list show 0:15 and the stored audioDuration 15.
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15300");
            // Gives the retriever a frame at time 1, which the screen takes as the video's cover.
            ShadowMediaMetadataRetriever.addFrame(source, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            // The first uri creates the ClipData and later ones are appended, so several files
            // arrive in one result.
            if (clip == null) {
                clip = new ClipData("picked", new String[]{kind + "/*"}, new ClipData.Item(uri));
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the answer to the screen's onActivityResult as a success.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * The system camera writes its photo where it was asked to and answers. FileProvider keeps the
     * first test's folders for the process, so one test only may use the camera.
     */
    static void cameraReturns(Activity activity) throws IOException {
        // Takes the pending camera request and checks that it asks for an image capture.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo under the output uri's last path segment, in the app's external
        // pictures folder.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            out.write("photo".getBytes());
        }
        // The answer has no data intent: the screen finds the photo through the file it named.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
    }

    static void pickImages(Activity activity, int count) {
        // Arrays.fill puts the same byte array into every slot, so all picked images share the
        // content image.
        byte[][] files = new byte[count][];
        Arrays.fill(files, "image".getBytes());
        pickImages(activity, files);
    }

    static void pickImages(Activity activity, byte[]... files) {
        // Opens the picture source dialog and chooses the album entry, which is what raises the
        // request albumReturns answers.
        tap(activity, R.id.iv_select_photo);
        tapInDialog("从相册选择");
        albumReturns(activity, "image", files);
    }

    /** Records a voice of the given length in the voice dialog; the recorder's file is found and filled as the microphone would. */
    static File record(Activity activity, int seconds) throws IOException {
        // The click on iv_voice starts the recorder, which creates its file in the external music
        // folder.
        click(top().findViewById(R.id.iv_voice));
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).listFiles();
        Arrays.sort(files);
        // Takes the last name in sorted order as the recorder's file.
        File voice = files[files.length - 1];
        try (FileOutputStream out = new FileOutputStream(voice)) {
            // 2000 zero bytes stand in for what the microphone would write.
            out.write(new byte[2000]);
        }
        // The retriever then reads the length back, in ms: 3 seconds become "3000".
        ShadowMediaMetadataRetriever.addMetadata(voice.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + "");
        // The shadow player gets the same length for playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        // The clock advances one second at a time, so each per-second tick of the timer runs.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return voice;
    }

    /** Publishes and waits for the screen to close with RESULT_OK; returns what the server stored last. */
    static JsonObject publish(Activity activity, List<JsonObject> stored) {
        // Counts the stored entries before publishing, to prove exactly one was added.
        int before = stored.size();
        tap(activity, R.id.tv_publish);
        // waitFor keeps the looper running until the network answer has closed the screen.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(before + 1, stored.size());
        return stored.get(stored.size() - 1);
    }

    /** The system's media store, as far as the album's answers need it: the files' types. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return uri.getPath().startsWith("/external/video") ? "video/mp4" : "image/jpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Collects every MessageEvent posted on the default bus while it is registered. AppTest
     * replaces the bus after each test.
     */
    public static class Events {
        final List<MessageEvent> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            got.add(event);
        }
    }

    /**
     * Checks the fields each mode shows or hides, for a teacher and for a parent's punch-in.
     */
    @Test
    public void eachTypeSetsUpItsViews() {
        logIn(TEACHER);
        AddClassGroupContentActivity log = open(AddClassGroupContentActivity.CLASS_LOG_TYPE, null);
        assertEquals(View.GONE, shown(log, R.id.et_title));
        assertEquals(View.VISIBLE, shown(log, R.id.ll_two_option));
        assertEquals(View.GONE, shown(log, R.id.rl_three_option));
        assertEquals(View.GONE, shown(log, R.id.rl_start_end_time));
        AddClassGroupContentActivity work = open(AddClassGroupContentActivity.TASK_PUBLICITY, null);
        assertEquals("请填写作业内容", ((EditText) work.findViewById(R.id.et_content)).getHint().toString());
        assertEquals(View.VISIBLE, shown(work, R.id.rl_three_option));
        assertEquals(View.GONE, shown(work, R.id.ll_layout_template));
        AddClassGroupContentActivity punch = open(AddClassGroupContentActivity.TASK_PUNCH, null);
        Calendar inFive = Calendar.getInstance();
        inFive.add(Calendar.DATE, 5);
        // A punch task's end date starts five days ahead, shown as MM/dd.
        assertEquals(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(inFive.getTime()), text(punch, R.id.tv_end_date));
        assertEquals(View.VISIBLE, shown(punch, R.id.rl_everyday_remind));
        assertEquals(View.GONE, shown(punch, R.id.rl_group));
        AddClassGroupContentActivity groups = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("isGroup", true));
        // The isGroup extra adds the row for choosing groups.
        assertEquals(View.VISIBLE, shown(groups, R.id.rl_group));
        logIn(PARENT);
        // A mainId extra switches the punch screen to a parent's punch-in, with its own hint and
        // no title or time row.
        AddClassGroupContentActivity parent = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", task()));
        assertEquals("请填写打卡成果~", ((EditText) parent.findViewById(R.id.et_content)).getHint().toString());
        assertEquals(View.GONE, shown(parent, R.id.et_title));
        assertEquals(View.GONE, shown(parent, R.id.rl_start_end_time));
        assertEquals(View.VISIBLE, shown(parent, R.id.rl_three_option));
    }

    /**
     * Checks that a template chip fills in the title and content, and that the chips differ by
     * mode.
     */
    @Test
    public void templateChipFillsTitleAndContent() {
        logIn(TEACHER);
        AddClassGroupContentActivity notice = open(AddClassGroupContentActivity.NOTICE_RELEASE, null);
        // The chips come from the server, so the test waits for their row to appear.
        waitFor(() -> notice.findViewById(R.id.ll_layout_template).getVisibility() == View.VISIBLE);
        RecyclerView chips = notice.findViewById(R.id.rv_template);
        assertEquals(3, chips.getAdapter().getItemCount());
        click((View) findText(chips, "家长会").getParent());
        assertEquals("家长会", text(notice, R.id.et_title));
        assertEquals("各位家长：本周四下午三点在教室召开家长会，请准时参加。", text(notice, R.id.et_content));
        // The custom chip empties both fields again.
        click((View) findText(chips, "自定义").getParent());
        assertEquals("", text(notice, R.id.et_title));
        assertEquals("", text(notice, R.id.et_content));
        AddClassGroupContentActivity punch = open(AddClassGroupContentActivity.TASK_PUNCH, null);
        waitFor(() -> punch.findViewById(R.id.ll_layout_template).getVisibility() == View.VISIBLE);
        RecyclerView punchChips = punch.findViewById(R.id.rv_template);
        assertNotNull(findText(punchChips, "每日阅读"));
        // The punch mode has its own set of templates, without the notice ones.
        assertNull(findText(punchChips, "家长会"));
    }

    /**
     * Checks the reminder and end-date pickers, and that the values chosen reach the server.
     */
    @Test
    public void endDateAndReminderThroughTheTimePicker() {
        logIn(TEACHER);
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("isGroup", false));
        type(activity, R.id.et_content, "每天跳绳");
        tap(activity, R.id.ll_remind);
        TimePicker time = first(top(), TimePicker.class);
        time.setHour(7);
        time.setMinute(30);
        tapInDialog("确认");
        // The time is shown with hour and minute zero-padded.
        assertEquals("07:30", text(activity, R.id.tv_reminder_time));
        // The icon clears the reminder.
        tap(activity, R.id.iv_remind_icon);
        assertEquals("不提醒", text(activity, R.id.tv_reminder_time));
        tap(activity, R.id.ll_click_start_end_time);
        assertNotNull(findText(top(), "设置结束时间"));
        tapInDialog("确认");
        // Confirming the date dialog unchanged sets the end date to today.
        assertEquals(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(Calendar.getInstance().getTime()), text(activity, R.id.tv_end_date));
        // With today as the end date, the reminder row stops taking clicks and its icon is hidden.
        assertFalse(activity.findViewById(R.id.ll_remind).isClickable());
        assertEquals(View.GONE, shown(activity, R.id.iv_remind_icon));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 10);
        tap(activity, R.id.ll_click_start_end_time);
        first(top(), DatePicker.class).updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        tapInDialog("确认");
        // An end date ten days ahead makes the reminder row usable again.
        assertTrue(activity.findViewById(R.id.ll_remind).isClickable());
        tap(activity, R.id.ll_remind);
        first(top(), TimePicker.class).setHour(20);
        first(top(), TimePicker.class).setMinute(15);
        tapInDialog("确认");
        JsonObject post = publish(activity, server.store.posts);
        // The server gets the end date as yyyy-MM-dd and the reminder as HH:mm.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(later.getTime()), post.get("clockEndStr").getAsString());
        assertEquals("20:15", post.get("remindTime").getAsString());
    }

    /**
     * Two album pictures plus one camera photo make three grid items; deleting the first leaves
     * two.
     */
    @Test
    public void imagesFromAlbumAndCameraThenDelete() throws IOException {
        logIn(TEACHER);
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.NOTICE_RELEASE, null);
        pickImages(activity, 2);
        tap(activity, R.id.iv_select_photo);
        tapInDialog("拍照");
        cameraReturns(activity);
        assertEquals(3, count(activity, R.id.add_img_rv));
        RecyclerView grid = activity.findViewById(R.id.add_img_rv);
        click(grid.getChildAt(0).findViewById(R.id.delete_img));
        assertEquals(2, count(activity, R.id.add_img_rv));
    }

    /**
     * Checks the video list for a teacher, and the single large video view for a parent.
     */
    @Test
    public void videosFromAlbumThenDelete() {
        logIn(TEACHER);
        AddClassGroupContentActivity work = open(AddClassGroupContentActivity.TASK_PUBLICITY, null);
        tap(work, R.id.iv_select_video);
        albumReturns(work, "video", "v1".getBytes(), "v2".getBytes());
        assertEquals(2, count(work, R.id.add_video_rv));
        // The 15300 ms duration set by albumReturns is shown as 0:15.
        assertNotNull(findText(work.findViewById(R.id.add_video_rv), "0:15"));
        logIn(PARENT);
        AddClassGroupContentActivity parent = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", task()));
        tap(parent, R.id.iv_select_video);
        albumReturns(parent, "video", "v3".getBytes());
        // In a punch-in, one video goes into the large view instead of the list.
        assertEquals(View.VISIBLE, shown(parent, R.id.rl_video_large));
        assertEquals(View.GONE, shown(parent, R.id.add_video_rv));
        tap(parent, R.id.delete_video_laege);
        assertEquals(View.GONE, shown(parent, R.id.ll_one_layout));
        tap(parent, R.id.iv_select_video);
        // Once the video is deleted, the video button opens the album again.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(parent).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * Checks the permission prompt, recording, playback, the one-voice limit and deleting the
     * recording.
     */
    @Test
    public void voiceRecordPlayKeepAndDelete() throws IOException {
        logIn(PARENT);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", task()));
        tap(activity, R.id.iv_start_voice);
        assertNotNull(findText(top(), "录音需要使用麦克风，请允许录音权限"));
        tapInDialog("去允许");
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        // The explanation dialog's button asks for the permission with request code 111.
        assertEquals(111, ask.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The test grants the permission itself and passes the result in; 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(111, ask.requestedPermissions, new int[]{0});
        idle();
        File discarded = record(activity, 2);
        assertEquals("00:02", ((TextView) top().findViewById(R.id.tv_timer)).getText().toString());
        // After two seconds of recording, the done button is still disabled.
        assertFalse(top().findViewById(R.id.tv_done).isEnabled());
        tapInDialog("关闭");
        // Closing the dialog deletes the recording it made.
        assertFalse(discarded.exists());
        tap(activity, R.id.iv_start_voice);
        File voice = record(activity, 3);
        // The three clicks on iv_voice stop the recording, play it and stop the playback, each
        // changing the tip.
        click(top().findViewById(R.id.iv_voice));
        assertEquals("点击试听，点击完成保存录音", ((TextView) top().findViewById(R.id.tv_tips)).getText().toString());
        click(top().findViewById(R.id.iv_voice));
        assertEquals("播放中", ((TextView) top().findViewById(R.id.tv_tips)).getText().toString());
        click(top().findViewById(R.id.iv_voice));
        tapInDialog("完成");
        assertEquals(View.VISIBLE, shown(activity, R.id.ll_voice_layout));
        // The kept voice shows its three-second length on the screen.
        assertEquals("00:03", text(activity, R.id.tv_voice_total_time));
        tap(activity, R.id.iv_start_voice);
        // A second voice is refused.
        assertEquals("只可上传一个音频", lastToast());
        tap(activity, R.id.iv_select_photo);
        // Pictures are refused while a voice is held.
        assertEquals("图片、音频或视频一次只可选择一种类型添加哦~", lastToast());
        tap(activity, R.id.iv_play_voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After 1.5 s of playback the elapsed time shows one second.
        assertEquals("00:01", text(activity, R.id.tv_time));
        tap(activity, R.id.iv_play_voice);
        tap(activity, R.id.delete_img);
        assertEquals(View.GONE, shown(activity, R.id.ll_voice_layout));
        // Deleting the voice also deletes its file.
        assertFalse(voice.exists());
    }

    /**
     * Opens the group dialog and confirms one choice in it.
     */
    static void chooseGroups(Activity activity, String choice) {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(activity, R.id.tv_group_content);
        // The groups are fetched from the server, so the test waits for a dialog other than the
        // one shown before.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertNotNull(findText(top(), "全选2个小组"));
        assertNotNull(findText(top(), "学生：5人"));
        tapInDialog(choice);
        // Moves the clock one second forward before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapInDialog("确定");
    }

    /**
     * A punch task for groups can't be published before groups are chosen; all of them are then
     * sent to the server by id.
     */
    @Test
    public void chooseGroupsForAPunchTask() {
        logIn(TEACHER);
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("isGroup", true));
        type(activity, R.id.et_content, "小组背诵");
        tap(activity, R.id.tv_publish);
        assertEquals("请选择接收对象", lastToast());
        chooseGroups(activity, "第二小组");
        assertEquals("第二小组", text(activity, R.id.tv_group_content));
        chooseGroups(activity, "全选2个小组");
        // The names of several chosen groups are joined with 、 in the order of the list.
        assertEquals("第一小组、第二小组", text(activity, R.id.tv_group_content));
        JsonObject post = publish(activity, server.store.posts);
        assertEquals(1, post.get("rangeType").getAsInt());
        // rangeType 1 comes with the chosen group ids.
        assertEquals("[1,2]", post.get("rangeIdList").toString());
    }

    /**
     * Publishes a class log, a whole-class punch task and a parent's punch-in with text only, and
     * checks the stored records and the bus events.
     */
    @Test
    public void publishWithoutMedia() {
        Store.User teacher = logIn(TEACHER);
        Events events = new Events();
        EventBus.getDefault().register(events);
        AddClassGroupContentActivity log = open(AddClassGroupContentActivity.CLASS_LOG_TYPE, null);
        tap(log, R.id.tv_publish);
        assertEquals("请您输入内容", lastToast());
        type(log, R.id.et_content, "今天的升旗仪式");
        JsonObject post = publish(log, server.store.posts);
        assertEquals("发布成功", lastToast());
        assertEquals(0, post.get("clockFlag").getAsInt());
        assertEquals(teacher.id, post.get("userId").getAsInt());
        // The first event, after the log, has code 0 and message msg_group_add.
        assertEquals(0, events.got.get(0).getCode());
        assertEquals("msg_group_add", events.got.get(0).getMessage());
        AddClassGroupContentActivity punch = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("isGroup", false));
        type(punch, R.id.et_title, "跳绳打卡");
        JsonObject task = publish(punch, server.store.posts);
        // Without groups the task is stored with rangeType 0 and the class id set in logIn.
        assertEquals(0, task.get("rangeType").getAsInt());
        assertEquals(131, task.get("classId").getAsInt());
        Store.User parent = logIn(PARENT);
        AddClassGroupContentActivity punchIn = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", task.get("id").getAsInt()));
        type(punchIn, R.id.et_content, "跳了200下");
        // A punch-in is stored in punches, not posts, and points to the task through circleId.
        JsonObject punched = publish(punchIn, server.store.punches);
        assertEquals("打卡成功", lastToast());
        assertEquals(task.get("id"), punched.get("circleId"));
        assertEquals(parent.id, punched.get("userId").getAsInt());
        // The date of the punch-in is today, as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), punched.get("date").getAsString());
        // The third event, after the punch-in, has code 1.
        assertEquals(1, events.got.get(2).getCode());
        EventBus.getDefault().unregister(events);
    }

    /**
     * First a file refused at check time must stop the publish with a toast. Then three pictures
     * and a video are all uploaded and posted.
     */
    @Test
    public void publishWithMediaUploadsEachFileFirst() throws Exception {
        logIn(TEACHER);
        // The server holds a broken first part of this picture, so it refuses the whole file.
        byte[] held = new byte[1024 * 1024 + 1];
        // %032x gives the same 32 lowercase hex digits as the app's own md5.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(held)));
        // The store lists part 0 as held for this digest.
        server.store.uploads.put(md5, new Gson().toJsonTree(Collections.singletonMap("chunks", new int[]{0})).getAsJsonObject());
        server.store.files.put(md5 + "#0", "x".getBytes());
        AddClassGroupContentActivity refused = open(AddClassGroupContentActivity.TASK_PUBLICITY, null);
        pickImages(refused, held);
        tap(refused, R.id.tv_publish);
        waitForToast("文件校验失败，请重新上传");
        // The publish also closes its popup after the failure.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.TASK_PUBLICITY, null);
        // The first picture is sent in three parts, so its upload ends last; it still comes first.
        byte[] first = new byte[5 * 1024 * 1024 / 2];
        new Random(3).nextBytes(first);
        pickImages(activity, first, "second".getBytes(), "third".getBytes());
        // 2.5 MB, like the first picture, is three parts of 1 MB.
        byte[] video = new byte[5 * 1024 * 1024 / 2];
        new Random(4).nextBytes(video);
        tap(activity, R.id.iv_select_video);
        albumReturns(activity, "video", video);
        JsonObject post = publish(activity, server.store.posts);
        List<Integer> types = new ArrayList<>();
        for (JsonElement resource : post.getAsJsonArray("resourcesVOList")) {
            types.add(resource.getAsJsonObject().get("type").getAsInt());
        }
        // The resources are sorted because only the number of each type is checked here: three
        // pictures (0) and one video (1).
        Collections.sort(types);
        assertEquals(Arrays.asList(0, 0, 0, 1), types);
        List<byte[]> images = new ArrayList<>();
        for (JsonElement resource : post.getAsJsonArray("resourcesVOList")) {
            JsonObject r = resource.getAsJsonObject();
            if (r.get("type").getAsInt() == 1) {
                // The duration is in seconds, 15 from 15300 ms.
                assertEquals(15, r.get("audioDuration").getAsInt());
                assertTrue(r.get("cover").getAsString().contains("file/get"));
                // The bytes served at the url must equal the picked video, which proves the parts
                // were joined in order.
                assertArrayEquals(video, download(r.get("url").getAsString()));
                for (JsonObject upload : server.store.uploads.values()) {
                    if (r.get("url").equals(upload.get("url"))) {
                        // The server's record for this url lists all three parts.
                        assertEquals(3, upload.getAsJsonArray("chunks").size());
                    }
                }
            } else {
                images.add(download(r.get("url").getAsString()));
            }
        }
        // The pictures keep their picked order, even though the three-part picture finishes
        // uploading last.
        assertArrayEquals(first, images.get(0));
        assertArrayEquals("second".getBytes(), images.get(1));
        assertArrayEquals("third".getBytes(), images.get(2));
    }

    /**
     * Fetches a stored file back from the stub server by its url.
     */
    static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * A token the store does not know ends the session: the token is cleared and the register
     * screen opens.
     */
    @Test
    public void rejectedTokenGoesToLogin() {
        logIn(TEACHER);
        SPUtils.getSPUtils().setToken("gone");
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.CLASS_LOG_TYPE, null);
        type(activity, R.id.et_content, "内容");
        tap(activity, R.id.tv_publish);
        waitFor(activity::isFinishing);
        assertEquals("", SPUtils.getSPUtils().getToken());
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Leaving with a typed title asks first; the first choice keeps the screen open and the second
     * closes it.
     */
    @Test
    public void backWithContentAsksBeforeDiscarding() {
        logIn(TEACHER);
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.NOTICE_RELEASE, null);
        type(activity, R.id.et_title, "通知");
        tap(activity, R.id.btn_back);
        assertNotNull(findText(top(), "您所编辑的内容不会被保存，确定要取消吗？"));
        tapInDialog("暂不取消");
        assertFalse(activity.isFinishing());
        tap(activity, R.id.btn_back);
        tapInDialog("确定取消");
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks the picture, video and voice limits for a parent's punch-in, a notice and a class
     * log.
     */
    @Test
    public void mediaLimitsAndExclusivityPerMode() throws IOException {
        logIn(PARENT);
        AddClassGroupContentActivity parent = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", task()));
        pickImages(parent, 3);
        // Of three pictures picked in a punch-in, one shows in the single large view.
        assertEquals(View.VISIBLE, shown(parent, R.id.rl_class_one_laoyout));
        tap(parent, R.id.iv_select_photo);
        assertEquals("最多只能选1张图片", lastToast());
        tap(parent, R.id.iv_select_video);
        assertEquals("图片、音频或视频一次只可选择一种类型添加哦~", lastToast());
        tap(parent, R.id.iv_start_voice);
        assertEquals("图片、音频或视频一次只可选择一种类型添加哦~", lastToast());
        tap(parent, R.id.iv_delete_img_large);
        // Once the large picture is deleted, a new one can be picked.
        pickImages(parent, 1);
        assertEquals(View.VISIBLE, shown(parent, R.id.rl_class_one_laoyout));

        logIn(TEACHER);
        AddClassGroupContentActivity notice = open(AddClassGroupContentActivity.NOTICE_RELEASE, null);
        pickImages(notice, 7);
        pickImages(notice, 4);
        // Picks of 7 and then 4 pictures are capped at 9.
        assertEquals(9, count(notice, R.id.add_img_rv));
        tap(notice, R.id.iv_select_photo);
        assertEquals("最多只能选9张图片", lastToast());
        tap(notice, R.id.iv_select_video);
        albumReturns(notice, "video", "a".getBytes(), "b".getBytes(), "c".getBytes(), "d".getBytes());
        // Four videos picked at once are capped at 3.
        assertEquals(3, count(notice, R.id.add_video_rv));
        tap(notice, R.id.iv_select_video);
        assertEquals("最多只能选3个视频", lastToast());

        AddClassGroupContentActivity log = open(AddClassGroupContentActivity.CLASS_LOG_TYPE, null);
        tap(log, R.id.ll_add_imageview);
        tapInDialog("从相册选择");
        // new byte[12][0] is twelve empty files.
        albumReturns(log, "image", new byte[12][0]);
        tap(log, R.id.ll_add_video);
        // The class log refuses videos with its own wording while pictures are held.
        assertEquals("图片或视频一次只可选择一种类型发送哦", lastToast());
        tap(log, R.id.ll_add_imageview);
        tapInDialog("从相册选择");
        albumReturns(log, "image", new byte[40][0]);
        // 12 and then 40 pictures are capped at 50 in the class log.
        assertEquals(50, count(log, R.id.add_img_rv));
    }

    /**
     * A punch task opened without extras, a punch-in with one picture, and a punch-in for a task
     * the server does not know.
     */
    @Test
    public void publishBranchFollowsRuleTypeAndExtras() throws IOException {
        logIn(TEACHER);
        AddClassGroupContentActivity plain = open(AddClassGroupContentActivity.TASK_PUNCH, null);
        type(plain, R.id.et_content, "没有班级层级");
        JsonObject post = publish(plain, server.store.posts);
        assertEquals(1, post.get("clockFlag").getAsInt());
        // Without the isGroup extra, no rangeType is sent at all.
        assertFalse(post.has("rangeType"));
        logIn(PARENT);
        AddClassGroupContentActivity parent = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", post.get("id").getAsInt()));
        pickImages(parent, 1);
        JsonObject punch = publish(parent, server.store.punches);
        assertEquals(post.get("id"), punch.get("circleId"));
        assertEquals(0, punch.getAsJsonArray("resourcesVOList").get(0).getAsJsonObject().get("type").getAsInt());
        AddClassGroupContentActivity wrong = open(AddClassGroupContentActivity.TASK_PUNCH, new Intent().putExtra("mainId", 1));
        type(wrong, R.id.et_content, "打卡");
        tap(wrong, R.id.tv_publish);
        waitForToast("打卡任务不存在");
        // Refused by the server, the punch-in screen stays open.
        assertFalse(wrong.isFinishing());
    }

    /**
     * A picture, a video and a voice give three resources and four files, counting the video's
     * cover.
     */
    @Test
    public void publishWaitsForEveryFileIncludingCoversAndVoice() throws IOException {
        logIn(TEACHER);
        AddClassGroupContentActivity activity = open(AddClassGroupContentActivity.TASK_PUBLICITY, null);
        pickImages(activity, 1);
        tap(activity, R.id.iv_select_video);
        albumReturns(activity, "video", "clip".getBytes());
        tap(activity, R.id.iv_start_voice);
        record(activity, 3);
        click(top().findViewById(R.id.iv_voice));
        tapInDialog("完成");
        JsonObject post = publish(activity, server.store.posts);
        assertEquals(3, post.getAsJsonArray("resourcesVOList").size());
        Set<String> files = new HashSet<>();
        for (JsonElement resource : post.getAsJsonArray("resourcesVOList")) {
            JsonObject r = resource.getAsJsonObject();
            files.add(r.get("url").getAsString());
            if (r.has("cover")) {
                files.add(r.get("cover").getAsString());
            }
            if (r.get("type").getAsInt() == 2) {
                // The voice is type 2, and its length is 3 seconds.
                assertEquals(3, r.get("audioDuration").getAsInt());
            }
        }
        assertEquals(4, files.size());
    }

    /**
     * Recording stops itself at 60 seconds, and destroying the screen stops both the playback
     * counter and the recording timer.
     */
    @Test
    public void recordingStopsItselfAtSixtySecondsAndPlaybackEndsWithTheScreen() throws IOException {
        logIn(TEACHER);
        ActivityController<AddClassGroupContentActivity> screen = Robolectric.buildActivity(AddClassGroupContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddClassGroupContentActivity.class).putExtra("type", AddClassGroupContentActivity.NOTICE_RELEASE)).setup();
        tap(screen.get(), R.id.iv_start_voice);
        record(screen.get(), 65);
        // Sixty-five seconds of clock still leave the timer at one minute, and done becomes
        // enabled.
        assertEquals("01:00", ((TextView) top().findViewById(R.id.tv_timer)).getText().toString());
        assertTrue(top().findViewById(R.id.tv_done).isEnabled());
        TextView playTime = top().findViewById(R.id.tv_play_time);
        click(top().findViewById(R.id.iv_voice));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01s", playTime.getText().toString());
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds after destroy leave the playback time unchanged.
        assertEquals("00:01s", playTime.getText().toString());
        // A new screen is built from the same intent to check the recording timer the same way.
        ActivityController<AddClassGroupContentActivity> again = Robolectric.buildActivity(AddClassGroupContentActivity.class, screen.getIntent()).setup();
        tap(again.get(), R.id.iv_start_voice);
        record(again.get(), 2);
        TextView timer = top().findViewById(R.id.tv_timer);
        again.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The recording timer stays at two seconds after destroy.
        assertEquals("00:02", timer.getText().toString());
    }
}
