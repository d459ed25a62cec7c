/*
 * Checks the punch-in detail screen and the video screen on their own, each built from an intent
 * made here. detail turns a small JSON record into a GroupMainItemBean and passes it as infoBean,
 * so the screen shows whatever id, name and content the test chose. Events collects every
 * MessageEvent posted on the default EventBus, letting the test count the notices a like change
 * sends out.
 */
package com.dorratec.nyj.ui.group;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.nyj.R;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.group.activity.GroupReviewNewVideoActivity;
import com.dorratec.nyj.ui.group.activity.ParentPunchDetailActivity;
import com.dorratec.nyj.ui.group.entity.GroupMainItemBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PunchDetailScreensTest extends PunchTest {
    /**
     * Once registered on the default bus, it appends each posted MessageEvent in order, so
     * seen.size() counts the notices so far.
     */
    public static class Events {
        final List<MessageEvent> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            seen.add(event);
        }
    }

    private static ParentPunchDetailActivity detail(int id, String content) {
        // Only id, userName and content are set; the id is what the like request sends for the
        // server to find.
        GroupMainItemBean bean = new Gson().fromJson("{\"id\":" + id + ",\"userName\":\"张三家长\",\"content\":\"" + content + "\"}", GroupMainItemBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentPunchDetailActivity.class).putExtra("infoBean", bean);
        return Robolectric.buildActivity(ParentPunchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheRecordAndTogglesItsLikeForTheLists() {
        loginAs("13700000005");
        int punch = punch(task(0, 1, "写字"), "13700000004", day(0), "写了一页字");
        Events events = new Events();
        EventBus.getDefault().register(events);
        ParentPunchDetailActivity activity = detail(punch, "写了一页字");
        RecyclerView record = activity.findViewById(R.id.detail_rv);
        assertEquals("写了一页字", text(row(record, 0, R.id.item_content), R.id.item_content));
        assertEquals("张三家长", text(row(record, 0, R.id.item_name), R.id.item_name));
        clickRow(record, 0, R.id.good_icon);
        waitFor(() -> events.seen.size() == 1);
        // A successful like posts one event with code 10100 whose object is the bean, now marked
        // liked.
        assertEquals(10100, events.seen.get(0).getCode());
        assertTrue(((GroupMainItemBean) events.seen.get(0).getObject()).isLike());
        assertEquals("已赞 1", text(row(record, 0, R.id.good_count_tv), R.id.good_count_tv));
        assertEquals(1, server.store.likes.get(punch).size());
        clickRow(record, 0, R.id.good_count_tv);
        // Unliking through the count text posts a second event.
        waitFor(() -> events.seen.size() == 2);
        assertEquals("赞 0", text(row(record, 0, R.id.good_count_tv), R.id.good_count_tv));
        assertTrue(server.store.likes.get(punch).isEmpty());

        // The server holds no record with this id: the like fails with the server's message and
        // posts no event, so the count stays 2.
        ParentPunchDetailActivity gone = detail(999999, "已删除");
        clickRow(gone.findViewById(R.id.detail_rv), 0, R.id.good_icon);
        waitForToast("打卡记录不存在");
        assertEquals(2, events.seen.size());
    }

    @Test
    public void videoScreenPlaysTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupReviewNewVideoActivity.class).putExtra("url", "http://f/v.mp4");
        GroupReviewNewVideoActivity activity = Robolectric.buildActivity(GroupReviewNewVideoActivity.class, intent).setup().get();
        // The VideoView is found as the first child of the content frame.
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("http://f/v.mp4", video.getVideoPath());
        // START is the state the shadow records when start() is called.
        assertSame(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
