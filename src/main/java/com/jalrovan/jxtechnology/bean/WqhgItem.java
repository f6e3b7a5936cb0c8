/*
 * Entry whose fields, including status and dateline, are all kept as strings.
 */
package com.jalrovan.jxtechnology.bean;

public class WqhgItem {
    public String id;
    public String logo;
    public String title;
    public String sponsor;
    public String view_num; // 	访问次数
    public String status;
    public String url;
    public String dateline;
}
