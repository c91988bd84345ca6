/*
 * One hot-topic item: id, code, title, description, category, image, attention and discussion
 * counts, and a list of strings. The type field doubles as the adapter item type; it defaults to 0
 * and is set through the int constructor or setType. Two display methods shorten counts of 10000
 * or more to one decimal followed by "万". getShowMsg inserts both shortened counts into a string
 * resource.
 */
package com.renmerio.savvy.entity.server;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.savvy.R;

import java.util.ArrayList;
import java.util.List;

public final class RecommendHotEntity implements MultiItemEntity {
    String id;
    String topicCode;
    String topicTitle;
    String topicDesc;
    String topicCategoryName;
    String topicCategoryId;
    String topicImage;
    /**
     * Both counts are ints that default to 0; the display methods compare them with 10000
     * directly.
     */
    int topicAttentionNum;
    int topicPointNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors but initialized like any other field; getType and getItemType
     * return the same value.
     */
    int type=0;
    /**
     * Starts empty; setTopicPartyWays replaces the whole list, and the getter returns the stored
     * list itself.
     */
    List<String> topicPartyWays = new ArrayList<>();

    public RecommendHotEntity() {
    }

    public RecommendHotEntity(int type){
        this.type =type;
    }

    public List<String> getTopicPartyWays() {
        return topicPartyWays;
    }

    public void setTopicPartyWays(List<String> topicPartyWays) {
        this.topicPartyWays = topicPartyWays;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getTopicCategoryName() {
        return topicCategoryName;
    }

    public void setTopicCategoryName(String topicCategoryName) {
        this.topicCategoryName = topicCategoryName;
    }

    public String getTopicCategoryId() {
        return topicCategoryId;
    }

    public void setTopicCategoryId(String topicCategoryId) {
        this.topicCategoryId = topicCategoryId;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public int getTopicAttentionNum() {
        return topicAttentionNum;
    }

    public void setTopicAttentionNum(int topicAttentionNum) {
        this.topicAttentionNum = topicAttentionNum;
    }

    public int getTopicPointNum() {
        return topicPointNum;
    }

    /**
     * Puts no space before "万", unlike FollowDynamicEntity; e.g. 9999 gives "9999人参与讨论" and 23456
     * gives "2.3万人参与讨论".
     */
    public String getShowtopicPointNum(){
        String show = topicPointNum < 10000 ? String.valueOf(topicPointNum) : String.format("%.1f", (float) topicPointNum / 10000f) + "万";
        return show+ "人参与讨论";
    }

    public void setTopicPointNum(int topicPointNum) {
        this.topicPointNum = topicPointNum;
    }

    public String getShowMsg(){
        // Shortens both counts the same way, e.g. 12000 and 500 become "1.2万" and "500".
        String show = topicAttentionNum < 10000 ? String.valueOf(topicAttentionNum) : String.format("%.1f", (float) topicAttentionNum / 10000f) + "万";
        String show2 = topicPointNum < 10000 ? String.valueOf(topicPointNum) : String.format("%.1f", (float) topicPointNum / 10000f) + "万";
        // Both values go, attention count first, into the format read from
        // R.string.savvy_recommend_hot_mgs_format via ResourcesHelper.
        return String.format(ResourcesHelper.getString(R.string.savvy_recommend_hot_mgs_format),show,show2);
    }

    @Override
    public int getItemType() {
        return type;
    }
}
