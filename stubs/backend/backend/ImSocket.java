// Stands in for the IM server's WebSocket gateway (the app's own server, which can't be had here): a Netty WebSocket
// server on a local port that speaks what the IM SDK's Netty client sends and expects — JSON text frames
// {"code":...,"data":...}: 7000 connected, 7002 token refused, 202 kicked out by a login elsewhere, 666 heartbeat,
// 200 a message (the sender gets its own message back with the server's msgId as the acknowledgement), 203 not a
// member, 2020 the messages of a sync request, 2021 read receipts. Messages are kept in ImArea's store, so history
// and unread counts come from what was sent.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ImSocket {

    static final String PATH = "/im/ws";
    private static final AttributeKey<String> USER = AttributeKey.valueOf("imUserId");
    /** The open connection of each logged-in IM user. */
    private static final Map<String, Channel> ONLINE = new ConcurrentHashMap<>();
    private static String url;

    private ImSocket() {
    }

    /** Starts the gateway once (daemon threads) and returns its ws:// address. */
    static synchronized String start() {
        if (url != null) {
            return url;
        }
        EventLoopGroup group = new NioEventLoopGroup(2, new DefaultThreadFactory("im-socket", true));
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                                new WebSocketServerProtocolHandler(PATH, null, true, 20 * 1024 * 1024, false, true),
                                new FrameHandler());
                    }
                });
        Channel server = bootstrap.bind(new InetSocketAddress("127.0.0.1", 0)).syncUninterruptibly().channel();
        url = "ws://127.0.0.1:" + ((InetSocketAddress) server.localAddress()).getPort() + PATH;
        return url;
    }

    static boolean isOnline(String imUserId) {
        return ONLINE.containsKey(imUserId);
    }

    /** Sends {"code":code,"data":data} to the user when connected. */
    static void push(String imUserId, int code, JsonElement data) {
        Channel channel = ONLINE.get(imUserId);
        if (channel != null) {
            send(channel, code, data, null);
        }
    }

    private static void send(Channel channel, int code, JsonElement data, String msg) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", code);
        if (msg != null) {
            frame.addProperty("msg", msg);
        }
        if (data != null) {
            frame.add("data", data);
        }
        channel.writeAndFlush(new TextWebSocketFrame(frame.toString()));
    }

    private static final class FrameHandler extends SimpleChannelInboundHandler<WebSocketFrame> {

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object event) throws Exception {
            if (event instanceof WebSocketServerProtocolHandler.HandshakeComplete) {
                login(ctx.channel(), ((WebSocketServerProtocolHandler.HandshakeComplete) event).requestUri());
            } else {
                super.userEventTriggered(ctx, event);
            }
        }

        /** The address carries token and businessUserId; the token must be a session of that user. */
        private void login(Channel channel, String uri) {
            Map<String, List<String>> query = new QueryStringDecoder(uri).parameters();
            String token = first(query, "token");
            String imUserId = first(query, "businessUserId");
            String sessionUser;
            synchronized (LocalBackend.class) {
                sessionUser = Store.userOf(token);
            }
            if (imUserId == null || !imUserId.equals(sessionUser)) {
                send(channel, 7002, null, "token无效");
                channel.close();
                return;
            }
            channel.attr(USER).set(imUserId);
            Channel old = ONLINE.put(imUserId, channel);
            if (old != null && old != channel) {
                send(old, 202, null, "账号在其他设备登录");
                old.close();
            }
            send(channel, 7000, null, "连接成功");
        }

        private static String first(Map<String, List<String>> query, String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, WebSocketFrame frame) {
            if (!(frame instanceof TextWebSocketFrame)) {
                return;
            }
            String imUserId = ctx.channel().attr(USER).get();
            if (imUserId == null) {
                return;
            }
            JsonObject in = JsonParser.parseString(((TextWebSocketFrame) frame).text()).getAsJsonObject();
            int receiveType = in.has("receiveType") ? in.get("receiveType").getAsInt() : 0;
            int msgClass = in.has("msgClass") && !in.get("msgClass").isJsonNull() ? in.get("msgClass").getAsInt() : 0;
            synchronized (LocalBackend.class) {
                if (receiveType == 12) {
                    send(ctx.channel(), 666, null, "pong");
                } else if (msgClass == 21 && receiveType == 11) {
                    JsonObject content = JsonParser.parseString(in.get("content").getAsString()).getAsJsonObject();
                    send(ctx.channel(), 2020, ImArea.messagesSince(imUserId, content.get("pullTime").getAsLong(),
                            content.has("groupId") ? content.get("groupId").getAsString() : null,
                            content.get("fetchSize").getAsInt()), null);
                } else if (msgClass == 4 && receiveType == 6) {
                    receipt(imUserId, in);
                } else {
                    message(ctx.channel(), imUserId, in);
                }
            }
        }

        /** A chat message: stored with the server's id and time, echoed to the sender, pushed to the others. */
        private void message(Channel channel, String imUserId, JsonObject in) {
            JsonObject group = ImArea.group(in.has("groupId") ? in.get("groupId").getAsString() : null);
            if (group == null || !ImArea.isMember(group, imUserId)) {
                send(channel, 203, null, "您不在该会话中，无法发送消息");
                return;
            }
            JsonObject message = ImArea.store(imUserId, in);
            for (String member : ImArea.members(group)) {
                push(member, 200, message);
            }
        }

        /** Read receipts: the reader joins each message's readedList and the sender is told. */
        private void receipt(String reader, JsonObject in) {
            JsonObject content = JsonParser.parseString(in.get("content").getAsString()).getAsJsonObject();
            JsonArray receipts = new JsonArray();
            String sender = null;
            for (JsonElement id : content.getAsJsonArray("msgId")) {
                JsonObject message = ImArea.markRead(id.getAsString(), reader);
                if (message == null) {
                    continue;
                }
                sender = message.get("sender").getAsString();
                JsonObject receipt = new JsonObject();
                receipt.addProperty("id", Store.newId());
                receipt.addProperty("msgId", message.get("msgId").getAsString());
                receipt.addProperty("readedUserId", reader);
                receipt.addProperty("receiver", message.get("groupId").getAsString());
                receipt.addProperty("senderUserId", sender);
                receipts.add(receipt);
            }
            if (sender != null) {
                push(sender, 2021, receipts);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            String imUserId = ctx.channel().attr(USER).get();
            if (imUserId != null) {
                ONLINE.remove(imUserId, ctx.channel());
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }
    }
}
