/*
 * Runs a WebSocket client on Netty in a dedicated thread. startNetty or starNetty parse the URL
 * into uri, host and port. startClient then builds a NIO bootstrap whose pipeline holds optional
 * TLS, the HTTP codec, an aggregator, compression and a WebSocketClientHandler that reports events
 * to the INettyClientBack given to the constructor. The connect thread blocks in startClient for
 * as long as the channel stays open. sendMessage writes text frames on the current channel;
 * destroy interrupts the thread, closes the channel and shuts down the event loop group, and it
 * also runs when a start attempt throws.
 */
package com.renmerio.im.basesdk.socket.netty.client;

import com.renmerio.im.basesdk.utils.IMLogUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketClientCompressionHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import java.net.URI;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Netty长链接
 */
public class NettyClient {

    /**
     * Maximum frame payload in bytes passed to the handshaker: 20 × 1024 × 1024 = 20971520, the
     * limit the frame decoder enforces on incoming frames.
     */
    public final static int MAX_SIZE = 20971520;

    /**
     * Filled by getUrl and read by startClient and its channel initializer.
     */
    private URI uri;
    private String host;
    private int port;

    /**
     * Both are created anew by each startClient call and set to null by destroy, so a later start
     * never reuses a shut-down group.
     */
    private EventLoopGroup eventLoopGroup;
    private Bootstrap bootstrap;
    private INettyClientBack nettyCallBack;
    /**
     * Result of the last connect; it is null before the connection finishes and after destroy, and
     * sendMessage drops messages at those times.
     */
    private ChannelFuture channelFuture;

    private Lock lock = new ReentrantLock();//netty 重连保证只有一个重连
    /**
     * The connect thread; while it is non-null startNetty starts nothing, and only destroy sets it
     * back to null.
     */
    private Thread mThread;

    public NettyClient(INettyClientBack nettyCallBack) {
        this.nettyCallBack = nettyCallBack;
    }

    /**
     * A URL without an explicit port connects on 443 for wss and on 80 otherwise. If parsing throws,
     * the error is passed on and uri, host and port keep their earlier values.
     */
    private void getUrl(String url) {
        try {
            uri = URI.create(url);
            host = uri.getHost();
            port = uri.getPort() == -1 ? ("wss".equalsIgnoreCase(uri.getScheme()) ? 443 : 80) : uri.getPort();
            IMLogUtil.d("host:" + host + "port:" + port);
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }

    /**
     * Starts at most one connect thread. The unsynchronized check skips the lock on the common
     * path, and the second check inside it stops two racing callers from both creating one. Any
     * exception from parsing or connecting ends in destroy, which clears mThread so a later call
     * can start again.
     */
    public void startNetty(String url) {
        if (mThread == null) {
            synchronized (this) {
                if (mThread == null) {
                    mThread = new Thread(() -> {
                        try {
                            getUrl(url);
                            startClient();
                        } catch (Exception e) {
                            e.printStackTrace();
                            destroy();
                        }
                    }, "NettyConnect.reConnect");
                    mThread.start();
                }
            }
        }
    }

    /**
     * Unlike startNetty, this always creates a new thread and overwrites mThread. The shared lock
     * makes each thread wait until the previous one leaves startClient, which happens only when
     * its channel closes. A thread interrupted while waiting, as destroy does to the current
     * mThread, returns without connecting.
     */
    public void starNetty(final String urlStr) {
        try {
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        lock.lockInterruptibly();
                    } catch (InterruptedException e) {
                        return;
                    }
                    try {
                        getUrl(urlStr);
                        startClient();
                    } catch (Exception e) {
                        e.printStackTrace();
                        destroy();
                    } finally {
                        lock.unlock();
                    }
                }
            }, "NettyConnect.reConnect");
            mThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            destroy();
        } finally {
            IMLogUtil.d("NettyConnect==连接关闭资源释放");
        }
    }

    /**
     * Returns at once when mThread is null, so the channel and event loop group are released only
     * while a connect thread is recorded. Any exception during teardown is swallowed.
     */
    public void destroy() {
        try {
            if (mThread == null) return;
            mThread.interrupt();
            IMLogUtil.d("线程被中断：" + mThread.isInterrupted());
            // Cleared before the channel is closed, so startNetty may create a new thread once
            // this line has run.
            mThread = null;
            if (channelFuture != null) {
                channelFuture.channel().closeFuture();
                channelFuture.channel().flush();
                channelFuture.channel().close();
                channelFuture = null;
            }
            if (null != eventLoopGroup) {
                // This also stops the loop that services the channel, so the next start has to
                // build a new group, which startClient does.
                eventLoopGroup.shutdownGracefully();
            }
            bootstrap = null;
            eventLoopGroup = null;
        } catch (Exception e) {
        }
    }

    /**
     * 停止netty
     */
    public void endNetty() {
        destroy();
    }

    /**
     * isActive means the TCP connection is open, which is already true before the WebSocket
     * handshake finishes. Messages sent while no channel is active are dropped without notice.
     */
    public void sendMessage(String message) {
        if (channelFuture != null && channelFuture.channel().isActive()) {
            TextWebSocketFrame frame = new TextWebSocketFrame(message);
            channelFuture.channel().writeAndFlush(frame);
        }
    }

    /**
     * Runs on the connect thread and does not return while connected. sync on connect rethrows a
     * failed connect to the caller, and the final sync waits for the channel to close.
     */
    private void startClient() throws Exception {
        HttpHeaders httpHeaders = new DefaultHttpHeaders();
        // Handshaker for protocol version 13 with no subprotocol and no extra headers; extensions
        // are allowed, so frames using negotiated extensions such as compression are accepted.
        final WebSocketClientHandler handler = new WebSocketClientHandler(
                WebSocketClientHandshakerFactory.newHandshaker(uri, WebSocketVersion.V13, null, true, httpHeaders, MAX_SIZE),
                nettyCallBack);
        // TLS only for a wss:// address; a ws:// address is plain.
        final SslContext sslCtx = "wss".equalsIgnoreCase(uri.getScheme()) ? SslContextBuilder
                .forClient()
                .build() : null;
        eventLoopGroup = new NioEventLoopGroup();
        bootstrap = new Bootstrap();
        bootstrap.group(eventLoopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel socketChannel) throws Exception {
                        ChannelPipeline pipeline = socketChannel.pipeline();
                        if (sslCtx != null) {
                            // The peer host and port go to the TLS engine, so the TLS handshake is
                            // made for the host named in the URL.
                            pipeline.addLast(sslCtx.newHandler(socketChannel.alloc(), host, port));
                        }
                        // Order matters: TLS first, then the HTTP codec, then an aggregator with
                        // an 8192-byte limit that joins the handshake response into the
                        // FullHttpResponse the handler casts, then compression, and the handler
                        // last.
                        pipeline.addLast(
                                new HttpClientCodec(),
                                new HttpObjectAggregator(8192),
                                WebSocketClientCompressionHandler.INSTANCE,
                                handler);
                    }
                });
        // Connects to the parsed host and port; uri.getHost() equals host here.
        channelFuture = bootstrap.connect(uri.getHost(), port).sync();
        channelFuture.awaitUninterruptibly();
        IMLogUtil.d("客户端已启动");
        // Blocks this thread until the channel closes; returning from here lets a waiting
        // starNetty thread take the lock.
        channelFuture.channel().closeFuture().sync();
    }
}
