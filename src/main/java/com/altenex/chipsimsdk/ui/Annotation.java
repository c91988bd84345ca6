/*
 * Lets the user mark a chat contact with two kinds of tags and save both to the server.
 * Fixed-category tags are loaded by getManualTag and then pre-selected by getMarkTagList from the
 * contact's existing marks. Custom tags are loaded by getCustomTag on pull-to-refresh,
 * pre-selected from the contact's tag list, and snapshotted so later edits can be detected. On
 * save, an unchanged custom selection uploads only the fixed-category marks through upDataTag.
 * Otherwise updateTag sends that upload together with a tag add/delete request computed from the
 * contact's original tags. Success is published on the "tag_refresh" and/or "tag_page_success"
 * event keys, and the activity closes.
 */
package com.altenex.chipsimsdk.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CustomTagAdapter;
import com.altenex.chipsimsdk.adapter.RiskTagAdapter;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.api.UserLabeHelper;
import com.altenex.chipsimsdk.bean.AllTagListBean;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.bean.MarkTagBean;
import com.altenex.chipsimsdk.bean.RecordsBean;
import com.altenex.chipsimsdk.bean.RelationBean;
import com.altenex.chipsimsdk.bean.TagBean;
import com.altenex.chipsimsdk.bean.TagMetadataBean;
import com.altenex.chipsimsdk.bean.TagMetadataInfo;
import com.altenex.chipsimsdk.bean.UpdataMarkBean;
import com.altenex.chipsimsdk.bean.UpdataMarkSuccessBean;
import com.altenex.chipsimsdk.databinding.CpActivityAnnotationBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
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
import java.util.List;

public class Annotation extends BaseActivity<CpActivityAnnotationBinding> {

    /**
     * Fixed-category tag records shown by mRiskTagAdapter; each record's selection flag is toggled
     * in place, and the field is replaced by getManualTag's response, which is also handed to the
     * adapter so click positions index the same list.
     */
    private List<RecordsBean> tagMetadataBeans=new ArrayList<>();
    /**
     * Custom tags shown by mCustomTagAdapter; replaced on each non-empty getCustomTag response,
     * again passed to the adapter so positions stay aligned.
     */
    private List<UserTagBean> customTagMetadataBeans=new ArrayList<>();
    /**
     * This list and the next receive the same UserTagBean objects, built from the contact's tag
     * list in initTitleBar; the save handler diffs the current selection against them.
     */
    private List<UserTagBean> userDeleteTagBeanList=new ArrayList<>();
    private List<UserTagBean> userAddTagBeanList=new ArrayList<>();
    /**
     * Deep-copied snapshot of the custom tags as loaded, with their selection flags, that
     * isListEqual compares against to decide which save path runs.
     */
    private List<UserTagBean> oldTagMetadataBeans=new ArrayList<>();

