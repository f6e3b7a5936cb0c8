package com.jalrovan.jxtechnology.view.picktime;

import java.util.Date;

/** Hears each change of the date shown in a DatePickDialog. */
public interface OnChangeLisener {
    void onChanged(Date date);
}
