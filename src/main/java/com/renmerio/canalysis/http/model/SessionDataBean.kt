/*
 * Holds one mutable session identifier string as a data class.
 */
package com.renmerio.canalysis.http.model

data class SessionDataBean(var sessionId: String)
