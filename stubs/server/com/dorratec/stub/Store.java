/*
 * The stand-in server's in-memory state (see StubServer), seeded from stub-seed.json.
 */
package com.dorratec.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    /** An account. roleType 0 parent, 1 teacher; identityType is the kinship role chosen. */
    public static class User {
        public int id;
        public long snowFlakId;
        public String phone;
        public String password;
        public String name;
        public int roleType;
        public boolean firstLogin = true;
        public Integer identityType;
        public List<Integer> studentIds = new ArrayList<>();
        public List<Integer> classIds = new ArrayList<>();
    }

    public final List<User> users = new ArrayList<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** The last register code sent to each phone. */
    public final Map<String, String> registerCodes = new HashMap<>();

    // seed data, read-only: objects with the fields stub-seed.json gives them
    public JsonArray schools;
    public JsonArray grades;
    public JsonArray classes;
    public JsonArray roles;
    public JsonArray templates;
    public JsonArray groups;

    /** Students: id, name, idCard, gender, schoolId, gradeId, classId, guardianPhone. */
    public final List<JsonObject> students = new ArrayList<>();
    /**
     * Published posts and punch tasks: the GroupAddBean body as sent (clockFlag, title, content,
     * resourcesVOList, and for a task clockEndStr, remindTime, rangeType with schoolId, gradeId and
     * classId or rangeIdList), with "id", "userId" (the poster) and "createTime" (epoch ms) added.
     */
    public final List<JsonObject> posts = new ArrayList<>();
    /**
     * Parents' punch-ins: the GroupAddBean body as sent (circleId names the task; content,
     * resourcesVOList), with "id", "userId", "date" (yyyy-MM-dd) and "createTime" (epoch ms) added.
     */
    public final List<JsonObject> punches = new ArrayList<>();
    /** Who liked each punch-in, by punch-in id. */
    public final Map<Integer, Set<Integer>> likes = new HashMap<>();
    /** Reminders sent: mainId, the parents named and when. */
    public final List<JsonObject> reminders = new ArrayList<>();
    /** Uploads by file id, and the finished files by the name they are served under. */
    public final Map<String, JsonObject> uploads = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    private int nextId = 1000;

    public synchronized int nextId() {
        return nextId++;
    }

    static Store load() {
        Store store = new Store();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            store.schools = seed.getAsJsonArray("schools");
            store.grades = seed.getAsJsonArray("grades");
            store.classes = seed.getAsJsonArray("classes");
            store.roles = seed.getAsJsonArray("roles");
            store.templates = seed.getAsJsonArray("templates");
            store.groups = seed.getAsJsonArray("groups");
            for (JsonElement student : seed.getAsJsonArray("students")) {
                store.students.add(student.getAsJsonObject());
            }
            for (JsonElement element : seed.getAsJsonArray("users")) {
                User user = StubServer.GSON.fromJson(element, User.class);
                user.id = store.nextId();
                user.snowFlakId = 880000000L + user.id;
                store.users.add(user);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub-seed.json can't be read", e);
        }
        return store;
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** The first object of the array whose field equals value, or null. */
    public static JsonObject find(Iterable<? extends JsonElement> array, String field, int value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsInt() == value) {
                return object;
            }
        }
        return null;
    }

    public synchronized JsonObject student(int id) {
        return find(students, "id", id);
    }

    /** A student as the app reads it (StudentOperationsBean), with the names of its school, grade and class. */
    public synchronized JsonObject studentView(JsonObject student) {
        JsonObject view = new JsonObject();
        view.add("name", student.get("name"));
        view.add("idCard", student.get("idCard"));
        view.add("gender", student.get("gender"));
        JsonObject school = student.has("schoolId") ? find(schools, "id", student.get("schoolId").getAsInt()) : null;
        if (school != null) {
            view.add("schoolId", school.get("id"));
            view.add("schoolName", school.get("name"));
            view.add("schoolLevel", school.get("level"));
        }
        JsonObject grade = student.has("gradeId") ? find(grades, "id", student.get("gradeId").getAsInt()) : null;
        if (grade != null) {
            view.add("gradeId", grade.get("id"));
            view.add("gradeName", grade.get("name"));
        }
        JsonObject classInfo = student.has("classId") ? find(classes, "id", student.get("classId").getAsInt()) : null;
        if (classInfo != null) {
            view.add("classId", classInfo.get("id"));
            view.add("dataClassName", classInfo.get("name"));
        }
        return view;
    }
}
