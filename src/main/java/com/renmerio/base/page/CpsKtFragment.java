package com.renmerio.base.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renmerio.base.tools.PageInterface;

/**
 * Fragment whose setup hooks run once the view is created: initView, initListener, then initData.
 */
public abstract class CpsKtFragment extends Fragment implements PageInterface {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }
}
