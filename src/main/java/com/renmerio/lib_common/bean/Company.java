/*
 * Represents a company record whose eleven fields are set once by the constructor and afterwards
 * only read. Static helpers build page path strings from fixed literals or company values. Value
 * equality and hashing cover all eleven fields. getBusinessColor maps the business-status text to
 * a color resource through ResourcesHelper. The two static app-id constants are public strings
 * that nothing in this class reads.
 */
package com.renmerio.lib_common.bean;

import android.text.TextUtils;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.ResourcesHelper;

import java.util.Objects;

public class Company {
    public final static String appId = "YOUR_APP_ID";
    public final static String iGAppId = "YOUR_IG_APP_ID";
    /**
     * All instance fields except businessStatus are final. businessStatus has no setter, so only
     * the constructor assigns it. Its "" initializer is overwritten there, so a null argument
     * leaves it null.
     */
    private final String id;
    private final String companyCreditCode;
    private final String abnormalOperationCount;
    private String businessStatus = "";//营业状态
    private final String changeRecordCount;
    private final String companyName;
    private final String legalRiskCount;
    private final String businessStatusUrl;
    private final String abnormalOperationUrl;
    private final String legalRiskUrl;
    private final String changeRecordUrl;

    /**
     * Like addPath, getGrowthValuePath and getIntegralPath, this takes no input and always returns
     * the same literal.
     */
    public static String listPath() {
        return "/pages/index/main";
    }


    public static String addPath() {
        return "/pages/company/addCompany";
    }

    /**
     * Builds the detail path from the company's id, name and credit code, then appends a fixed
     * bgcolor parameter. Values are concatenated as they are, so a null field appears as the text
     * null. For example, id 12, name N and credit code X1 give
     * pages/detail/index?companyCode=12&companyName=N&companyCreditCode=X1&bgcolor=#78909C.
     */
    public static String detailsPath(Company company) {
        return "pages/detail/index?companyCode=" + company.getId()
                + "&companyName=" + company.getCompanyName()
                + "&companyCreditCode=" + company.getCompanyCreditCode()
                + "&bgcolor=#78909C";
    }

    /**
     * Same layout built from explicit strings, so callers without a Company object get an
     * identical path for the same three values.
     */
    public static String detailsPath(String companyCode, String companyName, String companyCreditCode) {
        return "pages/detail/index?companyCode=" + companyCode
                + "&companyName=" + companyName
                + "&companyCreditCode=" + companyCreditCode
                + "&bgcolor=#78909C";
    }

    /**
     * Name-only variant: the path carries just companyName and the fixed bgcolor parameter.
     */
    public static String detailsPath(String companyName) {
        return "pages/detail/index?&companyName=" + companyName
                + "&bgcolor=#78909C";
    }

    public static String getGrowthValuePath() {
        return "/pages/menber/index";
    }

    public static String getIntegralPath() {
        return "/pages/integral/index";
    }

    /**
     * Takes eleven strings in field order. Because every parameter has the same type, swapping two
     * arguments still compiles but stores the values in the wrong fields.
     */
    public Company(String id, String companyCreditCode, String abnormalOperationCount, String businessStatus, String changeRecordCount,
                   String companyName, String legalRiskCount, String businessStatusUrl, String abnormalOperationUrl, String legalRiskUrl,
                   String changeRecordUrl) {
        this.id = id;
        this.companyCreditCode = companyCreditCode;
        this.abnormalOperationCount = abnormalOperationCount;
        this.businessStatus = businessStatus;
        this.changeRecordCount = changeRecordCount;
        this.companyName = companyName;
        this.legalRiskCount = legalRiskCount;
        this.businessStatusUrl = businessStatusUrl;
        this.abnormalOperationUrl = abnormalOperationUrl;
        this.legalRiskUrl = legalRiskUrl;
        this.changeRecordUrl = changeRecordUrl;
    }

