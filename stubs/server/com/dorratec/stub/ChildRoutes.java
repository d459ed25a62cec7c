/*
 * The stand-in server's calls about children and schools (see StubServer): finding a child by name
 * and ID number or by class and name, linking children to an account, grades by school level,
 * classes by school and grade, and the paged school search.
 */
package com.dorratec.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChildRoutes {
    private ChildRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("student/byCard", false, call -> {
            JsonArray found = new JsonArray();
            for (JsonObject student : store.students) {
                if (AccountRoutes.str(student, "name").equals(call.param("name"))
                        && AccountRoutes.str(student, "idCard").equalsIgnoreCase(call.param("idCard"))) {
                    found.add(store.studentView(student));
                }
            }
            return StubServer.ok(found);
        });
        server.route("student/check", false, call -> {
            JsonObject body = call.json();
            JsonArray found = new JsonArray();
            for (JsonObject student : store.students) {
                if (same(student, body, "classId") && same(student, body, "name")) {
                    found.add(store.studentView(student));
                }
            }
            return StubServer.ok(found);
        });
        // Before login (registration) the children are linked to the account of the phone sent.
        server.route("student/add", true, call -> {
            JsonObject body = call.json();
            Store.User user = call.user != null ? call.user : store.userByPhone(AccountRoutes.str(body, "phone"));
            if (user == null) {
                return StubServer.fail(10006, "账号不存在");
            }
            for (JsonElement element : body.getAsJsonArray("students")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject student = null;
                for (JsonObject recorded : store.students) {
                    if (!AccountRoutes.str(sent, "idCard").isEmpty() && same(recorded, sent, "idCard")) {
                        student = recorded;
                    }
                }
                if (student == null) {
                    student = new JsonObject();
                    student.addProperty("id", store.nextId());
                    student.add("name", sent.get("name"));
                    student.add("gender", sent.get("gender"));
                    student.addProperty("guardianPhone", user.phone);
                    store.students.add(student);
                }
                for (String field : new String[]{"schoolId", "gradeId", "classId"}) {
                    if (sent.has(field)) {
                        student.add(field, sent.get(field));
                    }
                }
                int id = student.get("id").getAsInt();
                if (!user.studentIds.contains(id)) {
                    user.studentIds.add(id);
                }
            }
            String identityType = AccountRoutes.str(body, "identityType");
            if (identityType.matches("\\d+")) {
                user.identityType = Integer.parseInt(identityType);
            }
            return StubServer.ok("添加成功", null);
        });
        server.route("school/grades", true, call -> {
            JsonArray found = new JsonArray();
            for (JsonElement grade : store.grades) {
                if (grade.getAsJsonObject().get("level").getAsString().equals(call.param("schoolLevel"))) {
                    found.add(grade);
                }
            }
            return StubServer.ok(found);
        });
        server.route("school/classes", true, call -> {
            JsonObject body = call.json();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.classes) {
                if (same(element.getAsJsonObject(), body, "schoolId") && same(element.getAsJsonObject(), body, "gradeId")) {
                    found.add(element);
                }
            }
            return StubServer.ok(found);
        });
        server.route("school/search", true, call -> {
            String name = AccountRoutes.str(call.json(), "name");
            int size = call.intParam("size", 10);
            int current = call.intParam("current", 1);
            JsonArray matches = new JsonArray();
            for (JsonElement school : store.schools) {
                if (AccountRoutes.str(school.getAsJsonObject(), "name").contains(name)) {
                    matches.add(school);
                }
            }
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(matches.size(), current * size); i++) {
                records.add(matches.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", matches.size());
            page.add("records", records);
            return StubServer.ok(page);
        });
    }

    /** Whether both objects hold the same value in field (both missing counts as different). */
    private static boolean same(JsonObject a, JsonObject b, String field) {
        return a.has(field) && b.has(field) && !a.get(field).isJsonNull()
                && a.get(field).getAsString().equals(b.get(field).getAsString());
    }
}
