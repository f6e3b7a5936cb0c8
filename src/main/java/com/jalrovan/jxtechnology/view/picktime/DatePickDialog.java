/*
 * A dialog for picking a single day with a DatePicker limited to a window of years around the
 * current year. The setters only store values, and onCreate reads them when the dialog is first
 * built, so the year limit and message format must be set before the dialog is first shown; only
 * setTitle also updates a view that already exists. Each change in the picker rewrites the message
 * line and passes the new day to the change listener. Confirm dismisses the dialog and then hands
 * the day and the constructor's flag to the sure listener.
 */
package com.jalrovan.jxtechnology.view.picktime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.view.picktime.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date, starting at today, within setYearLimt years before and after this year. The
 * message line shows the date being picked in the message format; confirm hands the date (at the
 * start of the day) and the flag given to the constructor to the OnSureLisener.
 */
public class DatePickDialog extends Dialog {

    /**
     * The dialog never reads this value; it is only handed back through onSure, so one listener
     * shared by several dialogs can tell which one confirmed.
     */
    private final int flag;
    /**
     * With the current year Y and the default of 10, the picker runs from January 1 of Y-10 to
     * December 31 of Y+10.
     */
    private int yearLimit = 10;
    private CharSequence title;
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    /**
     * These views are null until onCreate has run, which is why setTitle checks titleView before
     * using it.
     */
    private TextView titleView;
    private TextView messageView;
    private DatePicker datePicker;

    public DatePickDialog(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    /** How many years before and after this year can be picked. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        // Before onCreate only the field is set; onCreate copies it into the view once the layout
        // exists.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setType(DateType type) {
        this.type = type;
    }

    /** The SimpleDateFormat pattern of the message line. */
    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_pick);
        titleView = findViewById(R.id.tv_date_pick_title);
        messageView = findViewById(R.id.tv_date_pick_message);
        datePicker = findViewById(R.id.date_picker);
        titleView.setText(title);

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // clear() drops the current time of day, so both bounds fall at 00:00 of their day rather
        // than at the moment the dialog opened.
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(year - yearLimit, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(year + yearLimit, Calendar.DECEMBER, 31);
        datePicker.setMinDate(min.getTimeInMillis());
        datePicker.setMaxDate(max.getTimeInMillis());
        // The picker starts on today, and the listener fires only on later changes.
        datePicker.init(year, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, y, m, d) -> {
                    showMessage();
                    if (onChangeLisener != null) {
                        onChangeLisener.onChanged(getSelectDate());
                    }
                });
        // Called directly because init does not report the starting date, so the message for today
        // would otherwise stay empty.
        showMessage();

        findViewById(R.id.tv_date_pick_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_date_pick_sure).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog or screen does so after this one has closed.
            dismiss();
            if (onSureLisener != null) {
                onSureLisener.onSure(getSelectDate(), flag);
            }
        });
    }

    private void showMessage() {
        // A new formatter is built on every change; a bad pattern throws IllegalArgumentException
        // here, first during onCreate.
        messageView.setText(new SimpleDateFormat(messageFormat).format(getSelectDate()));
    }

    /** The picked day (TYPE_YMD) at 00:00. */
    private Date getSelectDate() {
        // clear() then set() yields 00:00:00.000 in the default time zone. DatePicker months count
        // from 0, as Calendar's do.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }
}