    public String getId() {
        return id;
    }

    public String getCompanyCreditCode() {
        return companyCreditCode;
    }

    public String getAbnormalOperationCount() {
        return abnormalOperationCount;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getChangeRecordCount() {
        return changeRecordCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLegalRiskCount() {
        return legalRiskCount;
    }

    public String getBusinessStatusUrl() {
        return businessStatusUrl;
    }

    public String getAbnormalOperationUrl() {
        return abnormalOperationUrl;
    }

    public String getLegalRiskUrl() {
        return legalRiskUrl;
    }

    public String getChangeRecordUrl() {
        return changeRecordUrl;
    }

    /**
     * Compares all eleven fields with null-safe Objects.equals; hashCode hashes the same
     * fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Company company = (Company) o;
        return (
                Objects.equals(id, company.id) &&
                        Objects.equals(companyCreditCode, company.companyCreditCode) &&
                        Objects.equals(abnormalOperationCount, company.abnormalOperationCount) &&
                        Objects.equals(businessStatus, company.businessStatus) &&
                        Objects.equals(changeRecordCount, company.changeRecordCount) &&
                        Objects.equals(companyName, company.companyName) &&
                        Objects.equals(legalRiskCount, company.legalRiskCount) &&
                        Objects.equals(businessStatusUrl, company.businessStatusUrl) &&
                        Objects.equals(abnormalOperationUrl, company.abnormalOperationUrl) &&
                        Objects.equals(legalRiskUrl, company.legalRiskUrl) &&
                        Objects.equals(changeRecordUrl, company.changeRecordUrl)
        );
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, companyCreditCode, abnormalOperationCount, businessStatus,
                changeRecordCount, companyName, legalRiskCount, businessStatusUrl,
                abnormalOperationUrl, legalRiskUrl, changeRecordUrl);
    }

    /**
     * Lists all eleven instance fields but not the two static constants.
     */
    @Override
    public String toString() {
        return "Company{" +
                "id='" + id + '\'' +
                ", companyCreditCode='" + companyCreditCode + '\'' +
                ", abnormalOperationCount='" + abnormalOperationCount + '\'' +
                ", businessStatus='" + businessStatus + '\'' +
                ", changeRecordCount='" + changeRecordCount + '\'' +
                ", companyName='" + companyName + '\'' +
                ", legalRiskCount='" + legalRiskCount + '\'' +
                ", businessStatusUrl='" + businessStatusUrl + '\'' +
                ", abnormalOperationUrl='" + abnormalOperationUrl + '\'' +
                ", legalRiskUrl='" + legalRiskUrl + '\'' +
                ", changeRecordUrl='" + changeRecordUrl + '\'' +
                '}';
    }

    /**
     * Checks the status text for the keywords in order and returns on the first hit. The first two
     * keywords give individual_enterprise_red, the next three give individual_enterprise_green,
     * and empty, null or unmatched text gives c222222. Because order decides, text containing both
     * a red keyword and a green keyword comes out red.
     */
    public int getBusinessColor() {
        if (TextUtils.isEmpty(businessStatus)) {
            return ResourcesHelper.getColor(R.color.c222222);
        } else {
            if (businessStatus.contains("注销")) {
                return ResourcesHelper.getColor(R.color.individual_enterprise_red);
            } else if (businessStatus.contains("异常")) {
                return ResourcesHelper.getColor(R.color.individual_enterprise_red);
            } else if (businessStatus.contains("续存")) {
                return ResourcesHelper.getColor(R.color.individual_enterprise_green);
            } else if (businessStatus.contains("再续")) {
                return ResourcesHelper.getColor(R.color.individual_enterprise_green);
            } else if (businessStatus.contains("经营")) {
                return ResourcesHelper.getColor(R.color.individual_enterprise_green);
            } else {
                return ResourcesHelper.getColor(R.color.c222222);
            }
        }
    }
}
