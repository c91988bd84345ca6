package com.altenex.dggbookpage.bean;

import java.util.List;

/**
 * One accounting voucher (记账凭证) as the page sends it; BookPageActivity hands it unchanged to
 * create_table of assets/html/index.html.
 */
public class FinanceTaxVoucherBean {
    /**
     * 单位
     */
    private String companyName;
    /**
     * 日期
     */
    private String voucherDate;
    /**
     * 凭证号
     */
    private String voucherNo;
    /**
     * 分录
     */
    private List<Entry> entries;
    /**
     * 制单人
     */
    private String preparer;

    public static class Entry {
        /**
         * 摘要
         */
        private String summary;
        /**
         * 科目
         */
        private String subject;
        /**
         * 借方金额
         */
        private String debit;
        /**
         * 贷方金额
         */
        private String credit;
    }
}
