package com.altenex.chipsimsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.link.ChatLinkMessageFromProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.message.IMMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.LocalBackend;

/**
 * The older chat list (chipsimsdk): a template message drawn as its card from the template JSON, and the link
 * message row.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPageAdapterTest {

    private static final String CARD = "{\"forwardAbstract\":\"订单已确认\",\"orientation\":\"0\",\"width\":260,"
            + "\"content\":[{\"orientation\":\"0\",\"contentView\":["
            + "{\"type\":0,\"text\":\"您的订单已确认\",\"fontSize\":15,\"fontColor\":\"#222222\"},"
            + "{\"type\":0,\"text\":\"查看详情\",\"fontSize\":13,\"fontColor\":\"#4974F5\"}]}]}";

    private FragmentActivity activity;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void signIn() throws InterruptedException {
        StartTestSupport.signInToIm();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void drawsATemplateMessageAsItsCard() {
        IMMessage message = new IMMessage();
        message.setMsgType("im_tmplate");
        message.setSender("p2001");
        message.setReceiveType(2);
        message.setGroupId("g1");
        message.setContent(CARD);
        message.setCreateTime(System.currentTimeMillis());

        ChatPageAdapter adapter = new ChatPageAdapter();
        assertEquals(105, adapter.getItemType(Collections.singletonList(message), 0));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Collections.singletonList(message));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        assertNotNull(row);
        List<String> shown = texts(row.findViewById(R.id.rl_container_temple), new ArrayList<>());
        assertEquals(true, shown.contains("您的订单已确认"));
        assertEquals(true, shown.contains("查看详情"));
    }

    @Test
    public void drawsTheLinkMessageRow() {
        ChatLinkMessageFromProvider provider = new ChatLinkMessageFromProvider();
        provider.setContext(activity);
        BaseViewHolder holder = provider.onCreateViewHolder(new FrameLayout(activity), provider.getItemViewType());
        provider.convert(holder, new IMMessage());
        assertEquals(7, provider.getItemViewType());
        assertNotNull(holder.itemView);
    }
}
