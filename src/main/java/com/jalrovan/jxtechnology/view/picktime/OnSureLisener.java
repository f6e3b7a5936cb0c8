package com.jalrovan.jxtechnology.view.picktime;

import java.util.Date;

/** Hears the date confirmed in a DatePickDialog, with the flag the dialog was made with. */
public interface OnSureLisener {
    void onSure(Date date, int flag);
}
