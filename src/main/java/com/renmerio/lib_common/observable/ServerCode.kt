/*
 * Top-level integer constants naming the server's success and login-failure response codes.
 */
package com.renmerio.lib_common.observable

/**
 * @desc 服务器返回码

 */
const val LOGIN_FAIL = 5223
const val SUCCESS = 200