    private RiskTagAdapter mRiskTagAdapter;
    private CustomTagAdapter mCustomTagAdapter;
    private FlexboxLayoutManager mManager;
    private FlexboxLayoutManager mCustomManager;
    private RecentContact recentContact;
    /**
     * Created anew on each save tap and dismissed in every success and error callback of the save
     * requests.
     */
    private CpsLoadingDialog cpsLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_annotation;
    }

    @Override
    protected void initData() {
        super.initData();
        // The contact must arrive under "session"; initTitleBar and every request builder read it
        // without a null check.
        recentContact =(RecentContact) getIntent().getParcelableExtra("session");
        // initAdapter runs right after this, before the delayed autoRefresh fires, so
        // mCustomTagAdapter exists when getCustomTag's callback uses it; getManualTag also needs
        // mRiskTagAdapter, hence its place after initAdapter.
        initTitleBar();
        initAdapter();
        getManualTag();
        initEvent();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        bind.dggTitleBar.bind.tvTitleBarName.setText("客户标注");
        bind.dggTitleBar.bind.tvRight.setText("保存");
        bind.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);

        // Pull-to-refresh only reloads the custom tags; the fixed-category list is loaded once
        // here and again on "refreshtags" events.
        bind.smartLayout.setEnableLoadMore(false);
        bind.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCustomTag();
            }
        });

        bind.dggTitleBar.bind.tvRight.setOnClickListener(v -> {
            // Ignores rapid repeat taps so two save requests are not started at once.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            cpsLoadingDialog=new CpsLoadingDialog(this);
            cpsLoadingDialog.show();

            // An unchanged custom selection needs no group tag request, so only the fixed-category
            // marks are uploaded.
            if (isListEqual()){
                upDataTag();
            }else {
                //customTagMetadataBeans选中的集合
                List<UserTagBean> tagBeanList=new ArrayList<>();
                // Gathers the custom tags currently ticked, in list order, as the starting point
                // for the add set.
                for (UserTagBean tagBean : customTagMetadataBeans) {
                    if (tagBean.isSelete()){
                        tagBeanList.add(tagBean);
                    }
                }

                // Both lists start as the contact's original tags, and removeAll matches by
                // equals. After these two calls, deleteTagBeanList holds original tags that
                // are now unselected, and tagBeanList holds newly selected tags. For example,
                // original {A, B} and selected {B, C} give delete {A} and add {C}.
                List<UserTagBean> deleteTagBeanList=new ArrayList<>(userDeleteTagBeanList);
                deleteTagBeanList.removeAll(tagBeanList);
                tagBeanList.removeAll(userAddTagBeanList);

                IMLogUtil.e(deleteTagBeanList.toString());
                IMLogUtil.e(tagBeanList.toString());

                List<TagBean> tagBeans=new ArrayList<>();
                // Each newly selected tag is sent with its content as name and its numeric id as a
                // decimal string value, the same form the loop below parses back; e.g. id 42
                // becomes tagValue "42".
                if (tagBeanList.size()>0){
                    for (UserTagBean tagBean : tagBeanList) {
                        TagBean groupTag1=new TagBean();
                        groupTag1.setTagName(tagBean.getContent());
                        groupTag1.setTagValue(String.valueOf(tagBean.getId()));
                        tagBeans.add(groupTag1);
                    }
                }

                // Removed tags are identified to the server by tagId rather than by value.
                List<String> tags=new ArrayList<>();
                if (deleteTagBeanList.size()>0){
                    for (UserTagBean tagBean : deleteTagBeanList) {
                        tags.add(tagBean.getTagId());
                    }
                }
                updateTag(recentContact.getGroupId(),tagBeans, tags);

            }


        });

        // Rebuilds the contact's current tags as selected UserTagBeans, keeping only those whose
        // tagValue is non-empty and all digits, since it is parsed as a long id; e.g. "42" gives
        // id 42, while "a1" is skipped and so never appears in the delete set.
        if (recentContact.getTagList() != null && recentContact.getTagList().size()>0) {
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

        bind.rvRiskTag.setNestedScrollingEnabled(false);
        bind.rvCustomTag.setNestedScrollingEnabled(false);

        // Starts the first custom tag load by firing the refresh listener after 20 ms.
        bind.smartLayout.autoRefresh(20);
    }

    private void initEvent() {
        // Any post on "refreshtags" reloads both lists; the observer is tied to this activity's
        // lifecycle, so it stops when the activity is destroyed.
        LiveDataBus.get()
                .with("refreshtags", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer tip) {
                        getManualTag();
                        getCustomTag();
                    }
                });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Each RecyclerView needs its own layout manager instance, hence two separate calls.
        mManager = getManager();
        mCustomManager = getManager();
        bind.rvRiskTag.setLayoutManager(mManager);
        bind.rvCustomTag.setLayoutManager(mCustomManager);

        mRiskTagAdapter = new RiskTagAdapter(tagMetadataBeans);
        mCustomTagAdapter = new CustomTagAdapter(customTagMetadataBeans);
        bind.rvRiskTag.setAdapter(mRiskTagAdapter);
        bind.rvCustomTag.setAdapter(mCustomTagAdapter);
        // Opens the tag management route with the same contact.
        bind.tvManagerTag.setOnClickListener(v-> ARouter.getInstance().build("/uikit/android/AnnotationManager")
                .withParcelable("session", recentContact)
                .navigation());

        mRiskTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Fixed-category tags toggle freely with no limit on how many are selected.
                tagMetadataBeans.get(position).setSelete(!tagMetadataBeans.get(position).isSelete());
                mRiskTagAdapter.notifyDataSetChanged();
            }
        });

        mCustomTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selecting another custom tag is refused once three are selected, but deselecting
                // is always allowed; e.g. with 3 ticked, tapping an unticked tag only shows the
                // toast, while tapping a ticked one drops the count to 2.
                if (!customTagMetadataBeans.get(position).isSelete()&&getCustomTagSelectNum()>=3){
                    CpsToastUtils.showNormal("一个用户最多可选择3个标签");
                    return;
                }
                customTagMetadataBeans.get(position).setSelete(!customTagMetadataBeans.get(position).isSelete());
                mCustomTagAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getCustomTag() {

        UserLabeHelper.getCustomTag(1,100,"")
                .subscribe(new KitBaseObserver<List<UserTagBean>>() {
                    @Override
                    public void onSuccess(List<UserTagBean> data) {

                        // The response is passed to the local service before the null or empty
                        // check below.
                        ChipsIM.getService().insertUserTagBean(data);

                        if (data != null && data.size() > 0) {
                            customTagMetadataBeans = data;
                            // A custom tag is ticked when its id, as a string, equals a contact
                            // tag's tagValue; e.g. id 42 matches tagValue "42".
                            if (recentContact.getTagList() !=null&& recentContact.getTagList().size()>0){
                                for (UserTagBean userTagBean : customTagMetadataBeans) {
                                    for (GroupTag groupTag : recentContact.getTagList()) {
                                        if (userTagBean.getId().toString().equals(groupTag.getTagValue())){
                                            userTagBean.setSelete(true);
                                        }
                                    }
                                    //先全部放入，在判断
                                    oldTagMetadataBeans.add(userTagBean);
                                }
                            }

                            // The snapshot is taken after the ticks are applied. Serialization
                            // gives new objects, so later toggles on customTagMetadataBeans do not
                            // change the snapshot.
                            oldTagMetadataBeans=depCopy(customTagMetadataBeans);

                            mCustomTagAdapter.setList(customTagMetadataBeans);
                        }else {
                            // A null or empty response clears the shown custom tags; the snapshot
                            // is left as it was.
                            customTagMetadataBeans.clear();
                            mCustomTagAdapter.setList(customTagMetadataBeans);
                            mCustomTagAdapter.notifyDataSetChanged();
                        }

                        // The refresh indicator is stopped on both success and error so the
                        // spinner does not stay up.
                        bind.smartLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        bind.smartLayout.finishRefresh();
                    }
                });
    }

    /**
     * 获取人工打标标签
     */
    private void getManualTag() {

        // The fixed-category list is always queried with these same category and classification
        // values, which the save requests also reuse.
        TagMetadataInfo tagMetadataInfo = new TagMetadataInfo();
        tagMetadataInfo.categoryCode = "DSJTC20210520000098";
        tagMetadataInfo.classifyId = "TAG_CLASSFY_CUSTOMER";

        UserLabeHelper.getTagManage(tagMetadataInfo)
                .subscribe(new KitBaseObserver<TagMetadataBean>() {
                    @Override
                    public void onSuccess(TagMetadataBean data) {
                        // Pre-selection is requested only after the records are in place, since
                        // getMarkTagList marks entries of tagMetadataBeans.
                        if (data != null && data.getRecords().size() > 0) {
                            tagMetadataBeans = data.getRecords();
                            mRiskTagAdapter.setList(tagMetadataBeans);
                            getMarkTagList();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        CpsToastUtils.showNormal(msg);
                    }
                });
    }

    /**
     * 获取已经打标标签
     */
    private void getMarkTagList() {
        MarkTagBean markTagBean = new MarkTagBean();
        markTagBean.projectId = recentContact.getReceiveId();
        markTagBean.sysCode = "crisps-qds-app";
        markTagBean.userId = recentContact.getCurrentUserId();
        UserLabeHelper.getMarkTagList(markTagBean)
                .subscribe(new KitBaseObserver<List<RecordsBean>>() {
                    @Override
                    public void onSuccess(List<RecordsBean> data) {

                        // Ticks every record whose tagValueCode matches a returned mark; it only
                        // sets flags and never clears one already set.
                        for (RecordsBean recordsBeans : tagMetadataBeans) {
                            for (RecordsBean recordsBean : data) {
                                if (recordsBeans.getTagValueCode().equals(recordsBean.getTagValueCode())) {
                                    recordsBeans.setSelete(true);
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

    /**
     * Uploads the whole current fixed-category selection as one request entry for this contact,
     * not a diff.
     */
    private void upDataTag() {

        List<RelationBean> relationList = new ArrayList<>();
        for (RecordsBean recordsBean : getSelect()) {
            RelationBean relationBean = new RelationBean();
            relationBean.setCategoryCode("DSJTC20210520000098");
            relationBean.setClassifyId("TAG_CLASSFY_CUSTOMER");
            relationBean.setTagInfoCode(recordsBean.getTagInfoCode());
            relationBean.setTagValueCode(recordsBean.getTagValueCode());
            relationList.add(relationBean);
        }

        UpdataMarkBean bean = new UpdataMarkBean();
        bean.projectId = recentContact.getReceiveId();
        bean.sysCode = "crisps-qds-app";
        bean.userId = recentContact.getCurrentUserId();
        bean.relationList = relationList;
        List<UpdataMarkBean> beans = new ArrayList<>();
        beans.add(bean);

        UserLabeHelper.updataMarkList(beans).subscribe(new KitBaseObserver<List<UpdataMarkSuccessBean>>() {
            @Override
            public void onSuccess(List<UpdataMarkSuccessBean> data) {


                // The contact is posted on "tag_page_success" after a 1200 ms delay, and the
                // activity then closes.
                LiveEventBus
                        .get("tag_page_success", RecentContact.class)
                        .postDelay(recentContact, 1200);

                cpsLoadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the page stays open with the user's edits, so saving can be retried.
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal(msg);
            }
        });
    }

    /**
     * Sends tag additions and deletions for the group; on success the contact keeps the server's
     * returned tag list and is posted on "tag_refresh".
     */
    private void groupTagManage(String groupId, List<TagBean> groupTags, List<String> tags) {
        UserLabeHelper.groupTagManage(groupId, groupTags, tags)
                .subscribe(new KitBaseObserver<List<GroupTag>>() {
                    @Override
                    public void onSuccess(List<GroupTag> data) {
                        recentContact.setTagList(new ArrayList<>(data));
                        CpsToastUtils.showNormal("保存成功");
                        LiveEventBus
                                .get("tag_refresh", RecentContact.class)
                                .post(recentContact);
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
     * Builds the same fixed-category upload as upDataTag, then runs it alongside the group tag
     * request.
     */
    private void updateTag(String groupId, List<TagBean> groupTags, List<String> tags) {
        //高风险
        List<RelationBean> relationList = new ArrayList<>();
        for (RecordsBean recordsBean : getSelect()) {
            RelationBean relationBean = new RelationBean();
            relationBean.setCategoryCode("DSJTC20210520000098");
            relationBean.setClassifyId("TAG_CLASSFY_CUSTOMER");
            relationBean.setTagInfoCode(recordsBean.getTagInfoCode());
            relationBean.setTagValueCode(recordsBean.getTagValueCode());
            relationList.add(relationBean);
        }

        UpdataMarkBean bean = new UpdataMarkBean();
        bean.projectId = recentContact.getReceiveId();
        bean.sysCode = "crisps-qds-app";
        bean.userId = recentContact.getCurrentUserId();
        bean.relationList = relationList;
        List<UpdataMarkBean> beans = new ArrayList<>();
        beans.add(bean);

        //客户标签
        Observable<BaseResponse<List<UpdataMarkSuccessBean>>> taglist = UserLabeHelper.updataMarkList(beans);
        Observable<BaseResponse<List<GroupTag>>>  grouplist = UserLabeHelper.groupTagManage(groupId, groupTags, tags);


        // zip pairs the first emission of each request into one AllTagListBean; if either request
        // fails, onError is called instead and nothing is saved locally.
        Observable.zip(taglist, grouplist, new BiFunction<BaseResponse<List<UpdataMarkSuccessBean>>,
                BaseResponse<List<GroupTag>>, AllTagListBean>() {
            @Override
            public AllTagListBean apply(BaseResponse<List<UpdataMarkSuccessBean>> listBaseResponse,
                                        BaseResponse<List<GroupTag>> listBaseResponse2) throws Exception {

                return new AllTagListBean(listBaseResponse.getData(),listBaseResponse2.getData());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
           .subscribe(new io.reactivex.Observer<AllTagListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllTagListBean allTagListBean) {
                cpsLoadingDialog.dismiss();
                // The contact's tag list is replaced with the server's returned group tags before
                // it is published, so listeners see the saved state.
                recentContact.setTagList(new ArrayList<>(allTagListBean.getGroupTagList()));
                LiveEventBus
                        .get("tag_refresh", RecentContact.class)
                        .post(recentContact);
                LiveEventBus
                        .get("tag_page_success", RecentContact.class)
                        .postDelay(recentContact, 1200);
            }

            @Override
            public void onError(Throwable e) {
                cpsLoadingDialog.dismiss();
                IMLogUtil.e("Throwable:"+e.toString());
            }

            @Override
            public void onComplete() {
                // The success toast and finish happen here, after onNext, so a failed save keeps
                // the page open.
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal("保存成功");
                finish();
            }
        });
    }

    /**
     * 设置标签布局
     */
    private FlexboxLayoutManager getManager() {
        // Lays out tags in left-aligned rows that wrap onto new lines when a row fills.
        FlexboxLayoutManager mManager = new FlexboxLayoutManager(this);
        mManager.setFlexWrap(FlexWrap.WRAP);
        mManager.setFlexDirection(FlexDirection.ROW);
        mManager.setAlignItems(AlignItems.STRETCH);
        mManager.setJustifyContent(JustifyContent.FLEX_START);
        return mManager;
    }

    /**
     * Counts ticked custom tags for the three-tag limit in the click handler.
     */
    private int getCustomTagSelectNum() {
        int count = 0;
        int size = customTagMetadataBeans.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (customTagMetadataBeans.get(i).isSelete()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the ticked fixed-category records in list order, or an empty list when none are
     * ticked.
     */
    private List<RecordsBean> getSelect() {
        List<RecordsBean> recordsBeans = new ArrayList<>();
        int size = tagMetadataBeans.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (tagMetadataBeans.get(i).isSelete()){
                    recordsBeans.add(tagMetadataBeans.get(i));
                }
            }
        }
        return recordsBeans;
    }

    /**
     * 判断两个列表是否相同
     */
    public boolean isListEqual(){
        // The lists count as equal only when they have the same size and equal elements at each
        // index, so order matters; what counts as equal is decided by UserTagBean.equals.
        if(oldTagMetadataBeans.size()!= customTagMetadataBeans.size()){
            return false;
        }
        for(int i=0;i< oldTagMetadataBeans.size();i++) {
            if (!oldTagMetadataBeans.get(i).equals(customTagMetadataBeans.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies a list by writing it through Java serialization and reading it back, so the list and
     * its elements must be Serializable; it returns null when either an IOException or
     * ClassNotFoundException is caught.
     */
    public static <T> List<T> depCopy(List<T> srcList) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(srcList);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream inStream = new ObjectInputStream(byteIn);
            List<T> destList = (List<T>) inStream.readObject();
            return destList;
        }  catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
