/*
 * Shows a full-screen bottom dialog where tabs are arranged between two four-column grids: a local
 * grid of chosen tabs and a server grid of the rest. An item's close or add icon moves it to the
 * other grid, and in edit mode local tabs can be dragged, except the first FINAL_SIZE positions.
 * Tapping a local tab outside edit mode posts its position on savvyChangeIndex and closes the
 * sheet. On dismiss, both lists are saved and the ordered local list goes to the DismissCallBack.
 */
package com.renmerio.savvy.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SheetClassifyLocalAdapter;
import com.renmerio.savvy.adapter.SheetClassifyServerAdapter;
import com.renmerio.savvy.entity.server.ServerTab;
import com.renmerio.savvy.utils.SavvyTabFormatUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class SavvyClassifySheet extends BaseDialogFragment {

  List<ServerTab> tabs;
  private SheetClassifyLocalAdapter localAdapter;
  private SheetClassifyServerAdapter serverAdapter;
  private TextView tvEdit;
  /**
   * Number of leading local tabs that cannot be dragged or displaced, so positions 0 to 2 stay
   * fixed.
   */
  private int FINAL_SIZE = 3;
  SavvyTabFormatUtils formatUtils = new SavvyTabFormatUtils();

  public void setTabs(List<ServerTab> tabs){
    this.tabs = tabs;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.sheet_savvy_classify;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Applied each time the fragment starts, once the dialog and its window exist.
    initDialogOnBottom();
  }

  private void initDialogOnBottom() {
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().setCancelable(true);
      getDialog().setCanceledOnTouchOutside(true);
      Window window = getDialog().getWindow();
      // Zero padding with MATCH_PARENT width and height lets the sheet fill the screen from the
      // bottom edge. The bare ColorDrawable is transparent, so only the layout's own background
      // shows.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams windowParams = window.getAttributes();
      windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      windowParams.gravity = Gravity.BOTTOM;
      window.setAttributes(windowParams);
      window.setBackgroundDrawable(new ColorDrawable());
    }
  }

  DismissCallBack dismissCallBack;

  @Override
  public void initView(View view) {
    super.initView(view);
    view.findViewById(R.id.image_dismiss).setOnClickListener(v -> {
      dismiss();
    });
    view.findViewById(R.id.tv_top_dismiss).setOnClickListener(v -> {
      dismiss();
    });
    tvEdit = view.findViewById(R.id.tv_edit);
    tvEdit.setOnClickListener(v -> {
      // Each tap flips edit mode and its label. Leaving edit mode is the only point besides
      // dismissal where the callback receives the new order.
      localAdapter.isEdit = !localAdapter.isEdit;
      tvEdit.setText(localAdapter.isEdit?"完成":"编辑");
      if (!localAdapter.isEdit){  //编辑结束，回调当前顺序
        if (dismissCallBack != null){
          List<ServerTab> tabs = formatUtils.localFormat(localAdapter.getData());
          dismissCallBack.onDismiss(tabs);
        }
      }
      // Full refresh so every item redraws for the new edit state.
      localAdapter.notifyDataSetChanged();
    });

    RecyclerView recyclerLocal = view.findViewById(R.id.recycler_local);
    recyclerLocal.setLayoutManager(new GridLayoutManager(getContext(),4));
    localAdapter = new SheetClassifyLocalAdapter();
    localAdapter.getDraggableModule().setDragEnabled(true);
    localAdapter.getDraggableModule().setItemTouchHelper(new ItemTouchHelper(new DragAndSwipeCallback(localAdapter.getDraggableModule()){
      @Override
      public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Example: in edit mode, the tab at position 2 gets flags 0 and cannot be picked up, while
        // position 3 or later uses the default drag flags.
        if (viewHolder.getAdapterPosition() >= FINAL_SIZE && localAdapter.isEdit){
          return super.getMovementFlags(recyclerView, viewHolder);
        }
        return 0;
      }

      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rejects drops onto positions below FINAL_SIZE, so dragging position 5 onto position 1
        // does nothing and the fixed tabs keep their order.
        if (target.getAdapterPosition() >= FINAL_SIZE && localAdapter.isEdit){
          return super.onMove(recyclerView, source,target);
        }
        return false;
      }
    }));
    recyclerLocal.setAdapter(localAdapter);
    localAdapter.addChildClickViewIds(R.id.image_close_add);
    localAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
      // Removes the tab from the local list and appends it to the server grid; notifyItemRemoved
      // animates the gap locally.
      serverAdapter.addData(localAdapter.getData().remove(position));
      localAdapter.notifyItemRemoved(position);
    });
    localAdapter.setOnItemClickListener((adapter, view1, position) -> {
        if (!localAdapter.isEdit) {
          // Publishes the tapped tab's index in the local order. Edit mode blocks this, so taps
          // while editing do not switch tabs.
          LiveEventBus.get("savvyChangeIndex").post(position);
          dismiss();
        }
    });

    RecyclerView recyclerServer = view.findViewById(R.id.recycler_server);
    recyclerServer.setLayoutManager(new GridLayoutManager(getContext(),4));
    serverAdapter =  new SheetClassifyServerAdapter();
    recyclerServer.setAdapter(serverAdapter);
    serverAdapter.addChildClickViewIds(R.id.image_close_add);
    serverAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
      localAdapter.addData(serverAdapter.getData().remove(position));
      // When the last server tab leaves, a full refresh lets the adapter show the empty view set
      // below instead of only animating a removal.
      if (serverAdapter.getData().isEmpty()) {
        serverAdapter.notifyDataSetChanged();
      } else {
        serverAdapter.notifyItemRemoved(position);
      }
    });
    serverAdapter.setEmptyView(R.layout.empty_classify_sheet_all_server);

    // Splits tabs into both grids, so setTabs must have been called before this view is set up.
    formatUtils.formatAndShow(tabs,localAdapter,serverAdapter);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    //存储数据
    formatUtils.save(localAdapter.getData(),serverAdapter.getData());

    // Saving comes before super.onDismiss and the callback, so stored data already holds the final
    // arrangement when the callback runs.
    super.onDismiss(dialog);
    if (dismissCallBack != null){
      List<ServerTab> tabs = formatUtils.localFormat(localAdapter.getData());
      dismissCallBack.onDismiss(tabs);
    }

  }

  public void setDismissCallBack(DismissCallBack dismissCallBack) {
    this.dismissCallBack = dismissCallBack;
  }

  /**
   * Receives the local tabs in their current order, as converted by formatUtils.localFormat.
   */
  public interface DismissCallBack{
    void onDismiss(List<ServerTab> tabs);
  }
}
