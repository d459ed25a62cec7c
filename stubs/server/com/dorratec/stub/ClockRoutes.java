/*
 * The stand-in server's calls for punch tasks' details, done and not-done lists, group summaries, likes, reminders and deletes (see StubServer).
 */
package com.dorratec.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ClockRoutes {
    private ClockRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("clock/detail", false, call -> {
            JsonObject task = task(store, call.intParam("id", 0));
            if (task == null) {
                return noTask();
            }
            LocalDate start = day(task.get("createTime").getAsLong());
            LocalDate end = LocalDate.parse(task.get("clockEndStr").getAsString());
            LocalDate today = LocalDate.now();
            JsonObject data = item(store, task, call.user);
            data.add("title", task.get("title"));
            data.addProperty("clockStartStr", start.toString().replace('-', '.'));
            data.addProperty("clockEndStr", end.toString().replace('-', '.'));
            data.addProperty("clockEnd", end.toString());
            long days = ChronoUnit.DAYS.between(start, end) + 1;
            data.addProperty("toalClockDay", String.valueOf(days));
            data.addProperty("passedClockDay", Math.max(0, Math.min(days, ChronoUnit.DAYS.between(start, today) + 1)));
            data.addProperty("hasClockedFlag", punched(punches(store, task, today.toString(), null), call.user));
            JsonArray dates = new JsonArray();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                JsonObject date = new JsonObject();
                date.addProperty("dateTime", d.toString());
                date.addProperty("currentDay", d.equals(today));
                dates.add(date);
            }
            data.add("dateVOList", dates);
            return StubServer.ok(data);
        });
        server.route("clock/noPunch", false, call -> noPunch(store, call, null));
        server.route("clock/group/noPunch", false, call -> noPunch(store, call, group(store, call.intParam("groupId", 0))));
        server.route("clock/done", false, call -> done(store, call, null));
        server.route("clock/group/done", false, call -> done(store, call, group(store, call.intParam("groupId", 0))));
        server.route("clock/group/summary", false, call -> {
            JsonObject task = task(store, call.intParam("mainId", 0));
            if (task == null) {
                return noTask();
            }
            String date = call.param("date");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement group : store.groups) {
                JsonObject g = group.getAsJsonObject();
                if (task.get("rangeType").getAsInt() == 1 ? task.getAsJsonArray("rangeIdList").contains(g.get("id"))
                        : g.get("classId").equals(task.get("classId"))) {
                    groups.add(g);
                }
            }
            JsonArray list = new JsonArray();
            int clocked = 0;
            int students = 0;
            for (JsonObject g : groups) {
                JsonObject info = new JsonObject();
                info.add("id", g.get("id"));
                info.add("name", g.get("name"));
                int c = clockedStudents(store, task, date, g);
                info.addProperty("clockedStudentCount", c);
                info.addProperty("studentCount", g.getAsJsonArray("studentIds").size());
                list.add(info);
                clocked += c;
                students += g.getAsJsonArray("studentIds").size();
            }
            JsonObject data = new JsonObject();
            data.addProperty("clockedStudentCount", clocked);
            data.addProperty("studentCount", students);
            data.add("groupInfoDTOList", list);
            return StubServer.ok(data);
        });
        server.route("clock/like", false, call -> {
            JsonObject punch = Store.find(store.punches, "id", call.intParam("id", 0));
            if (punch == null) {
                return StubServer.fail(10404, "打卡记录不存在");
            }
            Set<Integer> likers = store.likes.computeIfAbsent(punch.get("id").getAsInt(), k -> new LinkedHashSet<>());
            if (call.intParam("type", 1) == 1) {
                likers.add(call.user.id);
            } else {
                likers.remove(call.user.id);
            }
            return StubServer.ok(null);
        });
        server.route("clock/delete", false, call -> {
            JsonObject punch = Store.find(store.punches, "id", call.intParam("id", 0));
            if (punch == null || punch.get("userId").getAsInt() != call.user.id) {
                return StubServer.fail(10403, "只能删除自己的打卡");
            }
            store.punches.remove(punch);
            store.likes.remove(punch.get("id").getAsInt());
            return StubServer.ok(null);
        });
        server.route("clock/remind", false, call -> {
            JsonObject body = call.json();
            if (task(store, body.has("mainId") ? body.get("mainId").getAsInt() : 0) == null) {
                return noTask();
            }
            if (!body.has("pushUuIds") || body.getAsJsonArray("pushUuIds").size() == 0) {
                return StubServer.fail(10020, "请选择要提醒的家长");
            }
            JsonObject reminder = new JsonObject();
            reminder.add("mainId", body.get("mainId"));
            reminder.add("pushUuIds", body.get("pushUuIds"));
            reminder.addProperty("userId", call.user.id);
            reminder.addProperty("time", System.currentTimeMillis());
            store.reminders.add(reminder);
            StubServer.log("reminder for task " + body.get("mainId") + " to " + body.get("pushUuIds"));
            return StubServer.ok("提醒已发送", null);
        });
    }

    private static StubServer.Reply noTask() {
        return StubServer.fail(10404, "打卡任务不存在");
    }

    private static JsonObject task(Store store, int id) {
        JsonObject post = Store.find(store.posts, "id", id);
        return post != null && post.get("clockFlag").getAsInt() == 1 ? post : null;
    }

    private static JsonObject group(Store store, int id) {
        return Store.find(store.groups, "id", id);
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The students a task (or one of its groups) reaches. */
    private static List<Integer> students(Store store, JsonObject task, JsonObject group) {
        List<Integer> ids = new ArrayList<>();
        if (group != null) {
            group.getAsJsonArray("studentIds").forEach(id -> ids.add(id.getAsInt()));
        } else if (task.get("rangeType").getAsInt() == 1) {
            for (JsonElement groupId : task.getAsJsonArray("rangeIdList")) {
                ids.addAll(students(store, task, group(store, groupId.getAsInt())));
            }
        } else {
            for (JsonObject student : store.students) {
                if (student.has("classId") && student.get("classId").equals(task.get("classId"))) {
                    ids.add(student.get("id").getAsInt());
                }
            }
        }
        return ids;
    }

    private static List<Store.User> parents(Store store, List<Integer> studentIds) {
        List<Store.User> parents = new ArrayList<>();
        for (Store.User user : store.users) {
            if (user.roleType == 0 && !Collections.disjoint(user.studentIds, studentIds)) {
                parents.add(user);
            }
        }
        return parents;
    }

    /** The task's punch-ins on the date, newest first; with parents given, only theirs. */
    private static List<JsonObject> punches(Store store, JsonObject task, String date, List<Store.User> parents) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject punch : store.punches) {
            if (punch.get("circleId").equals(task.get("id")) && punch.get("date").getAsString().equals(date)
                    && (parents == null || parents.stream().anyMatch(u -> u.id == punch.get("userId").getAsInt()))) {
                list.add(punch);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return list;
    }

    private static boolean punched(List<JsonObject> punches, Store.User user) {
        return punches.stream().anyMatch(p -> p.get("userId").getAsInt() == user.id);
    }

    private static int clockedStudents(Store store, JsonObject task, String date, JsonObject group) {
        List<JsonObject> punches = punches(store, task, date, null);
        int count = 0;
        for (int student : students(store, task, group)) {
            count += parents(store, Collections.singletonList(student)).stream().anyMatch(u -> punched(punches, u)) ? 1 : 0;
        }
        return count;
    }

    private static Object noPunch(Store store, StubServer.Call call, JsonObject group) {
        JsonObject task = task(store, call.intParam("mainId", 0));
        if (task == null) {
            return noTask();
        }
        List<JsonObject> punches = punches(store, task, call.param("date"), null);
        JsonArray list = new JsonArray();
        for (Store.User parent : parents(store, students(store, task, group))) {
            if (!punched(punches, parent)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("userName", name(parent));
                bean.addProperty("userUUids", String.valueOf(parent.id));
                list.add(bean);
            }
        }
        return StubServer.ok(list);
    }

    private static Object done(Store store, StubServer.Call call, JsonObject group) {
        JsonObject task = task(store, call.intParam("mainId", 0));
        if (task == null) {
            return noTask();
        }
        String date = call.param("date");
        List<JsonObject> punches = punches(store, task, date, group == null ? null : parents(store, students(store, task, group)));
        int size = call.intParam("pageSize", 10);
        int from = Math.min(punches.size(), (call.intParam("pageNo", 1) - 1) * size);
        int clocked = clockedStudents(store, task, date, group);
        JsonArray records = new JsonArray();
        for (JsonObject punch : punches.subList(from, Math.min(punches.size(), from + size))) {
            JsonObject record = item(store, punch, call.user);
            Set<Integer> likers = store.likes.getOrDefault(punch.get("id").getAsInt(), Collections.emptySet());
            record.addProperty("like", likers.contains(call.user.id));
            record.addProperty("likeCount", likers.size());
            record.addProperty("commentCount", 0);
            record.addProperty("hasClockedStudentCount", clocked);
            records.add(record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", punches.size());
        data.add("records", records);
        return StubServer.ok(data);
    }

    /** What a task and a punch-in share as the app lists them (GroupMainItemBean). */
    private static JsonObject item(Store store, JsonObject post, Store.User viewer) {
        Store.User author = null;
        for (Store.User user : store.users) {
            author = user.id == post.get("userId").getAsInt() ? user : author;
        }
        JsonObject item = new JsonObject();
        item.add("id", post.get("id"));
        item.addProperty("userName", name(author));
        item.addProperty("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(post.get("createTime").getAsLong())));
        item.add("content", post.get("content"));
        item.add("resourcesVOList", post.get("resourcesVOList"));
        item.addProperty("self", author == viewer);
        return item;
    }

    private static String name(Store.User user) {
        return user == null ? "" : user.name != null ? user.name : user.phone;
    }
}
