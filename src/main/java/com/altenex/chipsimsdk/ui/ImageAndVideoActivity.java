/*
 * Shows a group session's image and video messages in a four-column grid, grouped under month
 * headers. The "session" extra supplies the group id for the query, and the callback flattens the
 * result into `messages`, adding a header entry whenever the year-month changes between
 * neighbouring messages. Tapping an image rebuilds `url` with every image message and opens the
 * preview with a shared-element transition. Tapping a video opens the video player route instead.
 * An "updateIndex" event carries an index into `url`, which is mapped back to a grid position so
 * the exit transition lands on the matching cell.
 */
package com.altenex.chipsimsdk.ui;

import android.app.SharedElementCallback;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.ImageAndVideoAdapter;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.bean.ImageVideoMessage;
import com.altenex.chipsimsdk.databinding.CpActivityImagevideoBinding;
import com.altenex.chipsimsdk.live.LiveStatusHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.immodeule.ui.activity.ImImgVideoPreviewActivity;
import com.renmerio.imuikit.widget.stickyitemdecoration.OnStickyChangeListener;
import com.renmerio.imuikit.widget.stickyitemdecoration.SpaceDecoration;
import com.renmerio.imuikit.widget.stickyitemdecoration.StickyHeadContainer;
import com.renmerio.imuikit.widget.stickyitemdecoration.StickyItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ConvertUtils;

public class ImageAndVideoActivity extends BaseActivity<CpActivityImagevideoBinding> {


    private ImageAndVideoAdapter mAdapter;
    private List<ImageVideoMessage> messages = new ArrayList<>();


    /**
     * Grid position (in `messages` and the adapter) whose picture view is used as the shared
     * element on exit; set on an image tap and by the "updateIndex" event.
     */
    private int updateIndex;

