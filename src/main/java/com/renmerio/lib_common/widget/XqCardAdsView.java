/*
 * Shows a demand-entry card: an edit box with clear and commit buttons, plus a horizontal row of
 * recommended category chips taken from a data dictionary. The dictionary is either fetched by
 * getXqCardData or passed in through update and updateHome, and it is kept in
 * dataDictionaryEntity. The chips show it four at a time, and each refresh tap moves curStartIndex
 * to the next group, wrapping around the list. Tapping a chip copies its name into the box, and
 * committing needs a loaded dictionary and a logged-in user.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.adapter.RequireCardAdapter;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.SaveKPosttDemand;
import com.renmerio.lib_common.bean.XqCardResultPlannerBean;
import com.renmerio.lib_common.databinding.LayoutSearchResultItemCardBinding;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_common.widget.listener.EditViewTextWatcher;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.service.ChipsProviderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.DeviceUtils;

public class XqCardAdsView extends FrameLayout {
    /**
     * Mirrors the edit box focus so the text watcher can decide whether the clear button may
     * appear.
     */
    private boolean mHasFocus = false;
    /**
     * Chip last tapped. It is cleared whenever the edit box becomes empty, so it only counts while
     * its text is still there.
     */
    private DataDictionaryChildBean mCurClickData;

    /**
     * Non-null only while a refresh rotation is running, so taps are ignored until
     * stopRefreshAnima clears it.
     */
    Animation refreshAnimation;
    /**
     * Index in the dictionary children where the next group of chips starts. It is reset to 0
     * whenever data is set or the view is reset.
     */
    int curStartIndex = 0;
    
    private DataDictionaryEntity dataDictionaryEntity;
    LayoutSearchResultItemCardBinding binding;

    public XqCardAdsView(@NonNull Context context) {
        this(context, null);
    }

    public XqCardAdsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public XqCardAdsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added, so its root becomes a child of
        // this FrameLayout.
        binding = LayoutSearchResultItemCardBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initListener();
    }

    private void initListener() {
        binding.acResultItemCardAdsEditEv.addTextChangedListener(new EditViewTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box drops the chip selection, so a later commit no longer treats the
                // text as that chip.
                if (TextUtils.isEmpty(s.toString())) {
                    mCurClickData = null;
                }

                // The clear button is shown only while the box both has focus and holds text.
                if (!mHasFocus) {
                    binding.acResultItemCardAdsEditCleanBtn.setVisibility(View.GONE);
                } else {
                    binding.acResultItemCardAdsEditCleanBtn.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                }
            }
        });

        binding.acResultItemCardAdsEditEv.setOnFocusChangeListener((view, hasFocus) -> {
            mHasFocus = hasFocus;
            if (hasFocus) {
                String nameStr = binding.acResultItemCardAdsEditEv.getText().toString();
                binding.acResultItemCardAdsEditCleanBtn.setVisibility(TextUtils.isEmpty(nameStr) ? View.GONE : View.VISIBLE);
            } else {
                binding.acResultItemCardAdsEditCleanBtn.setVisibility(View.GONE);
            }
        });

        binding.acResultItemCardAdsEditCleanBtn.setOnClickListener(v -> cleanEditText());

        binding.acResultItemCardAdsEditCommitBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                String nameStr = binding.acResultItemCardAdsEditEv.getText().toString();
                // Empty text stops here with a warning toast, and nothing is sent.
                if (TextUtils.isEmpty(nameStr)) {
                    CpsToastUtils.warningAlpha80("请填写需求内容");
                    return;
                }
                // A logged-out user is sent to login first, and commitData then runs from the
                // login callback with the text captured at tap time.
                if (!CpsUserHelper.isLogin()) {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(loginEntity -> commitData(nameStr));
                } else {
                    commitData(nameStr);
                }
            }
        });

        binding.acResultItemCardAdsRefreshLy.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                // Taps are ignored while the rotate animation is still running, so each rotation
                // gives one refresh.
                if (refreshAnimation != null) {
                    if (!refreshAnimation.hasEnded()) {
                        return;
                    }
                }
                refreshAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                binding.acResultItemCardAdsRefreshImg.startAnimation(refreshAnimation);
                // The next chip group appears 500 ms after the rotation starts, and refreshData
                // then stops the animation.
                binding.acResultItemCardAdsRefreshImg.postDelayed(() -> refreshData(), 500);
            }
        });
    }

    /**
     * The chip selection is cleared before the text. setText("") also fires the watcher, which
     * hides the clear button again.
     */
    private void cleanEditText() {
        mCurClickData = null;
        binding.acResultItemCardAdsEditCleanBtn.setVisibility(View.GONE);
        binding.acResultItemCardAdsEditEv.setText("");
    }


    /**
     * 获取卡片首页数据
     */
    public void getXqCardData() {

        // Requests the dictionary keyed by "DEMAND-CARD". Only the success path is handled here.
        ChipsProviderFactory.getAppSet().requestDataDictionary("DEMAND-CARD", new ViewModelHttpObserver<DataDictionaryEntity>() {
            @Override
            protected void onSuccess(DataDictionaryEntity bean) {
                // A missing or empty child list shows a warning toast and leaves the current state
                // unchanged.
                if (bean == null || bean.getChildren() == null || bean.getChildren().size() <= 0) {
                    CpsToastUtils.warningAlpha80("推荐分类获取失败");
                } else {
                    updateHome(bean);
                    // Retries the commit with whatever text is in the box. commitData returns
                    // quietly on empty text, so a plain data load sends nothing.
                    commitData(binding.acResultItemCardAdsEditEv.getText().toString());
                }
            }
        });
    }

    /**
     * 提交用户需求
     */
    private void commitData(final String commitStr) {
        // Without dictionary data the commit turns into a fetch. The fetch's success path stores
        // the data and calls commitData again, reading the text from the box at that time.
        if (dataDictionaryEntity == null) {
            getXqCardData();
            return;
        }

        if (TextUtils.isEmpty(commitStr)) {
            return;
        }

        SaveKPosttDemand saveKPosttDemand = new SaveKPosttDemand();

        SaveKPosttDemand.KPosttDemandData kPosttDemandData = new SaveKPosttDemand.KPosttDemandData();

        kPosttDemandData.data = commitStr;

        saveKPosttDemand.KPosttDemand = kPosttDemandData;

        // The text is saved under the user id followed by "_KPosttDemand", so each user keeps
        // their own last demand.
        String key = CpsUserHelper.getUserId() + "_KPosttDemand";
        CpsMMKVHelper.with().putString(key, commitStr);

        String userid = CpsUserHelper.getUserId();

        String demandData = CpsMMKVHelper.with().getString((TextUtils.isEmpty(userid)? "" : userid + "_" ) + "KPosttDemand");

        // Only pageType is passed to the mini app.
        Map param =  new HashMap(2);
        param.put("pageType", "KPosttDemand");

        // Opens the mini app at pages/index/perfect with pageType KPosttDemand. The start result
        // is not used.
        ChipsProviderFactory.getMpaasProvider().startAppAndPermission("YOUR_MINI_APP_ID",param,"pages/index/perfect",result -> {
        });
    }

    /**
     * Sends the demand to the server along with the cached city, device id and user id, and shows
     * a loading dialog during the request. On success it clears the box and opens the chat dialog
     * with the returned planner.
     */
    private void commitData1(final String commitStr) {
        if (dataDictionaryEntity == null) {
            getXqCardData();
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("area", ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode());
        paramMap.put("areaName", ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getRealName());
        paramMap.put("platform", "APP");
        paramMap.put("demandContent", commitStr);
        paramMap.put("deviceId", DeviceUtils.getAndroidID(Utils.getApp()));
        paramMap.put("userId", CpsUserHelper.getUserId());

        // The tapped chip's category is used only if a chip was tapped and the text still contains
        // its name. For example, tapping a chip and then typing after its name keeps the chip's
        // ext1 and name; otherwise the dictionary's ext1 and ext2 are sent.
        boolean isClickTjDemand = mCurClickData != null && commitStr.contains(mCurClickData.getName());

        paramMap.put("firstTypeCode", isClickTjDemand ? mCurClickData.getExt1() : dataDictionaryEntity.getExt1());
        paramMap.put("firstTypeName", isClickTjDemand ? mCurClickData.getName() : dataDictionaryEntity.getExt2());

        LoadingNoBgDialog loadingDialog = new LoadingNoBgDialog(getContext());
        loadingDialog.show();
        CommonApi.getCommonApi().commitUserXqInfo(paramMap).subscribe(new ViewModelHttpObserver<XqCardResultPlannerBean>() {
            @Override
            protected void onSuccess(final XqCardResultPlannerBean bean) {
                // The dialog is dismissed first in both the success and the error path.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A null result shows a warning toast and keeps the typed text in the box.
                if (bean == null) {
                    CpsToastUtils.warningAlpha80("获取推荐规划师失败");
                    return;
                }

                cleanEditText();
                ChipsProviderFactory.getProductProvider().openImDialogActivity(bean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Unlike updateHome, this also clears the edit box and the chip selection before showing the
     * new data.
     */
    public void update(final DataDictionaryEntity entity) {
        cleanEditText();
        updateHome(entity);
    }

    public void updateHome(final DataDictionaryEntity entity) {
        // 需求分类数据
        dataDictionaryEntity = entity;
        // New data always restarts the rotation from the first group.
        curStartIndex = 0;
        if (dataDictionaryEntity != null) {
            showHotTabData();
        } else {
            // A null dictionary hides the chip row entirely.
            binding.mAcTjLy.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the box and restarts the chips from the first group, keeping the loaded dictionary.
     */
    public void resetView(){
        cleanEditText();
        curStartIndex = 0;
        if (dataDictionaryEntity != null) {
            showHotTabData();
        }
    }

    /**
     * 刷新页面
     */
    private void refreshData() {
        // Shows the group that starts at curStartIndex, then stops the rotation so the refresh
        // button accepts taps again.
        showHotTabData();
        stopRefreshAnima();
    }

    /**
     * 停止刷新动画
     */
    private void stopRefreshAnima() {
        // reset and cancel stop the animation object, and clearAnimation detaches it from the
        // image view. Setting the field to null lets the next tap pass the hasEnded check.
        if (refreshAnimation != null) {
            refreshAnimation.reset();
            refreshAnimation.cancel();
        }
        if (binding != null) {
            binding.acResultItemCardAdsRefreshImg.clearAnimation();
        }
        refreshAnimation = null;
    }

    private void showHotTabData() {
        // The row is made visible first and hidden again below if there is nothing to show.
        binding.mAcTjLy.setVisibility(View.VISIBLE);
        final List<DataDictionaryChildBean> allTjList = dataDictionaryEntity.getChildren();
        if (allTjList.size() == 0) {
            binding.mAcTjLy.setVisibility(View.GONE);
            return;
        }

        final RecyclerView rv = binding.requireCardRv;
        // A new layout manager and adapter are built from the next rotated group on every call, which
        // drops any scroll position.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        RequireCardAdapter mAdapter = new RequireCardAdapter(getShowTabData());
        rv.setAdapter(mAdapter);
        // The tap stores the chip before setting the text. The watcher clears mCurClickData only
        // on empty text, so the selection survives, and the cursor moves to the end of the name.
        mAdapter.setOnItemClick1Listener((childBean, position) -> {
            mCurClickData = childBean;
            String str = childBean.getName();
            binding.acResultItemCardAdsEditEv.setText(str);
            binding.acResultItemCardAdsEditEv.setSelection(str.length());
        });
    }

    /**
     * Returns the next group of up to four children and advances curStartIndex, wrapping past the
     * end. With six children, successive calls give items 0-3 (start becomes 4), then 4, 5, 0, 1
     * (start becomes 2), then 2-5 (start becomes 0), and the cycle repeats.
     */
    private List<DataDictionaryChildBean> getShowTabData() {
        List<DataDictionaryChildBean> realShowTjList = new ArrayList<>();

        int showCount = 4;
        int allCount = dataDictionaryEntity.getChildren().size();

        if (dataDictionaryEntity != null) {
            // 首页由于数据小于4个，直接全部显示
            if (allCount < showCount) {
                realShowTjList.addAll(dataDictionaryEntity.getChildren());
                return realShowTjList;
            }

            // 说明，轮询结束后的开始索引
            int nextCurIndex = curStartIndex + showCount;
            // The whole group fits before the end of the list, so the next start is where this
            // group ends.
            if (nextCurIndex < allCount) {
                List<DataDictionaryChildBean> tempShowList = dataDictionaryEntity.getChildren().subList(curStartIndex, nextCurIndex);
                realShowTjList.addAll(tempShowList);
                curStartIndex = nextCurIndex;
            } else {
                // 轮询区间最后一个元素组,且已经超出数据范围需要减去
                int curIndex = nextCurIndex - allCount;
                List<DataDictionaryChildBean> tempShowList = dataDictionaryEntity.getChildren().subList(curStartIndex, allCount);
                realShowTjList.addAll(tempShowList);
                if (realShowTjList.size() != showCount) {
                    tempShowList = dataDictionaryEntity.getChildren().subList(0, curIndex);
                    realShowTjList.addAll(tempShowList);
                    curStartIndex = curIndex;
                } else {
                    // The tail filled the group exactly, so the next group starts from the front.
                    curStartIndex = 0;
                }
            }
        }
        return realShowTjList;
    }
}
