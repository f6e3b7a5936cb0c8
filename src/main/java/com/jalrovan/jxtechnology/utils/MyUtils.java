package com.jalrovan.jxtechnology.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyUtils {

    /**
     * Compares two "yyyy-MM-dd" dates (the form the report forms show): true when the start is not
     * later than the end, false when it is later or either text is not such a date.
     */
    public static boolean compare_date(String start, String end) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = df.parse(start);
            Date d2 = df.parse(end);
            return !d1.after(d2);
        } catch (ParseException e) {
            return false;
        }
    }
}
