/*
 * Subclass keeps HashMap<String, Any> as a full generic type for Gson deserialization.
 */
package com.renmerio.canalysis.service

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class UserBehaviorMapToken : TypeToken<HashMap<String, Any>>()
