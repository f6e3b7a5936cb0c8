/*
 * Article entry of strings, used both in the promotion list page and in the detail reply's tj
 * list.
 */
package com.jalrovan.jxtechnology.bean;

public class NewsItem {
    public String id;
    public String img;
    public String title;
    public String truename;
    public String source;
    public String hits;
    public String synopsis;
    public String update_time;
    //地区名
    public String location;
}
