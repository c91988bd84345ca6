/*
 * Contract for an income entry that supplies its type, status text, status color as an int, and
 * its money and time as strings.
 */
package com.renmerio.module_individual.ui.bean;

public interface IPersonalIncomeBean {

    String getImCommeType();
    String getStatusText();
    int getStatusColor();
    String getMoney();
    String getTime();
}
