/*
 * Adapter for tool entries: each item shows a name, a 15dp-rounded icon with a default placeholder
 * image, and an optional hot label of up to three characters that gets a badge animation. One
 * HomeToolBadgeAnimUtil is shared across all items: binding position 0 clears it, each labelled
 * item adds its label view, and binding the last position starts it. The constructor ties the
 * animation to the owner's lifecycle: restart on resume, stop on pause, clean on destroy. A tap
 * routes to the item's Android route and records a click event.
 */
package com.renmerio.module_individual.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.HomeToolBadgeAnimUtil;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import net.altenex.dggutil.SizeUtils;

public class QyUtilAdapter extends BaseQuickAdapter<NavItemBean, BaseViewHolder> {

    HomeToolBadgeAnimUtil animUtil = new HomeToolBadgeAnimUtil();

    public QyUtilAdapter(LifecycleOwner lifecycleOwner) {
        super(R.layout.ap_qy_util_layout);
        initListener();
        // The cast to LifecycleEventObserver lets the lambda receive every lifecycle event.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (animUtil == null) return;

            if (event == Lifecycle.Event.ON_RESUME) {
                animUtil.reStart();
            }

            if (event == Lifecycle.Event.ON_PAUSE) {
                animUtil.stop();
            }

            if (event == Lifecycle.Event.ON_DESTROY) {
                animUtil.clean();
            }
        });
    }

    private void initListener() {
        setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            NavItemBean navItemBean = getData().get(position);
            // Passes the item's Android route and its "type" execution parameter to
            // ARouterManager, then logs the click with the item name.
            ARouterManager.navigationUrlOrSystemWebView(navItemBean.getAndroidRoute(), navItemBean.getExecutionParamsType("type"));
            EventTrackingUtils.eleClick("SPD001677", navItemBean.getName());
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, NavItemBean item) {
        String name = item.getName();
        String icon = item.getNavigationImageUrl();
        helper.setText(R.id.tv_name, name);
        int rad = SizeUtils.dp2px(15);
        ImageView imageCover = helper.getView(R.id.image_cover);
        GlideKtUtil.INSTANCE.centerStrategy(1) //全部填充
                .withGranularRounded(imageCover, icon, rad, rad, rad, rad, //圆角
                        com.renmerio.lib_common.R.mipmap.default_img_list,
                        com.renmerio.lib_common.R.mipmap.default_img_list);

        if (animUtil == null) {
            animUtil = new HomeToolBadgeAnimUtil();
        }


        // Position is looked up from the item itself. Position 0 resets the collected labels and
        // the last position starts the animation, so a full top-to-bottom bind gathers every
        // labelled row before start.
        int itemPosition = getItemPosition(item);
        if (itemPosition == 0) {
            animUtil.clean();
        }

        String hotTitle = item.getExecutionParamsType("hotTitle");
        if (!TextUtils.isEmpty(hotTitle)) {
            helper.getView(R.id.menuLabel).setVisibility(View.VISIBLE);
            String tvTitle = hotTitle;
            // Longer labels are cut; for example, a five-character title keeps only its first
            // three characters.
            if (tvTitle.length() > 3) {
                tvTitle = tvTitle.substring(0, 3);
            }
            helper.setText(R.id.menuLabel, tvTitle);
            animUtil.addView(helper.getView(R.id.menuLabel));
        } else {
            // Stops any running animation before hiding the label, because a recycled view may
            // still carry one from an earlier item.
            helper.getView(R.id.menuLabel).clearAnimation();
            helper.getView(R.id.menuLabel).setVisibility(View.GONE);
        }

        if (itemPosition == getData().size() - 1) {
            animUtil.start(imageCover.getContext());
        }
    }
}
