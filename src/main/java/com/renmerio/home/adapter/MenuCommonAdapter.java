package com.renmerio.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.home.R;
import com.renmerio.home.databinding.HomeItemFixedNavigationBinding;
import com.renmerio.home.ui.fragment.entity.CmsNavigationEntity;

import org.jetbrains.annotations.NotNull;

public class MenuCommonAdapter extends BaseQuickAdapter<CmsNavigationEntity, DataBindBaseViewHolder<HomeItemFixedNavigationBinding>> {

    public MenuCommonAdapter() {
        // This layout must stay home_item_fixed_navigation, because the holder's binding is typed
        // as HomeItemFixedNavigationBinding and any other layout breaks that cast.
        super(R.layout.home_item_fixed_navigation);
    }

    @Override
    protected void convert(@NotNull DataBindBaseViewHolder<HomeItemFixedNavigationBinding> dataBindBaseViewHolder, CmsNavigationEntity cmsNavigationEntity) {
        HomeItemFixedNavigationBinding viewBind = dataBindBaseViewHolder.binding();
        viewBind.menuName.setText(cmsNavigationEntity.getName());
        // The icon is loaded from the entity's URL, with default_img_shupan passed as the default
        // drawable.
        GlideUtil.getInstance().with(viewBind.menuIcon, getContext(), cmsNavigationEntity.getNavigationImageUrl(), R.drawable.default_img_shupan);
    }
}
