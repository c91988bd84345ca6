/*
 * Holds replaceable suppliers for an interception flag and an Android ID, defaulting to false and
 * an empty string.
 */
package com.renmerio.canalysis

import androidx.core.util.Supplier

object CpsAnalysisConfig {

    /**
     * 拦截
     */
    var interceptSupplier: Supplier<Boolean> = Supplier { false }

    /**
     * android ID
     */
    var androidID: Supplier<String> = Supplier { "" }

}
