/*
 * Full-screen dialog that lists catalogue entries through LocalCatalogueAdapter, which also
 * receives the current name. Tapping the backdrop or the back image dismisses the dialog. Picking
 * an item reports its position to the dismiss listener, but only when that listener also
 * implements CatalogueDismissCallBack, and then dismisses, which runs the base class callbacks.
 */
package com.renmerio.videorecording.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.adapter.LocalCatalogueAdapter;
import com.renmerio.videorecording.callback.CatalogueDismissCallBack;
import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;

import java.util.List;

public class LocalCatalogueDialog extends BottomNormalDialogFragment {
    /**
     * This list is handed to the adapter unchanged in onViewCreated, so it must be set before the
     * dialog is shown.
     */
    List<CatalogueEntity> catalogueEntities;
    protected RecyclerView recyclerCatalogue;
    private LocalCatalogueAdapter catalogueAdapter;
    String name;

    public LocalCatalogueDialog setName(String name) {
        this.name = name;
        return this;
    }

    public LocalCatalogueDialog setCatalogueEntities(List<CatalogueEntity> catalogueEntities) {
        this.catalogueEntities = catalogueEntities;
        return this;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_recording_catalogue, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> dismiss());
        // The empty listener makes the content area clickable, so taps there are consumed instead
        // of reaching the backdrop listener that dismisses.
        view.findViewById(R.id.vGroup).setOnClickListener(v -> {
        });
        view.findViewById(R.id.image_back).setOnClickListener(v -> dismiss());

        recyclerCatalogue = view.findViewById(R.id.recyclerCatalogue);
        catalogueAdapter = new LocalCatalogueAdapter(getContext(), catalogueEntities, name);
        recyclerCatalogue.setAdapter(catalogueAdapter);
        // The position is delivered before dismiss(), so the listener's onCataloguePosition runs
        // ahead of the onDismiss call from the base class.
        catalogueAdapter.setItemClickListener( (position,name) -> {
            if (dissmissCallBack != null && dissmissCallBack instanceof CatalogueDismissCallBack) {
                ((CatalogueDismissCallBack) dissmissCallBack).onCataloguePosition(position);
            }
            dismiss();
        });

    }
}
