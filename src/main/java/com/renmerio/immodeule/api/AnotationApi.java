/*
 * Retrofit declarations for user tags, group tags and project tag marks. Each method sends its
 * argument as the request body and returns an RxJava Observable of BaseResponse. No base URL is
 * set here; it is chosen when the caller creates the service. The user tag calls take a string map
 * whose keys the caller fills in. The group and mark calls take typed beans.
 */
package com.renmerio.immodeule.api;

import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.immodeule.bean.MarkTagBean;
import com.renmerio.immodeule.bean.RecordsBean;
import com.renmerio.immodeule.bean.TagAddBean;
import com.renmerio.immodeule.bean.TagMetadataBean;
import com.renmerio.immodeule.bean.TagMetadataInfo;
import com.renmerio.immodeule.bean.UpdataMarkBean;
import com.renmerio.immodeule.bean.UpdataMarkSuccessBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnotationApi {

    /**
     * 查询用户标签列表
     *
     * @param group
     * @return
     */
    @POST("api/v1/imserver/user_tag/list_user_tag.do")
    Observable<BaseResponse<List<UserTagBean>>> queryListUserTags(@Body HashMap<String,String> group);


    /**
     * 添加用户标签
     *
     * @param group
     * @return
     */
    @POST("api/v1/imserver/user_tag/add_user_tag.do")
    Observable<BaseResponse<String>> addUserTag(@Body HashMap<String, String> group);

    /**
     * 修改用户标签
     *
     * @param map
     * @return
     */
    @POST("api/v1/imserver/user_tag/modify_user_tag.do")
    Observable<BaseResponse<String>> editUserTag(@Body HashMap<String, String> map);

    @POST("api/v1/imserver/user_tag/remove_user_tag.do")
    Observable<BaseResponse<String>> deleteUserTag(@Body HashMap<String, String> map);
    /**
     * Group tag changes go through this one endpoint, with TagAddBean carrying the request and a
     * list of GroupTag coming back.
     */
    @POST("api/v1/imserver/msg_group/group_tag_manage.do")
    Observable<BaseResponse<List<GroupTag>>> groupTagManage(@Body TagAddBean addBean);

    /**
     * The tag paths start with "tag/" rather than the imserver prefix, so they resolve against
     * whichever base URL the caller supplies.
     */
    @POST("tag/nk/v1/get_mark_list_by_project.do")
    Observable<BaseResponse<List<RecordsBean>>> getMarkTagList(@Body MarkTagBean addBean);

    /**
     * Batch call: the body is an array of UpdataMarkBean and the reply is a list of
     * UpdataMarkSuccessBean.
     */
    @POST("tag/nk/v1/tag_mark_record_batch.do")
    Observable<BaseResponse<List<UpdataMarkSuccessBean>>> updataMarkList(@Body List<UpdataMarkBean> groupId);

    @POST("tag/nk/v1/get_tag_value_page.do")
    Observable<BaseResponse<TagMetadataBean>> getTagManage(@Body TagMetadataInfo addBean);
}
