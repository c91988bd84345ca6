/*
 * RecommendEntity variant that differs only by reporting list item type 11.
 */
package com.renmerio.savvy.entity.local;

public class RecommendVideoEntity extends RecommendEntity {

    @Override
    public int getItemType() {
        return 11;
    }
}
