/*
 * Entry with an id, an image string and a dtitle.
 */
package com.jalrovan.jxtechnology.bean;

public class IllnessItem {
    public String id;
    public String img;
    public String dtitle;
}
