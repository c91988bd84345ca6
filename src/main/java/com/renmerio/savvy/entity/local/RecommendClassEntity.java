/*
 * RecommendEntity variant that differs only by reporting list item type 12.
 */
package com.renmerio.savvy.entity.local;

public class RecommendClassEntity extends RecommendEntity {

    @Override
    public int getItemType() {
        return 12;
    }
}
