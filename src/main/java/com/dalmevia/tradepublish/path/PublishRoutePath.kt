/*
 * Holds route path strings, with list and financing built under the shared group prefix.
 */
package com.dalmevia.tradepublish.path

class PublishRoutePath {
    companion object {
        const val group = "/publish/trade"

        const val list = "$group/list"

        const val financing = "$group/financing"
    }
}
