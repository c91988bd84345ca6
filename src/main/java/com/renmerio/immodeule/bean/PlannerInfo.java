/*
 * Holds a profile record with identity, contact, store and rating fields, two tag lists and two
 * nested types, LoginRankingBean and BaseData. Most accessors pass values through unchanged. The
 * service-count, service-age and BaseData getters replace null or empty text with "--", and the
 * service-age getter also turns a whole number of years into a bucket label such as "1-2年".
 * toString prints the raw fields, not these display forms.
 */
package com.renmerio.immodeule.bean;

import android.text.TextUtils;

import java.util.List;

public class PlannerInfo {

    private String id;
    private String name;
    private String phone;
    /**
     * Several fields like this one are typed Object, so any value can be set and is returned
     * unchanged; callers must check the runtime type before casting.
     */
    private Object weChatCard;
    private Object synopsis;
    private String mchDetailId;
    private String zwName;
    private String mchDetailname;
    private String mchUserDetailName;
    private Object title;
    private String serveNum;
    private String serveAge;
    private Object goodReputation;
    private Object averageResponseTime;
    private Object payNum;
    /**
     * point is kept as text; nothing here parses it or applies the "--" fallback.
     */
    private String point;
    private String mchClass;
    private Object headPortrait;
    private String userOutWorkNo;
    /**
     * Null until set and returned by reference, so changes made to the returned LoginRankingBean
     * are seen by this object too.
     */
    private LoginRankingBean loginRanking;
    private String cityName;
    private String prop;
    private String img;
    /**
     * tagList and tagNameList are two separate lists, and no link between them is enforced here;
     * setting one never updates the other.
     */
    private List<String> tagList;
    private List<String> tagNameList;

    /**
     * Null until set; getBaseData returns it as is, so callers must null-check it before calling
     * its getters.
     */
    private BaseData baseData;

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public void setTagNameList(List<String> tagNameList) {
        this.tagNameList = tagNameList;
    }

    public BaseData getBaseData() {
        return baseData;
    }

