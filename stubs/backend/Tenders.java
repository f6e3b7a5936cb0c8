/*
 * Stands in for the backend's tenders (projects a user bids for) and their team members.
 * Tender status: 1 awaiting review, 5 reviewed, 3 rejected, 0 voided; -1 deletes.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Tenders {

    private final Store st;

    Tenders(BackendServer s) {
        st = s.store;
        s.on("Tender/setInfo", this::add);
        s.on("Tender/getList", r -> {
            String mid = str(Accounts.user(st, r).get("id"));
            String status = r.s("status", "1");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : st.where("tenders", t -> mid.equals(str(t.get("mem_id"))) && status.equals(str(t.get("status"))))) rows.add(view(t));
            return ok(page(r, rows));
        });
        s.on("Tender/getInfo", r -> ok(view(tender(r.need("id", "缺少项目id")))));
        s.on("Tender/editInfo", this::edit);
        s.on("tender/getNnmCode", r -> {
            List<Object> free = new ArrayList<>();
            for (Map<String, Object> c : st.t("nnm_codes")) if (st.find("tenders", "jh_num", str(c.get("jh_num"))) == null) free.add(c);
            return ok(free);
        });
        s.on("tender/tenderMem", r -> {
            Map<String, Object> t = tender(r.need("id", "缺少项目id"));
            return ok(page(r, members(str(t.get("id")))));
        });
        s.on("tender/addTenderMem", this::addMember);
        s.on("tender/memCheck", r -> {
            String card = r.need("id_card", "请输入身份证号");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> p : st.where("tender_people", p -> str(p.get("id_card")).contains(card))) found.add(Store.pick(p, "id", "id_card", "name", "mobile"));
            return ok(found);
        });
        s.on("tender/tenderMemAdd", r -> {
            Map<String, Object> p = st.get("tender_people", r.need("tm_id", "请选择人员"), "人员");
            join(tender(r.need("tender_id", "缺少项目id")), p, amount(r));
            return ok(null);
        });
        s.on("Tender/delTenderMem", r -> {
            Map<String, Object> m = st.get("tender_members", r.need("id", "缺少成员id"), "成员");
            st.t("tender_members").remove(m);
            return ok(null);
        });
    }

    private Map<String, Object> tender(String id) {
        return st.get("tenders", id, "项目");
    }

    private static String amount(BackendServer.Req r) {
        String a = r.need("apply_amount", "请输入申请金额");
        try {
            return new BigDecimal(a).toPlainString();
        } catch (NumberFormatException e) {
            throw fail("申请金额格式错误");
        }
    }

    /** Tender/setInfo: a new tender, awaiting review. */
    private Object add(BackendServer.Req r) {
        Map<String, Object> u = Accounts.user(st, r);
        r.need("tender_name", "请输入投标产品");
        r.need("tender_cp_name", "请输入投标厂家");
        r.need("apply_time", "请选择投标时间");
        Map<String, Object> type = st.get("report_types", r.need("report_type_id", "请选择投标项目"), "投标项目");
        String jh = r.need("jh_num", "请选择业务编号");
        if (st.find("nnm_codes", "jh_num", jh) == null) throw fail("业务编号不存在");
        if (st.find("tenders", "jh_num", jh) != null) throw fail("业务编号已被使用");
        Map<String, Object> t = st.insert("tenders", r.f);
        t.remove("mid");
        t.put("mem_id", u.get("id"));
        t.put("apply_time", Reports.seconds(str(t.get("apply_time"))));
        t.put("report_name", type.get("report_name"));
        t.put("status", "1");
        t.put("descs", "");
        return ok(null);
    }

    /** Tender/editInfo: voids an awaiting or rejected tender (0), deletes a voided or reviewed one (-1). */
    private Object edit(BackendServer.Req r) {
        String mid = str(Accounts.user(st, r).get("id"));
        Map<String, Object> t = tender(r.need("id", "缺少项目id"));
        if (!mid.equals(str(t.get("mem_id")))) throw fail("无权操作该项目");
        String to = r.need("status", "缺少状态");
        String from = str(t.get("status"));
        if (to.equals("0") && (from.equals("1") || from.equals("3"))) {
            t.put("status", "0");
        } else if (to.equals("-1") && (from.equals("0") || from.equals("5"))) {
            st.t("tenders").remove(t);
            st.t("tender_members").removeIf(m -> str(t.get("id")).equals(str(m.get("tender_id"))));
        } else {
            throw fail("当前状态不能执行该操作");
        }
        return ok(null);
    }

    /** tender/addTenderMem: a new person, joined to the tender. */
    private Object addMember(BackendServer.Req r) {
        Map<String, Object> t = tender(r.need("tender_id", "缺少项目id"));
        r.need("name", "请输入姓名");
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String card = r.need("id_card", "请输入身份证号");
        if (!card.matches("\\d{17}[\\dXx]")) throw fail("请输入正确的身份证号");
        if (st.find("tender_people", "id_card", card) != null) throw fail("该人员已存在，请搜索添加");
        String amount = amount(r);
        Map<String, Object> p = st.insert("tender_people", r.f);
        p.remove("tender_id");
        p.remove("apply_amount");
        join(t, p, amount);
        return ok(null);
    }

    private void join(Map<String, Object> t, Map<String, Object> p, String amount) {
        for (Map<String, Object> m : members(str(t.get("id")))) {
            if (str(p.get("id")).equals(str(m.get("tm_id")))) throw fail("该人员已在项目中");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.id());
        m.put("tender_id", t.get("id"));
        m.put("tm_id", p.get("id"));
        m.put("apply_amount", amount);
        m.put("actual_amount", "0");
        m.put("dateline", Store.now());
        st.t("tender_members").add(m);
    }

    /** A tender's members, each with the person's name, phone and card. */
    private List<Map<String, Object>> members(String tenderId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : st.where("tender_members", "tender_id", tenderId)) {
            Map<String, Object> row = new LinkedHashMap<>(m);
            Map<String, Object> p = st.find("tender_people", "id", str(m.get("tm_id")));
            if (p != null) row.putAll(Store.pick(p, "name", "mobile", "id_card"));
            out.add(row);
        }
        return out;
    }

    /** A tender as the list and detail read it; z_amount is what its members applied for in all. */
    private Map<String, Object> view(Map<String, Object> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> m : members(str(t.get("id")))) sum = sum.add(new BigDecimal(str(m.get("apply_amount"))));
        v.put("z_amount", sum.toPlainString());
        v.put("subject", t.get("tender_name"));
        v.put("zb_name", t.get("tender_cp_name"));
        return v;
    }
}
