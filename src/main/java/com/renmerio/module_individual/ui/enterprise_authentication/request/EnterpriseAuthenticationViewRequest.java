/*
 * Wraps the enterprise endpoints of PersonApiHelper.getEnterpriseApi(). Each method builds or
 * forwards a string parameter map, applies Transformer.switchSchedulers(), and subscribes the
 * caller's ViewModelHttpObserver. Results and errors therefore come back only through that
 * observer, and nothing is stored in this class.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.bean.EnterpriseListEntity;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

public class EnterpriseAuthenticationViewRequest extends BaseModel {
    /**
     * 列表
     *
     * @param page     页码
     * @param observer 回调
     */
    public void getEnterpriseList(int page, ViewModelHttpObserver<EnterpriseListEntity<EnterpriseAuthenticationBean>> observer) {
        //当前页
        HashMap<String, String> map = new HashMap<>();
        // The page number itself goes into "start"; for example, page 2 sends "2".
        map.put("start", String.valueOf(page));
        //条数
        map.put("limit", "10");

        // The page size is fixed at 10 per request. Subscribing here sends the request, and the
        // response goes straight to the observer.
        PersonApiHelper.getEnterpriseApi().getEnterpriseList(map).compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    /**
     * 删除企业
     *
     * @param observer 回调
     */
    public void delEnterprise(EnterpriseAuthenticationBean bean, ViewModelHttpObserver<Object> observer) {
        HashMap<String, String> map = new HashMap<>();
        // The delete request pairs the current user's id from CpsUserHelper with the row's id.
        map.put("userId", CpsUserHelper.getUserId());
        map.put("companyId", bean.getId());

        PersonApiHelper.getEnterpriseApi().delEnterpriseInfo(map).compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    /**
     * 获取OSSFileID
     *
     * @param observer 回调
     */
    public void getOssFileId(ViewModelHttpObserver<String> observer) {
        // This call sends no parameters.
        PersonApiHelper.getEnterpriseApi().getOssFileId().compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    /**
     * 提交认证企业信息
     */
    public void submitEnterprise(HashMap<String, String> map, ViewModelHttpObserver<String> viewModelHttpObserver) {
        // The caller's map is passed to the API unchanged.
        PersonApiHelper.getEnterpriseApi().submitEnterprise(map).compose(Transformer.switchSchedulers()).subscribe(viewModelHttpObserver);
    }

    /**
     * 获取认证企业详细信息
     */
    public void getEnterpriseDetailsInfo(HashMap<String, String> map, ViewModelHttpObserver<EnterpriseAuthenticationBean> objectViewModelHttpObserver) {
        // Like submitEnterprise, this method forwards the caller's map as it is.
        PersonApiHelper.getEnterpriseApi().getEnterpriseDetailsInfo(map).compose(Transformer.switchSchedulers()).subscribe(objectViewModelHttpObserver);
    }

    /**
     * 跳转H5地址修改企业认证信息
     */
    public void getEnterpriseH5Url(HashMap<String, String> map, ViewModelHttpObserver<String> observer) {
        // Here the map holds the four row fields that the view model fills in.
        PersonApiHelper.getEnterpriseApi().getEnterpriseH5Url(map).compose(Transformer.switchSchedulers()).subscribe(observer);
    }
}
