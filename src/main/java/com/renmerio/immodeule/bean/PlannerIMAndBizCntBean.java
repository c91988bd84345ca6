package com.renmerio.immodeule.bean;

/**
 * Request of the planner's IM and business counts (big-data service): one page of the rows of a
 * planner between two dates.
 */
public class PlannerIMAndBizCntBean {

    private int current;
    private int pageSize;
    private ParamDTO param;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(ParamDTO param) {
        this.param = param;
    }

    public static class ParamDTO {

        private String mchUid;
        private String msgStartDate;
        private String msgEndDate;

        public void setMchUid(String mchUid) {
            this.mchUid = mchUid;
        }

        public void setMsgStartDate(String msgStartDate) {
            this.msgStartDate = msgStartDate;
        }

        public void setMsgEndDate(String msgEndDate) {
            this.msgEndDate = msgEndDate;
        }
    }
}
