/*
 * Stands in for the backend's learning and news side: home page, articles, cloud learning
 * (illnesses, surveys, knowledge), medicines, hospitals, doctors and consultations, and the plain
 * web pages the app opens.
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

class Learning {

    static final String[] NEWS = {"id", "img", "title", "truename", "source", "hits", "synopsis", "update_time", "location"};
    static final String[] WQHG = {"id", "logo", "title", "sponsor", "view_num", "status", "url", "dateline"};

    private final Store st;

    Learning(BackendServer s) {
        st = s.store;
        s.on("web/single", r -> html(st.get("pages", r.need("id", "缺少id"), "页面")));
        s.on("web/news", r -> html(st.get("news", r.need("id", "缺少id"), "文章")));
        s.on("index/index", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("banner", st.t("banners"));
            for (String cat : List.of("tre", "tg", "jx")) d.put(cat, news(cat));
            return ok(d);
        });
        s.on("index/xstj", r -> ok(page(r, news("xstj"))));
        s.on("index/jinr", r -> ok(page(r, news("jinr"))));
        s.on("index/xszq", r -> ok(page(r, news("xszq"))));
        s.on("index/zxdetail", this::newsDetail);
        s.on("member/share", r -> {
            Map<String, Object> n = st.get("news", r.need("id", "缺少文章id"), "文章");
            n.put("share", String.valueOf(Integer.parseInt(str(n.getOrDefault("share", "0"))) + 1));
            Map<String, Object> d = Store.pick(n, "id", "title", "img");
            d.put("miaosu", n.get("synopsis"));
            d.put("web", "web/news?id=" + n.get("id"));
            return ok(d);
        });
        s.on("index/hospital", this::hospitals);
        s.on("index/hospital_xq", r -> {
            Map<String, Object> h = new LinkedHashMap<>(st.get("hospitals", r.need("id", "缺少医院id"), "医院"));
            h.put("web", "web/single?id=" + h.get("page"));
            return ok(h);
        });
        s.on("Yxs/index", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("er_code", st.obj("er_code"));
            List<Object> web = new ArrayList<>();
            for (Map<String, Object> b : st.t("banners")) web.add(Map.of("id", b.get("id"), "web", "web/news?id=" + b.get("jump_id")));
            d.put("web", web);
            List<Object> jib = new ArrayList<>();
            for (Map<String, Object> i : st.t("illnesses")) jib.add(Map.of("id", i.get("id"), "img", i.get("img"), "dtitle", i.get("title")));
            d.put("jib", jib);
            d.put("ypj", rows("questions", WQHG));
            d.put("xszq", first(news("xszq"), 3));
            d.put("question", rows("questions", WQHG));
            return ok(d);
        });
        s.on("Yxs/kpclass", r -> ok(st.t("illness_categories")));
        s.on("Yxs/kplist", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> i : st.search("illnesses", "title", r.s("title"))) rows.add(Store.pick(i, "id", "img", "source", "title", "hits", "oname"));
            return ok(page(r, rows));
        });
        s.on("Yxs/kpxq", r -> {
            Map<String, Object> i = st.get("illnesses", r.need("id", "缺少id"), "疾病");
            hit(i, "hits");
            Map<String, Object> d = Store.pick(i, "id", "title", "hits", "source", "oname", "webarr");
            d.put("collect", Personal.mark(st, r.s("mid"), "2", str(i.get("id")), "1"));
            return ok(d);
        });
        s.on("Yxs/wqhgxq", r -> {
            Map<String, Object> found = st.get("knowledge", r.need("id", "缺少id"), "内容");
            hit(found, "hits");
            Map<String, Object> k = new LinkedHashMap<>(found);
            k.put("web", "web/single?id=" + k.get("page"));
            return ok(k);
        });
        s.on("question/index", r -> ok(page(r, rows("questions", WQHG))));
        s.on("question/setViewNum", r -> {
            Map<String, Object> q = st.get("questions", r.need("id", "缺少id"), "问卷");
            hit(q, "view_num");
            return ok(null);
        });
        s.on("yao/index", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("classify", st.t("medicine_classes"));
            d.put("cjy", st.where("medicine_classes", "group", "cjy"));
            d.put("ptj", st.where("medicine_classes", "group", "ptj"));
            d.put("tjy", medicines(st.where("medicines", "tj", "1")));
            d.put("banner", st.t("banners"));
            return ok(d);
        });
        s.on("yao/class_y", r -> {
            List<Map<String, Object>> rows = st.search("medicines", "title", r.s("title"));
            Map<String, Object> d = new LinkedHashMap<>();
            if (r.s("id") != null) {
                d.put("classify", st.get("medicine_classes", r.s("id"), "分类"));
                rows.removeIf(m -> !r.s("id").equals(str(m.get("class_id"))));
            }
            d.put("list", page(r, medicines(rows)));
            return ok(d);
        });
        s.on("yao/yaoxq", r -> {
            Map<String, Object> m = st.get("medicines", r.need("id", "缺少药品id"), "药品");
            hit(m, "hits");
            Map<String, Object> d = new LinkedHashMap<>(m);
            d.put("cjid", st.find("medicine_classes", "id", str(m.get("class_id"))));
            d.put("collect", Personal.mark(st, r.s("mid"), "3", str(m.get("id")), "1"));
            return ok(d);
        });
        s.on("wenz/ysmer", r -> ok(page(r, doctors(r.s("mid")))));
        s.on("wenz/wzlist", r -> ok(st.t("chat_flows")));
        s.on("wenz/index", this::wenzIndex);
        s.on("wenz/zjwz", this::submitChat);
        s.on("wenz/wzxq", r -> {
            Map<String, Object> c = new LinkedHashMap<>(st.get("consults", r.need("id", "缺少id"), "问诊"));
            c.put("yid", doctor(str(c.get("yid")), r.s("mid")));
            return ok(c);
        });
        s.on("wenz/jxwz", this::answer);
        s.on("wenz/yswzlist", r -> {
            String mid = Accounts.user(st, r).get("id").toString();
            List<Map<String, Object>> rows = st.where("consults", c -> mid.equals(str(c.get("yid")))
                    && (r.s("status") == null || r.s("status").equals(str(c.get("status")))));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : rows) out.add(Store.pick(c, "id", "sex", "age", "ctime", "xtalk", "ztalk", "status"));
            return ok(page(r, out));
        });
    }

    /** A plain web page of a row's title and content. */
    private static String html(Map<String, Object> row) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + row.get("title") + "</title></head><body><h1>"
                + row.get("title") + "</h1>" + row.getOrDefault("content", row.getOrDefault("synopsis", "")) + "</body></html>";
    }

    static void hit(Map<String, Object> row, String key) {
        row.put(key, String.valueOf(Integer.parseInt(str(row.getOrDefault(key, "0"))) + 1));
    }

    private List<Object> news(String cat) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : st.t("news")) if (List.of(str(n.get("cats")).split(",")).contains(cat)) out.add(Store.pick(n, NEWS));
        return out;
    }

    private List<Object> rows(String table, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : st.t(table)) out.add(Store.pick(row, keys));
        return out;
    }

    private static List<Object> first(List<Object> l, int n) {
        return new ArrayList<>(l.subList(0, Math.min(n, l.size())));
    }

    private static List<Object> medicines(List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : rows) out.add(Store.pick(m, "id", "img", "source", "title", "price", "des"));
        return out;
    }

    /** index/zxdetail: an article, its counts and the viewer's collect and like, and related articles. */
    private Object newsDetail(BackendServer.Req r) {
        Map<String, Object> n = st.get("news", r.need("id", "缺少文章id"), "文章");
        hit(n, "hits");
        Map<String, Object> res = Store.pick(n, "id", "hits");
        res.put("share", str(n.getOrDefault("share", "0")));
        res.put("web", "web/news?id=" + n.get("id"));
        res.put("collect", Personal.mark(st, r.s("mid"), "1", str(n.get("id")), "1"));
        res.put("zan", Personal.mark(st, r.s("mid"), "1", str(n.get("id")), "2"));
        List<Object> tj = new ArrayList<>();
        for (Object o : news(str(n.get("cats")).split(",")[0])) if (!n.get("id").equals(((Map<?, ?>) o).get("id"))) tj.add(o);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("res", res);
        d.put("tj", first(tj, 3));
        return ok(d);
    }

    /** index/hospital: hospitals of a type and place, with the area and type lists to filter by. */
    private Object hospitals(BackendServer.Req r) {
        List<Map<String, Object>> rows = st.where("hospitals", h ->
                (r.s("type_id") == null || r.s("type_id").equals(str(h.get("type_id"))))
                        && (r.s("province") == null || r.s("province").equals(str(h.get("province"))))
                        && (r.s("city") == null || r.s("city").equals(str(h.get("city")))));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("area", st.t("areas"));
        d.put("gtype", st.t("hospital_types"));
        d.put("list", page(r, rows));
        return ok(d);
    }

    private Map<String, Object> doctor(String id, String mid) {
        Map<String, Object> u = st.find("users", "id", id);
        if (u == null) return null;
        Map<String, Object> d = Store.pick(u, "id", "avatar", "truename", "subject", "position", "hospital", "hospital_age", "shangc");
        d.put("isonline", "1");
        d.put("fwmer", String.valueOf(st.where("consults", "yid", id).size()));
        d.put("iscollect", (int) Personal.mark(st, mid, "4", id, "1").get("iss"));
        return d;
    }

    /** Certified doctors (type 2, status 1). */
    private List<Object> doctors(String mid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : st.where("users", u -> "2".equals(u.get("type")) && "1".equals(u.get("status")))) out.add(doctor(str(u.get("id")), mid));
        return out;
    }

    private Object wenzIndex(BackendServer.Req r) {
        Map<String, Object> u = Accounts.user(st, r);
        Map<String, Object> d = new LinkedHashMap<>();
        List<Object> docs = doctors(str(u.get("id")));
        d.put("mercount", String.valueOf(docs.size()));
        List<Object> qa = new ArrayList<>();
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> c : st.t("consults")) {
            Map<String, Object> patient = st.find("users", "id", str(c.get("mid")));
            Map<String, Object> doc = doctor(str(c.get("yid")), null);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ms", c.get("ztalk"));
            item.put("hd", c.getOrDefault("answer", ""));
            item.put("mid", patient == null ? null : Store.pick(patient, "id", "nickname", "avatar", "sex", "age"));
            item.put("ysmid", doc == null ? null : Store.pick(doc, "id", "avatar", "hospital", "position"));
            qa.add(item);
            if (str(u.get("id")).equals(str(c.get("mid")))) {
                Map<String, Object> m = Store.pick(c, "id", "ztalk", "xtalk", "ctime");
                m.put("isfee", "0");
                m.put("yid", doctor(str(c.get("yid")), null));
                mine.add(m);
            }
        }
        d.put("wz", Map.of("num", String.valueOf(qa.size()), "list", first(qa, 5)));
        d.put("ysmer", docs);
        d.put("mywz", mine);
        return ok(d);
    }

    /** wenz/zjwz: a consultation put to a doctor. */
    private Object submitChat(BackendServer.Req r) {
        Map<String, Object> u = Accounts.user(st, r);
        String yid = r.need("yid", "请选择医生");
        if (doctor(yid, null) == null) throw fail("医生不存在");
        r.need("ztalk", "请描述主诉");
        Map<String, Object> c = st.insert("consults", r.f);
        c.put("mid", u.get("id"));
        c.put("status", "0");
        c.put("ctime", Store.minute());
        c.put("wdtalk", new ArrayList<>());
        List<String> zh = new ArrayList<>();
        if (r.s("zhtalk") != null) for (String s : r.s("zhtalk").split(",")) zh.add(s);
        c.put("zhtalk", zh);
        return ok(str(c.get("id")));
    }

    /** wenz/jxwz: a message (text and photos) added to a consultation; the doctor's answer closes it. */
    private Object answer(BackendServer.Req r) {
        Map<String, Object> c = st.get("consults", r.need("id", "缺少问诊id"), "问诊");
        String content = r.need("content", "请输入内容");
        @SuppressWarnings("unchecked")
        List<Object> talk = (List<Object>) c.get("wdtalk");
        List<String> imgs = Personal.save(st, r, "wenz");
        talk.add(Map.of("type", r.s("type", "1"), "content", content, "time", Store.now(), "img", imgs));
        if ("2".equals(r.s("type"))) {
            c.put("answer", content);
            c.put("status", "1");
        }
        return ok(String.valueOf(talk.size()));
    }
}
