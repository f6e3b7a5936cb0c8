/*
 * Stands in for Aliyun STS and the OSS bucket (utils/AliYunUpdatePic, oss-android-sdk 2.9.21):
 * sts/getToken issues temporary credentials; a PutObject signed with them (path-style
 * PUT /bucket/key, as the SDK sends it to an IP endpoint) is kept and served back on GET, as are
 * the files uploaded through the service (uploads/...).
 */
package backend;

import static backend.BackendServer.ok;
import static backend.Store.str;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Oss {

    record Reply(int status, String type, byte[] body) {
    }

    private final Store st;

    Oss(BackendServer s) {
        st = s.store;
        s.on("sts/getToken", r -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("AccessKeyId", "STS." + Store.digits(16));
            c.put("AccessKeySecret", Base64.getEncoder().encodeToString(Store.digits(24).getBytes(StandardCharsets.UTF_8)));
            c.put("SecurityToken", "CAIS" + Store.digits(40));
            c.put("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            st.t("sts").add(c);
            return ok(c);
        });
    }

    /** What is not a service path: a stored object or upload (GET/HEAD), or an object upload (PUT). */
    static Reply raw(BackendServer s, HttpExchange ex, BackendServer.Req r, String path) throws Exception {
        Store st = s.store;
        if (r.method.equals("GET") || r.method.equals("HEAD")) {
            byte[] b = st.files.get(path);
            return b == null ? null : new Reply(200, type(path), b);
        }
        if (!r.method.equals("PUT") || path.indexOf('/') <= 0) return null;
        Headers h = ex.getRequestHeaders();
        String error = check(st, h, "PUT", "/" + path, r.body);
        if (error != null) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error + "</Code><Message>" + error
                    + "</Message><RequestId>" + Store.digits(12) + "</RequestId></Error>";
            return new Reply(403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        }
        st.files.put(path, r.body);
        ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(r.body)).toUpperCase() + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Store.digits(12));
        System.out.println("[backend] OSS object stored: " + path + " (" + r.body.length + " bytes)");
        return new Reply(200, null, new byte[0]);
    }

    /**
     * Checks the request's signature (Authorization: OSS keyId:base64(hmac-sha1(secret, verb, md5,
     * type, date, x-oss- headers, /bucket/key))) against credentials sts/getToken issued and that
     * have not expired; returns the OSS error code, or null when it holds.
     */
    private static String check(Store st, Headers h, String verb, String resource, byte[] body) throws Exception {
        String auth = h.getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) return "AccessDenied";
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        Map<String, Object> cred = null;
        for (Map<String, Object> c : st.t("sts")) if (keyId.equals(c.get("AccessKeyId"))) cred = c;
        if (cred == null) return "InvalidAccessKeyId";
        // Only the key, its expiry and the token are checked here. The Date header enters the
        // signature but is never compared with the clock. Real OSS refuses a request whose Date is
        // more than fifteen minutes off the server's time, answering RequestTimeTooSkewed.
        if (Instant.parse(str(cred.get("Expiration"))).isBefore(Instant.now())) return "SecurityTokenExpired";
        if (!str(cred.get("SecurityToken")).equals(h.getFirst("x-oss-security-token"))) return "InvalidSecurityToken";
        TreeMap<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : h.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (k.startsWith("x-oss-")) oss.put(k, e.getValue().get(0).trim());
        }
        StringBuilder sign = new StringBuilder(verb).append('\n')
                .append(nz(h.getFirst("Content-MD5"))).append('\n')
                .append(nz(h.getFirst("Content-Type"))).append('\n')
                .append(nz(h.getFirst("Date"))).append('\n');
        for (Map.Entry<String, String> e : oss.entrySet()) sign.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        sign.append(resource);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(str(cred.get("AccessKeySecret")).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expect = Base64.getEncoder().encodeToString(mac.doFinal(sign.toString().getBytes(StandardCharsets.UTF_8)));
        if (!auth.substring(auth.lastIndexOf(':') + 1).equals(expect)) return "SignatureDoesNotMatch";
        String md5 = h.getFirst("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body)))) return "InvalidDigest";
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
