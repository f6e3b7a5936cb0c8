/*
 * Stands in for the backend's accounts: verification codes, login, register, password reset,
 * phone change, profile, certification and its real-name step, daily sign-in.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the account routes registered in the constructor from the server's shared Store,
 * replying through ok and refusing with the message thrown by fail. Login by code creates the user
 * on first use of a phone. WeChat login instead matches wxid, then the phone, and otherwise
 * creates a user with no username. Codes sent by getCode wait in st.codes per phone until a
 * register, login, reset or phone change takes them. A certification leaves status "3" until
 * personalSend stores a key:code pair in "sms" and verifyAndApply matches it. It then sets
 * realname and status "1". Each sign-in scores the sign_config entry at the current streak modulo
 * its length.
 */
class Accounts {

    /** What login replies carry of a user (NewLoginPost.Info.DataBean). */
    static final String[] LOGIN = {"id", "avatar", "username", "type", "nickname", "status"};
    /** Profile fields a certification or edit may post (RenzhengPost, RenzhengPost2, QyRenZhengEditPost). */
    static final Set<String> PROFILE = new HashSet<>(List.of("truename", "card", "cardz", "cardf", "sex", "tj_code",
            "hospital", "subject", "position", "hospital_age", "shangc", "qualification", "license", "contact", "isign",
            "qiye", "object", "jlname", "jltel", "tgtype", "tgarea", "zdsubject", "tgpro", "tghospital", "tgother",
            "tgyshop", "services_code", "services", "desc", "photo", "business_name", "duty_paragraph", "channel_type",
            "social_phone", "bank_card", "bank_of_deposit", "permit_url", "contracts", "factorys", "factorys_id",
            "credit_phone", "caiwu_name", "caiwu_phone", "changjin_phone", "other_phone", "email", "pro_code",
            "city_code", "area_code", "mobile", "address"));

    private final Store st;

    Accounts(BackendServer s) {
        st = s.store;
        s.on("index/getcode", this::getCode);
        s.on("index/login", this::login);
        s.on("index/register", this::register);
        s.on("index/resetPwd", this::resetPwd);
        s.on("index/cancelMem", r -> {
            st.t("users").remove(user(st, r));
            return ok(null);
        });
        s.on("member/setUserName", this::setUserName);
        s.on("member/merup", this::merup);
        s.on("member/index", this::memberIndex);
        s.on("member/getUserInfo", this::userInfo);
        s.on("member/ysmer", this::ysmer);
        s.on("member/editMemInfo", this::editMemInfo);
        s.on("Member/personalSend", this::personalSend);
        s.on("Member/personalVerifyAndApply", this::verifyAndApply);
        s.on("Member/orgVerifyAndApply", this::verifyAndApply);
        s.on("Signin/userSign", this::sign);
    }

    /** The user the request's mid names. */
    static Map<String, Object> user(Store st, BackendServer.Req r) {
        return st.get("users", r.need("mid", "请先登录"), "用户");
    }

    private Map<String, Object> phoneUser(String phone) {
        return st.find("users", "username", phone);
    }

    private static String phone(BackendServer.Req r) {
        String p = r.need("username", "请输入手机号");
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    private Map<String, Object> newUser(String phone) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", st.id());
        u.put("username", phone);
        u.put("nickname", phone == null ? "微信用户" : "用户" + phone.substring(phone.length() - 4));
        u.put("avatar", "");
        u.put("type", "1");
        u.put("status", "0");
        u.put("tj_code", "JX" + u.get("id"));
        u.put("dateline", Store.now());
        st.t("users").add(u);
        return u;
    }

    /** index/getcode: a random code for the phone, printed to the log and returned as data. */
    private Object getCode(BackendServer.Req r) {
        String phone = phone(r);
        if ("boss".equals(r.s("type"))) st.get("enterprises", r.need("factorys_id", "请先选择企业"), "企业");
        String code = Store.digits(6);
        st.codes.put(phone, code);
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return ok(code);
    }

