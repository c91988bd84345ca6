/*
 * Shows a group's image and video messages as a four-column grid split by month. initDatas sends a
 * query with the groupId extra. Its callback hands the result to parseAndSetData, which flattens
 * it into the shared messages list as month title rows, each followed by its message rows, and
 * pushes that list into the adapter. initAdapter wires a sticky header container that shows the
 * month of the topmost section while scrolling. Tapping a message row opens the preview through
 * ClickImgOrVideoHelper.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.bean.ImageVideoMessage;
import com.renmerio.immodeule.databinding.ImActivityImagevideoHistoryBinding;
import com.renmerio.immodeule.ui.adapter.ImageAndVideoAdapter;
import com.renmerio.immodeule.util.ClickImgOrVideoHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.widget.stickyitemdecoration.OnStickyChangeListener;
import com.renmerio.imuikit.widget.stickyitemdecoration.SpaceDecoration;
import com.renmerio.imuikit.widget.stickyitemdecoration.StickyHeadContainer;
import com.renmerio.imuikit.widget.stickyitemdecoration.StickyItemDecoration;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ConvertUtils;

/**
 * 描述:图片及视频页面
 */
public class ImImageAndVideoHistoryActivity extends ImBaseActivity<ImActivityImagevideoHistoryBinding, BaseViewModel> {
    /**
     * Read from the intent in initDatas and passed on to the preview when an item is tapped.
     */
    private String groupId;
    private ImageAndVideoAdapter mAdapter;
    /**
     * Rows for the grid in display order, mixing month titles and message entries. addTitle and
     * addMessage fill it, and it is handed to the adapter both in initAdapter and in
     * parseAndSetData.
     */
    private List<ImageVideoMessage> messages = new ArrayList<>();
    private ArrayList<IMMessage> url = new ArrayList<>();
    /**
     * Receives the query result. Success builds the grid rows; failure only shows a toast and
     * leaves the list as it was.
     */
    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {


        @Override
        public void onSuccess(List<IMMessage> param) {
            parseAndSetData(param);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            CpsToastUtils.showNormal("请求失败");
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_imagevideo_history;
    }

    @Override
    protected void initView() {
        // initAdapter runs after the query is sent, while parseAndSetData relies on mAdapter, so
        // the result is expected to arrive after initView has returned.
        initTitleBar();
        initDatas();
        initAdapter();
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("图片及视频");
    }

    private void initDatas() {
        groupId = getIntent().getStringExtra("groupId");
        // With no group id no query is made, so the list stays empty and the adapter's empty view
        // is shown.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        ChipsIM.getService().queryImageVideoMessage(groupId, requestCallback);
    }

    private void initAdapter() {
        // The container in shcPictrues draws the floating month header; the 1 here matches the
        // argument given to title rows in addTitle.
        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(binding.shcPictrues, 1);
        //悬浮头部监听
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int index) {
                binding.shcPictrues.scrollChild(index);
                binding.shcPictrues.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                //当无ChildView可悬浮时，reset
                binding.shcPictrues.reset();
                binding.shcPictrues.setVisibility(View.INVISIBLE);
            }
        });
        binding.shcPictrues.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                List<ImageVideoMessage> list = mAdapter.getData();
                // pos comes from the sticky container; the size check keeps a position past the
                // end of the data from being read.
                if (list.size() > pos) {
                    String title = list.get(pos).getDate();
                    binding.tvPictureMonth.setText(title);
                }
            }
        });

        // Built once and handed to the adapter, which shows it while the row list is empty. The
        // loading label is hidden, so only the text and the image remain.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView empLoad = emptyView.findViewById(R.id.emptyLoad);
        TextView empTxt = emptyView.findViewById(R.id.emptyTxt);
        ImageView empImg = emptyView.findViewById(R.id.emptyImage);
        empTxt.setText("没有找到相关内容");
        empImg.setImageResource(R.mipmap.default_img_nofind);
        empLoad.setVisibility(View.GONE);

        mAdapter = new ImageAndVideoAdapter(messages);
        mAdapter.setEmptyView(emptyView);
        binding.rvImgVideo.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvImgVideo.addItemDecoration(stickyItemDecoration);
        //列表物件计算
        SpaceDecoration spaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(5));
        // Puts a 5 dp gap between cells, with no extra padding on the start edge.
        spaceDecoration.setPaddingStart(false);
        binding.rvImgVideo.addItemDecoration(spaceDecoration);
        binding.rvImgVideo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rapid repeat taps are dropped so the preview is not opened twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ImageVideoMessage message = mAdapter.getItem(position);
                // Rows without a message do nothing on tap. This includes the month titles,
                // because addTitle never sets a message on them.
                if (message.getDggIMMessage() == null) {
                    return;
                }
                ClickImgOrVideoHelper.gotoPreview(ImImageAndVideoHistoryActivity.this, groupId, message.getDggIMMessage(), true, false);
            }
        });
    }

    /**
     * 数据处理
     *
     * @param param
     */
    private void parseAndSetData(List<IMMessage> param) {
        // A null or empty result returns early and leaves the adapter untouched.
        if (CommonUtils.isEmpty(param)) {
            return;
        }
        final int size = param.size();
        // Each item is compared only with the one before it. A title row is added for the first
        // item and wherever the year-month string changes. For months Jan, Jan, Feb the rows
        // become title Jan, msg, msg, title Feb, msg. An order of Jan, Feb, Jan gives three title
        // rows, so the headings follow the order the query returns.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                addTitle(param, i);
                addMessage(param, i);
            } else {
                String timeStr = getTimeStr(param.get(i).getCreateTime());
                String lastTimeStr = getTimeStr(param.get(i - 1).getCreateTime());
                if (!timeStr.equals(lastTimeStr)) {
                    addTitle(param, i);
                }
                addMessage(param, i);
            }
        }
        // Rows are appended to the existing messages list, which is then set as the adapter's
        // list.
        mAdapter.setList(messages);
    }

    private String getTimeStr(Long time) {
        // Formats with a year-and-month pattern, so two timestamps in the same calendar month give
        // equal strings and share one heading.
        return DataUtils.millisecondToTimeStr(time, "yyyy年MM月");
    }

    private void addTitle(List<IMMessage> param, int i) {
        String timeStr = getTimeStr(param.get(i).getCreateTime());
        // 月份标题项
        ImageVideoMessage imageVideoMessage = new ImageVideoMessage(1);
        // The title row holds only the formatted month, which onDataChange later reads back for
        // the sticky header.
        imageVideoMessage.setDate(timeStr);
        messages.add(imageVideoMessage);
    }

    private void addMessage(List<IMMessage> param, int i) {
        ImageVideoMessage imageVideoMessage = new ImageVideoMessage();
        // Wraps the original message so the tap handler can pass it to the preview.
        imageVideoMessage.setDggIMMessage(param.get(i));
        messages.add(imageVideoMessage);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override below wraps the super call in performance-tracing hooks, with a
        // begin mark before it and an end mark after. Key presses are reported before normal
        // handling.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
