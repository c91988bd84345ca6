/*
 * Declares one public method, demo, which takes no arguments and does nothing.
 */
package com.renmerio.resources;

public class Demo {
    public void demo(){
    }
}
