/*
 * Holds one planner's profile and turns its raw values into display-ready data: a level icon, a
 * capped service count, a shortened name, a relationship sentence and at most three tags. Values
 * come in through the full constructor or the setters, and the getters derive display values from
 * them on each call without caching. Availability in isCanUse depends on three status codes, two
 * of which default to 1, so an instance with no status values set hinges only on whether a detail
 * object with status 1 is attached. The two nested classes are private.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import com.renmerio.module_individual.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPlanner {

    public MyPlanner() {
    }

    /**
     * Keeps the given list reference as is, so later changes to that list show up in getTags.
     */
    public MyPlanner(String id, String serveNum, String point, String name, String photoPath, List<Classify> mchUserBusinessCategories, String mchClass, int plannerType) {
        this.id = id;
        this.serveNum = serveNum;
        this.point = point;
        this.name = name;
        this.photoPath = photoPath;
        this.mchUserBusinessCategories = mchUserBusinessCategories;
        this.mchClass = mchClass;
        this.plannerType = plannerType;
    }

    /**
     * 规划师类型
     * */
    private int plannerType;

    public int getPlannerType() {
        return plannerType;
    }

    /**
     * 是否有看过专属规划师，true-看过
     * */
    private boolean haveSeepPlanner;

    public boolean isHaveSeepPlanner() {
        return haveSeepPlanner;
    }

    public void setHaveSeepPlanner(boolean haveSeepPlanner) {
        this.haveSeepPlanner = haveSeepPlanner;
    }

    public String getTagFlag() {
        return tagFlag;
    }

    /**
     * 规划师 等级 icon，tagFlag 为 0~5 之外的值时用默认图标
     *
     * @return drawable
     */
    public int getPlannerLevel() {
        // Falls back to the default icon for null, empty or unknown flags. For example, "3" gives
        // the level-3 icon, while "7" or null keeps ic_planner_level.
        int drawableId = R.drawable.ic_planner_level;
        String flag = getTagFlag();
        // A switch on a null String throws NullPointerException, so null is mapped to "", which no
        // case matches.
        switch (flag == null ? "" : flag) {
            case "0":
                drawableId = R.drawable.ic_personal_planner_level_gold;
                break;
            case "1":
                drawableId = R.drawable.ic_planner_level1;
                break;
            case "2":
                drawableId = R.drawable.ic_planner_level2;
                break;
            case "3":
                drawableId = R.drawable.ic_planner_level3;
                break;
            case "4":
                drawableId = R.drawable.ic_planner_level4;
                break;
            case "5":
                drawableId = R.drawable.ic_planner_level5;
                break;
        }
        return drawableId;
    }

    public void setTagFlag(String tagFlag) {
        this.tagFlag = tagFlag;
    }

    private String tagFlag;

    /*
    有 mchDetail，且状态（status & mchDetail-status & userCenterStatus）都为1的情况下可用
     */
    public boolean isCanUse() {
        // Without a detail object the planner is unusable, whatever the other two status codes
        // are.
        if(mchDetail == null) return false;
        // The outer class may read the private field of its nested class directly, so this does
        // not go through getStatus.
        return status == 1 && mchDetail.status == 1 && userCenterStatus == 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserCenterStatus() {
        return userCenterStatus;
    }

    public void setUserCenterStatus(int userCenterStatus) {
        this.userCenterStatus = userCenterStatus;
    }

    public MchDetail getMchDetail() {
        return mchDetail;
    }

    public void setMchDetail(MchDetail mchDetail) {
        this.mchDetail = mchDetail;
    }

    private String id = "";
    private String name = "";
    private String serveNum;
    private String point;
    private String photoPath;
    private List<Classify> mchUserBusinessCategories;
    private String mchClass;
    /**
     * Defaults to 1, so the status checks in isCanUse pass unless a server value or setter changes
     * them.
     */
    private int status = 1;
    private int userCenterStatus = 1;
    /**
     * 规划师运营设置标签
     */
    private List<String> plannerTags = new ArrayList<>();

    private String relationType;

    private MchDetail mchDetail;

    public String getId() {
        return id;
    }

    public String getServeNum() {
        // Builds prefix + count + suffix. "12345" gives the prefix, "9999+" and the suffix, "42"
        // is kept as "42", and a null or non-numeric value makes parseInt throw, so "0" is used.
        StringBuilder s = new StringBuilder("薯片分｜");
        try {
            // Only values above 9999 are capped. Negative numbers are appended unchanged.
            if (Integer.parseInt(serveNum) > 9999) {
                s.append("9999+");
            } else {
                s.append(serveNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
            s.append("0");
        }
        s.append(" 服务次数");
        return s.toString();
    }

    public String getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        if(TextUtils.isEmpty(name)) {
            return "";
        }
        // Names of five or more characters are cut to three characters plus "...", so "ABCDE"
        // becomes "ABC...". A name of exactly four characters is kept whole.
        if(name.length() > 4) {
            return name.substring(0, 3) + "...";
        }
        return name;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelationText() {
        // Null or empty gives "" without splitting.
        if (TextUtils.isEmpty(relationType))
            return "";
        // Codes are comma-separated and matched exactly, with no trimming, so " 2" matches nothing
        // and is skipped.
        String[] relationTypes = relationType.split(",");
        StringBuilder s = new StringBuilder();
        for (String type : relationTypes) {
            String tempString = "";
            // Known codes are 1, 2, 3 and 6. Any other code adds no text. For "1,5,6" the result
            // is the code-1 text, then "、", then the code-6 text. A repeated code repeats its
            // text.
            if (TextUtils.equals(type, "1")) {
                tempString = "为您提供过订单相关服务";
            } else if (TextUtils.equals(type, "2")){
                tempString = "邀约您面谈过";
            } else if (TextUtils.equals(type, "3")) {
                tempString = "您的历史专顾问";
            }else if (TextUtils.equals(type, "6")) {
                tempString = "与您联系过";
            }
            if (!TextUtils.isEmpty(tempString)) {
                // The separator goes in only once something has already been written, so the
                // result never starts with "、", even when leading codes are unknown.
                if (!TextUtils.isEmpty(s.toString())) {
                    s.append("、");
                }
                s.append(tempString);
            }
        }
        return s.toString();
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getMchClass() {
        return mchClass;
    }

    public List<String> getPlannerTags() {
        // subList returns a view backed by the stored list, so writes through it reach the stored
        // tags. A null list yields a new empty list instead of null.
        if (plannerTags!=null&&plannerTags.size()>3)
            return plannerTags.subList(0,3);
        else
            return plannerTags==null?new ArrayList<String>():plannerTags;
    }

    public void setPlannerTags(List<String> plannerTags) {
        this.plannerTags = plannerTags;
    }

    public List<String> getTags() {
        // Collects up to three second-type names and skips null or empty ones. With a null
        // category list, an empty list comes back.
        if (mchUserBusinessCategories != null) {
            List<String> tags = new ArrayList<>();
            for (Classify item : mchUserBusinessCategories) {
                String secondTypeName = item.getSecondTypeName();
                if(secondTypeName == null || secondTypeName.isEmpty()) {
                    continue;
                }
                tags.add(item.getSecondTypeName());
                // Stops as soon as three names are collected, so later categories are never read.
                if(tags.size() >= 3) {
                    break;
                }
            }
            return tags;
        }
        return new ArrayList<>();
    }

    public List<Classify> getMchUserBusinessCategories() {
        return mchUserBusinessCategories;
    }

    public String getTitle() {
        // A fixed display title that does not depend on any field.
        return "优选企业顾问";
    }

    private static class Classify {
        private final String secondTypeName;

        public Classify(String secondTypeName) {
            this.secondTypeName = secondTypeName;
        }

        public String getSecondTypeName() {
            return secondTypeName;
        }
    }

    private static class MchDetail {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
