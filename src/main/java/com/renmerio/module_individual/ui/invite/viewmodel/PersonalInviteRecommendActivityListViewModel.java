/*
 * Supplies the five filter tabs for a recommendation list. The titles come from five string
 * resources in a fixed order and are wrapped in a tab entity that carries only a title.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.content.Context;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class PersonalInviteRecommendActivityListViewModel extends MvvmBaseViewModel<IBaseView , PersonalInviteRequest>  {

    /**
     * Each call builds a new list, and tab indexes 0 to 4 follow the order of the add calls below.
     */
    public ArrayList<CustomTabEntity> getData(Context context){
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new InviteCustomListItemTabBean(context.getString(R.string.personal_invite_home_clue_all_label)));
        list.add(new InviteCustomListItemTabBean(context.getString(R.string.personal_invite_home_clue_already_label)));
        list.add(new InviteCustomListItemTabBean(context.getString(R.string.personal_invite_home_clue_wait_label)));
        list.add(new InviteCustomListItemTabBean(context.getString(R.string.personal_invite_home_clue_give_up_label)));
        list.add(new InviteCustomListItemTabBean(context.getString(R.string.personal_invite_home_clue_success_label)));
        return  list;
    }

    /**
     * Tab entry for the tab library's CustomTabEntity. The title is fixed at construction, and
     * both icon methods return 0, so only the title is provided.
     */
    public static class InviteCustomListItemTabBean implements CustomTabEntity{
        private String name;
        public InviteCustomListItemTabBean(String name){
            this.name = name;
        }
        @Override
        public String getTabTitle() {
            return name;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
