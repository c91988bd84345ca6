/*
 * Shows a vertical RecyclerView of recommendation items bound through DesignBindingAdapter. The
 * list starts in an empty state and is filled with placeholder entries after a delay. onCreateView
 * does all of the wiring: it inflates the layout, attaches the list, sets the empty view,
 * schedules the data and registers a child click handler that toasts the tapped position.
 */
package com.renmerio.module_savvy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.renmerio.module_savvy.BR;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.RecommendEntity;

import java.util.ArrayList;
import java.util.List;

public class DataBindingDemoFragment extends Fragment {

    private DesignBindingAdapter<RecommendEntity> adapter;
    private RecyclerView recycler_demo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_demo, container, false);
        recycler_demo = view.findViewById(R.id.recycler_demo);
        recycler_demo.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row inflates item_savvy_recommend and receives its RecommendEntity through the
        // BR.entity binding variable.
        adapter = new DesignBindingAdapter<>(R.layout.item_savvy_recommend, BR.entity);
        recycler_demo.setAdapter(adapter);
        adapter.showEmpty( R.mipmap.icon_savvy_empty,"呀，你踩到人家裙子了呀");
        List<RecommendEntity> recommendEntities = new ArrayList<>();
        // After 10000 ms, six default-constructed RecommendEntity objects replace the empty state
        // in a single setNewInstance call.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                recommendEntities.add(new RecommendEntity());
                recommendEntities.add(new RecommendEntity());
                recommendEntities.add(new RecommendEntity());
                recommendEntities.add(new RecommendEntity());
                recommendEntities.add(new RecommendEntity());
                recommendEntities.add(new RecommendEntity());
                adapter.setNewInstance(recommendEntities);
            }
        },10000);
        // BaseQuickAdapter reports child clicks only for registered view ids, so lin_user_page
        // must be added here before taps on it reach the listener.
        adapter.addChildClickViewIds(R.id.lin_user_page);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The id check limits the toast to lin_user_page, even if more child ids are
                // registered later.
                if (view.getId() == R.id.lin_user_page){
                    CpsToastUtils.showSuccess("点击了呀"+position);
                }
            }
        });
        return view;
    }
}
