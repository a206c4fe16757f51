package com.prinolio.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, written for this project (JDK HTTP server plus
 * fastjson; never shipped in the app). It listens on 127.0.0.1 port 80 (system property
 * stub.port), where stubs/hosts points every host the app names. State is in memory, seeded
 * from data.json beside this file. Every answer is {code, msg, ...fields}; code 1 is success.
 * The endpoint groups register themselves in {@link #routes()}.
 */
public class StubServer {

    /** One endpoint: returns a JSON answer (see ok/fail), or a Raw body. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A body that is not JSON (an image, a page). */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** An HTTP error answer, as for a call without a logged-in user. */
    public static class Refused {
        final int status;
        final String msg;

        public Refused(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }

    /** Form, query and multipart parameters of one call. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int dflt) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    private static StubServer running;

    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer server;
    private Store store;

    /** Starts the server once per class loader; later calls return the running one. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            StubServer s = new StubServer();
            s.open(Integer.getInteger("stub.port", 80));
            running = s;
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        start();
        log("listening on 127.0.0.1:" + Integer.getInteger("stub.port", 80));
        Thread.currentThread().join();
    }

    public static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    public Store store() {
        return store;
    }

    /** Throws away all changes and reloads the seed data. */
    public synchronized void reset() {
        store = Store.load();
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    private void routes() {
        CoreApi.register(this);
        InvestApi.register(this);
        SettingsApi.register(this);
        MoneyApi.register(this);
        HomeApi.register(this);
        AppApi.register(this);
        CouponApi.register(this);
        MessageApi.register(this);
        RecordApi.register(this);
        AccountApi.register(this);
    }

    private void open(int port) throws IOException {
        store = Store.load();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        // raw text: a path like //image/code would otherwise parse "image" as an authority
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
        Request req = new Request(path);
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) {
                Multipart.parse(body, ct.substring(ct.indexOf("boundary=") + 9), req);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            }
            Handler h = handlers.get(path);
            Object answer;
            if (h == null) {
                status = 404;
                answer = fail("no such endpoint: " + path);
            } else {
                synchronized (this) {
                    answer = h.handle(req);
                }
            }
            if (answer instanceof Refused) {
                status = ((Refused) answer).status;
                answer = fail(((Refused) answer).msg);
            }
            if (answer instanceof Raw) {
                type = ((Raw) answer).contentType;
                out = ((Raw) answer).body;
            } else {
                out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
            log(ex.getRequestMethod() + " " + path + " " + req.params.keySet() + " -> " + status);
        } catch (Exception e) {
            status = 500;
            out = JSON.toJSONString(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            log(path + " failed: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** A success answer: code 1 with the given fields at the top level. */
    public static JSONObject ok(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        o.put("code", 1);
        o.put("msg", "成功");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    /** A plain HTML page with its title. */
    public static Raw page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static JSONObject fail(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", msg);
        return o;
    }
}
