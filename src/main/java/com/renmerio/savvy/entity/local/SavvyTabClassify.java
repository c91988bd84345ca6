/*
 * A SavvyTab whose constructor hands every argument to the parent and whose item type is CLASSIFY.
 */
package com.renmerio.savvy.entity.local;

public class SavvyTabClassify extends SavvyTab{


    public SavvyTabClassify(String title,boolean select,String category,String categoryCode) {
      super(title,select,category,categoryCode);
    }

    @Override
    public int getItemType() {
        return CLASSIFY;
    }
}
