/*
 * A SavvyTab that passes all constructor arguments to the parent and reports item type 0.
 */
package com.renmerio.savvy.entity.local;

public class SavvyTabEntity extends SavvyTab{

    public SavvyTabEntity(String title, boolean select, String category,String categoryCode) {
        super(title, select, category,categoryCode);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
