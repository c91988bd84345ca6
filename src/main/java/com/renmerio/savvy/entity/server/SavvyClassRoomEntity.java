/*
 * Course summary held entirely as strings that start empty. getShowViewRate turns the fractional
 * viewRate into percentage text with the 已学 prefix.
 */
package com.renmerio.savvy.entity.server;

public class SavvyClassRoomEntity {

    /**
     * authorName :
     * authorTitle :
     * courseName :
     * id : 1
     * image : 1
     * totalViewCount : 1
     * viewRate :
     */
    String authorName = "";
    String authorTitle = "";
    String courseName = "";
    String id = "";
    String image = "";
    String totalViewCount = "";
    String viewRate = "";

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTotalViewCount() {
        return totalViewCount;
    }

    public String getViewRate() {
        return viewRate;
    }

    public String getShowViewRate() {
        // An empty rate short-circuits to 0% instead of reaching Float.valueOf, which would throw
        // on empty text.
        if (viewRate.isEmpty()) {
            return "已学0%";
        }
        Float viewRateFormat = Float.valueOf(this.viewRate);
        viewRateFormat *= 100;
        // For example, "0.456" gives 45.6 and then "已学46%". Unlike CourseVideosBean, values above
        // 1 are not capped, so "1.5" shows as 150%.
        return "已学" + String.format("%.0f", viewRateFormat) + "%";
    }

}
