/*
 * Holds store-level fields, all strings, plus one nested PlannerInfo for the personal profile tied
 * to the store. Accessors store and return values unchanged, including the nested object, so edits
 * made to the PlannerInfo returned by getPersonal show up in this record.
 */
package com.renmerio.immodeule.bean;

public class PlannerStoreInfo {

    private String id;
    private String mchStoreId;
    private String mchBaseId;
    private String mchDetailId;
    private String mchName;
    private String mchLogo;
    /**
     * Held as free text; no set of allowed values is checked here.
     */
    private String type;
    private String teamStoreId;
    /**
     * Null until set; getPersonal does not create one, so callers must null-check it.
     */
    private PlannerInfo personal;

    public PlannerInfo getPersonal() {
        return personal;
    }

    public void setPersonal(PlannerInfo personal) {
        this.personal = personal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMchStoreId() {
        return mchStoreId;
    }

    public void setMchStoreId(String mchStoreId) {
        this.mchStoreId = mchStoreId;
    }

    public String getMchBaseId() {
        return mchBaseId;
    }

    public void setMchBaseId(String mchBaseId) {
        this.mchBaseId = mchBaseId;
    }

    public String getMchDetailId() {
        return mchDetailId;
    }

    public void setMchDetailId(String mchDetailId) {
        this.mchDetailId = mchDetailId;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getMchLogo() {
        return mchLogo;
    }

    public void setMchLogo(String mchLogo) {
        this.mchLogo = mchLogo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTeamStoreId() {
        return teamStoreId;
    }

    public void setTeamStoreId(String teamStoreId) {
        this.teamStoreId = teamStoreId;
    }

    /**
     * Concatenates the fields as stored and prints null as "null". personal is printed through
     * PlannerInfo's own toString, which shows that object's raw fields, so the output grows with
     * its contents.
     */
    @Override
    public String toString() {
        return "PlannerStoreInfo{" +
                "id='" + id + '\'' +
                ", mchStoreId='" + mchStoreId + '\'' +
                ", mchBaseId='" + mchBaseId + '\'' +
                ", mchDetailId='" + mchDetailId + '\'' +
                ", mchName='" + mchName + '\'' +
                ", mchLogo='" + mchLogo + '\'' +
                ", type='" + type + '\'' +
                ", teamStoreId='" + teamStoreId + '\'' +
                ", personal=" + personal +
                '}';
    }
}
