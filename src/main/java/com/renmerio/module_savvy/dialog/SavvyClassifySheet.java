/*
 * Bottom sheet for choosing which tabs are shown: one four-column grid holds the shown tabs and
 * another holds the removed ones, both seeded from copies of the SavvyClassifySheetRequest
 * singleton's lists. Tapping an item's close/add icon moves it from one grid to the other, and the
 * edit toggle only flips the local adapter's edit flag. The singleton is written back only in
 * onDismiss, and only when haveChange reports a difference.
 */
package com.renmerio.module_savvy.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.adapter.SheetClassifyLocalAdapter;
import com.renmerio.module_savvy.adapter.SheetClassifyServerAdapter;
import com.renmerio.module_savvy.dialog.request.SavvyClassifySheetRequest;
import com.renmerio.module_savvy.entity.local.SavvyTab;

import java.util.ArrayList;
import java.util.List;

public class SavvyClassifySheet extends BaseDialogFragment {

    private RecyclerView recyclerLocal, recyclerServer;
    private SheetClassifyLocalAdapter localAdapter;
    private SheetClassifyServerAdapter serverAdapter;

    private TextView tv_edit;

    @Override
    protected int setLayoutId() {
        return R.layout.sheet_savvy_classify;
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);

        mView.findViewById(R.id.image_dismiss).setOnClickListener(view -> dismiss());
        mView.findViewById(R.id.tv_top_dismiss).setOnClickListener(view -> dismiss());

        tv_edit = mView.findViewById(R.id.tv_edit);

        // Flips edit mode on the local adapter and rebinds every item, since each visible cell may
        // change its look; the label alternates between the two literal strings.
        tv_edit.setOnClickListener(view -> {
            localAdapter.isEdit = !localAdapter.isEdit;
            tv_edit.setText(localAdapter.isEdit ? "完成" : "编辑");
            localAdapter.notifyDataSetChanged();
        });

        recyclerLocal = mView.findViewById(R.id.recycler_local);
        recyclerLocal.setLayoutManager(new GridLayoutManager(getContext(), 4));
        localAdapter = new SheetClassifyLocalAdapter();
        recyclerLocal.setAdapter(localAdapter);

        // Copying into a new list keeps moves inside the sheet from touching the singleton's lists
        // before onDismiss decides whether to save.
        List<SavvyTab> tabs = new ArrayList<>();
        tabs.addAll(SavvyClassifySheetRequest.getInstance().showTabs);
        localAdapter.setNewInstance(tabs);
        localAdapter.addChildClickViewIds(R.id.image_close_add);
        // Removes the item from the backing list, notifies that removal and appends the item to
        // the other grid; serverAdapter is only created further down, but this lambda runs on a
        // click after initView has finished.
        localAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            serverAdapter.addData(localAdapter.getData().remove(position));
            localAdapter.notifyItemRemoved(position);
        });

        recyclerServer = mView.findViewById(R.id.recycler_server);
        recyclerServer.setLayoutManager(new GridLayoutManager(getContext(), 4));
        serverAdapter = new SheetClassifyServerAdapter();
        recyclerServer.setAdapter(serverAdapter);

        List<SavvyTab> savvyTabs = new ArrayList<>();
        // The second grid starts from a copy of the singleton's removed tabs, for the same reason
        // as the first.
        savvyTabs.addAll(SavvyClassifySheetRequest.getInstance().removes);
        serverAdapter.setNewInstance(savvyTabs);
        serverAdapter.addChildClickViewIds(R.id.image_close_add);
        serverAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            localAdapter.addData(serverAdapter.getData().remove(position));
            serverAdapter.notifyItemRemoved(position);
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // haveChange takes shown then removed items, while saveRemoveItems takes removed then
        // shown; super.onDismiss runs only after any save.
        if (SavvyClassifySheetRequest.getInstance().haveChange(localAdapter.getData(), serverAdapter.getData())) {
            SavvyClassifySheetRequest.getInstance().saveRemoveItems(serverAdapter.getData(), localAdapter.getData());
        }
        super.onDismiss(dialog);
    }
}