    private RecentContact recentContact;
    private View setEmptyView;


    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_imagevideo;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar();
        initDatas();
        initAdapter();
    }

    private void initTitleBar() {
        bind.dggTitleBar.bind.tvTitleBarName.setText("图片及视频");

        // Maps the transition name "tansition_view" to the picture view of the cell at
        // updateIndex. When getViewByPosition finds no view for that position, nothing is mapped.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                View view = mAdapter.getViewByPosition(updateIndex, R.id.iv_pictrue);
                if (view != null) {
                    sharedElements.put("tansition_view", view);
                }
            }
        });


        // The event index points into `url`, so it is matched by message id against `messages` to
        // get the grid position; e.g. url = [imgA, imgB] and messages = [header, imgA, video,
        // imgB] turn index 1 into updateIndex 3. The loop does not break, so the last match wins,
        // and the event is ignored while `url` is still empty because no image has been tapped.
        LiveEventBus.get("updateIndex", Integer.class).observe(this, index -> {
            if (!CommonUtils.isEmpty(url)) {
                IMMessage dggIMMessage = url.get(index);
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getDggIMMessage() != null) {
                        if (messages.get(i).getDggIMMessage().getMsgId() == (dggIMMessage.getMsgId())) {
                            updateIndex = i;
                        }
                    }
                }
            }

        });
    }


    private void initDatas() {
        // The "session" extra is read as a RecentContact; its group id is used here for the query
        // and later for the image preview.
        recentContact = (RecentContact) getIntent().getParcelableExtra("session");
        ChipsIM.getService().queryImageVideoMessage(recentContact.getGroupId(), requestCallback);
    }

    private void initAdapter() {

        // Passes 1, the same value addTitle gives header entries, and drives the floating month
        // header shcPictrues.
        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(bind.shcPictrues, 1);
        // onScrollable shifts the floating header by the given offset and shows it; onInVisible
        // resets it and hides it with INVISIBLE, so it keeps its layout space.
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int offset) {
                bind.shcPictrues.scrollChild(offset);
                bind.shcPictrues.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                bind.shcPictrues.reset();
                bind.shcPictrues.setVisibility(View.INVISIBLE);
            }
        });
        // The size check skips positions past the current data; otherwise the floating header
        // shows the date of the entry at pos.
        bind.shcPictrues.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                List<ImageVideoMessage> listModels = mAdapter.getData();
                if (listModels.size() > pos) {
                    bind.tvPictureMonth.setText(listModels.get(pos).getDate());
                }
            }
        });

        // Shown by the adapter while the list is empty; the load text is hidden, so only the image
        // and the "nothing found" text appear.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView textView = setEmptyView.findViewById(R.id.emptyLoad);
        TextView tvempty = setEmptyView.findViewById(R.id.emptyTxt);
        ImageView imEmpty = setEmptyView.findViewById(R.id.emptyImage);
        tvempty.setText("没有找到相关内容");
        imEmpty.setImageResource(R.mipmap.default_img_nofind);
        textView.setVisibility(View.GONE);


        // The adapter gets the same `messages` instance that parseAndSetData later appends to and
        // passes to setList.
        mAdapter = new ImageAndVideoAdapter(messages);
        mAdapter.setEmptyView(setEmptyView);

        // Four columns with a 5dp gap between cells and no start padding.
        bind.rvImgVideo.setLayoutManager(new GridLayoutManager(this, 4));
        bind.rvImgVideo.addItemDecoration(stickyItemDecoration);
        SpaceDecoration spaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(5f));
        spaceDecoration.setPaddingStart(false);
        bind.rvImgVideo.addItemDecoration(spaceDecoration);
        bind.rvImgVideo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rapid repeat taps are dropped before anything is opened.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // `page` counts the entries before `position` that are not images (headers and
                // videos), so position - page is the tapped image's index among images only.
                int page = 0;
                ImageVideoMessage imageVideoMessage = mAdapter.getItem(position);
                // Header entries carry no IM message, so taps on them do nothing.
                if (imageVideoMessage.getDggIMMessage() == null) return;
                //图片查看
                if (imageVideoMessage.getDggIMMessage().getMsgTypeEnum() == MsgTypeEnum.image) {
                    updateIndex = position;
                    List<IMMessage> dataModelList = new ArrayList<>();
                    for (ImageVideoMessage dataModel : messages) {
                        if (dataModel.getDggIMMessage() != null) {
                            if (dataModel.getDggIMMessage().getMsgTypeEnum() == MsgTypeEnum.image) {
                                dataModelList.add(dataModel.getDggIMMessage());
                            }
                        }
                    }
                    // `url` is rebuilt on each image tap in the same order as dataModelList, so
                    // indexes sent with the "updateIndex" event line up with this list.
                    url.clear();

                    ArrayList<String> urls = new ArrayList<>();//图片展示的url列表
                    for (IMMessage dataModel : dataModelList) {
                        // Every entry of dataModelList is an image message, so its content is cast
                        // to ImageMessage.
                        ImageMessage imageMessage = (ImageMessage) dataModel.getMsgContent();
                        url.add(dataModel);
                        urls.add(imageMessage.getFileUrl());
                    }
                    // Example: messages = [header, video, img1, header, img2] and a tap on
                    // position 4; entries 0, 1 and 3 are not images, so page = 3 and
                    // dataModelList.get(1) is img2.
                    for (int i = 0; i < position; ++i) {
                        if (messages.get(i).getDggIMMessage() == null) {
                            ++page;
                        } else if (messages.get(i).getDggIMMessage().getMsgTypeEnum() != MsgTypeEnum.image) {
                            ++page;
                        }
                    }
                    IMMessage dggIMMessage = dataModelList.get(position - page);
                    ImageMessage msgContent = (ImageMessage) dggIMMessage.getMsgContent();

                    ImImgVideoPreviewActivity.startWithElement(
                            ImageAndVideoActivity.this,
                            recentContact.getGroupId(),
                            dggIMMessage,
                            true
                    );

                } else if (imageVideoMessage.getDggIMMessage().getMsgTypeEnum() == MsgTypeEnum.video) {
                    //直播时禁止打开视频
                    if (LiveStatusHelper.with().isLiving()) {
                        return;
                    }

                    VideoMessage videoMessage = (VideoMessage) imageVideoMessage.getDggIMMessage().getMsgContent();

                    // Outgoing videos use the local file path when one is set and fall back to the
                    // remote URL, and nothing opens if both are empty. Incoming videos always use
                    // the remote URL, and only the local case sets "localFile".
                    if (imageVideoMessage.getDggIMMessage().getDirection() == MsgDirectionEnum.Out) {
                        //发送的视频 根据本地文件路径查找
                        if (TextUtils.isEmpty(videoMessage.getLocalFilePath())) {
                            if (!TextUtils.isEmpty(videoMessage.getFileUrl())) {
                                ARouter.getInstance()
                                        .build("/uikit/android/txcloudvideoplayer")
                                        .withString("url", videoMessage.getFileUrl())
                                        .withString("imageUri", videoMessage.getThumbUrl())
                                        .withParcelable("dggimmessage", imageVideoMessage.getDggIMMessage())
                                        .withBoolean("canLongClick", true)
                                        .navigation();
                            }
                        } else {
                            ARouter.getInstance()
                                    .build("/uikit/android/txcloudvideoplayer")
                                    .withString("url", videoMessage.getLocalFilePath())
                                    .withString("imageUri", videoMessage.getThumbUrl())
                                    .withBoolean("localFile", true)
                                    .withParcelable("dggimmessage", imageVideoMessage.getDggIMMessage())
                                    .withBoolean("canLongClick", true)
                                    .navigation();
                        }
                    } else {
                        ARouter.getInstance()
                                .build("/uikit/android/txcloudvideoplayer")
                                .withString("url", videoMessage.getFileUrl())
                                .withString("imageUri", videoMessage.getThumbUrl())
                                .withParcelable("dggimmessage", imageVideoMessage.getDggIMMessage())
                                .withBoolean("canLongClick", true)
                                .navigation();
                    }


                }

            }
        });

    }

    /**
     * Image-only messages from the last image tap, indexed by the "updateIndex" event.
     */
    private ArrayList<IMMessage> url = new ArrayList<>();
    /**
     * On success the list is flattened into the grid; on error only a toast is shown and the grid
     * keeps its current content.
     */
    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> param) {
            parseAndSetData(param);
        }

        @Override
        public void onError(int code, String error) {
            CpsToastUtils.showNormal("请求失败");
        }
    };

    /**
     * A null or empty result returns early and leaves the adapter's list, and so the empty view,
     * as it is. Only neighbouring messages are compared, so messages are expected in time order.
     * For example, times in Jan, Jan and Feb give [Jan header, m0, m1, Feb header, m2]. Entries
     * are appended to `messages` without clearing it first.
     */
    private void parseAndSetData(List<IMMessage> message) {
        if (CommonUtils.isEmpty(message)) {
            return;
        }
        int size = message.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                addTitle(message, 0);
                addMessage(message, 0);
                continue;
            }

            if (!getTimeStr(message.get(i).getCreateTime()).equals(getTimeStr(message.get(i - 1).getCreateTime()))) {
                addTitle(message, i);
            }

            addMessage(message, i);
        }

        mAdapter.setList(messages);
    }

    /**
     * Formats epoch milliseconds as a year-month string, so two messages get the same header
     * exactly when their strings are equal; the Long is unboxed here.
     */
    private String getTimeStr(Long time) {
        return DataUtils.millisecondToTimeStr(time, "yyyy年MM月");
    }

    private void addTitle(List<IMMessage> messageList, int i) {
        // Header entries are built with 1 and carry only a date; addMessage uses the no-argument
        // constructor and sets the IM message.
        ImageVideoMessage imageVideoMessage = new ImageVideoMessage(1);
        imageVideoMessage.setDate(getTimeStr(messageList.get(i).getCreateTime()));
        messages.add(imageVideoMessage);
    }

    private void addMessage(List<IMMessage> messageList, int i) {
        ImageVideoMessage imageVideoMessage = new ImageVideoMessage();
        imageVideoMessage.setDggIMMessage(messageList.get(i));
        messages.add(imageVideoMessage);
    }
}
