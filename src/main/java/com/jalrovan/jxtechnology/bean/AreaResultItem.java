/*
 * Plain holder for one code and name pair, with no child list.
 */
package com.jalrovan.jxtechnology.bean;

public class AreaResultItem {
    public String code;
    public String name;
}
