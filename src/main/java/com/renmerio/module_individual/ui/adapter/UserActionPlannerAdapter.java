/*
 * Planner list that reuses PlannerListItemAdapter's row binding, then sets the confirm button's
 * text and colour by mode. In default mode every button offers a change; in select mode only the
 * row at selectPosition shows as chosen, in green.
 */
package com.renmerio.module_individual.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.individual.dialog.PlannerListItemAdapter;

public class UserActionPlannerAdapter extends PlannerListItemAdapter {

    public int action = UserAction.DEFAULT_ACTION; //默认是action=0-更换专属规划师入口，=1则是选择规划师
    /**
     * -1 means no row is selected, so in select mode every button shows the choose label. The list
     * must be rebound for a new value to show.
     */
    public int selectPosition = -1; //选中的pos

    @Override
    protected void convert(BaseViewHolder helper, MyPlanner item) {
        super.convert(helper, item);
        if (action == UserAction.DEFAULT_ACTION) {
            helper.setText(R.id.ap_confirm_btn, "更\n换");
            helper.setBackgroundColor(R.id.ap_confirm_btn, ResourcesHelper.getColor(R.color.main_color));
        } else {
            //选择规划师状态
            if (selectPosition == helper.getAdapterPosition()) {
                helper.setText(R.id.ap_confirm_btn,"已\n选");
                helper.setBackgroundColor(R.id.ap_confirm_btn, Color.parseColor("#25B85B"));
            } else {
                helper.setText(R.id.ap_confirm_btn,"选\nTA");
                helper.setBackgroundColor(R.id.ap_confirm_btn, ResourcesHelper.getColor(R.color.main_color));
            }
        }
    }

    /**
     * Values for action: convert treats any value other than DEFAULT_ACTION, not only ACTION, as
     * select mode.
     */
    public interface UserAction {
        int DEFAULT_ACTION = 0;
        int ACTION = 1;
    }
}
