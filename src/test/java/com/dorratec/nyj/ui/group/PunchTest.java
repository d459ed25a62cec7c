package com.dorratec.nyj.ui.group;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.nyj.AppTest;
import com.dorratec.nyj.R;
import com.dorratec.stub.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import static org.robolectric.Shadows.shadowOf;

/**
 * Punch tasks and punch-ins put straight into the stand-in server, as the publish screen stores
 * them.
 */
public abstract class PunchTest extends AppTest {
    protected static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** A file: type 0 image, 1 video, 2 voice. */
    protected static JsonObject file(int type, String url) {
        JsonObject file = new JsonObject();
        file.addProperty("type", type);
        file.addProperty("url", url);
        file.addProperty("cover", url + ".jpg");
        file.addProperty("audioDuration", 10);
        return file;
    }

    /** The teacher's task from daysAgo days ago to daysAhead days ahead, for class 131 or the given groups. */
    protected static int task(int daysAgo, int daysAhead, String content, int... groups) {
        JsonObject post = new JsonObject();
        post.addProperty("clockFlag", 1);
        post.addProperty("title", "每日阅读");
        post.addProperty("content", content);
        post.addProperty("clockEndStr", day(daysAhead));
        post.addProperty("remindTime", "20:00");
        post.addProperty("rangeType", groups.length > 0 ? 1 : 0);
        post.addProperty("schoolId", 1);
        post.addProperty("gradeId", 13);
        post.addProperty("classId", 131);
        JsonArray range = new JsonArray();
        for (int group : groups) {
            range.add(group);
        }
        post.add("rangeIdList", range);
        post.add("resourcesVOList", new JsonArray());
        return add(server.store.posts, post, TEACHER, LocalDate.now().minusDays(daysAgo).atTime(8, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    protected static int punch(int task, String phone, String date, String content, JsonObject... files) {
        JsonObject punch = new JsonObject();
        punch.addProperty("clockFlag", 1);
        punch.addProperty("circleId", task);
        punch.addProperty("content", content);
        punch.addProperty("date", date);
        JsonArray list = new JsonArray();
        for (JsonObject file : files) {
            list.add(file);
        }
        punch.add("resourcesVOList", list);
        return add(server.store.punches, punch, phone, System.currentTimeMillis() - 3600000L + server.store.nextId());
    }

    private static int add(java.util.List<JsonObject> list, JsonObject object, String phone, long time) {
        synchronized (server.store) {
            int id = server.store.nextId();
            object.addProperty("id", id);
            object.addProperty("userId", server.store.userByPhone(phone).id);
            object.addProperty("createTime", time);
            list.add(object);
            return id;
        }
    }

    /** Clicks a view of a row; ButterKnife and BRVAH views take the next click once the looper ran. */
    protected static void clickRow(RecyclerView list, int position, int id) {
        click(row(list, position, id));
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A view of row position of the list, laid out. */
    protected static <T extends View> T row(RecyclerView list, int position, int id) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The punch-in of row 1 is gone from the server: liking it shows the server's message, and the
     *  next like reloads the list without it. */
    protected static void likingARemovedPunchReloads(RecyclerView done, int punch) {
        server.store.punches.remove(Store.find(server.store.punches, "id", punch));
        clickRow(done, 1, R.id.good_icon);
        waitForToast("打卡记录不存在");
        clickRow(done, 0, R.id.good_icon);
        waitFor(() -> count(done) == 1);
    }
}