    /**
     * index/login: type 2 by code (a new phone is registered), 3 by password, 3 with id and no
     * password to bind a phone whose code was sent (the app checks the code itself); with wxid
     * (type 1, 4 or none) a WeChat login, registering the WeChat user on first use.
     */
    private Object login(BackendServer.Req r) {
        Map<String, Object> u;
        int type = r.i("type", 0);
        if (r.s("wxid") != null && type != 2 && type != 3) {
            u = st.find("users", "wxid", r.s("wxid"));
            if (u == null && r.s("username") != null && phoneUser(r.s("username")) != null) {
                u = phoneUser(r.s("username"));
                u.put("wxid", r.s("wxid"));
            } else if (u == null) {
                u = newUser(null);
                u.put("wxid", r.s("wxid"));
                u.remove("username");
                if (r.s("nickname") != null) u.put("nickname", r.s("nickname"));
                if (r.s("avatar") != null) u.put("avatar", r.s("avatar"));
            }
        } else if (type == 2) {
            String phone = phone(r);
            st.useCode(phone, r.s("code"));
            u = phoneUser(phone);
            if (u == null) u = newUser(phone);
        } else if (type == 3 && r.s("id") != null && r.s("pwd") == null) {
            String phone = phone(r);
            if (!st.codes.containsKey(phone)) throw fail("请先获取验证码");
            st.codes.remove(phone);
            Map<String, Object> other = phoneUser(phone);
            u = st.get("users", r.s("id"), "用户");
            if (other != null && other != u) throw fail("该手机号已绑定其他账号");
            u.put("username", phone);
        } else if (type == 3) {
            String phone = phone(r);
            String pwd = r.need("pwd", "请输入密码");
            u = phoneUser(phone);
            if (u == null) throw fail("该手机号未注册");
            if (!pwd.equals(u.get("pwd"))) throw fail("密码错误");
        } else {
            throw fail("不支持的登录方式");
        }
        Map<String, Object> d = Store.pick(u, LOGIN);
        d.put("web", "web/single?id=80");
        return ok(d);
    }

    private Object register(BackendServer.Req r) {
        String phone = phone(r);
        String pwd = r.need("pwd", "请输入密码");
        if (phoneUser(phone) != null) throw fail("该手机号已注册");
        st.useCode(phone, r.s("code"));
        newUser(phone).put("pwd", pwd);
        return ok(null);
    }

    private Object resetPwd(BackendServer.Req r) {
        String phone = phone(r);
        String pwd = r.need("pwd", "请输入新密码");
        Map<String, Object> u = phoneUser(phone);
        if (u == null) throw fail("该手机号未注册");
        st.useCode(phone, r.s("code"));
        u.put("pwd", pwd);
        return ok(null);
    }

    /** member/setUserName: moves the account to a new phone; yzm is the code typed for it. */
    private Object setUserName(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        String phone = phone(r);
        if (phoneUser(phone) != null) throw fail("该手机号已被使用");
        st.useCode(phone, r.s("yzm", r.s("code")));
        u.put("username", phone);
        return ok(phone);
    }

    private Object merup(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        if (r.s("avatar") != null) u.put("avatar", r.s("avatar"));
        if (r.s("nickname") != null) u.put("nickname", r.s("nickname"));
        return ok(u.get("avatar"));
    }

    /** member/index: the personal centre's member data with its sign-in state. */
    private Object memberIndex(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        Map<String, Object> d = Store.pick(u, "id", "avatar", "nickname", "type", "status", "tj_code", "des");
        d.put("web", "web/single?id=80");
        d.put("boss_url", "web/single?id=81");
        List<?> config = (List<?>) st.db.get("sign_config");
        List<String> dates = signDates(str(u.get("id")));
        String today = Store.today();
        boolean signed = dates.contains(today);
        int streak = streak(dates, signed ? LocalDate.now() : LocalDate.now().minusDays(1));
        d.put("is_sign", signed ? 1 : 0);
        d.put("sign_config", config);
        d.put("days", signed ? (streak - 1) % config.size() + 1 : streak % config.size());
        d.put("cont_days", dates.size());
        int score = 0;
        for (Map<String, Object> s : st.where("signins", "mid", str(u.get("id")))) score += Integer.parseInt(str(s.get("score")));
        d.put("total_integral_score", score);
        return ok(d);
    }

