/*
 * Pair of ints, iss and num, nested as collect and zan in the promotion detail reply.
 */
package com.jalrovan.jxtechnology.bean;

public class CommonBean {
    public int iss;
    public int num;
}
