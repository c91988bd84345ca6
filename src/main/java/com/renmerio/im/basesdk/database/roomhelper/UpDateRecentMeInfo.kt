/*
 * Copies display and group-notice fields from a fresh contact onto a stored one, then saves the
 * merged record through the shared helper.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact

/**
 * recentContact supplies the new values, and the invoked argument is the existing record. Fields
 * not assigned here, such as lastMsg, keep their stored values.
 */
class UpDateRecentMeInfo(private val recentContact: RecentContact) : ((RecentContact) -> Unit) {
    override fun invoke(it: RecentContact) {
        it.userList = recentContact.userList
        it.userIcon = recentContact.userIcon
        it.groupIcon = recentContact.groupIcon
        it.userName = recentContact.userName
        it.noteName = recentContact.noteName
        it.nickName = recentContact.nickName
        it.receiveName = recentContact.receiveName
        it.groupNotice = recentContact.groupNotice
        it.noticeUpdateIcon = recentContact.noticeUpdateIcon
        it.noticeUpdateId = recentContact.noticeUpdateId
        it.noticeUpdateName = recentContact.noticeUpdateName
        it.noticeUpdateTime = recentContact.noticeUpdateTime
        // Saves through DBRecentHelper.instance, not through any helper that was passed in.
        DBRecentHelper.instance.updateRecentContact(it)
    }
}
