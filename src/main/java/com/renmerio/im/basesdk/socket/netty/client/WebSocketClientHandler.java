/*
 * Netty inbound handler that completes the client side of a WebSocket handshake and turns channel
 * events into INettyClientBack calls. When the channel becomes active it sends the handshake
 * request. The first message read must be the server's FullHttpResponse, which ends in
 * onNettyConnected or onNettyFailure. After that, text frames reach onReceiveMessage, pong frames
 * onReceivedPong and close frames onCloseNetty. Every callback is skipped when the callback object
 * is null.
 */
package com.renmerio.im.basesdk.socket.netty.client;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.util.CharsetUtil;

public class WebSocketClientHandler extends SimpleChannelInboundHandler<Object> {

    private final WebSocketClientHandshaker handshaker;
    /**
     * Created in handlerAdded and completed once, either by the handshake result or by
     * exceptionCaught.
     */
    private ChannelPromise handshakeFuture;
    private INettyClientBack iNettyClientBack;

    public WebSocketClientHandler(WebSocketClientHandshaker handshaker, INettyClientBack iNettyClientBack) {
        this.handshaker = handshaker;
        this.iNettyClientBack = iNettyClientBack;
    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        handshakeFuture = ctx.newPromise();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        // connected (status 0) before the handshake is sent, so that its answer (status 1) always comes after
        if (iNettyClientBack != null) iNettyClientBack.onClientCreateSuc();
        handshaker.handshake(ctx.channel());
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        if (iNettyClientBack != null) iNettyClientBack.onClientDisconnected();
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        // Until the handshake completes, every read is taken as the handshake response. A message
        // of another type makes the cast throw, and Netty passes that to exceptionCaught.
        if (!handshaker.isHandshakeComplete()) {
            try {
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                // The callback runs before setSuccess, so listeners on handshakeFuture fire after
                // it.
                if (iNettyClientBack != null) iNettyClientBack.onNettyConnected();
                handshakeFuture.setSuccess();
            } catch (WebSocketHandshakeException e) { //握手失败
                if (iNettyClientBack != null) iNettyClientBack.onNettyFailure();
                handshakeFuture.setFailure(e);
            }
            return;
        }
        // Once upgraded, an HTTP response is unexpected; the exception goes to exceptionCaught,
        // which closes the channel.
        if (msg instanceof FullHttpResponse) {
            FullHttpResponse response = (FullHttpResponse) msg;
            throw new IllegalStateException(
                    "Unexpected FullHttpResponse (getStatus=" + response.status() +
                            ", content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
        }
        // Frame types other than text, pong and close match no branch and are dropped.
        WebSocketFrame frame = (WebSocketFrame) msg;
        if (frame instanceof TextWebSocketFrame) {
            TextWebSocketFrame textFrame = (TextWebSocketFrame) frame;
            if (iNettyClientBack != null) {
                iNettyClientBack.onReceiveMessage(textFrame.text());
            }

        } else if (frame instanceof PongWebSocketFrame) {
            if (iNettyClientBack != null) {
                iNettyClientBack.onReceivedPong();
            }
        } else if (frame instanceof CloseWebSocketFrame) {
            // Closing also leads to channelInactive, so a close frame produces both onCloseNetty
            // and onClientDisconnected.
            ch.close();
            if (iNettyClientBack != null) {
                iNettyClientBack.onCloseNetty();
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        // Fails a still-pending handshake only, since completing a promise twice would throw.
        if (!handshakeFuture.isDone()) {
            handshakeFuture.setFailure(cause);
        }
        ctx.close();
    }
}
