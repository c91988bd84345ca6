/*
 * Integer tags 10 to 13 marking where home items come from.
 */
package com.renmerio.module_v2_home.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface HomeV3SourceType {
    int SOURCE_CMS = 10;
    int SOURCE_LOCAL = 11;
    int SOURCE_SCREENAD = 12;
    int SOURCE_TAB = 13;

    /**
     * SOURCE retention means the compiler drops this annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SourceType {
    }
}
