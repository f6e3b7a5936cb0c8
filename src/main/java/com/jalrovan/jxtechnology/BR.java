/*
 * Holds one int constant, _all, fixed at zero.
 */
package com.jalrovan.jxtechnology;

public class BR {
    public static final int _all = 0;
}
