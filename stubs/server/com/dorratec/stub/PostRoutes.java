/*
 * The stand-in server's calls for posts, punch tasks, parents' punch-ins, templates, the teacher's groups and file uploads (see StubServer).
 */
package com.dorratec.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class PostRoutes {
    private PostRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("post/templates", false, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement template : store.templates) {
                if (template.getAsJsonObject().get("type").getAsInt() == call.intParam("type", 0)) {
                    list.add(template);
                }
            }
            return StubServer.ok(list);
        });
        server.route("post/groups", false, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement group : store.groups) {
                if (call.user.classIds.contains(group.getAsJsonObject().get("classId").getAsInt())) {
                    JsonObject item = new JsonObject();
                    item.add("id", group.getAsJsonObject().get("id"));
                    item.add("name", group.getAsJsonObject().get("name"));
                    list.add(item);
                }
            }
            int students = 0;
            for (JsonObject student : store.students) {
                if (student.has("classId") && call.user.classIds.contains(student.get("classId").getAsInt())) {
                    students++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("studentCount", students);
            data.add("classAndGroupInfoList", list);
            return StubServer.ok(data);
        });
        StubServer.Route add = call -> {
            JsonObject post = stamp(store, call);
            store.posts.add(post);
            return StubServer.ok("发布成功", post.get("id"));
        };
        server.route("post/add", false, add);
        server.route("post/clockIn", false, add);
        server.route("post/update", false, call -> {
            JsonObject body = call.json();
            JsonObject post = Store.find(store.posts, "id", body.has("id") ? body.get("id").getAsInt() : 0);
            if (post == null) {
                return StubServer.fail(10030, "内容不存在");
            }
            if (post.get("userId").getAsInt() != call.user.id) {
                return StubServer.fail(10031, "只能修改自己发布的内容");
            }
            post.add("title", body.get("title"));
            post.add("content", body.get("content"));
            return StubServer.ok("修改成功", post.get("id"));
        });
        server.route("post/parentsClock", false, call -> {
            JsonObject punch = stamp(store, call);
            JsonObject task = Store.find(store.posts, "id", punch.has("circleId") ? punch.get("circleId").getAsInt() : 0);
            if (task == null || task.get("clockFlag").getAsInt() != 1) {
                return StubServer.fail(10032, "打卡任务不存在");
            }
            punch.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            store.punches.add(punch);
            return StubServer.ok("打卡成功", punch.get("id"));
        });
        server.route("file/check", true, call -> {
            JsonObject body = call.json();
            String md5 = AccountRoutes.str(body, "md5");
            JsonObject upload = store.uploads.get(md5);
            if (upload == null) {
                upload = new JsonObject();
                upload.add("chunks", new JsonArray());
                store.uploads.put(md5, upload);
            }
            return StubServer.ok(upload);
        });
        server.route("file/upload", true, call -> {
            String md5 = call.param("md5");
            JsonObject upload = store.uploads.get(md5);
            if (upload == null) {
                return StubServer.fail(10040, "请先校验文件");
            }
            JsonArray received = upload.getAsJsonArray("chunks");
            int chunkNum = call.intParam("chunkNum", 0);
            store.files.put(md5 + "#" + chunkNum, part(call));
            if (!received.contains(new JsonPrimitive(chunkNum))) {
                received.add(chunkNum);
            }
            int chunks = call.intParam("chunks", 1);
            if (received.size() == chunks) {
                ByteArrayOutputStream whole = new ByteArrayOutputStream();
                for (int i = 0; i < chunks; i++) {
                    whole.write(store.files.remove(md5 + "#" + i));
                }
                byte[] bytes = whole.toByteArray();
                String sum = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
                if (!sum.equals(md5) || bytes.length != Long.parseLong(call.param("sumSize"))) {
                    store.uploads.remove(md5);
                    return StubServer.fail(10041, "文件校验失败，请重新上传");
                }
                String name = md5 + "." + call.param("key");
                store.files.put(name, bytes);
                upload.addProperty("type", call.param("type"));
                upload.addProperty("url", "http://" + call.headers.get("host") + "/file/get?name=" + name);
            }
            return StubServer.ok(upload);
        });
        server.route("file/get", true, call -> {
            String name = call.param("name");
            byte[] bytes = store.files.get(name);
            JsonObject upload = store.uploads.get(name.split("\\.")[0]);
            return bytes == null || name.contains("#")
                    ? new StubServer.Raw(404, "text/plain", new byte[0])
                    : new StubServer.Raw(200, AccountRoutes.str(upload, "type"), bytes);
        });
    }

    /**
     * The body as sent, its files in their "sort" order (the uploads finish in any order), with a
     * new "id", the sender as "userId" and "createTime".
     */
    private static JsonObject stamp(Store store, StubServer.Call call) {
        JsonObject item = call.json();
        if (item.has("resourcesVOList")) {
            List<JsonElement> files = new ArrayList<>();
            item.getAsJsonArray("resourcesVOList").forEach(files::add);
            files.sort(Comparator.comparingInt(file -> file.getAsJsonObject().get("sort").getAsInt()));
            JsonArray sorted = new JsonArray();
            files.forEach(sorted::add);
            item.add("resourcesVOList", sorted);
        }
        item.addProperty("id", store.nextId());
        item.addProperty("userId", call.user.id);
        item.addProperty("createTime", System.currentTimeMillis());
        return item;
    }

    /** The content of the one file part of a multipart body. */
    private static byte[] part(StubServer.Call call) {
        String boundary = "--" + call.headers.get("content-type").replaceAll(".*boundary=", "");
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf("\r\n\r\n") + 4;
        int end = body.indexOf("\r\n" + boundary, start);
        return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
