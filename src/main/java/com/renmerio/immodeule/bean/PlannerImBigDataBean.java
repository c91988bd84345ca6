/*
 * Wraps a list of per-record rows, each a RecordsDTO of seven strings, behind a plain getter and
 * setter. The list reference is stored and returned as given, so a null or empty list passes
 * through unchanged.
 */
package com.renmerio.immodeule.bean;

import java.util.List;

public class PlannerImBigDataBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Every value here, including the counts and the rate, is held as a String, so no number
     * parsing or formatting happens in this class; a caller that needs arithmetic must parse the
     * text and handle malformed values itself.
     */
    public static class RecordsDTO {
        private String mchUid;
        private String mchUname;
        private String mchUno;
        private String imMsgDate;
        private String imSessionCnt;
        /**
         * The rate is returned as the exact text that was set, with no percent sign added or
         * removed.
         */
        private String imResponse30sRate;
        private String conversionBizNum;

        public String getMchUid() {
            return mchUid;
        }

        public void setMchUid(String mchUid) {
            this.mchUid = mchUid;
        }

        public String getMchUname() {
            return mchUname;
        }

        public void setMchUname(String mchUname) {
            this.mchUname = mchUname;
        }

        public String getMchUno() {
            return mchUno;
        }

        public void setMchUno(String mchUno) {
            this.mchUno = mchUno;
        }

        public String getImMsgDate() {
            return imMsgDate;
        }

        public void setImMsgDate(String imMsgDate) {
            this.imMsgDate = imMsgDate;
        }

        public String getImSessionCnt() {
            return imSessionCnt;
        }

        public void setImSessionCnt(String imSessionCnt) {
            this.imSessionCnt = imSessionCnt;
        }

        public String getImResponse30sRate() {
            return imResponse30sRate;
        }

        public void setImResponse30sRate(String imResponse30sRate) {
            this.imResponse30sRate = imResponse30sRate;
        }

        public String getConversionBizNum() {
            return conversionBizNum;
        }

        public void setConversionBizNum(String conversionBizNum) {
            this.conversionBizNum = conversionBizNum;
        }
    }
}
