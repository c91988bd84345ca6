/*
 * Shows a customer-annotation screen for one chat group and saves the tags the user picks. It has
 * two tag grids: risk tags loaded from the big-data tag service, and custom user tags, of which at
 * most three can be selected. Setup runs only after the recent contact for the intent's "groupId"
 * has been loaded; if that lookup fails, the screen closes. The selection flags live on the bean
 * objects themselves, so the click handlers, the save handler and the network callbacks all read
 * and write the same lists. On save, the screen always sends the risk-tag marks; when the custom
 * tags differ from the snapshot taken at load time, it also sends group-tag additions and removals
 * together with them.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.AnotationApi;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.bean.AllTagListBean;
import com.renmerio.immodeule.bean.MarkTagBean;
import com.renmerio.immodeule.bean.RecordsBean;
import com.renmerio.immodeule.bean.RelationBean;
import com.renmerio.immodeule.bean.TagAddBean;
import com.renmerio.immodeule.bean.TagBean;
import com.renmerio.immodeule.bean.TagMetadataBean;
import com.renmerio.immodeule.bean.TagMetadataInfo;
import com.renmerio.immodeule.bean.UpdataMarkBean;
import com.renmerio.immodeule.bean.UpdataMarkSuccessBean;
import com.renmerio.immodeule.databinding.ImActivityAnnotationBinding;
import com.renmerio.immodeule.ui.adapter.CustomTagAdapter;
import com.renmerio.immodeule.ui.adapter.RiskTagAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc:客户标注页面
 */
