/*
 * Wraps the tag management HTTP calls as RxJava Observables. Each method takes an API service from
 * the ApiManager singleton for one of three base URLs (ImUrl.userTagUrl,
 * ImUrl.newBigDataUserTagUrl or ImUrl.BASEL_URL), builds the request body or parameters, and calls
 * one endpoint. Work is subscribed on the io scheduler and observed on the Android main thread, so
 * subscribers can update views directly. updateTag is the only method that combines two of these
 * calls.
 */
package com.altenex.chipsimsdk.api;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.altenex.chipsimsdk.bean.ManualAddTagBean;
import com.altenex.chipsimsdk.bean.MarkTagBean;
import com.altenex.chipsimsdk.bean.RecordsBean;
import com.altenex.chipsimsdk.bean.TagAddBean;
import com.altenex.chipsimsdk.bean.TagBean;
import com.altenex.chipsimsdk.bean.TagMetadataBean;
import com.altenex.chipsimsdk.bean.TagMetadataInfo;
import com.altenex.chipsimsdk.bean.UpdataMarkBean;
import com.altenex.chipsimsdk.bean.UpdataMarkSuccessBean;
import com.altenex.chipsimsdk.bean.UserprofileTagMetadataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/*
 *@类名称: UserLabeHelper
 *@描述:标签管理
 */
public  class UserLabeHelper {

    //获取手工打标签定义
    public static  Observable<BaseResponse<List<UserprofileTagMetadataBean>>> getManualTag(){
        // The service is looked up again on every call rather than cached here; this method and
        // addManualTag use the userTagUrl base.
        return ApiManager.getInstance().getApiService(ImUrl.userTagUrl)
                .getManualTag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //大数据平台 -- 获取元数据信息接口
    public static  Observable<BaseResponse<TagMetadataBean>> getTagManage(TagMetadataInfo infos){
        // The big-data base URL is shared by this method and the next three; the query object is
        // handed to the endpoint as received.
        return ApiManager.getInstance().getApiService(ImUrl.newBigDataUserTagUrl)
                .getTagManage(infos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //大数据平台 -- 人工标记, 查询打标列表(赛选项)
    public static  Observable<BaseResponse<List<RecordsBean>>> getMarkTagList(MarkTagBean markTagBean){
        // The filter bean carries project, system code and owner id; the result is a list of
        // RecordsBean rows.
        return ApiManager.getInstance().getApiService(ImUrl.newBigDataUserTagUrl)
                .getMarkTagList(markTagBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //大数据平台 -- 人工标记, 查询人工标记列表(统计下)
    public static  Observable<BaseResponse<List<RecordsBean>>> getMarkTagStatisList(String projectId){
        // Only the project id is sent here, unlike getMarkTagList, which takes the fuller
        // MarkTagBean filter.
        return ApiManager.getInstance().getApiService(ImUrl.newBigDataUserTagUrl)
                .getMarkTagStatisList(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //大数据平台 -- 人工标记, 更新手动标签
    public static  Observable<BaseResponse<List<UpdataMarkSuccessBean>>> updataMarkList(List<UpdataMarkBean> bean){
        // The whole list of updates goes in one request, and the reply is one success bean list
        // for the batch.
        return ApiManager.getInstance().getApiService(ImUrl.newBigDataUserTagUrl)
                .updataMarkList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取自定义标签列表
    public static  Observable<BaseResponse<List<UserTagBean>>> getCustomTag(int page, int pageNumber, String content){
        // The parameters are sent as strings in a map; a null content is kept as a null value,
        // since HashMap allows it.
        HashMap<String, String> map = new HashMap<>();
        // The page argument fills the pageNumber key and the pageNumber argument fills pageSize,
        // so getCustomTag(2, 20, "vip") sends pageNumber=2, pageSize=20, content=vip.
        map.put("pageNumber", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageNumber));
        map.put("content", content);

        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL)
                .queryListUserTags(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //新增自定义标签
    public static  Observable<BaseResponse<String>> addCustomTag(String content){
        // Only the tag text is sent; the reply payload is a single String.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL)
                .addUserTag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //编辑自定义标签
    public static  Observable<BaseResponse<String>> editCustomTag(String id,String content){
        // Editing needs both keys: id picks the tag and content gives its new text.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL)
                .editUserTag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除自定义标签
    public static  Observable<BaseResponse<String>> delete(String id){
        // Deletion sends only the id key.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL)
                .deleteUserTag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //群标签管理
    public static Observable<BaseResponse<List<GroupTag>>> groupTagManage(String groupId,List<TagBean> groupTags,List<String> tags){
        // One TagAddBean carries both the tags to create and the ids to remove for the group, so
        // additions and removals travel in a single request.
        TagAddBean tagAddBean = new TagAddBean();
        tagAddBean.groupId = groupId;
        tagAddBean.createTagList = groupTags;
        tagAddBean.removeTagId = tags;
        return ApiManager.getInstance().getApiService(ImUrl.BASEL_URL)
                .groupTagManage(tagAddBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Posts a manual tag through the userTagUrl service; updateTag also calls this method.
     */
    public static Observable<BaseResponse<String>> addManualTag(ManualAddTagBean tagBean){
        return ApiManager.getInstance().getApiService(ImUrl.userTagUrl)
                .addManualTag(tagBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mergeDelayError subscribes to both requests at once and emits each response as it arrives,
     * in arrival order. An error from either one is held back until the other finishes; if both
     * fail, RxJava delivers a CompositeException. The wildcard result type means subscribers must
     * tell a String payload from a List<GroupTag> payload themselves.
     */
    public static Observable<BaseResponse<? extends Object>> updateTag(ManualAddTagBean tagBean,String groupId,List<TagBean> groupTags,List<String> tags){
        return Observable.mergeDelayError(addManualTag(tagBean),groupTagManage(groupId,groupTags,tags));
    }

}
