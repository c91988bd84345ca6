/*
 * Keeps an in-memory cache of user profiles in one shared instance, together with a list of
 * observers that are told when a profile arrives from the server. Lookups by id read the cache
 * first. On a miss, imUserInfoById starts a server query and returns null at once. When that query
 * succeeds, the result is handed to the database helpers, every observer is notified and then the
 * optional callback is called. addUserIm and notifyReceiveMessages update cached entries by id,
 * while setUserList replaces the whole cache.
 */
package com.renmerio.im.basesdk.data

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHandleHelper
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.Observer
import com.renmerio.im.basesdk.sdk.RequestCallback

class ImUserDataHelper {
    val userList = arrayListOf<IMUserInfo>()

    //用户信息更新的观察者
    private val userInformObservers = arrayListOf<Observer<IMUserInfo>>()

    fun notifyReceiveMessage(imUserInfo: IMUserInfo) {
        // Iterates over a copy, so an observer may register or unregister inside onEvent without
        // disturbing the loop.
        for (userInformObserver in userInformObservers.toList()) {
            userInformObserver.onEvent(imUserInfo)
        }
    }

    //更新已有的用户
    fun notifyReceiveMessages(imUserInfo: IMUserInfo) {
        // Replaces each cached entry whose id equals the incoming one; a user not already cached
        // is not added.
        for (userInformOberver in userList) {
            if (userInformOberver.imUserId.equals(imUserInfo.imUserId)) {
                userList[userList.indexOf(userInformOberver)] = imUserInfo
            }
        }
    }

    fun clearObserver(){
        userInformObservers.clear()
    }

    /**
     * 注册或注销用户信息的观察者
     * @param observer 观察者
     * @param register true 注册，false 注销
     */
    fun register(observer: Observer<IMUserInfo>?, register: Boolean) {
        registerAll(userInformObservers, observer, register)
    }

    /**
     * 注册观察者
     * @param observerList     保存观察者的单例List
     * @param observer         观察者
     * @param register         true or false
     */
    private fun <T> registerAll(observerList: ArrayList<Observer<T>>, observer: Observer<T>?, register: Boolean) {

        // Registering the same observer twice keeps one entry; removing one that is not in the
        // list leaves the list unchanged.
        if (register) {
            if (!observerList.contains(observer)) {
                observerList.add(observer!!)
            }
        } else {
            observerList.remove(observer)
        }
    }

    /**
     * 存储联系人信息到内存中
     */
    fun setUserList(users: ArrayList<IMUserInfo>?) {
        userList.clear()
        // The cache is emptied before the non-null assertion runs, so a null argument throws with
        // the old list already cleared.
        userList.addAll(users!!)
    }

    /**
     * 获取该会话中内存里已有的联系人
     */
    fun getRecentContactUserList(recentContact: RecentContact): List<IMUserInfo> {
        // Matching is by id only, so the cached objects are returned, not the contact's own
        // entries; a contact listing ids A and B with only A cached yields just A's cached
        // profile.
        val imUserIds = recentContact.userList?.map {
            it?.imUserId
        }
        return userList.filter {
            imUserIds?.contains(it.imUserId) == true
        }
    }

    /**
     * 根据 id 查询本地的 userInfo，本地没有时从服务端查询
     */
    fun imUserInfoById(imUserId: String): IMUserInfo? {
        val arrayList = userList.filter {
            it.imUserId == imUserId
        }
        // On a miss the query is only started; its result reaches callers through observers, not
        // through this return value.
        if (arrayList.isEmpty()){
            queryUser(imUserId, null)
        }
        return arrayList.firstOrNull()
    }

    /**
     * 查询用户信息
     */
    fun queryUser(imUserId: String, requestCallback: RequestCallback<IMUserInfo>?) {
        DggIMHttp.queryUserInfo(imUserId)
                .subscribe(object : ImBaseObserver<IMUserInfo>() {
                    override fun onSuccess(data: IMUserInfo?) {
                        DBRecentHandleHelper.instance.disInfo(data)
                        DBImUserHelper.instance.insertIMUser(data)
                        notifyReceiveMessage(data!!)
                        requestCallback?.onSuccess(data)
                    }

                    override fun onError(msg: String?) {

                    }
                })
    }

    fun addUserIm(t: IMUserInfo) {
        val filter = userList.filter {
            it.imUserId == t.imUserId
        }
        // An existing entry is removed and the new one appended, so an updated user moves to the
        // end of the list.
        if (filter.isEmpty()) {
            userList.add(t)
        } else {
            userList.removeAll(filter)
            userList.add(t)
        }
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            ImUserDataHelper()
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
