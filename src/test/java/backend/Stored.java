package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a test class's backend stand-in holds, for tests to read where none of its paths shows it:
 * the real-name code sent to a user, a phone's verification code, the meetings created.
 */
public final class Stored {

    private Stored() {
    }

    public static List<Map<String, Object>> rows(BackendServer s, String table) {
        synchronized (s.store) {
            return new ArrayList<>(s.store.t(table));
        }
    }

    public static Map<String, Object> row(BackendServer s, String table, String id) {
        synchronized (s.store) {
            return s.store.find(table, "id", id);
        }
    }

    /** The verification code last sent to the phone (index/getcode). */
    public static String code(BackendServer s, String phone) {
        synchronized (s.store) {
            return s.store.codes.get(phone);
        }
    }
}
