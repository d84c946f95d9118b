/*
 * Holds app-wide constants: two rule page locations and a debug-logging flag that code can change
 * at runtime.
 */
package com.ralsanix.a330thc;

public final class Config {

    public static final String RULE_URL_CN = "http://ap.vendor.example:19998/";
    public static final String RULE_URL_EN = "https://customer.vendor.example/international/static/js/upa.html";
    public static boolean DEBUGLOG = true;

}
