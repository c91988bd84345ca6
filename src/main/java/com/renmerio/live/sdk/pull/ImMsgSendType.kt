package com.renmerio.live.sdk.pull

object ImMsgSendType {
  const val inRoom = "inRoom"

  const val outRoom = "outRoom"

  const val plainMessage = "plainMessage"

  const val like = "like"

  const val cancelLike = "cancelLike"

}