    private List<String> signDates(String mid) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> s : st.where("signins", "mid", mid)) out.add(str(s.get("date")));
        return out;
    }

    /** Days signed in a row up to and including the given day. */
    private static int streak(List<String> dates, LocalDate day) {
        int n = 0;
        while (dates.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** Signin/userSign: today's sign-in, worth the sign_config entry for its place in the run. */
    private Object sign(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        String mid = str(u.get("id"));
        List<String> dates = signDates(mid);
        if (dates.contains(Store.today())) throw fail("今日已签到");
        List<?> config = (List<?>) st.db.get("sign_config");
        int day = streak(dates, LocalDate.now().minusDays(1)) % config.size();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("mid", mid);
        s.put("date", Store.today());
        s.put("score", str(config.get(day)));
        st.t("signins").add(s);
        return ok(s);
    }

    private Object userInfo(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        Map<String, Object> d = new LinkedHashMap<>(u);
        d.remove("pwd");
        d.remove("realname");
        d.remove("sms");
        List<String> names = new ArrayList<>();
        for (String id : String.valueOf(u.getOrDefault("factorys", "")).split(",")) {
            Map<String, Object> f = st.find("enterprises", "id", id.trim());
            if (f != null) names.add(str(f.get("title")));
        }
        d.put("factorys_names", String.join(",", names));
        return ok(d);
    }

    /** member/ysmer: with no type, the choices the certification forms offer; with one, a certification. */
    private Object ysmer(BackendServer.Req r) {
        if (r.s("type") == null && r.s("mid") == null) {
            Map<String, Object> d = new LinkedHashMap<>(st.obj("renz_options"));
            Map<String, Object> hospital = new LinkedHashMap<>();
            hospital.put("gtype", st.t("hospital_types"));
            hospital.put("list", st.t("hospitals"));
            d.put("hospital", hospital);
            d.put("factorys", st.t("enterprises"));
            d.put("tgcp", st.t("products"));
            d.put("tgqy", st.t("areas"));
            d.put("web", "web/single?id=72");
            return ok(d);
        }
        Map<String, Object> u = user(st, r);
        String type = r.need("type", "请选择认证类型");
        if (!List.of("2", "3", "4", "8", "9").contains(type)) throw fail("认证类型错误");
        if (type.equals("8")) {
            st.get("enterprises", r.need("factorys_id", "请先选择企业"), "企业");
            st.useCode(r.need("mobile", "请输入手机号"), r.s("code"));
        } else if (type.equals("3") || type.equals("9")) {
            // The enterprise name comes as business_name, or as qiye from the older enterprise form (RenzhengPost).
            if (r.s("business_name") == null && r.s("qiye") == null) throw fail("请输入企业名称");
        } else {
            r.need("truename", "请输入真实姓名");
        }
        profile(u, r);
        u.put("type", type);
        u.put("status", type.equals("2") || type.equals("8") || "1".equals(u.get("realname")) ? "1" : "3");
        return ok(str(u.get("status")));
    }

    /** member/editMemInfo: a rejected or changed certification sent again. */
    private Object editMemInfo(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        if (str(u.get("type")).equals("1")) throw fail("请先提交认证");
        profile(u, r);
        if (r.s("username") != null) u.put("mobile", r.s("username"));
        u.put("status", "1".equals(u.get("realname")) ? "1" : "3");
        u.remove("des");
        return ok(null);
    }

    private static void profile(Map<String, Object> u, BackendServer.Req r) {
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            // factorys_id is an int field the forms send as 0 when no enterprise is chosen.
            if (e.getKey().equals("factorys_id") && e.getValue().equals("0")) continue;
            if (PROFILE.contains(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) u.put(e.getKey(), e.getValue());
        }
    }

    /** Member/personalSend: starts the real-name check, a code sent to the certified phone. */
    private Object personalSend(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        if (!"3".equals(u.get("status"))) throw fail("当前状态无需实名认证");
        String key = "P3K" + Store.digits(12);
        String code = Store.digits(6);
        u.put("sms", key + ":" + code);
        System.out.println("[backend] real-name code for user " + u.get("id") + " ("
                + u.getOrDefault("mobile", u.get("username")) + "): " + code);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("personalIdentity3Key", key);
        return ok(d);
    }

    /** Member/personalVerifyAndApply and orgVerifyAndApply: the code of personalSend completes the certification. */
    private Object verifyAndApply(BackendServer.Req r) {
        Map<String, Object> u = user(st, r);
        String key = r.need("personalIdentity3Key", "请先获取验证码");
        String vcode = r.need("vcode", "请输入验证码");
        if (!(key + ":" + vcode).equals(u.get("sms"))) throw fail("验证码错误");
        u.remove("sms");
        u.put("realname", "1");
        u.put("status", "1");
        return ok(null);
    }
}