public class ImAnnotationActivity extends ImBaseActivity<ImActivityAnnotationBinding, BaseViewModel> {
    /**
     * Risk tags shown in rvRiskTag. Each item's selected flag is toggled in place by clicks, and
     * getSelect reads those flags back when saving.
     */
    private List<RecordsBean> tagMetadataBeans = new ArrayList<>();
    /**
     * Custom tags shown in rvCustomTag. After the first click, this points at the adapter's own
     * data list, so counting and saving see the same objects the user toggled.
     */
    private List<UserTagBean> customTagMetadataBeans = new ArrayList<>();
    /**
     * This list and userAddTagBeanList are both seeded in initTitleBar with the group's current
     * custom tags. On save, a copy of this one becomes the tags to remove and the other filters
     * out tags that need no creation.
     */
    private List<UserTagBean> userDeleteTagBeanList = new ArrayList<>();
    private List<UserTagBean> userAddTagBeanList = new ArrayList<>();
    /**
     * Deep-copied snapshot of the custom tags taken in getCustomTag. isListEqual compares the live
     * list against it to decide whether group tags need updating.
     */
    private List<UserTagBean> oldTagMetadataBeans = new ArrayList<>();
    private RiskTagAdapter mRiskTagAdapter;
    private String groupId;
    private CustomTagAdapter mCustomTagAdapter;
    /**
     * Created anew on every save click and dismissed by whichever request callback ends the save.
     */
    private CpsLoadingDialog cpsLoadingDialog;
    private RecentContact recentContact;
    private FlexboxLayoutManager mManager;
    private FlexboxLayoutManager mCustomManager;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_annotation;
    }

    @Override
    protected void initView() {
        // The group id comes from the launching intent. It is used only to look up the recent
        // contact; later requests read their ids from that contact.
        groupId = getIntent().getStringExtra("groupId");
        initData();
    }

    public void initData() {
        // All setup waits for this lookup because the title bar, the adapters and every request
        // read fields of recentContact. The order matters: initTitleBar schedules the custom-tag
        // refresh, and initAdapter must have created the adapters before that refresh completes.
        ChipsIM.getService().queryRecentContactById(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact param) {
                recentContact = param;
                initTitleBar();
                initAdapter();
                getManualTag();
                initEvent();
            }

            @Override
            public void onError(int code, String errorMsg) {
                finish();
            }
        });
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("客户标注");
        binding.dggTitleBar.bind.tvRight.setText("保存");
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCustomTag();
            }
        });
        binding.dggTitleBar.bind.tvRight.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //创建并显示进度框
            cpsLoadingDialog = new CpsLoadingDialog(ImAnnotationActivity.this);
            cpsLoadingDialog.show();
            // When the custom tags match the load-time snapshot, only the risk-tag marks are sent.
            // Otherwise the group tags to create and to remove are worked out and sent alongside
            // the marks.
            if (isListEqual()) {
                upDataTag();
            } else {
                List<UserTagBean> saveList = new ArrayList<>();
                for (UserTagBean userTagBean : customTagMetadataBeans) {
                    if (userTagBean.isSelete()) {
                        saveList.add(userTagBean);
                    }
                }
                // Example: the group starts with tags A and B (seeded below), and the user now has
                // B and C selected. Then removeList becomes [A], and saveList, minus the seeded
                // ones, becomes [C]. Matching is done by UserTagBean.equals.
                List<UserTagBean> removeList = new ArrayList<>(userDeleteTagBeanList);
                removeList.removeAll(saveList);
                saveList.removeAll(userAddTagBeanList);
                List<TagBean> createTagList = new ArrayList<>();
                if (saveList.size() > 0) {
                    for (UserTagBean userTagBean : saveList) {
                        TagBean tagBean = new TagBean();
                        tagBean.setTagName(userTagBean.getContent());
                        // A new group tag stores the custom tag's numeric id as its value, which
                        // is the form the seeding loop below parses back with parseLong.
                        tagBean.setTagValue(String.valueOf(userTagBean.getId()));
                        createTagList.add(tagBean);
                    }
                }
                List<String> removeTagList = new ArrayList<>();
                if (removeList.size() > 0) {
                    for (UserTagBean userTagBean : removeList) {
                        // Only seeded entries carry a tagId, and removeList is drawn from the
                        // seeded list, so every id here refers to an existing group tag.
                        removeTagList.add(userTagBean.getTagId());
                    }
                }
                updateTag(recentContact.getGroupId(), createTagList, removeTagList);
            }

        });
        // Seeds both tracking lists with the group's current tags. Only tags whose value is a
        // non-empty string of digits are used, since that value becomes the bean id. Entries are
        // marked selected and keep the server tagId needed for removal.
        if (recentContact.getTagList() != null && recentContact.getTagList().size() > 0) {
            for (GroupTag groupTag : recentContact.getTagList()) {
                if (!TextUtils.isEmpty(groupTag.getTagValue()) && TextUtils.isDigitsOnly(groupTag.getTagValue())) {
                    UserTagBean userTagBean = new UserTagBean();
                    userTagBean.setContent(groupTag.getTagName());
                    userTagBean.setId(Long.parseLong(groupTag.getTagValue()));
                    userTagBean.setSelete(true);
                    userTagBean.setTagId(groupTag.getTagId());
                    userDeleteTagBeanList.add(userTagBean);
                    userAddTagBeanList.add(userTagBean);
                }
            }
        }
        binding.rvRiskTag.setNestedScrollingEnabled(false);
        binding.rvCustomTag.setNestedScrollingEnabled(false);

        // Starts a pull-to-refresh after a 20 ms delay. This fires the listener above, so the
        // first custom-tag load happens here rather than in initData.
        binding.smartLayout.autoRefresh(20);

    }

    private void initEvent() {
        // Another screen can post "refreshtags" to make this one reload both the risk tags and the
        // custom tags. The observer is bound to this activity's lifecycle.
        LiveEventBus.get("refreshtags", Integer.class).observe(this, integer -> {
            getManualTag();
            getCustomTag();
        });
    }

    private void initAdapter() {
        // Each RecyclerView gets its own wrapping flexbox manager, because a layout manager
        // instance can be attached to only one RecyclerView.
        mManager = getManager();
        mCustomManager = getManager();
        binding.rvRiskTag.setLayoutManager(mManager);
        binding.rvCustomTag.setLayoutManager(mCustomManager);
        mRiskTagAdapter = new RiskTagAdapter(tagMetadataBeans);
        mCustomTagAdapter = new CustomTagAdapter();
        binding.rvRiskTag.setAdapter(mRiskTagAdapter);
        binding.rvCustomTag.setAdapter(mCustomTagAdapter);
        // Opens the tag-management page for this group. Changes made there come back through the
        // "refreshtags" event.
        binding.tvManagerTag.setOnClickListener(v -> ARouter.getInstance().build("/uikit/android/AnnotationManager")
                .withString("groupId", recentContact.getGroupId())
                .navigation());

        mRiskTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Risk tags have no selection limit, so a click simply flips the flag and redraws
                // the whole grid.
                tagMetadataBeans.get(position).setSelete(!tagMetadataBeans.get(position).isSelete());
                mRiskTagAdapter.notifyDataSetChanged();
            }
        });

        mCustomTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selecting an unselected tag is refused once three tags are selected. Deselecting
                // is always allowed. For example, with three selected, tapping a fourth only shows
                // a toast, while tapping one of the three clears it.
                if (!((UserTagBean) adapter.getData().get(position)).isSelete() && getCustomTagSelectNum() >= 3) {
                    CpsToastUtils.showNormal("一个用户最多可选择3个标签");
                    return;
                }
                ((UserTagBean) adapter.getData().get(position)).setSelete(!((UserTagBean) adapter.getData().get(position)).isSelete());
                // Re-points the field at the adapter's list, so that getCustomTagSelectNum and the
                // save handler count the flags just changed.
                customTagMetadataBeans = (List<UserTagBean>) adapter.getData();
                mCustomTagAdapter.notifyItemChanged(position);
            }
        });

    }

    private void getCustomTag() {
        // Loads the user's custom tags and also stores them through the IM service. It then marks
        // the ones already on this group, snapshots the result and shows it. Every path ends the
        // refresh spinner.
        DggIMHttp.getCustomTag().subscribe(new ImBaseObserver<List<UserTagBean>>() {
            @Override
            public void onSuccess(List<UserTagBean> data) {
                ChipsIM.getService().insertUserTagBean(data);

                // The list is applied from a short timer callback, so it can run after the
                // activity is destroyed. The null checks below cover that case, because onDestroy
                // clears both fields.
                RxUtils.timer(800L, TimeUnit.MICROSECONDS).subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        if (recentContact == null || mCustomTagAdapter == null) {
                            return;
                        }
                        // An empty or missing result clears the current list, so tags removed
                        // elsewhere disappear from the grid.
                        if (!CommonUtils.isEmpty((Collection) data)) {
                            customTagMetadataBeans = data;
                            if (recentContact.getTagList() != null && recentContact.getTagList().size() > 0) {
                                for (UserTagBean userTagBean : customTagMetadataBeans) {
                                    for (GroupTag groupTag : recentContact.getTagList()) {
                                        // A custom tag counts as applied to the group when its id,
                                        // as a string, equals a group tag's value. Example: id 42
                                        // matches tagValue "42".
                                        if (userTagBean.getId().toString().equals(groupTag.getTagValue())) {
                                            userTagBean.setSelete(true);
                                        }
                                    }
                                    oldTagMetadataBeans.add(userTagBean);
                                }
                            }
                            // The snapshot is a serialized deep copy, so later clicks that flip
                            // flags on the live beans do not change it, and isListEqual can detect
                            // the difference.
                            oldTagMetadataBeans = depCopy(customTagMetadataBeans);
                            mCustomTagAdapter.setList(customTagMetadataBeans);
                        } else {
                            customTagMetadataBeans.clear();
                            mCustomTagAdapter.setList(customTagMetadataBeans);
                        }
                        // Called only after the list is set, so the spinner stays visible until
                        // the grid shows the new data.
                        binding.smartLayout.finishRefresh();
                    }
                });

            }

            @Override
            public void onError(String msg) {
                binding.smartLayout.finishRefresh();
            }
        });
    }


    private void getManualTag() {
        TagMetadataInfo tagMetadataInfo = new TagMetadataInfo();
        // The same category and classify values are written into every relation sent by upDataTag
        // and updateTag, so the loaded tags and the saved marks refer to the same tag set.
        tagMetadataInfo.categoryCode = "DSJTC20210520000098";
        tagMetadataInfo.classifyId = "TAG_CLASSFY_CUSTOMER";
        HttpManager.get().create(SDKUtil.bigDataUserTagUrl, AnotationApi.class).getTagManage(tagMetadataInfo).subscribe(new ImBaseObserver<TagMetadataBean>() {
            @Override
            public void onSuccess(TagMetadataBean bean) {
                // Only a non-empty result replaces the list and triggers the mark lookup. On an
                // empty result, the previous list and its selections stay.
                if (bean != null && bean.getRecords().size() > 0) {
                    tagMetadataBeans = bean.getRecords();
                    mRiskTagAdapter.setList(tagMetadataBeans);
                    // Runs after the list has been replaced, so the marks are applied to the beans
                    // now in the adapter.
                    getMarkTagList();
                }
            }

            @Override
            public void onError(String msg) {
                CpsToastUtils.showNormal(msg);
            }
        });
    }

    private void getMarkTagList() {
        MarkTagBean markTagBean = new MarkTagBean();
        // The contact's receive id is sent as the project id and the current user as the user id.
        // The save requests use the same pair, so the marks are read and written for the same
        // customer.
        markTagBean.projectId = recentContact.getReceiveId();
        markTagBean.sysCode = "crisps-qds-app";
        markTagBean.userId = recentContact.getCurrentUserId();
        HttpManager.get().create(SDKUtil.bigDataUserTagUrl, AnotationApi.class).getMarkTagList(markTagBean).subscribe(new ImBaseObserver<List<RecordsBean>>() {
            @Override
            public void onSuccess(List<RecordsBean> bean) {
                for (RecordsBean recordsBean : tagMetadataBeans) {
                    for (RecordsBean tagBean : bean) {
                        // Nested scan that matches on tagValueCode. It only ever sets flags to
                        // true, and getManualTag starts from fresh records each time, so stale
                        // selections do not carry over.
                        if (recordsBean.getTagValueCode().equals(tagBean.getTagValueCode())) {
                            recordsBean.setSelete(true);
                        }
                    }
                }
                mRiskTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                CpsToastUtils.showNormal(msg);
            }
        });
    }

    private void upDataTag() {

        List<RelationBean> relationBeans = new ArrayList<>();
        // With nothing selected, the request still goes out with an empty relation list.
        List<RecordsBean> selectBean = getSelect();
        for (RecordsBean recordsBean : selectBean) {
            RelationBean relationBean = new RelationBean();
            relationBean.setCategoryCode("DSJTC20210520000098");
            relationBean.setClassifyId("TAG_CLASSFY_CUSTOMER");
            relationBean.setTagInfoCode(recordsBean.getTagInfoCode());
            relationBean.setTagValueCode(recordsBean.getTagValueCode());
            relationBeans.add(relationBean);
        }

        UpdataMarkBean updataMarkBean = new UpdataMarkBean();
        updataMarkBean.projectId = recentContact.getReceiveId();
        updataMarkBean.sysCode = "crisps-qds-app";
        updataMarkBean.userId = recentContact.getCurrentUserId();
        updataMarkBean.relationList = relationBeans;

        List<UpdataMarkBean> updataMarkBeanList = new ArrayList<>();
        updataMarkBeanList.add(updataMarkBean);


        HttpManager.get().create(SDKUtil.bigDataUserTagUrl, AnotationApi.class).updataMarkList(updataMarkBeanList).subscribe(new ImBaseObserver<List<UpdataMarkSuccessBean>>() {
            @Override
            public void onSuccess(List<UpdataMarkSuccessBean> updataMarkSuccessBean) {
                // The success event is posted 1200 ms later, after this screen has finished, so
                // that listeners elsewhere receive it once they are back in front.
                LiveEventBus.get("tag_page_success", Boolean.class).postDelay(true, 1200L);
                cpsLoadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(msg);
            }
        });
    }


    /**
     * Sends the risk-tag marks and the group-tag changes as two parallel requests. They go to
     * different base URLs: the big-data service, and the default host for group tags.
     */
    private void updateTag(String groupId, List<TagBean> createTagList, List<String> removeTagList) {
        List<RelationBean> relationBeans = new ArrayList<>();
        List<RecordsBean> selectBean = getSelect();
        for (RecordsBean recordsBean : selectBean) {
            RelationBean relationBean = new RelationBean();
            relationBean.setCategoryCode("DSJTC20210520000098");
            relationBean.setClassifyId("TAG_CLASSFY_CUSTOMER");
            relationBean.setTagInfoCode(recordsBean.getTagInfoCode());
            relationBean.setTagValueCode(recordsBean.getTagValueCode());
            relationBeans.add(relationBean);
        }
        UpdataMarkBean updataMarkBean = new UpdataMarkBean();
        updataMarkBean.projectId = recentContact.getReceiveId();
        updataMarkBean.sysCode = "crisps-qds-app";
        updataMarkBean.userId = recentContact.getCurrentUserId();
        updataMarkBean.relationList = relationBeans;

        List<UpdataMarkBean> updataMarkBeanList = new ArrayList<>();
        updataMarkBeanList.add(updataMarkBean);

        TagAddBean tagAddBean = new TagAddBean();
        tagAddBean.groupId = groupId;
        tagAddBean.createTagList = createTagList;
        tagAddBean.removeTagId = removeTagList;

        AnotationApi bigDataApi = HttpManager.get().create(SDKUtil.bigDataUserTagUrl, AnotationApi.class);
        AnotationApi groupApi = HttpManager.get().create(AnotationApi.class);
        // zip emits only after both requests have emitted. If either fails, the pair is dropped,
        // onError runs, and the screen stays open with no toast.
        Observable.zip(bigDataApi.updataMarkList(updataMarkBeanList), groupApi.groupTagManage(tagAddBean), new BiFunction<BaseResponse<List<UpdataMarkSuccessBean>>, BaseResponse<List<GroupTag>>, AllTagListBean>() {
            @Override
            public AllTagListBean apply(BaseResponse<List<UpdataMarkSuccessBean>> apiResponse1, BaseResponse<List<GroupTag>> apiResponse2) throws Exception {
                //两个请求结果封装成一个bean返回
                return new AllTagListBean(apiResponse1.getData(), (ArrayList<GroupTag>) apiResponse2.getData());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllTagListBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            // Posts the same delayed success event as upDataTag. Closing the screen is left to
            // onComplete, which follows this single emission.
            @Override
            public void onNext(AllTagListBean data) {
                cpsLoadingDialog.dismiss();
                LiveEventBus.get("tag_page_success", Boolean.class).postDelay(true, 1200L);
            }

            @Override
            public void onError(Throwable e) {
                // Only logs the error, so the user sees the dialog close with no message and can
                // try saving again.
                cpsLoadingDialog.dismiss();
                IMLogUtil.e("Throwable:" + e.toString());
            }

            @Override
            public void onComplete() {
                // Runs after onNext has already dismissed the dialog, so this dismiss is a second
                // call on the same dialog.
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal("保存成功");
                finish();
            }
        });

    }


    /**
     * Lays chips out left to right and wraps them onto new rows, starting each row at the start
     * edge and stretching items to the row's height.
     */
    private FlexboxLayoutManager getManager() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        //设置换行方式
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        return manager;
    }

    /**
     * Counts the selected custom tags. Used for the three-tag limit in the click handler, and
     * returns 0 for an empty list.
     */
    private int getCustomTagSelectNum() {
        int num = 0;
        int size = customTagMetadataBeans.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (customTagMetadataBeans.get(i).isSelete()) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Collects the selected risk tags in display order. Both save paths build their relation list
     * from this.
     */
    private List<RecordsBean> getSelect() {
        List<RecordsBean> list = new ArrayList<>();
        int size = tagMetadataBeans.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (tagMetadataBeans.get(i).isSelete()) {
                    list.add(tagMetadataBeans.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Compares in order by position with UserTagBean.equals. A different length or any mismatching
     * pair means the custom tags changed, and the save will include group-tag updates.
     */
    public boolean isListEqual() {
        if (oldTagMetadataBeans.size() != customTagMetadataBeans.size()) {
            return false;
        } else {
            for (int i = 0; i < oldTagMetadataBeans.size(); i++) {
                if (!oldTagMetadataBeans.get(i).equals(customTagMetadataBeans.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing these lets the delayed callback in getCustomTag see null and return, instead of
        // touching views after destroy.
        customTagMetadataBeans.clear();
        recentContact = null;
        mCustomTagAdapter = null;
    }

    /**
     * Deep-copies a list by writing it to bytes with Java serialization and reading it back. This
     * requires the list and its elements to be Serializable. Returns null if writing or class
     * lookup fails.
     */
    public static <T> List<T> depCopy(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // The cast is unchecked because readObject returns Object. The result is the same type
            // that was written.
            @SuppressWarnings("unchecked") List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, so the traced time covers the base activity's own
        // setup. The end mark follows it.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for QAPM, then keeps the default key handling, including back.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Like the other lifecycle overrides, it places a begin mark before the super call and an
        // end mark after it, so QAPM measures the time the framework spends in the callback.
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports the start to QAPM's application state monitor, which is told about each start
        // and stop.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Paired with activityStarted in onStart, which lets the monitor track when the activity
        // is in the foreground.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
