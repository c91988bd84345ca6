/*
 * Two-level model for the search-choose dialog: the parent supplies a title and its list of child
 * tabs, and each nested TabModel supplies a name plus a current-click flag that callers flip
 * through setCurrentClick. The parent hands back the very list it was given, so flag changes made
 * on children through that list are visible to every holder of the same list.
 */
package com.renmerio.cpsui.simple;

import com.renmerio.cpsui.weight.dialog.searchchoose.SearchDialogChild;
import com.renmerio.cpsui.weight.dialog.searchchoose.SearchDialogParent;

import java.util.List;

public class SearchModelTest implements SearchDialogParent<SearchModelTest.TabModel> {


    private String title;

    private List<TabModel> tabModels;

    public SearchModelTest(String title, List<TabModel> tabModels) {
        this.title = title;
        // Stored by reference, not copied; a null list is returned as null by buildChildList.
        this.tabModels = tabModels;
    }

    @Override
    public String buildTitle() {
        return title;
    }

    @Override
    public List<TabModel> buildChildList() {
        return tabModels;
    }


    public static class TabModel implements SearchDialogChild {

        private String name;
        /**
         * Starts false, so a new tab reads as not selected until setCurrentClick(true) is called.
         */
        private boolean isCurrentClick;

        public TabModel(String name) {
            this.name = name;
        }


        @Override
        public String buildName() {
            return name;
        }

        @Override
        public boolean isCurrentClick() {
            return isCurrentClick;
        }

        @Override
        public void setCurrentClick(boolean currentClick) {
            isCurrentClick = currentClick;
        }

    }

}
