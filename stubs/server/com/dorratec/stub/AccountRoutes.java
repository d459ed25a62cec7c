/*
 * The stand-in server's account calls (see StubServer): register code, registration, password
 * login, the user detail, kinship roles and the protocol pages.
 */
package com.dorratec.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("user/registerCode", true, call -> {
            String phone = call.param("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                return StubServer.fail(10001, "手机号码不正确");
            }
            if (store.userByPhone(phone) != null) {
                return StubServer.fail(10002, "该手机号已注册");
            }
            // The code is only written to the server log and nothing is sent to the phone, though
            // the reply says it was sent, so whoever registers reads the code from the console.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.registerCodes.put(phone, code);
            StubServer.log("register code for " + phone + ": " + code);
            return StubServer.ok("验证码已发送", null);
        });
        server.route("user/register", true, call -> {
            JsonObject body = call.json();
            String phone = str(body, "phone");
            String code = str(body, "code");
            String password = str(body, "password");
            if (store.userByPhone(phone) != null) {
                return StubServer.fail(10002, "该手机号已注册");
            }
            if (code.isEmpty() || !code.equals(store.registerCodes.get(phone))) {
                return StubServer.fail(10003, "验证码错误");
            }
            if (password.length() < 8 || password.length() > 20 || !password.equals(str(body, "confirmPassword"))) {
                return StubServer.fail(10004, "密码不符合要求");
            }
            store.registerCodes.remove(phone);
            Store.User user = new Store.User();
            user.id = store.nextId();
            user.snowFlakId = 880000000L + user.id;
            user.phone = phone;
            user.password = password;
            store.users.add(user);
            JsonArray recorded = new JsonArray();
            for (JsonObject student : store.students) {
                if (phone.equals(str(student, "guardianPhone"))) {
                    recorded.add(store.studentView(student));
                }
            }
            return StubServer.ok("注册成功", recorded);
        });
        server.route("user/pwdLogin", true, call -> {
            JsonObject body = call.json();
            Store.User user = store.userByPhone(str(body, "phone"));
            if (user == null || !user.password.equals(str(body, "password"))) {
                return StubServer.fail(10005, "账号或密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.login(user));
            data.addProperty("roleType", user.roleType);
            data.addProperty("roleCount", 1);
            if (!user.studentIds.isEmpty()) {
                data.add("studentInfoVO", store.studentView(store.student(user.studentIds.get(0))));
            }
            return StubServer.ok("登录成功", data);
        });
        server.route("user/detail", false, call -> {
            Store.User user = call.user;
            JsonObject data = new JsonObject();
            data.addProperty("snowFlakId", user.snowFlakId);
            data.addProperty("phone", user.phone);
            data.addProperty("identityType", user.identityType);
            data.addProperty("firstLogin", user.firstLogin);
            user.firstLogin = false;
            return StubServer.ok(data);
        });
        server.route("user/kinship", true, call -> StubServer.ok(store.roles));
        server.route("protocol/user.html", true, call -> page("user.html"));
        server.route("protocol/privacy.html", true, call -> page("privacy.html"));
    }

    static String str(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static StubServer.Raw page(String name) throws IOException {
        try (InputStream in = AccountRoutes.class.getResourceAsStream("/protocol/" + name)) {
            return new StubServer.Raw(200, "text/html; charset=utf-8", StubServer.readAll(in));
        }
    }
}