    public void setBaseData(BaseData baseData) {
        this.baseData = baseData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getWeChatCard() {
        return weChatCard;
    }

    public void setWeChatCard(Object weChatCard) {
        this.weChatCard = weChatCard;
    }

    public Object getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(Object synopsis) {
        this.synopsis = synopsis;
    }

    public String getMchDetailId() {
        return mchDetailId;
    }

    public void setMchDetailId(String mchDetailId) {
        this.mchDetailId = mchDetailId;
    }

    public String getZwName() {
        return zwName;
    }

    public void setZwName(String zwName) {
        this.zwName = zwName;
    }

    public String getMchDetailname() {
        return mchDetailname;
    }

    public void setMchDetailname(String mchDetailname) {
        this.mchDetailname = mchDetailname;
    }

    public String getMchUserDetailName() {
        return mchUserDetailName;
    }

    public void setMchUserDetailName(String mchUserDetailName) {
        this.mchUserDetailName = mchUserDetailName;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both give "--"; any other value, even " ",
     * is returned unchanged.
     */
    public String getServeNum() {
        return TextUtils.isEmpty(serveNum)?"--":serveNum;
    }

    public void setServeNum(String serveNum) {
        this.serveNum = serveNum;
    }

    /**
     * Formats the stored field through the one-argument overload below, so this getter never
     * exposes the raw number, although toString does.
     */
    public String getServeAge() {
        return getServeAge(this.serveAge);
    }

    public void setServeAge(String serveAge) {
        this.serveAge = serveAge;
    }

    public Object getGoodReputation() {
        return goodReputation;
    }

    public void setGoodReputation(Object goodReputation) {
        this.goodReputation = goodReputation;
    }

    public Object getAverageResponseTime() {
        return averageResponseTime;
    }

    public void setAverageResponseTime(Object averageResponseTime) {
        this.averageResponseTime = averageResponseTime;
    }

    public Object getPayNum() {
        return payNum;
    }

    public void setPayNum(Object payNum) {
        this.payNum = payNum;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getMchClass() {
        return mchClass;
    }

    public void setMchClass(String mchClass) {
        this.mchClass = mchClass;
    }

    public Object getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(Object headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getUserOutWorkNo() {
        return userOutWorkNo;
    }

    public void setUserOutWorkNo(String userOutWorkNo) {
        this.userOutWorkNo = userOutWorkNo;
    }

    public LoginRankingBean getLoginRanking() {
        return loginRanking;
    }

    public void setLoginRanking(LoginRankingBean loginRanking) {
        this.loginRanking = loginRanking;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }


    /**
     * Holds ranking data with the points as a String and the rank as an int that is 0 when never
     * set.
     */
    public static class LoginRankingBean {

        private String mchUserId;
        private String afterPoint;
        private String userName;
        private int ranking;
        private Object changeTime;
        private Object headImages;
        private Object mchClass;


        public String getMchUserId() {
            return mchUserId;
        }

        public void setMchUserId(String mchUserId) {
            this.mchUserId = mchUserId;
        }

        public String getAfterPoint() {
            return afterPoint;
        }

        public void setAfterPoint(String afterPoint) {
            this.afterPoint = afterPoint;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public Object getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(Object changeTime) {
            this.changeTime = changeTime;
        }

        public Object getHeadImages() {
            return headImages;
        }

        public void setHeadImages(Object headImages) {
            this.headImages = headImages;
        }

        public Object getMchClass() {
            return mchClass;
        }

        public void setMchClass(Object mchClass) {
            this.mchClass = mchClass;
        }
    }

    /**
     * Fields are concatenated as stored, so null prints as "null", and serveNum and serveAge show
     * their raw values rather than "--" or a year label. loginRanking has no toString override, so
     * it prints in Object's default class-name-and-hash form, or as "null".
     */
    @Override
    public String toString() {
        return "PlannerInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", weChatCard=" + weChatCard +
                ", synopsis=" + synopsis +
                ", mchDetailId='" + mchDetailId + '\'' +
                ", zwName='" + zwName + '\'' +
                ", mchDetailname='" + mchDetailname + '\'' +
                ", mchUserDetailName='" + mchUserDetailName + '\'' +
                ", title=" + title +
                ", serveNum='" + serveNum + '\'' +
                ", serveAge='" + serveAge + '\'' +
                ", goodReputation=" + goodReputation +
                ", averageResponseTime=" + averageResponseTime +
                ", payNum=" + payNum +
                ", point='" + point + '\'' +
                ", mchClass='" + mchClass + '\'' +
                ", headPortrait=" + headPortrait +
                ", userOutWorkNo='" + userOutWorkNo + '\'' +
                ", loginRanking=" + loginRanking +
                ", cityName='" + cityName + '\'' +
                ", prop='" + prop + '\'' +
                ", img='" + img + '\'' +
                ", tagList=" + tagList +
                ", tagNameList=" + tagNameList +
                '}';
    }


    /**
     * Follows the same rule as getServeNum: both getters below return "--" for null or empty text
     * and otherwise the stored string.
     */
    public static class BaseData {

        private String peopleServed;
        private String serviceExperience;

        public String getPeopleServed() {
            return TextUtils.isEmpty(peopleServed)? "--":peopleServed;
        }

        public void setPeopleServed(String peopleServed) {
            this.peopleServed = peopleServed;
        }

        public String getServiceExperience() {
            return TextUtils.isEmpty(serviceExperience)? "--":serviceExperience;
        }

        public void setServiceExperience(String serviceExperience) {
            this.serviceExperience = serviceExperience;
        }
    }


    /**
     * Maps a year count given as text to one of six labels, and null or "" gives "--" before any
     * parsing. The value must be a plain integer string: "2.5" or "abc" makes Integer.parseInt
     * throw NumberFormatException, which is not caught here. Every int falls in exactly one
     * branch, so for valid input the initial "--" is always replaced.
     */
    public String getServeAge(String serveAge) {
        if (TextUtils.isEmpty(serveAge)) {
            return "--";
        }

        String serveAgeStr = "--";
        // The same text is parsed again in each condition, and every parse yields the same int, so
        // the branches act as one range check. For "0" or "-3" this first branch gives "小于1年".
        if (Integer.parseInt(serveAge) < 1) {
            serveAgeStr = "小于1年";
        } else if (Integer.parseInt(serveAge) >= 1 && Integer.parseInt(serveAge) < 2) {
            serveAgeStr = "1-2年";
        } else if (Integer.parseInt(serveAge) >= 2 && Integer.parseInt(serveAge) < 3) {
            serveAgeStr = "2-3年";
        } else if (Integer.parseInt(serveAge) >= 3 && Integer.parseInt(serveAge) < 4) {
            serveAgeStr = "3-4年";
        } else if (Integer.parseInt(serveAge) >= 4 && Integer.parseInt(serveAge) < 5) {
            serveAgeStr = "4-5年";
        } else if (Integer.parseInt(serveAge) >= 5) {
            serveAgeStr = "5年以上";
        }
        return serveAgeStr;
    }
}
