/*
 * Stands in for the backend's work side: the tasks given to a user and the reports filed on them
 * (Reports/*), their task records (Task/*), plans and their schedules (rw/*), the pickers the
 * report forms fill from (products, hospitals, departments, enterprises, service providers), and
 * the statistics computed over the reports.
 * Report status: 0 in progress, 2 awaiting review, 3 rejected, 5 awaiting settlement, 10 done.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.str;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Reports {

    /** Report fields that are dates: the forms send them as text, the screens read seconds. */
    static final List<String> DATES = List.of("begin_time", "end_time", "common_time");

    private final Store st;

    Reports(BackendServer s) {
        st = s.store;
        s.on("Reports/index", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            String status = r.s("status", "0");
            return ok(page(r, st.where("reports", p -> mid.equals(str(p.get("mid"))) && status.equals(str(p.get("status"))))));
        });
        s.on("Reports/getInfo", r -> ok(report(r.need("id", "缺少任务id"))));
        s.on("Reports/setReports", this::setReports);
        s.on("Reports/delInfo", r -> {
            Map<String, Object> p = report(r.need("id", "缺少任务id"));
            st.t("reports").remove(p);
            st.t("task_logs").removeIf(l -> str(p.get("id")).equals(str(l.get("reports_id"))));
            return ok(null);
        });
        s.on("Reports/setFileInfo", r -> {
            Map<String, Object> p = report(r.need("id", "缺少任务id"));
            p.put("imgs", r.need("imgs", "请上传文件"));
            return ok(null);
        });
        s.on("Reports/getReportsType", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : st.t("report_types")) out.add(Map.of("id", Integer.parseInt(str(t.get("id"))), "report_name", t.get("report_name")));
            return ok(out);
        });
        s.on("Task/getReportsType", r -> ok(st.get("report_types", r.need("report_type_id", "缺少报告类型"), "报告类型")));
        s.on("Task/index", this::taskLogs);
        s.on("Task/addTaskLog", this::addTaskLog);
        s.on("Task/getTaskLog", r -> {
            Map<String, Object> l = new LinkedHashMap<>(st.get("task_logs", r.need("id", "缺少记录id"), "记录"));
            l.put("title", st.find("reports", "id", str(l.get("reports_id"))) == null ? "" : report(str(l.get("reports_id"))).get("title"));
            return ok(l);
        });
        s.on("Task/delTaskLog", r -> {
            st.t("task_logs").remove(st.get("task_logs", r.need("id", "缺少记录id"), "记录"));
            return ok(null);
        });

        s.on("rw/index", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            return ok(page(r, st.where("plans", p -> mid.equals(str(p.get("mid")))
                    && (r.s("status") == null || r.s("status").equals(str(p.get("status")))))));
        });
        s.on("rw/xq", r -> ok(st.get("plans", r.need("id", "缺少计划id"), "计划")));
        s.on("rw/record", this::schedule);
        s.on("rw/cfile", r -> {
            Map<String, Object> p = st.get("plans", r.need("id", "缺少计划id"), "计划");
            String key = switch (r.s("type", "")) {
                case "1" -> "het";
                case "2" -> "fap";
                default -> throw fail("文件类型错误");
            };
            List<String> img = new ArrayList<>(List.of(r.need("img", "请上传文件").split(",")));
            p.put(key, Map.of("time", Store.now(), "img", img));
            if ("3".equals(str(p.get("status"))) && p.get("het") != null && p.get("fap") != null) p.put("status", "5");
            return ok(str(img.size()));
        });

        s.on("index/getarea", r -> ok(Map.of("area", st.t("areas"))));
        s.on("reports/getYao", r -> ok(page(r, st.search("products", "title", r.s("title")))));
        s.on("member/searchTgcp", r -> ok(st.search("products", "title", r.s("title"))));
        s.on("reports/hospitalList", r -> ok(page(r, st.search("hospitals", "title", r.s("title")))));
        s.on("member/searchHospital", r -> ok(st.where("hospitals", h -> (r.s("id") == null || r.s("id").equals(str(h.get("type_id"))))
                && (r.s("title") == null || str(h.get("title")).contains(r.s("title"))))));
        s.on("member/searchKs", r -> ok(st.search("departments", "title", r.s("title"))));
        s.on("member/searchQy", r -> ok(st.search("enterprises", "title", r.s("title"))));
        s.on("member/getServices", r -> ok(st.t("services")));
        s.on("Reports/getMemFac", r -> ok(mine(r, "enterprises", "factorys")));
        s.on("Reports/getMemSer", r -> ok(mine(r, "services", "services_code")));
        s.on("member/getMeeting", r -> ok(st.t("products")));
        s.on("statistics/authStaitcs", this::authStatistics);
        s.on("Statistics/bossStatics", r -> {
            Map<String, Object> boss = Accounts.user(st, r);
            List<Map<String, Object>> members = Personal.members(st, boss, null);
            List<Map<String, Object>> reports = st.where("reports", p -> members.stream().anyMatch(m -> m.get("id").equals(p.get("mid"))));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("mem_num", str(members.size()));
            d.put("task_num", str(reports.size()));
            d.put("task_finish_num", str(count(reports, "10")));
            d.put("task_score", str(score(reports)));
            return ok(d);
        });
    }

    private Map<String, Object> report(String id) {
        return st.get("reports", id, "任务");
    }

    /** Enterprises (type 2: all of them) or service providers a form may pick: the user's own. */
    private List<Object> mine(BackendServer.Req r, String table, String field) {
        Map<String, Object> u = Accounts.user(st, r);
        List<String> own = List.of(String.valueOf(u.getOrDefault(field, "")).split(","));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : st.t(table)) {
            if (r.i("type", 1) == 2 || own.contains(str(row.get("id")))) out.add(Map.of("id", row.get("id"), "name", row.get("name")));
        }
        return out;
    }

    /** Text dates as the forms send them, to seconds. */
    static String seconds(String text) {
        if (text.matches("\\d{9,}")) return text.length() > 11 ? text.substring(0, text.length() - 3) : text;
        for (String f : List.of("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy年MM月dd日", "yyyy/MM/dd", "yyyy.MM.dd")) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f);
                df.setLenient(false);
                return str(df.parse(text).getTime() / 1000);
            } catch (ParseException ignored) {
            }
        }
        throw fail("时间格式错误: " + text);
    }

    /**
     * Reports/setReports: a report filed on a task (id, or contract_no as the task number; a new
     * report when neither names one). Its fields are kept; it then awaits review.
     */
    private Object setReports(BackendServer.Req r) {
        String typeId = r.need("report_type_id", "缺少报告类型");
        Map<String, Object> type = st.get("report_types", typeId, "报告类型");
        Map<String, Object> p = null;
        if (r.i("id", 0) > 0) p = report(r.s("id"));
        else if (r.s("contract_no") != null) p = st.find("reports", "task_no", r.s("contract_no"));
        String mid = r.s("mid", p == null ? null : str(p.get("mid")));
        Map<String, Object> u = st.get("users", mid == null ? "" : mid, "用户");
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("id", st.id());
            p.put("task_no", "RW" + LocalDate.now().toString().replace("-", "") + p.get("id"));
            p.put("mid", u.get("id"));
            p.put("report_type_id", typeId);
            p.put("title", r.s("title", str(type.get("report_name"))));
            p.put("status", "0");
            p.put("begin_time", Store.now());
            p.put("end_time", Store.now());
            st.t("reports").add(0, p);
        }
        if (!str(p.get("mid")).equals(str(u.get("id")))) throw fail("无权提交该任务");
        if (!typeId.equals(str(p.get("report_type_id")))) throw fail("报告类型与任务不符");
        if (!List.of("0", "3").contains(str(p.get("status")))) throw fail("该任务当前不可提交");
        if (r.f.containsKey("product_id") && r.s("product_id") == null) throw fail("请选择推广产品");
        Map<String, Object> region = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (k.equals("id") || k.equals("mid") || v == null) continue;
            if (List.of("pro_code", "pro_name", "city_code", "city_name").contains(k)) region.put(k, v);
            else if (DATES.contains(k)) {
                if (!v.isEmpty()) p.put(k, seconds(v));
            } else if (k.equals("hostpitals")) p.put("orgin", hospitals(v));
            else if (k.equals("factorys_id")) p.put(k, v.matches("\\d+") ? Integer.parseInt(v) : 0);
            else p.put(k, v);
        }
        if (!region.isEmpty()) p.put("region", region);
        if (p.get("factorys_id") != null) {
            Map<String, Object> f = st.find("enterprises", "id", str(p.get("factorys_id")));
            if (f != null) p.put("factorys_name", f.get("name"));
        }
        if (p.get("services_id") != null) {
            Map<String, Object> sv = st.find("services", "id", str(p.get("services_id")));
            if (sv != null) p.put("company_name", sv.get("name"));
        }
        p.put("report_name", type.get("report_name"));
        p.put("status", "2");
        p.put("submit_time", Store.now());
        p.remove("remarks");
        return ok(null);
    }

    /** The forms' hospital list, [{"id":..,"title":..}], as the report's orgin. */
    private static List<Object> hospitals(String json) {
        if (json.isEmpty()) return new ArrayList<>();
        List<Map<String, Object>> in;
        try {
            in = Store.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (RuntimeException e) {
            throw fail("推广机构格式错误");
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> h : in) out.add(Map.of("id", str(h.get("id")), "hospital_name", str(h.getOrDefault("title", h.get("hospital_name")))));
        return out;
    }

    /** Task/index: a report's records, how many it asks for (num) and how many it has (task_num). */
    private Object taskLogs(BackendServer.Req r) {
        Map<String, Object> p = report(r.need("reports_id", "缺少任务id"));
        List<Map<String, Object>> logs = st.where("task_logs", "reports_id", str(p.get("id")));
        Map<String, Object> d = page(r, logs);
        d.put("task_num", str(logs.size()));
        d.put("num", str(p.getOrDefault("num", "0")));
        d.put("title", p.get("title"));
        return ok(d);
    }

    /** Task/addTaskLog: one record on a report, up to the number the report asks for; its input_time kept in seconds, as the record screens read it. */
    private Object addTaskLog(BackendServer.Req r) {
        Map<String, Object> u = Accounts.user(st, r);
        Map<String, Object> p = report(r.need("reports_id", "缺少任务id"));
        if (!str(p.get("mid")).equals(str(u.get("id")))) throw fail("无权操作该任务");
        r.f.put("input_time", seconds(r.need("input_time", "请选择时间")));
        int num = Integer.parseInt(str(p.getOrDefault("num", "0")));
        if (st.where("task_logs", "reports_id", str(p.get("id"))).size() >= num) throw fail("该任务记录已满" + num + "条");
        Map<String, Object> l = st.insert("task_logs", r.f);
        l.remove("mid");
        l.put("member_id", u.get("id"));
        l.put("status", "1");
        l.put("is_del", "0");
        return ok(null);
    }

    /** rw/record: progress on a plan (done count, notes, photos); the plan is done at its target. */
    private Object schedule(BackendServer.Req r) {
        Map<String, Object> p = st.get("plans", r.need("id", "缺少计划id"), "计划");
        if (!"1".equals(str(p.get("status")))) throw fail("该计划当前不可提交进度");
        int done = r.i("wcnum", -1);
        if (done < 0) throw fail("请输入完成数量");
        List<String> pics = Personal.save(st, r, "rw");
        @SuppressWarnings("unchecked")
        List<Object> record = (List<Object>) p.computeIfAbsent("record", k -> new ArrayList<>());
        record.add(0, Map.of("wcnum", str(done), "ztitle", str(p.get("ztitle")), "pic", pics, "des", r.s("des", ""), "time", Store.now()));
        int total = 0;
        for (Object o : record) total += Integer.parseInt(str(((Map<?, ?>) o).get("wcnum")));
        p.put("wcnum", str(total));
        if (total >= Integer.parseInt(str(p.get("num")))) {
            p.put("status", "2");
            p.put("wc_time", Store.now());
        }
        return ok(str(total));
    }

    private static int count(List<Map<String, Object>> reports, String status) {
        return (int) reports.stream().filter(p -> status.equals(str(p.get("status")))).count();
    }

    private static int score(List<Map<String, Object>> reports) {
        int s = 0;
        for (Map<String, Object> p : reports) if ("10".equals(str(p.get("status")))) s += Integer.parseInt(str(p.getOrDefault("score", "0")));
        return s;
    }

    private static LocalDate day(Map<String, Object> p) {
        return java.time.Instant.ofEpochSecond(Long.parseLong(str(p.get("begin_time")))).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** statistics/authStaitcs: this month's tasks of the user and of all users, and the user's tasks and traffic by month. */
    private Object authStatistics(BackendServer.Req r) {
        String mid = str(Accounts.user(st, r).get("id"));
        LocalDate now = LocalDate.now();
        List<Map<String, Object>> month = st.where("reports", p -> day(p).getYear() == now.getYear() && day(p).getMonthValue() == now.getMonthValue());
        List<Map<String, Object>> mine = st.where("reports", "mid", mid);
        List<Map<String, Object>> mineMonth = new ArrayList<>(month);
        mineMonth.retainAll(mine);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dangyue_mem_task_num", str(mineMonth.size()));
        d.put("dangyue_mem_task_finish_num", str(count(mineMonth, "10")));
        d.put("dangyue_mem_task_score", str(score(mineMonth)));
        d.put("dangyue_platfom_task_num", str(month.size()));
        d.put("dangyue_platfom_task_finish_num", str(count(month, "10")));
        d.put("dangyue_platfom_task_score", str(score(month)));
        d.put("mem_zhan_pro", str(month.isEmpty() ? 0 : mineMonth.size() * 100 / month.size()));
        d.put("plat_zhan_pro", str(month.isEmpty() ? 0 : count(month, "10") * 100 / month.size()));
        List<Object> tasks = new ArrayList<>();
        List<Object> traffic = new ArrayList<>();
        for (int m = 1; m <= now.getMonthValue(); m++) {
            int mm = m;
            List<Map<String, Object>> in = mine.stream().filter(p -> day(p).getYear() == now.getYear() && day(p).getMonthValue() == mm).toList();
            int col = 0;
            for (Map<String, Object> p : in) col += str(p.getOrDefault("col_num", "0")).matches("\\d+") ? Integer.parseInt(str(p.getOrDefault("col_num", "0"))) : 0;
            tasks.add(Map.of("month", str(m), "num", str(in.size())));
            traffic.add(Map.of("month", str(m), "num", str(col)));
        }
        d.put("task_num_list", tasks);
        d.put("col_num_list", traffic);
        return ok(d);
    }
}
