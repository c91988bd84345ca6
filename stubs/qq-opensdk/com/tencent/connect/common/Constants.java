// Stands in for the QQ open SDK (com.tencent.connect), which no registry serves: its request codes.
package com.tencent.connect.common;

public class Constants {
    /** The request code of a QQ login's activity result. */
    public static final int REQUEST_LOGIN = 11101;
}
