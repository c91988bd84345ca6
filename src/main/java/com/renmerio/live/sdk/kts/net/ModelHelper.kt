/*
 * Wraps each live-room request in a suspend function that builds a request object, sends it
 * through ParamsHelper on Dispatchers.IO and parses the returned text into a model on
 * Dispatchers.Default with fastjson. ModelHelper is one shared instance. Calling
 * getStudioFindDetailModel with sts left true stores the room detail in studioFindDetailModel, and
 * the anchor, room, group and anchor-name defaults of most later calls read that stored value.
 * That call must therefore finish before any of those defaults is used, or reading the lateinit
 * property throws. Calls that act in the logged-in user's name also read the LoginEntity saved
 * under key "LoginEntity" in the "User" MMKV store.
 */
package com.renmerio.live.sdk.kts.net

import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.homeuser.LoginEntity
import com.renmerio.mmkv.helper.CpsMMKVHelper as MmkvHelper
import com.renmerio.live.sdk.kts.model.AnchorFindDetailModel
import com.renmerio.live.sdk.kts.model.AnchorLinkFindPageModel
import com.renmerio.live.sdk.kts.model.AnchorLinkYesAnchorLinkModel
import com.renmerio.live.sdk.kts.model.ApplyMicModel
import com.renmerio.live.sdk.kts.model.DefaultModel
import com.renmerio.live.sdk.kts.model.FindPrepareStudioManagerPageModel
import com.renmerio.live.sdk.kts.model.FindStudioByPageModel
import com.renmerio.live.sdk.kts.model.LoginModel
import com.renmerio.live.sdk.kts.model.SearchMangerInfoModel
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import com.renmerio.live.sdk.kts.model.StudioUpdateModel
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockInfoModel
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel
import com.renmerio.live.sdk.kts.query.AnchorBlockAddBean
import com.renmerio.live.sdk.kts.query.AnchorBlockRemoveBean
import com.renmerio.live.sdk.kts.query.AnchorLinkFindPageBean
import com.renmerio.live.sdk.kts.query.AnchorLinkYesAnchorLinkBean
import com.renmerio.live.sdk.kts.query.AnchorLinkhandleAnchorLinkBean
import com.renmerio.live.sdk.kts.query.ApplyMicBean
import com.renmerio.live.sdk.kts.query.FindStudioByPage
import com.renmerio.live.sdk.kts.query.LoginBean
import com.renmerio.live.sdk.kts.query.ManagerInfoBean
import com.renmerio.live.sdk.kts.query.StudioAddBean
import com.renmerio.live.sdk.kts.query.StudioFindDetailBean
import com.renmerio.live.sdk.kts.query.StudioManagerAddBean
import com.renmerio.live.sdk.kts.query.StudioUpdateBean
import com.renmerio.live.sdk.kts.query.UserBlockFindUserBlockPageBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The private constructor makes the companion's lazy instance the only way to obtain a
 * ModelHelper.
 */
class ModelHelper private constructor() {
    var topUserText: TextView? = null

    companion object {
        /**
         * Renames the Java getter to instance() so it does not clash in bytecode with the
         * getInstance() function below; Kotlin callers can use either.
         */
        @get:JvmName("instance")
        val instance: ModelHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Created once on first access; SYNCHRONIZED mode makes concurrent first callers wait
            // and receive the same object.
            ModelHelper()
        }

