/*
 * Narrows a queried message list to the messages whose text holds the searched string, then hands
 * the filtered list to the callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage

internal class MessageByContentSuccessHandler(private val contents: String, private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (List<IMMessage>) -> Unit {
    override fun invoke(it: List<IMMessage>) {
        // Keep only messages whose text contains the searched content
        val data = it.filter { im ->
            val textMessage = TextMessage.buildMessage(im.content)
            // contains is case-sensitive, so searching "cat" keeps "concatenate" but not "Cat".
            textMessage.text.contains(contents)
        }
        // filter keeps the original order, and an empty list is delivered when nothing matches.
        requestCallback?.onSuccess(data)
    }
}
