/*
 * Stands in for the backend's personal centre: collections and likes, feedback, meetings,
 * contracts, messages, contact and version data, the user agreement, and file uploads.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Personal {

    /** What a collection's type_id names: 1 article, 2 illness, 3 medicine, 4 doctor. */
    static final Map<String, String> KINDS = Map.of("1", "news", "2", "illnesses", "3", "medicines", "4", "users");

    private final Store st;

    Personal(BackendServer s) {
        st = s.store;
        s.on("member/feedback", r -> {
            Map<String, Object> u = Accounts.user(st, r);
            r.need("content", "请输入反馈内容");
            st.insert("feedback", r.f).put("mid", u.get("id"));
            return ok(null);
        });
        s.on("member/contact", r -> ok(st.obj("contact")));
        s.on("member/version", r -> ok(st.obj("version")));
        s.on("member/xy", r -> ok(str(st.get("pages", "73", "协议").get("content"))));
        s.on("member/collect", this::toggle);
        s.on("member/collect_list", this::collects);
        s.on("member/meeting", this::createMeeting);
        s.on("contract/getList", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            return ok(page(r, st.where("contracts", c -> mid.equals(str(c.get("mid")))
                    && (r.s("status") == null || r.s("status").equals(str(c.get("status")))))));
        });
        s.on("news/getNewList", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> m : messages(mid)) {
                if (r.s("type") != null && !r.s("type").equals(str(m.get("type")))) continue;
                Map<String, Object> row = Store.pick(m, "id", "title", "content", "create_time");
                row.put("is_read", st.where("message_marks", k -> mid.equals(k.get("mid")) && m.get("id").equals(k.get("id")) && "read".equals(k.get("mark"))).isEmpty() ? "0" : "1");
                rows.add(row);
            }
            return ok(page(r, rows));
        });
        s.on("news/getNewsInfo", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            Map<String, Object> m = message(mid, r.need("id", "缺少消息id"));
            mark(mid, m, "read");
            return ok(Store.pick(m, "id", "title", "content", "create_time"));
        });
        s.on("news/delNews", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            mark(mid, message(mid, r.need("id", "缺少消息id")), "deleted");
            return ok(null);
        });
        s.on("News/getMemList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : members(st, Accounts.user(st, r), r.s("truename"))) out.add(Store.pick(m, "id", "truename", "username"));
            return ok(out);
        });
        s.on("News/setNews", r -> {
            Map<String, Object> u = Accounts.user(st, r);
            String title = r.need("title", "请输入标题");
            String content = r.need("content", "请输入内容");
            List<Map<String, Object>> to = new ArrayList<>();
            List<Map<String, Object>> members = members(st, u, null);
            for (String id : r.need("ids", "请选择成员").split(",")) {
                Map<String, Object> m = members.stream().filter(x -> str(x.get("id")).equals(id.trim())).findFirst().orElse(null);
                if (m == null) throw fail("成员" + id + "不存在");
                to.add(m);
            }
            for (Map<String, Object> m : to) {
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("id", st.id());
                msg.put("mid", m.get("id"));
                msg.put("from", u.get("id"));
                msg.put("type", "1");
                msg.put("title", title);
                msg.put("content", content);
                msg.put("create_time", Store.minute());
                st.t("messages").add(0, msg);
            }
            return ok(null);
        });
        s.on("Member/getApplyCreInfo", r -> ok(Store.pick(Accounts.user(st, r), "truename", "card", "username", "business_name", "duty_paragraph")));
        s.on("member/dt", r -> {
            List<String> urls = save(st, r, r.s("type", "file"));
            if (urls.isEmpty()) throw fail("请选择文件");
            return ok(urls.get(0));
        });
        s.on("rw/filearr", r -> {
            List<String> urls = save(st, r, r.s("type", "file"));
            if (urls.isEmpty()) throw fail("请选择文件");
            return ok(urls);
        });
        s.on("member/delImg", r -> {
            String url = r.need("url", "缺少图片地址");
            String path = url.substring(url.indexOf("uploads/") < 0 ? 0 : url.indexOf("uploads/"));
            if (st.files.remove(path) == null) throw fail("图片不存在");
            return ok(null);
        });
    }

    /** The messages a user sees: those sent to them or to everyone (mid 0), less those they deleted. */
    private List<Map<String, Object>> messages(String mid) {
        return st.where("messages", m -> (mid.equals(str(m.get("mid"))) || "0".equals(str(m.get("mid"))))
                && st.where("message_marks", k -> mid.equals(k.get("mid")) && m.get("id").equals(k.get("id")) && "deleted".equals(k.get("mark"))).isEmpty());
    }

    private Map<String, Object> message(String mid, String id) {
        return messages(mid).stream().filter(m -> id.equals(str(m.get("id")))).findFirst()
                .orElseThrow(() -> new BackendServer.Fail("404", "消息不存在"));
    }

    private void mark(String mid, Map<String, Object> m, String mark) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("mid", mid);
        k.put("id", m.get("id"));
        k.put("mark", mark);
        st.t("message_marks").add(k);
    }

    /** A boss's members: the other users certified with the boss's enterprise, by name when one is given. */
    static List<Map<String, Object>> members(Store st, Map<String, Object> boss, String name) {
        String f = str(boss.get("factorys_id"));
        if (!"8".equals(str(boss.get("type"))) || f == null) throw fail("仅企业BOSS可查看成员");
        return st.where("users", u -> u != boss && List.of(String.valueOf(u.getOrDefault("factorys", "")).split(",")).contains(f)
                && (name == null || String.valueOf(u.getOrDefault("truename", "")).contains(name)));
    }

    /** Keeps a request's file parts under uploads/folder/ and gives their addresses on this server. */
    static List<String> save(Store st, BackendServer.Req r, String folder) {
        List<String> urls = new ArrayList<>();
        for (BackendServer.Upload u : r.files) {
            String name = u.name().replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "uploads/" + folder + "/" + st.id() + "_" + name;
            st.files.put(path, u.bytes());
            urls.add(r.root() + path);
        }
        return urls;
    }

    /** A user's collect (type 1) or like (type 2) of one thing: whether they hold it and how many do. */
    static Map<String, Object> mark(Store st, String mid, String typeId, String id, String type) {
        List<Map<String, Object>> all = st.where("collects", c -> typeId.equals(str(c.get("type_id")))
                && id.equals(str(c.get("collect_id"))) && type.equals(str(c.get("type"))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("iss", all.stream().anyMatch(c -> str(c.get("member_id")).equals(mid)) ? 1 : 0);
        m.put("num", all.size());
        return m;
    }

    /** member/collect: collects or likes a thing, or takes it back; data is the new state. */
    private Object toggle(BackendServer.Req r) {
        String mid = str(Accounts.user(st, r).get("id"));
        String typeId = r.need("type_id", "缺少收藏类型");
        String id = r.need("collect_id", "缺少收藏内容");
        String type = r.s("type", "1");
        if (!KINDS.containsKey(typeId)) throw fail("收藏类型错误");
        st.get(KINDS.get(typeId), id, "内容");
        List<Map<String, Object>> mine = st.where("collects", c -> mid.equals(str(c.get("member_id")))
                && typeId.equals(str(c.get("type_id"))) && id.equals(str(c.get("collect_id"))) && type.equals(str(c.get("type"))));
        if (!mine.isEmpty()) {
            st.t("collects").removeAll(mine);
            return ok("0");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", st.id());
        c.put("create_time", Store.minute());
        c.put("member_id", mid);
        c.put("type_id", typeId);
        c.put("type", type);
        c.put("collect_id", id);
        st.t("collects").add(0, c);
        return ok("1");
    }

    /** member/collect_list: the user's collections of one kind, each with the thing collected. */
    private Object collects(BackendServer.Req r) {
        String mid = str(Accounts.user(st, r).get("id"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> c : st.where("collects", c -> mid.equals(str(c.get("member_id"))) && "1".equals(c.get("type"))
                && (r.s("type_id") == null || r.s("type_id").equals(str(c.get("type_id")))))) {
            Map<String, Object> thing = st.find(KINDS.get(str(c.get("type_id"))), "id", str(c.get("collect_id")));
            if (thing == null) continue;
            Map<String, Object> info = Store.pick(thing, "id", "img", "source", "title", "hits", "subject", "truename",
                    "position", "hospital", "oname", "shangc", "price", "des", "hospital_age");
            if (thing.get("avatar") != null) info.put("img", thing.get("avatar"));
            Map<String, Object> item = new LinkedHashMap<>(c);
            item.put("collect_id", info);
            rows.add(item);
        }
        return ok(page(r, rows));
    }

    /** member/meeting: a meeting, and with isqun 0 the sharing group's task. */
    private Object createMeeting(BackendServer.Req r) {
        Map<String, Object> u = Accounts.user(st, r);
        r.need("title", "请输入会议标题");
        r.need("kstime", "请选择会议时间");
        if ("0".equals(r.s("isqun"))) r.need("rwtitle", "请输入任务标题");
        Map<String, Object> m = st.insert("meetings", r.f);
        m.put("mid", u.get("id"));
        return ok(null);
    }
}