        /**
         * Java-style accessor returning the same lazy singleton.
         */
        fun getInstance(): ModelHelper = instance
    }

    /**
     * 直播间详情（通过直播间id查询）
     * */
    lateinit var studioFindDetailModel: StudioFindDetailModel
    /**
     * Fetches a room's detail by id. With sts true (the default) the result is parsed with
     * fastjson and kept in studioFindDetailModel, becoming the source for later default arguments.
     * With sts false it is parsed with Gson and returned without touching the stored value, so
     * getStudioFindDetailModel(otherId, false) looks up another room while the current room's
     * defaults stay in place.
     */
    suspend fun getStudioFindDetailModel(
        id: String, sts: Boolean = true
    ): StudioFindDetailModel {
        // The id is wrapped in a bean and serialized to JSON text as the request body.
        val j = StudioFindDetailBean(id = id)
        val jsonString = JSON.toJSONString(j)
        // The request runs on the IO dispatcher so the caller's thread is not blocked; the
        // function suspends until the text comes back.
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().studioFindDetail(jsonString)
        }
        // sts 为 true 时同时保存为当前直播间详情
        if (sts) {
            // Parsing runs on Default; the field is assigned only after parsing returns, so a
            // parse that throws leaves the previously stored detail unchanged.
            studioFindDetailModel = withContext(Dispatchers.Default) {
                JSON.parseObject(
                    result, StudioFindDetailModel::class.java
                )
            }
            return studioFindDetailModel
        } else {
            // This copy is built by Gson and handed only to the caller.
            return withContext(Dispatchers.Default) {
                Gson().fromJson(
                    result, StudioFindDetailModel::class.java
                )
            }
        }
    }

    /**
     * 主播信息查询（id查询）
     * */
    suspend fun getAnchorFindDetailModel(
        id: String = studioFindDetailModel.data.anchorId
    ): AnchorFindDetailModel {
        // The id goes as a key/value pair rather than a JSON body. By default it is the stored
        // room's anchorId, so without an explicit id the stored detail must already be loaded.
        val activePairArrayList = listOf("id" to id)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().anchorFindByIdInfo(activePairArrayList)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, AnchorFindDetailModel::class.java
            )
        }
    }

    /**
     * 商家登录
     * */
    suspend fun getLoginModel(
        phone: String?, password: String?
    ): LoginModel {
        // Builds a merchant phone/password login: fixed values fill accountChannel, platformType,
        // client and userType, and the credentials go in the nested dataJson object.
        val loginBean = LoginBean()
        loginBean.accountChannel = "AUTH_PHONE_PWD"
        loginBean.platformType = "COMDIC_PLATFORM_QIDASHUN"
        loginBean.client = "COMDIC_TERMINAL_APP"
        loginBean.userType = "MERCHANT_USER"
        val dataJsonDTO = LoginBean.DataJsonDTO()
        dataJsonDTO.phone = phone
        dataJsonDTO.password = password
        loginBean.dataJson = dataJsonDTO
        // A null phone or password is left out of the JSON, since fastjson skips null fields by
        // default.
        val jsonString = JSON.toJSONString(loginBean)
        val result = withContext(Dispatchers.IO) {
            // The login request goes through ParamsHelper.loginOut, and its result is turned into
            // a String with toString() before parsing, unlike the other calls, which pass the
            // result straight to the parser.
            ParamsHelper.getInstance().loginOut(jsonString)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result.toString(), LoginModel::class.java
            )
        }
    }

    /**
     * 更新直播间状态
     * */
    suspend fun getStudioUpdateModel(
        id: String = studioFindDetailModel.data.id,
        status: String
    ): StudioUpdateModel {
        // The id defaults to the stored room's id, so getStudioUpdateModel(status = s) updates the
        // current room; only id and status are sent.
        val studioUpdateBean = StudioUpdateBean(id = id, status = status)
        val jsonString = JSON.toJSONString(studioUpdateBean)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().studioUpdate(jsonString)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, StudioUpdateModel::class.java
            )
        }
    }

    /**
     *添加直播
     * */
    suspend fun getStudioAddModel(): DefaultModel {
        // Every field is a fixed literal and the method takes no arguments, so each call sends the
        // same room-creation request regardless of any stored state.
        val studioAddBean = StudioAddBean()
        studioAddBean.anchorId = "8074915061962477568"
        studioAddBean.categoryId = "42795805"
        studioAddBean.categoryName = "分类名字"
        studioAddBean.coverUrl =
            "http://thumb12.jfcdns.com/thumb/n131629f23642/16f5c298ddb7d018_128_128.png"
        studioAddBean.mchUserId = "8074914320099151872"
        studioAddBean.studioName = "张三的专用直播数据"
        studioAddBean.planStartDate = "2021-05-08 00:00:00"
        studioAddBean.planEndDate = "2021-05-09 00:00:00"
        val jsonString = JSON.toJSONString(studioAddBean)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().studioAdd(jsonString)
        }
        // Parsed into the generic DefaultModel, like the other calls that only report an outcome.
        return withContext(Dispatchers.Default) { JSON.parseObject(result, DefaultModel::class.java) }
    }

    /**
     * 全部禁言用户,或单个禁言用户
     * */
    suspend fun getUserBlockFindUserBlockPageModel(
        anchorId: String = studioFindDetailModel.data.anchorId,
        page: Int = 1,
        limit: Int = 100,
        sortOrder: String? = null,
        type: Int = 0,
        userName: String? = null
    ): UserBlockFindUserBlockPageModel {
        // Paging defaults are page 1 with limit 100, so a call with no arguments asks for the
        // first 100 entries for the stored room's anchor; type, sortOrder and userName go through
        // unchanged.
        val userBlockFindUserBlockPageBean = UserBlockFindUserBlockPageBean(
            anchorId = anchorId,
            limit = limit,
            page = page,
            sortOrder = sortOrder,
            type = type,
            userName = userName
        )
        // A null sortOrder or userName is omitted from the JSON under fastjson's default
        // serialization.
        val jsonString = JSON.toJSONString(userBlockFindUserBlockPageBean)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().userBlockFindUserBlockPage(jsonString)
        }
        return withContext(Dispatchers.Default) { JSON.parseObject(result, UserBlockFindUserBlockPageModel::class.java) }
    }

    /**
     * 连麦申请列表
     * */
    suspend fun getAnchorLinkFindPageModel(
        anchorId: String = studioFindDetailModel.data.anchorId,
        studioId: String = studioFindDetailModel.data.id,
        status: Int = 0,
    ): AnchorLinkFindPageModel {
        // Filters by anchor, room and status; status defaults to 0 and is sent as given, with no
        // paging fields.
        val findPageBean = AnchorLinkFindPageBean(
            anchorId = anchorId, studioId = studioId, status = status
        )
        val jsonString = JSON.toJSONString(findPageBean)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().anchorLinkFindPage(jsonString)
        }
        return withContext(Dispatchers.Default) { JSON.parseObject(result, AnchorLinkFindPageModel::class.java) }
    }

    /**
     * 连麦同意
     * */
    suspend fun getAnchorLinkYesAnchorLinkModel(
        anchorId: String = studioFindDetailModel.data.anchorId,
        anchorName: String = studioFindDetailModel.data.anchorName,
        studioId: String = studioFindDetailModel.data.id,
        groupId: String = studioFindDetailModel.data.groupChatId,
        id: String,
        linkUserId: String,
        linkUserName: String
    ): AnchorLinkYesAnchorLinkModel {
        // Room-side fields default to the stored detail, with groupChatId sent as groupId. The
        // request id and the linking user's id and name must come from the caller.
        val anchorLinkYesAnchorLinkBean = AnchorLinkYesAnchorLinkBean(
            anchorId = anchorId,
            anchorName = anchorName,
            groupId = groupId,
            id = id,
            linkUserId = linkUserId,
            linkUserName = linkUserName,
            studioId = studioId
        )
        val jsonString = JSON.toJSONString(anchorLinkYesAnchorLinkBean)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().anchorLinkYesAnchorLink(jsonString)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, AnchorLinkYesAnchorLinkModel::class.java
            )
        }
    }

    /**
     * 连麦同意或拒绝
     * */
    suspend fun getAnchorLinkHandleAnchorLinkModel(
        anchorId: String = studioFindDetailModel.data.anchorId,
        anchorName: String = studioFindDetailModel.data.anchorName,
        studioId: String = studioFindDetailModel.data.id,
        groupId: String = studioFindDetailModel.data.groupChatId,
        id: String,
        linkUserId: String,
        linkUserName: String,
        linkType: Int,
        handleUserType: Int
    ): DefaultModel {
        // Uses the same room defaults as the accept call, plus linkType and handleUserType, which
        // are passed through unchanged; the response is read only as a DefaultModel.
        val anchorLinkhandleAnchorLinkBean =
            AnchorLinkhandleAnchorLinkBean(
                anchorId = anchorId,
                anchorName = anchorName,
                groupId = groupId,
                handleUserType = handleUserType,
                id = id,
                linkType = linkType,
                linkUserId = linkUserId,
                linkUserName = linkUserName,
                studioId = studioId
            )
        val jsonString = JSON.toJSONString(anchorLinkhandleAnchorLinkBean)
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().anchorLinkHandleAnchorLink(jsonString)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, DefaultModel::class.java
            )
        }
    }

    /**
     * 上麦|请求上麦
     * */
    suspend fun addAnchorLink(
        anchorId: String,
        anchorName: String,
        groupId: String,
        linkUserId: String,
        linkUserName: String,
        studioId: String,
        type: Int?
    ): ApplyMicModel {
        // No argument defaults to the stored room, so this works without loading
        // studioFindDetailModel. The bean is handed to ParamsHelper as an object rather than JSON
        // text, and type may be null.
        val applyMicBean = ApplyMicBean(
            anchorId = anchorId,
            anchorName = anchorName,
            groupId = groupId,
            linkUserId = linkUserId,
            linkUserName = linkUserName,
            studioId = studioId,
            type = type
        )
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().addAnchorLink(applyMicBean)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, ApplyMicModel::class.java
            )
        }
    }

    /**
     * 单人禁言信息查询
     * */
    suspend fun getUserBlockFindUserBlockInfoModel(
        anchorId: String, userId: String? = null, mchUserId: String? = null
    ): UserBlockFindUserBlockInfoModel {
        // Sent as key/value pairs; when userId or mchUserId is not given, its pair carries null.
        val activePairArrayList = listOf(
            "anchorId" to anchorId, "userId" to userId, "mchUserId" to mchUserId
        )
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().userBlockFindUserBlockInfo(activePairArrayList)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, UserBlockFindUserBlockInfoModel::class.java
            )
        }
    }

    /**
     * 直播间管理员列表查询
     * */
    suspend fun getFindPrepareStudioManagerPageModel(
        anchorId: String = studioFindDetailModel.data.anchorId,
        studioId: String = studioFindDetailModel.data.id,
        mchUserName: String? = null,
        page: Int = 1,
        limit: Int = 100
    ): FindPrepareStudioManagerPageModel {
        // Reads the saved login from the "User" MMKV store. The non-null cast throws if no
        // LoginEntity is stored, so this call needs one saved beforehand.
        val loginEntity = MmkvHelper.getInstance("User").getObject(
            "LoginEntity", LoginEntity::class.java
        ) as LoginEntity

        // The merchant id comes from the saved login's mchInfo.mchDetailId. Page and limit default
        // to 1 and 100, and mchUserName stays null unless a name filter is given.
        val activePairArrayList = listOf(
            "anchorId" to anchorId,
            "studioId" to studioId,
            "mchId" to loginEntity.mchInfo.mchDetailId,
            "page" to page,
            "limit" to limit,
            "mchUserName" to mchUserName
        )
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().findPrepareStudioManagerPage(activePairArrayList)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, FindPrepareStudioManagerPageModel::class.java
            )
        }
    }

    /**
     * 管理员任命
     * */
    suspend fun studioManagerAdd(
        sDto: List<FindPrepareStudioManagerPageModel.DataDTO.RowsDTO>, createrType: Int = 1
    ): DefaultModel {
        // Anchor, room, anchor name and group id are read straight from studioFindDetailModel with
        // no parameter to override them, so the stored detail must be loaded before this call.
        val studioManagerAddBean = StudioManagerAddBean()
        studioManagerAddBean.createrType = createrType
        studioManagerAddBean.anchorId = studioFindDetailModel.data.anchorId
        studioManagerAddBean.studioId = studioFindDetailModel.data.id
        studioManagerAddBean.anchorName = studioFindDetailModel.data.anchorName
        studioManagerAddBean.groupId = studioFindDetailModel.data.groupChatId
        // Needs a saved LoginEntity; the cast throws if none is stored.
        val loginEntity = MmkvHelper.getInstance("User").getObject(
            "LoginEntity", LoginEntity::class.java
        ) as LoginEntity

        // Both createrId and createrName are set from the saved login's userId.
        studioManagerAddBean.createrId = loginEntity.userId
        studioManagerAddBean.createrName = loginEntity.userId
        // Copies only mchUserId and mchUserName from each selected row, keeping their order. For
        // example, two rows give a list of two entries. An empty sDto yields an empty
        // studioManageList, which is still sent.
        val studioManageListDTOs = ArrayList<StudioManagerAddBean.StudioManageListDTO>()
        sDto.forEach {
            val studioManageListDTO = StudioManagerAddBean.StudioManageListDTO()
            studioManageListDTO.mchUserId = it.mchUserId
            studioManageListDTO.mchUserName = it.mchUserName
            studioManageListDTOs.add(studioManageListDTO)
        }
        studioManagerAddBean.studioManageList = studioManageListDTOs
        val jsonString = JSON.toJSONString(studioManagerAddBean)

        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().studioManagerAdd(jsonString)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, DefaultModel::class.java
            )
        }
    }

    /**
     *  解除禁言
     * */
    suspend fun anchorBlockRemove(
        anchorId: String = studioFindDetailModel.data.anchorId,
        studioId: String = studioFindDetailModel.data.id,
        handleUserType: Int = 1,
        senderId: String? = null,
        senderName: String? = null,
        type: Int = 0,
        userId: String,
        userName: String
    ): DefaultModel {
        // senderId and senderName default to null and are sent as given, unlike getAnchorBlockAdd,
        // which fills them from the saved login.
        val anchorBlockRemoveBean = AnchorBlockRemoveBean(
            anchorId = anchorId,
            handleUserType = handleUserType,
            senderId = senderId,
            senderName = senderName,
            studioId = studioId,
            type = type,
            userId = userId,
            userName = userName
        )

        val jsonString = JSON.toJSONString(anchorBlockRemoveBean)

        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().anchorBlockRemove(jsonString)
        }
        return withContext(Dispatchers.Default) { JSON.parseObject(result, DefaultModel::class.java) }
    }

    /**
     * 禁言用户
     * */
    suspend fun getAnchorBlockAdd(
        anchorId: String = studioFindDetailModel.data.anchorId,
        studioId: String = studioFindDetailModel.data.id,
        handleUserType: Int = 1,
        type: Int = 0,
        userId: String,
        userName: String
    ): DefaultModel {
        // Needs a saved LoginEntity; the cast throws if none is stored.
        val loginEntity = MmkvHelper.getInstance("User").getObject(
            "LoginEntity", LoginEntity::class.java
        ) as LoginEntity

        // senderId and senderName are both set from the saved login's userId, and the bean is
        // passed as an object rather than serialized here.
        val anchorBlockAddBean = AnchorBlockAddBean(
            anchorId = anchorId,
            handleUserType = handleUserType,
            senderId = loginEntity.userId,
            senderName = loginEntity.userId,
            studioId = studioId,
            type = type,
            userId = userId,
            userName = userName
        )
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().anchorBlockAdd(anchorBlockAddBean)
        }
        return withContext(Dispatchers.Default) { JSON.parseObject(result, DefaultModel::class.java) }
    }

    /**
     * 管理员查询
     *
     * */
    suspend fun studioManagerFindUserBlockInfo(
        studioId: String, managerId: String
    ): SearchMangerInfoModel {
        // managerId is sent in the mchUserId field; the bean is passed to ParamsHelper as an
        // object.
        val managerInfoBean = ManagerInfoBean()
        managerInfoBean.studioId = studioId
        managerInfoBean.mchUserId = managerId
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().studioManagerFindUserBlockInfo(managerInfoBean)
        }

        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, SearchMangerInfoModel::class.java
            )
        }
    }

    /**
     * 直播间分页查询
     * */
    suspend fun studioFindPage(
        page: Int, limit: Int, userId: String, orderKey: String = "createTime=desc;", type: String = "LIVEING"
    ): FindStudioByPageModel {
        // Page and limit are sent as given. orderKey defaults to the text "createTime=desc;" and
        // type to "LIVEING", and both are sent unchanged.
        val findStudioByPage = FindStudioByPage()
        findStudioByPage.page = page
        findStudioByPage.limit = limit
        findStudioByPage.orderKey = orderKey
        findStudioByPage.type = type
        findStudioByPage.userId = userId
        val result = withContext(Dispatchers.IO) {
            ParamsHelper.getInstance().studioFindPage(findStudioByPage)
        }
        return withContext(Dispatchers.Default) {
            JSON.parseObject(
                result, FindStudioByPageModel::class.java
            )
        }
    }

}
