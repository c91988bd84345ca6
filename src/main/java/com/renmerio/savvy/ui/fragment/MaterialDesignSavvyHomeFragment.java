/*
 * Hosts the home screen: a horizontal tab strip above a ViewPager of child fragments, kept in step
 * by setFollow, which tab clicks, page swipes and recommend-page events all call. Tabs are
 * requested once on first visibility and arrive through the shared SavvyClassifySheetRequest
 * LiveData, which either builds the first tab and fragment set or lets the view model reconcile
 * changes. Re-selecting the current tab of item type 2 toggles a flag broadcast on
 * SHOW_ARRAY_DIALOG that shows or hides a filter popup under the strip; other selections stop list
 * video playback.
 */
package com.renmerio.savvy.ui.fragment;

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.im.basesdk.database.MmkvHelper;
import com.renmerio.lib_common.fragment.DggComLazyFragment;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.login.R;
import com.renmerio.savvy.adapter.FragmentShowAdapter;
import com.renmerio.savvy.adapter.SavvyMultiItemTabAdapter;
import com.renmerio.savvy.databinding.FragmentSavvyHomeMaterialDesignBinding;
import com.renmerio.savvy.dialog.SavvyAddSheet;
import com.renmerio.savvy.dialog.SavvyClassifySheet;
import com.renmerio.savvy.dialog.request.SavvyClassifySheetRequest;
import com.renmerio.savvy.listVideo.ListVideoManger;
import com.renmerio.savvy.utils.SavvyMMKVHelper;
import com.renmerio.savvy.utils.SavvyVideoPopWindowUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class MaterialDesignSavvyHomeFragment extends DggComLazyFragment<FragmentSavvyHomeMaterialDesignBinding, SavvyHomeViewModel> implements CancelAdapt {
    private LinearLayoutManager recyclerManager;
    SavvyMultiItemTabAdapter tabAdapter;
    private FragmentShowAdapter fragmentShowAdapter;

    /**
     * Receives maps posted on SAVVY_TO_WEB_USER_PAGE through onApply and opens the web home page
     * with their "id" and "type" entries, either of which is null if its key is absent.
     */
    ParameterObservable<Map<String, String>> toUserPage = ParameterObservable.getThrottleFirstObservable(new Consumer<Map<String, String>>() {
        @Override
        public void accept(Map<String, String> map) throws Exception {
            SavvyARooterUtils.toWebHomePage(map.get("id"), map.get("type"));
        }
    });
    private PopupWindow popupWindow;
    public static final String SHOW_ARRAY_DIALOG = "SHOW_ARRAY_DIALOG";


    @Override
    protected void initView() {
        MmkvHelper.getInstance().getMmkv().putInt("actionBarHeight", ImmersionBar.getActionBarHeight(this));
        MmkvHelper.getInstance().getMmkv().putInt("navigationBarHeight", ImmersionBar.getNavigationBarHeight(this));

        recyclerManager = new LinearLayoutManager(getContext());
        recyclerManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabAdapter = new SavvyMultiItemTabAdapter();
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setAdapter(tabAdapter);
        viewDataBinding.insideSavvy.recyclerSavvyTitle.setLayoutManager(recyclerManager);

        fragmentShowAdapter = new FragmentShowAdapter(getChildFragmentManager());
        viewDataBinding.vpSavvyHome.setAdapter(fragmentShowAdapter);
        //关闭recyclerview默认动画
        RecyclerView.ItemAnimator itemAnimator = viewDataBinding.insideSavvy.recyclerSavvyTitle.getItemAnimator();
        // Without change animations, the notifyItemChanged call in needShowVideoPop redraws the
        // tab in place instead of cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Registers the coordinator with the load-state wrapper whose layout showFailure later
        // searches for its error views.
        setLoadSir(viewDataBinding.coordinator);
    }


    @Override
    protected void initData() {

    }

    /**
     * needShowVideoPop must run before setSelect because it compares position with the previous
     * selection; in the other order every selection would look like a re-selection. The strip is
     * then scrolled so the tab sits 100 px from its start edge, e.g. position 5 is laid out at
     * offset 100 rather than merely made visible.
     */
    public void setFollow(int position) {
        needShowVideoPop(position);
        tabAdapter.setSelect(position);
        viewDataBinding.vpSavvyHome.setCurrentItem(position);
        recyclerManager.scrollToPositionWithOffset(position, 100);
    }

    /**
     * 最终处理
     * 当点击顶部页面的时候，判断是不是当前选中的页面
     * 如果是当前选中的视频页面，则切换 dialog 的展示与隐藏，否则停止视频播放
     */
    public void needShowVideoPop(int position) {
        // get(position) is reached only when position is the current selection, which must then
        // lie within the data list.
        if (tabAdapter.getSelectPosition() == position && (tabAdapter.getData().get(position).getItemType() == 2)) {
            tabAdapter.getData().get(position).setShowDialog(!tabAdapter.getData().get(position).isShowDialog());
            tabAdapter.notifyItemChanged(position);
            LiveEventBus.get(SHOW_ARRAY_DIALOG).post(tabAdapter.getData().get(position).isShowDialog());
        } else {
            // Any other selection, including a switch away from the video tab, stops the shared
            // list video player.
            ListVideoManger.getInstance().onStop();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The result is delivered to the savvyTabMutableLiveData observer registered in
        // initListener; retries after a failure go through showFailure.
        viewModel.getTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, to whatever activity is on top, so returning from another
        // screen restores the white navigation bar and dark status-bar text.
        ImmersionBar.with(ActivityUtils.getTopActivity()).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initListener() {
        SavvyClassifySheetRequest.getInstance().savvyTabMutableLiveData.observe(this, tabs -> {
            showContent();
            // An empty adapter marks the first delivery: fragments are built in the view model
            // before setFragments reads viewModel.fragments, and the recommend tab is selected.
            // Later deliveries let notifyInfo update both adapters and return the position to
            // select.
            if (tabAdapter.getData().size() == 0) {
                viewModel.initFragments(tabs);
                tabAdapter.setNewInstance(tabs);
                fragmentShowAdapter.setFragments(viewModel.fragments);
                setFollow(SavvyClassifySheetRequest.getInstance().RECOMMEND_POSITION);
            } else {

                setFollow(viewModel.notifyInfo(tabs, tabAdapter, fragmentShowAdapter));
            }
        });
        viewDataBinding.headSavvy.tvSavvySearch.setOnClickListener(view -> SavvyARooterUtils.toWebSearch());
        viewDataBinding.headSavvy.imageAdd.setOnClickListener(view -> {
            SavvyAddSheet sheet = new SavvyAddSheet();
            FragmentManager fragmentManager = getChildFragmentManager();
            sheet.show(fragmentManager, "SavvyAddSheet");
        });
        viewDataBinding.insideSavvy.rlClassify.setOnClickListener(view -> {
            SavvyClassifySheet classifySheet = new SavvyClassifySheet();
            FragmentManager fragmentManager = getChildFragmentManager();
            classifySheet.show(fragmentManager, "SavvyClassifySheet");
        });

        viewDataBinding.vpSavvyHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip and video state in step when the user swipes pages.
                setFollow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            setFollow(position);
        });

        LiveEventBus.get("change_page_recommend", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The posted string is ignored; any event jumps to the recommend tab.
                setFollow(SavvyClassifySheetRequest.getInstance().RECOMMEND_POSITION);
            }
        });
        LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE", Map.class).observe(this, map -> {
            toUserPage.onApply(map);
        });

        LiveEventBus.get(SHOW_ARRAY_DIALOG, Boolean.class).observe(this, showArray -> {
            // true shows the popup anchored to the tab strip, forwards a picked tag on
            // SAVVY_VIDEO_SCREEN_CALLBACK, and calls tabAdapter.disMissPop however the popup is
            // closed.
            if (showArray) {
                popupWindow = SavvyVideoPopWindowUtils.showView(viewDataBinding.insideSavvy.recyclerSavvyTitle, arrayTag -> {
                    LiveEventBus.get("SAVVY_VIDEO_SCREEN_CALLBACK").post(arrayTag);
                });
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tabAdapter.disMissPop();
                    }
                });
            } else {
                // false only dismisses a popup that is still showing, so a toggle after the popup
                // already closed does nothing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

        });


    }

    @Override
    protected int getLayoutResId() {
        return com.renmerio.savvy.R.layout.fragment_savvy_home_material_design;
    }

    @Override
    public SavvyHomeViewModel getViewModel() {
        return new SavvyHomeViewModel();
    }

    @Override
    public void showFailure(int errorCode, String msg) {
        super.showFailure(errorCode, msg);
        // If the load layout lacks either view, findViewById gives null and setText throws, which
        // is only logged here. The reload button repeats the tab request.
        try {
            TextView tv_err_msg = mLoadService.getLoadLayout().findViewById(com.renmerio.savvy.R.id.tv_err_msg);
            TextView tv_err_reload = mLoadService.getLoadLayout().findViewById(com.renmerio.savvy.R.id.tv_err_reload);
            tv_err_msg.setText(msg);
            tv_err_reload.setOnClickListener(view -> {
                viewModel.getTabs();
            });
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each stop resets the stored video order-by value to "0".
        SavvyMMKVHelper.getInstance().saveSavvyVideoOrderBy("0");
    }
}
