/*
 * Static helpers that build parameter maps, create the matching Retrofit service through
 * HttpManager, and return its Observable unsubscribed. Every common-phrase call adds the current
 * sysCode from ChipsIMSDK. All values go in as strings, so ints and longs pass through
 * String.valueOf. Common-phrase calls use SDKUtil.baseUrl, the tree lookup uses
 * SDKUtil.baseMiddleUrl, and the quick-reply list uses SDKUtil.quickQuizList.
 */
package com.renmerio.imuikit.api;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.renmerio.imuikit.bean.NewCommonMsgBean;
import com.renmerio.imuikit.bean.PageList;
import com.renmerio.imuikit.bean.SpCommonMsgBean;
import com.renmerio.imuikit.bean.quickquiz.QuickQuizBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class UserFulHelper {

    /**
     * Fetches pages of 10. num is sent unchanged as pageNumber, so whether counting starts at 0 or
     * 1 is up to the caller and server; for example, num 3 sends pageNumber "3" and pageSize "10".
     */
    public static Observable<BaseResponse<List<CommonMsgBean>>> userFul(int num) {
        HashMap<String, String> map = new HashMap<>(8);
        map.put("pageNumber", String.valueOf(num));
        map.put("pageSize", "10");
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, UsefulExpressionsApi.class).queryListComments(map);
    }

    /**
     * Asks only for page 1 with pageSize 1000, so entries past the first 1000 would need another
     * page, which this method never requests.
     */
    public static Observable<BaseResponse<List<NewCommonMsgBean>>> queryListNewComments() {
        HashMap<String, String> map = new HashMap<>(8);
        map.put("pageNumber", "1");
        map.put("pageSize", "1000");
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, UsefulExpressionsApi.class).queryListNewComments(map);
    }


    /**
     * Sends only the id and sysCode to the remove path.
     */
    public static Observable<BaseResponse<String>> delete(int id) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("id", String.valueOf(id));
        map.put("sysCode",ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, UsefulExpressionsApi.class).deleteComments(map);
    }

    /**
     * Uses the same modify endpoint as toTop but omits the order field.
     */
    public static Observable<BaseResponse<String>> edit(int id, String content) {
        HashMap<String, String> map = new HashMap<>(8);
        map.put("id", String.valueOf(id));
        map.put("content", content);
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, UsefulExpressionsApi.class).editComments(map);
    }

    public static Observable<BaseResponse<String>> add(String content) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("content", content);
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, UsefulExpressionsApi.class).addComments(map);
    }

    /**
     * Same modify call as edit plus an order field; a long such as 1700 becomes the string "1700".
     * The current content is sent again along with the id.
     */
    public static Observable<BaseResponse<String>> toTop(int id, String content, long order) {
        HashMap<String, String> map = new HashMap<>(8);
        map.put("id", String.valueOf(id));
        map.put("content", content);
        map.put("order", String.valueOf(order));
        map.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        return HttpManager.get().create(SDKUtil.baseUrl, UsefulExpressionsApi.class).editComments(map);
    }

    /**
     * All filters are fixed (level 2, type 1, status 1, code IM_Customer_CommonWords), so callers
     * cannot ask for another tree; the comments below give each value's meaning.
     */
    public static Observable<BaseResponse<List<SpCommonMsgBean>>> getTreeBook() {
        HashMap<String, String> map = new HashMap<>(8);
        //业务树层级
        map.put("level", "2");
        //业务树类型 1 处理中业务树，2：已结单业务树，3：业务树 不传就查三种
        map.put("type", "1");
        //业务树所属系统编码
        map.put("code", "IM_Customer_CommonWords");
        //插入的1级和2级业务树 1：启用，0：禁用，2：逻辑删除 不传就全查
        map.put("status", "1");
        // Uses SDKUtil.baseMiddleUrl rather than baseUrl, a different base URL setting from the
        // other common-phrase calls.
        return HttpManager.get().create(SDKUtil.baseMiddleUrl, UsefulExpressionsApi.class).getTreeBook(map);
    }

    /**
     * 获取六大类
     *
     * @param categoryCode 六大类 类型
     * @return BaseResponse<PageList<QuickQuizBean>>
     */
    public static Observable<BaseResponse<PageList<QuickQuizBean>>> getQuickQuizList(String categoryCode) {
        // Fixed pageIndex 1 and pageSize 1000 fetch one large page. Unlike the common-phrase
        // helpers, no sysCode is sent, and the service is ApiService rooted at
        // SDKUtil.quickQuizList.
        HashMap<String, String> map = new HashMap<>(8);
        map.put("categoryCode", categoryCode);
        map.put("pageIndex","1");
        map.put("pageSize","1000");
        return HttpManager.get().create(SDKUtil.quickQuizList, ApiService.class).getQuickQuizList(map);
    }

}
