package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;

import org.junit.Before;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tests of the report forms and task records: the member logged in at a
 * saved location; the report a form stored, the records of a task and the screens that show them.
 */
abstract class FormTestCase extends AppTestCase {

    /** Stands for the address of one photo uploaded to the OSS stand-in, as the app gives it. */
    static final String PHOTO = "http://127\\.0\\.0\\.1:\\d+/example-bucket/jxreportsimg/\\d{8}/\\d+\\.png";

    /** The day picked in the record screens' date fields. */
    static final LocalDate DAY = LocalDate.now().withDayOfMonth(5);

    @Before
    public void setUp() {
        logIn();
        FormDriver.locate("北京市", "北京市", "东城区");
    }

    /**
     * Checks the report the stand-in stored for the task: sent for review from the saved location,
     * with these fields (name, value...); "orgin" are its hospital names, "region.pro_code" a field
     * of its region, PHOTO one uploaded photo. Returns the report.
     */
    static JsonObject assertStored(String task, String... fields) {
        JsonObject r = backend("Reports/getInfo", "id", task).getAsJsonObject("data");
        assertEquals("2", r.get("status").getAsString());
        assertEquals("北京市北京市东城区", r.get("location").getAsString());
        for (int i = 0; i < fields.length; i += 2) {
            String value;
            if (fields[i].equals("orgin")) {
                List<String> names = new ArrayList<>();
                r.getAsJsonArray("orgin").forEach(h -> names.add(h.getAsJsonObject().get("hospital_name").getAsString()));
                value = String.join(",", names);
            } else {
                String[] path = fields[i].split("\\.");
                JsonElement v = path.length == 1 ? r.get(path[0]) : r.getAsJsonObject(path[0]).get(path[1]);
                value = v == null ? null : v.getAsString();
            }
            if (fields[i + 1].equals(PHOTO)) {
                assertTrue(fields[i] + ": " + value, value != null && value.matches(PHOTO));
            } else {
                assertEquals(fields[i], fields[i + 1], value);
            }
        }
        return r;
    }

    /** The records the stand-in holds for the task, newest first. */
    static JsonArray records(String task) {
        return backend("Task/index", "reports_id", task).getAsJsonObject("data").getAsJsonArray("data");
    }

    /** Checks the texts a screen shows: view ids and texts. */
    static void shows(FormDriver screen, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i + 1], screen.text((Integer) pairs[i]).getText().toString());
        }
    }

    /** The record list of task as its form opens it. */
    static FormDriver list(Class<? extends Activity> form, String task) {
        return FormDriver.open(form, task).tap(R.id.btn_look_item).next();
    }
}
