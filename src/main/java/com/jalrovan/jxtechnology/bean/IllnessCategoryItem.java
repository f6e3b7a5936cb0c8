/*
 * Category tree node with id and title; child categories sit in san, which starts empty.
 */
package com.jalrovan.jxtechnology.bean;

import java.util.ArrayList;
import java.util.List;

public class IllnessCategoryItem {
    public String id;
    public String title;
    public List<IllnessCategoryItem> san = new ArrayList<>();
}
