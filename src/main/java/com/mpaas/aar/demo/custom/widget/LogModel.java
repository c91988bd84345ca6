/*
 * A plain holder for one log entry; the adapter displays its name and log text.
 */
package com.mpaas.aar.demo.custom.widget;

public class LogModel {
    public String id;
    public String log;
    public String name;
}
