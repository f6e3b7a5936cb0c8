/*
 * Name paired with a selection flag, both set in the constructor and left public for later change.
 */
package com.jalrovan.jxtechnology.bean;

public class ChooseBean {
    public String name;
    public boolean isSelect;

    public ChooseBean(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
}
