/*
 * Stands in for the app's backend (conn/Conn.SERVICE and SERVICE1) and for the Aliyun OSS bucket
 * the app uploads photos to (utils/AliYunUpdatePic). A small HTTP server on this machine built on
 * the JDK's com.sun.net.httpserver and Gson. It answers every path the app's request classes post
 * to, under /apis/V104/ (jx.service) and under / (jx.service1), keeps what the app posts in memory
 * and reads what only a server holds from seed.json beside this file.
 *
 * Start alone: mvn -q -B compile exec:java -Dbackend.port=8080
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** One route: reads the request, returns the reply object (turned into JSON) or throws Fail. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: its code and message go back as {"code":..,"msg":..}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file part of a multipart form. */
    record Upload(String field, String name, byte[] bytes) {
    }

    /** A request: its form fields (body and query), file parts and this server's address. */
    static class Req {
        final Map<String, String> f = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String method;
        String path;
        String host;
        byte[] body;

        String s(String k) {
            String v = f.get(k);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null ? def : v;
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v == null) throw fail(msg);
            return v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k, "" + def));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** This server as the app reaches it, e.g. http://127.0.0.1:8080/ */
        String root() {
            return "http://" + host + "/";
        }

        /** The service address (jx.service) on this server. */
        String service() {
            return root() + SERVICE_PATH.substring(1);
        }
    }

    static final String SERVICE_PATH = "/apis/V104/";
    static final int PER_PAGE = 10;

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        new Accounts(this);
        new Reports(this);
        new Tenders(this);
        new Learning(this);
        new Personal(this);
        new Oss(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("backend on http://127.0.0.1:" + s.port() + "/  jx.service=http://127.0.0.1:" + s.port()
                + SERVICE_PATH + "  jx.service1=http://127.0.0.1:" + s.port() + "/  jx.oss.endpoint=http://127.0.0.1:" + s.port()
                + "  jx.oss.url=http://127.0.0.1:" + s.port() + "/example-bucket/");
    }

    /** Routes a path (as in @HttpInlet, matched without regard to case) to its handler. */
    void on(String path, Handler h) {
        routes.put(path.toLowerCase(), h);
    }

    static Fail fail(String msg) {
        return new Fail("400", msg);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", "成功");
        if (data != null) m.put("data", data);
        return m;
    }

    /** One page of rows, as the list Infos read it (page counts from 1). */
    static Map<String, Object> page(Req r, List<?> rows) {
        int page = Math.max(1, r.i("page", 1));
        int last = Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("last_page", last);
        m.put("per_page", PER_PAGE);
        m.put("total", rows.size());
        int from = Math.min(rows.size(), (page - 1) * PER_PAGE);
        m.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PER_PAGE))));
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.body = ex.getRequestBody().readAllBytes();
            parseForm(r, ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(r, new String(r.body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(r, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            String p = r.path.startsWith(SERVICE_PATH) ? r.path.substring(SERVICE_PATH.length()) : r.path.substring(1);
            Handler h = routes.get(p.toLowerCase());
            String json;
            synchronized (store) {
                Object reply;
                try {
                    if (h == null) {
                        Oss.Reply raw = Oss.raw(this, ex, r, p);
                        if (raw != null) {
                            send(ex, raw.status(), raw.type(), raw.body());
                            return;
                        }
                        send(ex, 404, "application/json; charset=utf-8",
                                Store.GSON.toJson(Map.of("code", "404", "msg", "没有这个接口: " + p)).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    reply = h.handle(r);
                } catch (Fail e) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", e.code);
                    m.put("msg", e.getMessage());
                    reply = m;
                }
                if (reply instanceof String html) {
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                json = Store.GSON.toJson(absolute(Store.GSON.toJsonTree(reply), r.service()));
            }
            System.out.println("[backend] " + r.method + " " + r.path + " " + r.f + " -> " + abbrev(json));
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            String json = "{\"code\":\"500\",\"msg\":\"服务器错误\"}";
            send(ex, 500, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Links the seed gives relative to the service ("web/...") made absolute on this server. */
    private static JsonElement absolute(JsonElement e, String service) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), service));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), service));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("web/")) {
            return new JsonPrimitive(service + e.getAsString());
        }
        return e;
    }

    private static String abbrev(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean none = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, none ? -1 : body.length);
        if (!none) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
    }

    private static void parseForm(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            r.f.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into its text fields and file parts. */
    private static void parseMultipart(Req r, String boundary) {
        byte[] b = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                if (content.length > 0) r.files.add(new Upload(name, file, content));
            } else if (name != null) {
                r.f.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
