/*
 * Serializable entry of three strings with a UserItem held in mid.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;

public class MedicineFeedbackItem implements Serializable {
    public String lx;
    public String ms;
    public String fzy;
    public UserItem mid;
}
