/*
 * Converts a page of GoodBean records into a page of ClassifyDetailsBean for list display. It
 * copies the paging fields and maps each good to a cover, title, slogan, price, tags, sales text,
 * id, category names and codes. BuryingPointTools.serviceProduct is called once for each good as
 * it is mapped.
 */
package com.dalmevia.flutter.reform.tools;

import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.dalmevia.flutter.reform.bean.ClientDetailsBean;
import com.dalmevia.flutter.reform.bean.GoodBean;
import com.dalmevia.flutter.reform.bean.SalesGoodsOperatingsBean;
import com.dalmevia.flutter.reform.bean.SalesGoodsTagsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodBeanFormatUtils {

    public ListRecordsEntity<ClassifyDetailsBean> getFormats(ListRecordsEntity<GoodBean> data){
        ListRecordsEntity<ClassifyDetailsBean> listRecords = new ListRecordsEntity<>();
        // A current page of 0 is reported as 1; any other value is copied as is.
        if (data.getCurrentPage() == 0){
            listRecords.setCurrentPage(1);
        }else {
            listRecords.setCurrentPage(data.getCurrentPage());
        }
        listRecords.setPageSize(data.getPageSize());
        listRecords.setTotal(data.getTotal());
        listRecords.setTotalPage(data.getTotalPage());

        List<ClassifyDetailsBean> detailsBeans = new ArrayList<>();
        BuryingPointTools buryingPointTools = new BuryingPointTools();
        for (GoodBean goodBean : data.getRows()){
            buryingPointTools.serviceProduct(goodBean);
            ClassifyDetailsBean classifyDetailsBean = new ClassifyDetailsBean();
            classifyDetailsBean.setCover(getCover(goodBean.getSalesGoodsOperatings()));
            classifyDetailsBean.setTitle(goodBean.getName());
            classifyDetailsBean.setMsgInfo(getMsgInfo(goodBean));
            classifyDetailsBean.setPrice(getPrice(goodBean));
            classifyDetailsBean.setTaskType(goodBean.getPriceType());
            classifyDetailsBean.setSalesVolume("销量 "+goodBean.getSalesVolume());
            classifyDetailsBean.setTags(getTass(goodBean.getSalesGoodsSubVos() == null ? 0 : goodBean.getSalesGoodsSubVos().size(),goodBean));
            classifyDetailsBean.setId(goodBean.getId());
            String classCodeLevelName = goodBean.getClassCodeLevelName();
            String classCodeLevel = goodBean.getClassCodeLevel();
            // classCodeLevelName is split on "/" and classCodeLevel on ",", so "A/B" and "1,2"
            // become [A, B] and [1, 2]; both must be non-null.
            String[] names = classCodeLevelName.split("/");
            String[] codes = classCodeLevel.split(",");
            classifyDetailsBean.setNames(names);
            classifyDetailsBean.setCode(codes);
            // A null merchant data object is skipped, which leaves that field unset.
            if (goodBean.getMchUserDataVO() != null){
                classifyDetailsBean.setMchUserDataVO(goodBean.getMchUserDataVO());
            }
            detailsBeans.add(classifyDetailsBean);
        }
        listRecords.setRows(detailsBeans);
        return listRecords;
    }

    /**
     * Returns the tag value names from getSalesGoodsTags() in their order; that list must be
     * non-null.
     */
    private List<String> getTass(int subCount,GoodBean goodBean) {
        List<String> strs = new ArrayList<>();
        for (SalesGoodsTagsBean salesGoodsTagsBean : goodBean.getSalesGoodsTags()) {
            strs.add(salesGoodsTagsBean.getTagValueName());
        }
        return strs;
    }

    /**
     * Floating-price goods use priceToFloatString(); all others use the plain sales price.
     */
    private String getPrice(GoodBean goodBean) {
        if (goodBean.isFloatingPrice()){
            return goodBean.priceToFloatString();
        }
        return goodBean.getSalesPrice();
    }

    private String getMsgInfo(GoodBean bean){
        if (bean.getSalesGoodsOperatings() != null){
            return bean.getSalesGoodsOperatings().getSlogan();
        }
        return "";
    }

    /**
     * Takes the first image path of the first client detail; a null operatings bean, or a null or
     * empty detail list or path list, gives "".
     */
    private String getCover(SalesGoodsOperatingsBean salesGoodsOperatingsBean){
        if (salesGoodsOperatingsBean != null && salesGoodsOperatingsBean.getClientDetails() != null
                && salesGoodsOperatingsBean.getClientDetails().size() > 0
                && salesGoodsOperatingsBean.getClientDetails().get(0).getImgFileIdPaths() != null
                && salesGoodsOperatingsBean.getClientDetails().get(0).getImgFileIdPaths().size() > 0) {
            return salesGoodsOperatingsBean.getClientDetails().get(0).getImgFileIdPaths().get(0);
        }
        return "";
    }
}
