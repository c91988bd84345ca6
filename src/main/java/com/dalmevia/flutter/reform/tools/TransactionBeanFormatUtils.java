/*
 * Converts paged transaction records into the generic classify-details rows the list pages
 * display, and converts a filter tree's children into sift options. getFormats copies the paging
 * fields, reports one tracking point per row, and builds each row from helpers that pick the cover
 * image, join the ext fields and split the category path and codes. Rows are always marked as
 * non-service items.
 */
package com.dalmevia.flutter.reform.tools;

import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.dalmevia.flutter.reform.bean.ClientDetailsBean;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.dalmevia.flutter.reform.bean.TransactionBean;

import java.util.ArrayList;
import java.util.List;

public class TransactionBeanFormatUtils {

    public ListRecordsEntity<ClassifyDetailsBean> getFormats(ListRecordsEntity<TransactionBean> bean, Boolean isTitle) {
        ListRecordsEntity<ClassifyDetailsBean> beans = new ListRecordsEntity<>();
        beans.setPageSize(bean.getPageSize());
        beans.setTotal(bean.getTotal());
        beans.setTotalPage(bean.getTotalPage());

        // A current page of 0 is reported as page 1, so pages always count from 1 downstream.
        if (bean.getCurrentPage() == 0) {
            beans.setCurrentPage(1);
        } else {
            beans.setCurrentPage(bean.getCurrentPage());
        }

        List<ClassifyDetailsBean> detailsBeans = new ArrayList<>();
        BuryingPointTools pointTools = new BuryingPointTools();


        for (TransactionBean transactionBean : bean.getRows()) {
            //上报埋点
            pointTools.tradeProduct(transactionBean, isTitle);

            ClassifyDetailsBean detailsBean = new ClassifyDetailsBean();
            detailsBean.setCover(getCover(transactionBean));
            // isTitle selects the record's own name; otherwise the operating show name is used, or
            // an empty string when there is no operating data.
            if (isTitle) {
                detailsBean.setTitle(transactionBean.getName());
            } else {
                detailsBean.setTitle(transactionBean.getGoodsOperating() != null ? transactionBean.getGoodsOperating().getShowName() : "");
            }

            detailsBean.setMsgInfo(getShowMessage(transactionBean));
            detailsBean.setMsgInfo2(transactionBean.getGoodsOperating() != null ? transactionBean.getGoodsOperating().getSlogan() : "");
            detailsBean.setPrice(transactionBean.getPlatformPrice());
            detailsBean.setTaskType("");
            detailsBean.setSalesVolume("");
            detailsBean.setTags(new ArrayList<>());
            detailsBean.setId(transactionBean.getId());

            String classCodeLevel = transactionBean.getClassCodeLevel();
            String classPathName = transactionBean.getClassPathName();

            // Both fields must be non-null; e.g. a path "A/B" gives names [A, B] and levels "1,2"
            // give codes [1, 2], index for index.
            String[] split = classPathName.split("/");
            String[] split2 = classCodeLevel.split(",");

            detailsBean.setNames(split);
            detailsBean.setCode(split2);
            detailsBean.setServer(false);
            detailsBeans.add(detailsBean);
        }
        beans.setRows(detailsBeans);

        return beans;
    }

    /**
     * Returns the last comma-separated part, e.g. "a,b,c" gives "c". Split drops trailing empty
     * strings, so a string made only of commas gives length 0 and is returned whole.
     */
    private String getCover(String cover) {
        String[] split = cover.split(",");
        if (split.length == 0) {
            return cover;
        }
        return split[split.length - 1];
    }


    /**
     * Uses only the first image of the first client detail; no operating data or empty lists give
     * an empty string. getClientDetails must not be null.
     */
    private String getCover(TransactionBean transactionBean) {
        if (transactionBean.getGoodsOperating() != null) {
            if (transactionBean.getGoodsOperating().getClientDetails().size() > 0 && transactionBean.getGoodsOperating().getClientDetails().get(0).getImgFileIdPaths() != null && transactionBean.getGoodsOperating().getClientDetails().get(0).getImgFileIdPaths().size() > 0) {
                return getCover(transactionBean.getGoodsOperating().getClientDetails().get(0).getImgFileIdPaths().get(0));
            }
        }
        return "";
    }

    /**
     * Each non-empty ext field is followed by " | ", and the last two characters are cut, e.g.
     * ext1 "A" and ext3 "B" give "A | B " with its trailing space kept. All four ext getters must
     * return non-null strings.
     */
    private String getShowMessage(TransactionBean transactionBean) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!transactionBean.getExt1().isEmpty()) {
            stringBuffer.append(transactionBean.getExt1() + " | ");
        }

        if (!transactionBean.getExt2().isEmpty()) {
            stringBuffer.append(transactionBean.getExt2() + " | ");
        }

        if (!transactionBean.getExt3().isEmpty()) {
            stringBuffer.append(transactionBean.getExt3() + " | ");
        }


        if (!transactionBean.getExt4().isEmpty()) {
            stringBuffer.append(transactionBean.getExt4() + " | ");
        }

        if (stringBuffer.length() > 0) {
            return stringBuffer.substring(0, stringBuffer.length() - 2);
        }
        return "";
    }

    /**
     * Only direct children are mapped, each to name, code and ext2; a filter with no children
     * gives an empty list, and a null children list is not allowed.
     */
    public List<LocalSiftBean> getFormat(FilterBean bean) {
        List<FilterBean> children = bean.getChildren();
        List<LocalSiftBean> localSiftBeans = new ArrayList<>();
        for (FilterBean childrenBean : children) {
            LocalSiftBean localSiftBean = new LocalSiftBean(childrenBean.getName(), childrenBean.getCode(),childrenBean.getExt2());
            localSiftBeans.add(localSiftBean);
        }
        return localSiftBeans;
    }

}
