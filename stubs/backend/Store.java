/*
 * Stands in for the app backend's database: the tables of seed.json (what only a server holds)
 * loaded at start, plus what the app posts, all kept in memory for the life of the server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Store {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final SecureRandom RANDOM = new SecureRandom();

    /** Every table by name: seed.json's top-level entries, and the ones the app fills. */
    final Map<String, Object> db;
    /** Verification codes issued by index/getcode, by phone number. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files and OSS objects by path (no leading slash). */
    final Map<String, byte[]> files = new HashMap<>();
    private long next = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            db = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** A table (a list of rows); made empty on first use. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> t(String name) {
        return (List<Map<String, Object>>) db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A seed entry that is a single object. */
    @SuppressWarnings("unchecked")
    Map<String, Object> obj(String name) {
        return (Map<String, Object>) db.get(name);
    }

    String id() {
        return String.valueOf(++next);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The time as the app shows it on a message, a collect and a consult: "yyyy-MM-dd HH:mm". */
    static String minute() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : t(table)) if (p.test(row)) out.add(row);
        return out;
    }

    List<Map<String, Object>> where(String table, String key, String value) {
        return where(table, row -> value != null && value.equals(str(row.get(key))));
    }

    Map<String, Object> find(String table, String key, String value) {
        List<Map<String, Object>> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row with that id, or a refusal naming what was not found. */
    Map<String, Object> get(String table, String id, String what) {
        Map<String, Object> row = find(table, "id", id);
        if (row == null) throw new BackendServer.Fail("404", what + "不存在");
        return row;
    }

    /** Rows whose key contains the text (all rows when the text is empty). */
    List<Map<String, Object>> search(String table, String key, String text) {
        return where(table, row -> text == null || String.valueOf(row.get(key)).contains(text));
    }

    /** A copy of the row holding only the named keys (those present). */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (row.get(k) != null) m.put(k, row.get(k));
        return m;
    }

    /** A new row of the request's fields, with a fresh id and time. */
    Map<String, Object> insert(String table, Map<String, String> fields) {
        Map<String, Object> row = new LinkedHashMap<>(fields);
        row.put("id", id());
        row.put("dateline", now());
        t(table).add(0, row);
        return row;
    }

    /** Checks the code issued to the phone; a code is used once. */
    void useCode(String phone, String code) {
        if (code == null) throw BackendServer.fail("请输入验证码");
        if (!code.equals(codes.get(phone))) throw BackendServer.fail("验证码错误");
        codes.remove(phone);
    }
}
