/*
 * Wraps the database's user, recent-contact and role DAOs in a singleton so callers can save and
 * read IM users without touching the database layer. Each DAO call returns a result that is
 * subscribed through subscribeDbResultSuc or subscribeDbResult, so methods return before the
 * database work ends. Results reach callers through a RequestCallback or the ImUserDataHelper
 * cache. Reads are scoped by the logged-in id from ChipsIMSDK.getUserId(). If a DAO getter returns
 * null, the ?. chain makes the call do nothing.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.role.IMRole
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.data.ImUserDataHelper
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.database.subscribeDbResult
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.utils.IMLogUtil

import java.util.ArrayList

/**
 * The private constructor makes the lazy instance the only way to obtain this helper.
 */
class DBImUserHelper private constructor() {

    companion object {
        /**
         * The lazy SYNCHRONIZED delegate builds the helper once, on first access, even when
         * several threads ask at the same time.
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DBImUserHelper() }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * 插入用户数据
     */
    fun insertIMUser(imMessages: MutableList<IMUserInfo>?) {
        CpsDBHelper.getInstance().getIMUserDao()?.insertIMUser(imMessages)
            ?.subscribeDbResultSuc { IMLogUtil.d("跟新用户数据成功") }
    }

    /**
     * 插入用户
     */
    fun insertIMUser(imMessage: IMUserInfo?) {
        CpsDBHelper.getInstance().getIMUserDao()?.insertIMUser(imMessage)
            ?.subscribeDbResultSuc { IMLogUtil.d("跟新用户数据成功") }
    }

    /**
     * 跟新备注
     * @param imUserId
     */
    fun updateNoteName(imUserId: String?, noteName: String) {
        // imUserId!! throws before any database work when the id is null. The query result is
        // saved again as a whole record with the new note and also pushed into the
        // ImUserDataHelper cache.
        queryUserById(imUserId!!, object : RequestCallback<IMUserInfo> {
            override fun onSuccess(t: IMUserInfo) {
                t.noteName = noteName
                insertIMUser(t)
                ImUserDataHelper.getInstance().addUserIm(t)
            }

            // Query errors are ignored, so a user that cannot be read only gets the direct column
            // update below.
            override fun onError(code: Int, message: String?) {
            }
        })
        // This direct update is issued right after the query is started, without waiting for its
        // result.
        CpsDBHelper.getInstance().getIMUserDao()?.updateNoteName(imUserId,noteName)
            ?.subscribeDbResultSuc { IMLogUtil.d("跟新用户数据成功") }

    }


    /**
     * 跟新设置
     * @param imUserId
     */
    fun updateCurrentUser(imUserId: String?,userSetting: String?) {
        CpsDBHelper.getInstance().getIMUserDao()?.updateCurrentUser(imUserId,userSetting)
            ?.subscribeDbResultSuc { IMLogUtil.d("跟新用户数据成功") }
    }
    /**
     * 跟新昵称
     * @param imUserId
     */
    fun updateNickname(imUserId: String?,nickName: String?) {
        CpsDBHelper.getInstance().getIMUserDao()?.updateNickName(imUserId,nickName)
            ?.subscribeDbResultSuc { IMLogUtil.d("跟新用户数据成功") }
    }
    /**
     * 查询用户
     * @param imUserId
     */
    fun queryUserById(imUserId: String,requestCallback: RequestCallback<IMUserInfo>?) {
        // A lookup needs both the owner id and the target id, so records stored for another
        // logged-in account are not returned.
        var userId =  ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().getIMUserDao()?.queryUserById(userId, imUserId)
            ?.subscribeDbResult({
             // Callers must pass a non-null callback, since it is forced with !! once the result
             // or error arrives.
             requestCallback!!.onSuccess(it)
            }, {
                requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
            })
    }

    /**
     * 跟新拉黑
     * @param userId
     */
    fun updateBlack(userId: String,isAddBlack: Boolean) {
        // The blocked state is stored as 3 when blocking and 0 when unblocking. The log lines
        // below run at once, whatever the database result.
        CpsDBHelper.getInstance().getIMUserDao()?.updateBlack(userId, if (isAddBlack) 3 else 0)?.subscribeDbResultSuc { }
        if (isAddBlack){
            IMLogUtil.d("拉黑成功")
        }else{
            IMLogUtil.d("解除拉黑成功")
        }
    }

    /**
     * 跟新数据
     * @param noteName
     */
    fun updateOurInfo(noteName: String,userIcon: String,callback: RequestCallback<String>?) {
        val userId =  ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().getIMUserDao()?.queryUserById(userId, userId)
            ?.subscribeDbResult({ it->
                it.noteName  = if (noteName.isEmpty()) it.noteName else noteName
                it.userIcon  = if (userIcon.isEmpty()) it.userIcon else userIcon
                // The callback receives the userIcon argument as passed, even when it was empty.
                CpsDBHelper.getInstance().getIMUserDao()?.insertIMUser(it)?.subscribeDbResultSuc { callback?.onSuccess(userIcon) }
            }, {
                callback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
            })
        // This runs immediately, alongside the query chain above, not after the record is saved.
        upDateRecentMeInfo(noteName,userIcon)
    }
    /**
     * Works like updateOurInfo for another user, but changes only the icon and leaves recent
     * contacts untouched.
     */
    fun updateOtherInfo(imUserId: String,userIcon: String,callback: RequestCallback<String>?) {
        val userId =  ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().getIMUserDao()?.queryUserById(userId, imUserId)
            ?.subscribeDbResult({ it->
                it.userIcon  = if (userIcon.isEmpty()) it.userIcon else userIcon
                CpsDBHelper.getInstance().getIMUserDao()?.insertIMUser(it)?.subscribeDbResultSuc { callback?.onSuccess(userIcon) }
            }, {
                callback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
            })
    }
    /**
     * Rewrites the current user's entries in every stored recent contact, then asks the server to
     * refresh this user. The server's answer is only logged, both on success and on failure.
     */
    fun upDateRecentMeInfo(noteName: String,userIcon: String) {
        val userId =  ChipsIMSDK.getUserId()
        // 跟新最近联系人
        CpsDBHelper.getInstance().recentContactDao?.queryRecentContactByUser(userId)
            ?.subscribeDbResultSuc {
                // The list is changed in place before being written back, so the insert must
                // follow this call.
                upUserInfo(it,userId,userIcon,noteName)
               CpsDBHelper.getInstance().recentContactDao?.insertRecentContact(it)
                   ?.subscribeDbResultSuc { IMLogUtil.d("跟新用户信息") }
            }

        DggIMHttp.refreshUserInfo(userId).subscribe(object :
            ImBaseObserver<IMUserInfo?>() {
            override fun onSuccess(data: IMUserInfo?) {
                IMLogUtil.d("通知im后台跟新用户信息")
            }

            override fun onError(msg: String?) {
                IMLogUtil.d("通知im后台跟新用户信息")
            }
        })
    }

    private fun upUserInfo(
            it: List<RecentContact>,
            userId: String?,
            userIcon: String,
            noteName: String
    ) {
        for (e in it){
            e.userList?.forEach {
                // Entries are matched by imUserId against the owner id. Null entries are skipped
                // by the ?. calls, and the name field takes noteName.
                if (it?.imUserId.equals(userId)){
                    it?.userIcon = if (userIcon.isEmpty()) it?.userIcon else userIcon
                    it?.userName = if (noteName.isEmpty()) it?.userName else noteName
                }
            }
        }
    }

    /**
     * 删除（暂无实现）
     * @param groupId
     */
    fun deleteUser(groupId: String?,imUserId: String?) {
    }

    /**
     * 跟新角色数据
     * @param imRole
     */
    fun insertIMRole(imRole: IMRole) {
        CpsDBHelper.getInstance().imRoleDao?.insertIMRole(imRole)
            ?.subscribeDbResultSuc { IMLogUtil.d("跟新角色数据成功") }
    }

    /**
     * 查询角色数据
     * @param imUserId
     */
    fun queryImRoleById(imUserId: String,callback: RequestCallback<IMRole?>?) {
        val userId = ChipsIMSDK.getUserId()
        // A null logged-in id throws here, before the role query starts.
        CpsDBHelper.getInstance().imRoleDao?.queryImRoleById(userId!!, imUserId)
            ?.subscribeDbResult({
                callback!!.onSuccess(it)
            }, {
            callback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    /**
     *  查询全部用户数据
     */
    fun queryAllUser() {
        val userId =  ChipsIMSDK.getUserId()
        CpsDBHelper.getInstance().getIMUserDao()?.queryUserAll(userId)
            ?.subscribeDbResultSuc {
                IMLogUtil.d("获取全部数据")
                // The DAO result is cast to ArrayList, so any other list type would throw
                // ClassCastException before the cache is replaced.
                ImUserDataHelper.getInstance().setUserList(it as ArrayList<IMUserInfo>?)
            }
    }
    /**
     *  查询角色数据
     * @param userId
     */
    fun queryUserAll(userId: String) {
        // The roles are only logged and are not passed on or cached.
        CpsDBHelper.getInstance().imRoleDao?.queryUserAll(userId)
            ?.subscribeDbResultSuc {
                IMLogUtil.d("获取角色数据成功")
            }
    }
}
