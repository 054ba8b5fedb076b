package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server: one small HTTP server on 127.0.0.1 with its state in memory,
 * answering the endpoints that the app's *ApiService interfaces declare and its jobs call. Every
 * answer is the envelope {code, msg, data} computed from the request and the state.
 */
public final class StarServer {
    /** A handler: the request's parts in, the answer's envelope out. */
    public interface Endpoint {
        Map<String, Object> handle(Request request);
    }

    /** A handler of a logged-in user's request: the user's id comes with it. */
    public interface UserEndpoint {
        Map<String, Object> handle(Request request, Integer userId);
    }

    /** A handler of a logged-in user's request about an existing room (room_id). */
    public interface RoomEndpoint {
        Map<String, Object> handle(Request request, Integer userId, Map<String, Object> room);
    }

    /** What a handler sees of a request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String token;

        Request(String method, String path, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
                return body.get(name).getAsString();
            }
            return query.get(name);
        }

        /** The parameter as an int (a JSON number may come as "3.0"); fallback when absent, empty or not a number. */
        public int intParam(String name, int fallback) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public final ServerState state = new ServerState();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Handlers that answer every request under a path prefix themselves (bytes, not the envelope). */
    private final Map<String, HttpHandler> rawRoutes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public StarServer() {
        endpoints.put("GET /v1/app/config", r -> ok(state.config));
        endpoints.put("GET /v1/app/version", r -> {
            Map<String, Object> version = state.versions.get(r.query.getOrDefault("app_type", "android"));
            return version == null ? fail(400, "没有新版本") : ok(version);
        });
        endpoints.put("GET /v1/user/session", r -> {
            Integer userId = state.userOf(r.token);
            return userId == null ? fail(401, "登录已过期，请重新登录") : ok(state.users.get(userId));
        });
        HomeEndpoints.register(this);
        SquareEndpoints.register(this);
        AccountEndpoints.register(this);
        RoomEndpoints.register(this);
        WalletEndpoints.register(this);
        RankEndpoints.register(this);
        MessageEndpoints.register(this);
        PersonalEndpoints.register(this);
        RelationEndpoints.register(this);
        UserDataEndpoints.register(this);
        SquareCommentEndpoints.register(this);
        MineEndpoints.register(this);
        RoomCreateEndpoints.register(this);
        RoomDialogEndpoints.register(this);
        RoomPanelEndpoints.register(this);
        RoomGameEndpoints.register(this);
        RoomSeatEndpoints.register(this);
        GuildEndpoints.register(this);
        ShopEndpoints.register(this);
        RoomToolsEndpoints.register(this);
        RoomGiftEndpoints.register(this);
        CosEndpoints.register(this);
        BackpackEndpoints.register(this);
    }

    /** Adds or replaces the handler of "METHOD /path". */
    public void route(String key, Endpoint endpoint) {
        endpoints.put(key, endpoint);
    }

    /** As route, answering 401 to a request without a valid session. */
    public void userRoute(String key, UserEndpoint endpoint) {
        route(key, r -> {
            Integer userId = state.userOf(r.token);
            return userId == null ? fail(401, "登录已过期，请重新登录") : endpoint.handle(r, userId);
        });
    }

    /** As userRoute, answering 400 to a request whose room_id names no room. */
    public void roomRoute(String key, RoomEndpoint endpoint) {
        userRoute(key, (r, userId) -> {
            Map<String, Object> room = state.rooms.get(r.intParam("room_id", 0));
            return room == null ? fail(400, "房间不存在") : endpoint.handle(r, userId, room);
        });
    }

    /** Adds the handler of every request whose path starts with prefix (e.g. "/cos/"). */
    public void rawRoute(String prefix, HttpHandler handler) {
        rawRoutes.put(prefix, handler);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", this::serve);
            rawRoutes.forEach(http::createContext);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "star-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        }
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try {
            if (state.down) {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + path);
            if (endpoint == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Request request = new Request(exchange.getRequestMethod(), path,
                    query(exchange.getRequestURI().getRawQuery()), body(exchange.getRequestBody()),
                    exchange.getRequestHeaders().getFirst("token"));
            synchronized (state) {
                answer = endpoint.handle(request);
            }
        } catch (RuntimeException e) {
            answer = fail(500, String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : null;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
