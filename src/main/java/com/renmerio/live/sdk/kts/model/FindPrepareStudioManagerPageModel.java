/*
 * Maps a paged reply whose rows describe merchant users, each with ids, names, an image URL and
 * isManager.
 */
package com.renmerio.live.sdk.kts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 可任命的助理（商户用户）列表
 */
public class FindPrepareStudioManagerPageModel {
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "message")
    public String message;

    public static class DataDTO {
        @JSONField(name = "rows")
        public List<RowsDTO> rows;
        @JSONField(name = "total")
        public Integer total;

        /**
         * Each row also carries isSelect, which fastjson never reads or writes, so it is false on
         * every freshly parsed row.
         */
        public static class RowsDTO {
            @JSONField(name = "id")
            public String id;
            @JSONField(name = "mchUserId")
            public String mchUserId;
            @JSONField(name = "mchUserName")
            public String mchUserName;
            @JSONField(name = "mchName")
            public String mchName;
            @JSONField(name = "imageUrl")
            public String imageUrl;
            /**
             * isManager is an Integer, so a missing value reads as null, and unboxing it without a
             * check throws NullPointerException.
             */
            @JSONField(name = "isManager")
            public Integer isManager;
            /** 本次是否选中（页面上勾选，不来自接口） */
            @JSONField(serialize = false, deserialize = false)
            public boolean isSelect;
        }
    }
}
