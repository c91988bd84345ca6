/*
 * Builds a screen whose RecyclerView list is bound through a DesignBindingAdapter. The list starts
 * in its empty state with an image and a message. Ten seconds later it is filled with six default
 * RecommendEntity items. onCreateView inflates the layout and hands it to getView for all wiring.
 * Taps on an item's lin_user_page view show a success toast with the item's position.
 */
package com.renmerio.savvy.ui.fragment;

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
import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.RecommendEntity;

import java.util.ArrayList;
import java.util.List;

public class DataBindingDemoFragment extends Fragment {

    private RecyclerView recycler_demo;
    /**
     * Binds each RecommendEntity to the item_savvy_recommend layout through the BR.entity binding
     * variable.
     */
    private DesignBindingAdapter<RecommendEntity> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_demo_savvy, container, false);
        return getView(view);
    }

    /**
     * Overloads Fragment's no-argument getView by parameter: it wires the list, the delayed fill
     * and the click handling onto the inflated view, then returns that same view.
     */
    private View getView(View view) {
        recycler_demo = view.findViewById(R.id.recycler_demo);
        recycler_demo.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DesignBindingAdapter<>(R.layout.item_savvy_recommend, BR.entity);
        recycler_demo.setAdapter(adapter);
        // The empty image and message stay visible until setNewInstance replaces the adapter's
        // data.
        adapter.showEmpty(R.mipmap.icon_savvy_empty, "呀，你踩到人家裙子了呀");
        List<RecommendEntity> entities = new ArrayList<>();
        // Fill the list with demo items after a delay to show the empty state first
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Six separate default entities are added after the 10 * 1000 ms delay, that is
                // ten seconds. The list is captured by the Runnable, so it must stay effectively
                // final.
                entities.add(new RecommendEntity());
                entities.add(new RecommendEntity());
                entities.add(new RecommendEntity());
                entities.add(new RecommendEntity());
                entities.add(new RecommendEntity());
                entities.add(new RecommendEntity());
                adapter.setNewInstance(entities);
            }
        }, 10 * 1000);
        // The adapter only reports child clicks for ids registered here, so without this call the
        // listener below would never fire.
        adapter.addChildClickViewIds(R.id.lin_user_page);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.lin_user_page) {
                    // The position passed in is appended to the message, so a tap on the third
                    // item ends the text with 2.
                    CpsToastUtils.showSuccess("点击了呀"+position);
                }
            }
        });
        return view;
    }
}
