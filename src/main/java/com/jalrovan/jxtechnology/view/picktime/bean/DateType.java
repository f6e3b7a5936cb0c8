package com.jalrovan.jxtechnology.view.picktime.bean;

/** What a DatePickDialog picks: TYPE_YMD is year, month and day. */
public enum DateType {
    TYPE_YMD
}
