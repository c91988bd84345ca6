/*
 * Holds a partner application and a list of business entities, and derives each entity's
 * application state from the status code and business number of the application attached to that
 * entity. Status is compared as text against fixed codes, and each status check returns false when
 * no application is attached. All three types implement Serializable so the whole graph can be
 * serialized together; any field added must be serializable too.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class InviteApplyPartnerInfoBean implements Serializable {

    private List<PartnerBasicInfoVOList> partnerBasicInfoVOList;

    /**
     * Top-level application, separate from the one attached to each list entry; the checks in
     * PartnerBasicInfoVOList read only the entry's own reference.
     */
    private PartnerApplyInfoVO partnerApplyInfoVO;

    public List<PartnerBasicInfoVOList> getPartnerBasicInfoVOList() {
        return partnerBasicInfoVOList;
    }

    public void setPartnerBasicInfoVOList(List<PartnerBasicInfoVOList> partnerBasicInfoVOList) {
        this.partnerBasicInfoVOList = partnerBasicInfoVOList;
    }

    public PartnerApplyInfoVO getPartnerApplyInfoVO() {
        return partnerApplyInfoVO;
    }

    public void setPartnerApplyInfoVO(PartnerApplyInfoVO partnerApplyInfoVO) {
        this.partnerApplyInfoVO = partnerApplyInfoVO;
    }

    /**
     * Plain application record whose fields PartnerBasicInfoVOList reads directly, which sharing
     * one outer class allows, so renaming them affects those checks too.
     */
    public static class PartnerApplyInfoVO implements Serializable {
        private String applyNo;

        private String status;

        private String auditCause;

        private String memberUserType;

        public String getMemberBusinessNo() {
            return memberBusinessNo;
        }

        public void setMemberBusinessNo(String memberBusinessNo) {
            this.memberBusinessNo = memberBusinessNo;
        }

        private String memberBusinessNo;

        public String getMemberUserType() {
            return memberUserType;
        }

        public void setMemberUserType(String memberUserType) {
            this.memberUserType = memberUserType;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuditCause() {
            return auditCause;
        }

        public void setAuditCause(String auditCause) {
            this.auditCause = auditCause;
        }

    }

    public static class PartnerBasicInfoVOList implements Serializable {
        private String memberBusinessId;

        private String memberBusinessName;

        private String memberUserType;

        private String memberTypeCode;

        private String memberBusinessNo;

        private PartnerApplyInfoVO partnerApplyInfoVO;

        /**
         * Exact, case-sensitive match on "PERSONAL"; a null type or any other spelling gives
         * false.
         */
        public boolean isPersonal() {
            return TextUtils.equals("PERSONAL", memberUserType);
        }

        public String getMemberBusinessId() {
            return memberBusinessId;
        }

        public void setMemberBusinessId(String memberBusinessId) {
            this.memberBusinessId = memberBusinessId;
        }

        public String getMemberBusinessName() {
            return memberBusinessName;
        }

        public void setMemberBusinessName(String memberBusinessName) {
            this.memberBusinessName = memberBusinessName;
        }

        public String getMemberUserType() {
            return memberUserType;
        }

        public void setMemberUserType(String memberUserType) {
            this.memberUserType = memberUserType;
        }

        public String getMemberTypeCode() {
            return memberTypeCode;
        }

        public void setMemberTypeCode(String memberTypeCode) {
            this.memberTypeCode = memberTypeCode;
        }

        public String getMemberBusinessNo() {
            return memberBusinessNo;
        }

        public void setMemberBusinessNo(String memberBusinessNo) {
            this.memberBusinessNo = memberBusinessNo;
        }

        public PartnerApplyInfoVO getPartnerApplyInfoVO() {
            return partnerApplyInfoVO;
        }

        public void setPartnerApplyInfoVO(PartnerApplyInfoVO partnerApplyInfoVO) {
            this.partnerApplyInfoVO = partnerApplyInfoVO;
        }

        /**
         * 申请信息是否属于当前主体
         */
        public boolean isCurApplying() {

            // Compares business numbers with TextUtils.equals, which also returns true when both
            // are null, so an application without a number matches an entity without one.
            if (partnerApplyInfoVO == null) {
                return false;
            } else {
                return TextUtils.equals(partnerApplyInfoVO.memberBusinessNo, memberBusinessNo);
            }
        }

        /**
         * 是否提交审核中
         */
        public boolean isCommitApplyIng() {

            // Status 1, 2, 3, 5 or 7 counts. Unlike isApply, it includes 7 and excludes 4 and 6,
            // and it ignores whether the application belongs to this entity; for example, "7"
            // gives true here but false in isApply.
            if (partnerApplyInfoVO == null) {
                return false;
            } else {
                String status = partnerApplyInfoVO.status;
                return TextUtils.equals(status,"1")
                        || TextUtils.equals(status,"2")
                        || TextUtils.equals(status,"3")
                        || TextUtils.equals(status,"5")
                        || TextUtils.equals(status,"7");
            }
        }

        /**
         * 是否已申请
         */
        public boolean isApply() {
            // Codes 1 to 6 count, so "4" and "6" give true here but false in isCommitApplyIng, and
            // "7" does the reverse; a null status gives false.
            if (partnerApplyInfoVO == null) {
                return false;
            } else {
                String applyStatus = partnerApplyInfoVO.status;
                return TextUtils.equals(applyStatus, "1")
                        || TextUtils.equals(applyStatus, "2")
                        || TextUtils.equals(applyStatus, "3")
                        || TextUtils.equals(applyStatus, "4")
                        || TextUtils.equals(applyStatus, "5")
                        || TextUtils.equals(applyStatus, "6");

            }
        }
        /**
         * Combines the business-number match of isCurApplying with codes 1, 2, 3 and 5: an
         * application with status "2" that carries another business number gives false.
         */
        public boolean isApplyIng() {
            if (partnerApplyInfoVO == null) {
                return false;
            } else {
                if (TextUtils.equals(memberBusinessNo, partnerApplyInfoVO.getMemberBusinessNo())) {
                    String applyStatus = partnerApplyInfoVO.status;
                    return TextUtils.equals(applyStatus, "1")
                            || TextUtils.equals(applyStatus, "2")
                            || TextUtils.equals(applyStatus, "3")
                            || TextUtils.equals(applyStatus, "5");
                } else {
                    return false;
                }

            }
        }

    }
}
