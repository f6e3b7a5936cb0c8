/*
 * Minimal id and title pair.
 */
package com.jalrovan.jxtechnology.bean;

public class ResultItem {
    public String id;
    public String title;
}
