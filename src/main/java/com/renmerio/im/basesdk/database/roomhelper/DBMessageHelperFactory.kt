/*
 * Singleton factory function that builds and returns a new DBMessageHelper on every invoke.
 */
package com.renmerio.im.basesdk.database.roomhelper

object DBMessageHelperFactory : () -> DBMessageHelper {
    override fun invoke(): DBMessageHelper {
        return DBMessageHelper()
    }
}
