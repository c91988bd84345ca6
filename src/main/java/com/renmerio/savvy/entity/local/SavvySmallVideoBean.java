/*
 * Public-field holder in which both URLs start as empty strings but num starts as null.
 */
package com.renmerio.savvy.entity.local;

public class SavvySmallVideoBean   {
    public String imgUrl = "";
    public String videoUrl = "";
    public String num;

}
