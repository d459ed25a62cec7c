/*
 * Stand-in for the app's server, which can't be had: a small working replacement on the JDK's
 * HTTP server, serving the calls of constant.Api at their paths, with in-memory state seeded from
 * stub-seed.json. Tests start it in-process on a free port; AppLauncher starts it for a run.
 */
package com.dorratec.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int OK = 20000;
    /** The token is unknown: the app clears it and goes to login. */
    public static final int TOKEN_INVALID = 10013;

    public static final Gson GSON = new GsonBuilder().create();

    public final Store store = Store.load();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> publicRoutes = new HashMap<>();
    private HttpServer http;

    /** Handles one call; returns a Reply (sent as JSON) or a Raw body. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A body sent as it is, such as a page or a file. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;
        final int status;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The reply envelope: code, message and data. */
    public static class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "操作成功", data);
    }

    public static Reply ok(String message, Object data) {
        return new Reply(OK, message, data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** One request: its path, query, body and the user its token names (null on a public call without one). */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;
        public Store.User user;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(exchange.getRequestBody());
        }

        public String param(String name) {
            return query.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        public JsonObject json() {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    public StubServer() {
        AccountRoutes.register(this);
        ChildRoutes.register(this);
        PostRoutes.register(this);
        ClockRoutes.register(this);
    }

    /**
     * @param isPublic true when the call may come without a token (before login); a token that
     * is sent must still be known
     */
    public void route(String path, boolean isPublic, Route route) {
        routes.put(path, route);
        publicRoutes.put(path, isPublic);
    }

    /** @param port 0 for a free one; returns the port taken */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        try {
            Call call = new Call(exchange);
            String path = call.path.substring(1);
            Route route = routes.get(path);
            if (route == null) {
                result = new Raw(404, "text/plain; charset=utf-8", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                String token = call.headers.getOrDefault("token", "");
                call.user = store.userByToken(token);
                if (call.user == null && (!token.isEmpty() || !publicRoutes.get(path))) {
                    result = fail(TOKEN_INVALID, "登录已失效，请重新登录");
                } else {
                    synchronized (store) {
                        result = route.handle(call);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", raw.contentType);
        exchange.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }
}
