/*
 * Callback receiving success text through ok or failure text through err.
 */
package com.altenex.cp_scan.scanhelper;

public interface Monitor {

    void ok(String str);

    void err(String str);

}
