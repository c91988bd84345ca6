/*
 * Each call of this factory builds a new ModelHelper, so callers never share an instance.
 */
package com.renmerio.live.sdk.kts.net

internal val modelHelperInstance: () -> ModelHelper = { ModelHelper() }
