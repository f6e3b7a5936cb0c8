package com.jalrovan.jxtechnology.view.wheelview;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {

    /**
     * A time in seconds as "yyyy-MM-dd", the form the date pickers write, in the default time
     * zone. Example: 1600000000 gives "2020-09-13" in UTC+8.
     */
    public static String dateTimeFromTimeStr(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(time * 1000));
    }

    /** The current time in the given SimpleDateFormat pattern, e.g. "yyyyMMdd". */
    public static String getNowTimeFormat(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
}
