/*
 * Keeps the IM SDK's local store in a Room database: messages, recent contacts (conversations),
 * per-conversation config, group and user member rows, and user tags, all behind one lazily
 * created singleton. init must run first, because it builds the database and both executors that
 * every other method uses. Writes that must stay in order go to a single-thread executor. Many
 * plain reads, and the tag writes, go to a five-thread pool. Results come back by posting to a
 * main-thread Handler, which calls a TaskCallback or an EventManager listener. Sent and received
 * messages pass through insertMessageWithRecentContact, and synced batches pass through
 * syncMessageWithRecentContact; both update the conversation row, member rows and unread count
 * alongside the stored message.
 */
package com.renmerio.im.basesdk.database;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.MessageHelper;
import com.renmerio.im.basesdk.UserInfo;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.model.ConversationConfig;
import com.renmerio.im.basesdk.model.DisturbConfig;
import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.model.IMUserInfo;
import com.renmerio.im.basesdk.model.ReceiptMsg;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.model.UserTagBean;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg_data.ConvertModelUtils;
import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg_data.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg_data.SystemMessage;
import com.renmerio.im.basesdk.sdk.msg_data.TextMessage;
import com.renmerio.im.basesdk.sdk.msg_data.VoicePhoneMessage;
import com.renmerio.im.basesdk.service.IMObserveImp;
import com.renmerio.im.basesdk.service.IMServiceImp;
import com.renmerio.im.basesdk.socket.SocketOrderHelper;
import com.renmerio.im.basesdk.util.EmptyUtil;
import com.renmerio.im.basesdk.util.IMLogUtil;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DBManager {

    /**
     * Shared instance returned by getInstance; stays null until the first call creates it.
     */
    private static DBManager dbManager;
    /**
     * Room database built in init; it is null before init runs, and every DAO access in this class
     * goes through it.
     */
    private IMDatabase imDatabase;
    /**
     * Single-thread executor: tasks run one at a time in submission order. A task queued here sees
     * every write queued before it. Tasks that queue further work here (member updates, retries,
     * history reads) have that work run after they finish.
     */
    private ExecutorService executorService;
    /**
     * Five-thread pool: its tasks can run at the same time as each other and as the single-thread
     * executor. A read queued here is not ordered against a write still waiting on
     * executorService.
     */
    private ExecutorService queryExecutorService;
    /**
     * Set to true last inside init, after the database and both executors exist. Because it is
     * volatile, a thread that reads true also sees those assignments.
     */
    private volatile boolean isInit = false;
    private List<String> groupInfoList = new ArrayList<>();
    /**
     * Bound to the main looper; callbacks and most UI-facing EventManager notifications are posted
     * through it so listeners run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Private so the class is only obtained through getInstance.
     */
    private DBManager() {

    }

    /**
     * Room migration from schema 1 to 2: adds a nullable userSetting text column to the user
     * table, and existing rows read NULL for it.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chips_im_user ADD userSetting varchar(1024)");
        }
    };

    /**
     * Schema 2 to 3: adds isStrongRemind to the recent contact table; rows created before the
     * upgrade hold NULL there.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chips_im_recent_contact ADD isStrongRemind INTEGER");
        }
    };

    /**
     * Schema 3 to 4: adds two message columns in one migration, which Room runs inside its
     * migration transaction together with the version bump.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chips_im_message ADD isStrongRemindDeal INTEGER");
            database.execSQL("ALTER TABLE chips_im_message ADD ait varchar(1024)");
        }
    };

    /**
     * Double-checked locking: the unsynchronized first check skips the lock once the instance
     * exists, and the second check inside the lock stops two racing first callers from each
     * building an instance.
     */
    public static DBManager getInstance() {
        if (dbManager == null) {
            synchronized (DBManager.class) {
                if (dbManager == null) {
                    dbManager = new DBManager();
                }
            }
        }
        return dbManager;
    }

    /**
     * Idempotent: the lock on IMDatabase.class makes concurrent first calls build one database,
     * and any later call returns at the isInit check without rebuilding.
     */
    public void init() {
        synchronized (IMDatabase.class) {
            if (isInit) {
                return;
            }
            // The three registered migrations cover upgrades from 1 to 4 step by step. For any
            // version change with no registered path, fallbackToDestructiveMigration makes Room
            // drop and recreate the tables, losing all locally stored data.
            imDatabase = Room.databaseBuilder(ChipsIMSDK.getContext(), IMDatabase.class, "chips_im_data_v6")
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .build();

            // Created after the database and before isInit is set, so a caller that sees init
            // complete has both executors ready.
            executorService = Executors.newSingleThreadExecutor();
            queryExecutorService = Executors.newFixedThreadPool(5);

            isInit = true;
        }
    }

    /**
     * Pool read filtered by owner and group type; the DAO result, null or not, is handed to the
     * callback on the main thread, and the callback must not be null because it is called
     * unconditionally.
     */
    public void queryContactByGroupType(final String userId, final int groupType, final TaskCallback<List<RecentContact>> callback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<RecentContact> list = imDatabase.getRecentContactDao().queryRecentContactByGroupType(userId, groupType);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * synchronized only guards the call to execute; the DAO work runs later on a pool thread, so
     * the lock does not order the reads or writes themselves.
     */
    public synchronized void queryTagList(final TaskCallback<List<UserTagBean>> callback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<UserTagBean> list = imDatabase.getUserTagBeanDao().queryUserTagBean();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * Replaces the stored tag set with the given list, then reports the change to IMObserveImp
     * from the pool thread rather than the main thread.
     */
    public synchronized void insertTagList(final List<UserTagBean> userTagBeans) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Clearing first means tags absent from the new list disappear instead of
                // lingering beside the inserted ones.
                imDatabase.getUserTagBeanDao().deleteAllUserTagBean();
                imDatabase.getUserTagBeanDao().insertUserTagBean(userTagBeans);
                IMObserveImp.get().notifyTagList(true);
            }
        });
    }

    /**
     * Writes one changed tag and then fires the same tag-list notification as insertTagList, from
     * the pool thread.
     */
    public void updateUserTagBean(final UserTagBean userTagBeans) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                imDatabase.getUserTagBeanDao().updateUserTagBean(userTagBeans);
                IMObserveImp.get().notifyTagList(true);
            }
        });
    }

    /**
     * Removes one tag; unlike insert and update, no tag-list notification follows.
     */
    public synchronized void deleteUserTagBean(final UserTagBean userTagBeans) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                imDatabase.getUserTagBeanDao().deleteUserTagBean(userTagBeans);
            }
        });
    }

    /**
     * 排序或者免打扰设置
     *
     * @param remindState
     * @param groupOrder
     * @param callback
     */
    public void replaceConversationConfig(final List<DisturbConfig> remindState, List<RecentContact> groupOrder, final TaskCallback<String> callback) {
        // Merges the do-not-disturb list and the group order list into one ConversationConfig per
        // group. It then replaces the current user's stored config with that merged set and copies
        // status and order onto any matching recent contact. The callback runs on the executor
        // thread, not the main thread, and receives the string "over" whether or not anything was
        // written.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                List<ConversationConfig> configList = new ArrayList<>();
                String sysCode = ChipsIMSDK.getSysCode();
                String userID = ChipsIMSDK.getUserId();

                // 免打扰设置
                if (remindState != null && remindState.size() > 0) {
                    for (DisturbConfig disturbConfig : remindState) {
                        ConversationConfig conversationConfig;
                        // Only entries with interruptState 1 become config rows; other entries are
                        // dropped, so their groups keep no do-not-disturb status once the stored
                        // rows are replaced below.
                        if (disturbConfig.getInterruptState() == 1) {
                            conversationConfig = new ConversationConfig();
                            // The owner id here comes from the DisturbConfig's imUserId, while
                            // order entries use the SDK user id; the merge test below only joins
                            // the two when these ids are equal.
                            conversationConfig.setCurrentUserId(disturbConfig.getImUserId());
                            conversationConfig.setCurrentSysCode(sysCode);
                            conversationConfig.setGroupId(disturbConfig.getTargetId());
                            conversationConfig.setStatus(1);
                            configList.add(conversationConfig);
                        }
                    }
                }

                // 群聊排序
                if (groupOrder != null && groupOrder.size() > 0) {
                    for (RecentContact recentContact : groupOrder) {
                        // Set when an existing do-not-disturb entry for this group absorbs the
                        // order value, so no second row is created for the same group.
                        boolean have = false;
                        if (configList.size() > 0) {
                            for (ConversationConfig conversationConfig : configList) {
                                //同样的groupId 和userId

                                if (conversationConfig.getGroupId().equals(recentContact.getGroupId()) &&
                                        conversationConfig.getCurrentUserId().equals(userID)) {
                                    conversationConfig.setGroupOrder(recentContact.getGroupOrder());
                                    have = true;
                                    break;
                                }
                            }
                        }
                        if (!have) {

                            ConversationConfig conversationConfig = new ConversationConfig();
                            // Status 0 marks groups that only came from the order list.
                            conversationConfig.setStatus(0);
                            conversationConfig.setGroupOrder(recentContact.getGroupOrder());
                            conversationConfig.setCurrentUserId(userID);
                            conversationConfig.setCurrentSysCode(sysCode);
                            conversationConfig.setGroupId(recentContact.getGroupId());
                            configList.add(conversationConfig);
                        }
                    }
                }

                // When both inputs yield no rows, nothing is deleted, so an empty call leaves the
                // stored config untouched.
                if (configList.size() > 0) {
                    // Delete-then-insert replaces the user's whole config set; any group not
                    // present in this call loses its stored order and status.
                    imDatabase.getConfigDao().deleteConfigByUser(userID);
                    imDatabase.getConfigDao().insertConfig(configList);

                    for (final ConversationConfig c : configList) {
                        // Looked up by the entry's own owner id, which for do-not-disturb rows is
                        // the DisturbConfig imUserId.
                        final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(c.getCurrentUserId(), c.getGroupId());
                        if (recentContact != null) {
                            recentContact.setGroupOrder(c.getGroupOrder());
                            recentContact.setCurrentConversationStatus(c.getStatus());
                            imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                            // Each updated contact gets its own main-thread notification; contacts
                            // with no local row are skipped silently.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    EventManager.get().notifyRecentContact(recentContact);
                                }
                            });
                        }
                    }
                }
                // Runs on the executor thread, after all database writes of this task have
                // finished.
                callback.callback("over");
            }
        });
    }

    /**
     * Stamps each server contact with the current user and sysCode, carries over the locally
     * stored do-not-disturb status, and inserts the contacts one at a time. The callback receives
     * the same list object, stamped in place, or null if null was passed.
     */
    public void insertRecentContact(final List<RecentContact> list, final TaskCallback<List<RecentContact>> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (list != null && list.size() > 0) {
                    String userID = ChipsIMSDK.getUserId();
                    String sysCode = ChipsIMSDK.getSysCode();
                    for (RecentContact Contact : list) {
                        Contact.setCurrentUserId(userID);
                        Contact.setCurrentSysCode(sysCode);

                        // Without this lookup an inserted contact would carry only the server
                        // status; with it, a stored config status overrides that value.
                        ConversationConfig conversationConfig = imDatabase.getConfigDao().queryConfig(userID, Contact.getGroupId());
                        if (conversationConfig != null) {
                            Contact.setCurrentConversationStatus(conversationConfig.getStatus());
                        }
                        IMLogUtil.e(Contact.toString());
                        imDatabase.getRecentContactDao().insertRecentContact(Contact);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * 判断最近聊天记录集合中是否存在该条会话消息
     *
     * @param recentContact
     */
    public void hasRecentContact(final RecentContact recentContact, final TaskCallback<Boolean> callback) {
        // Without a callback there is nowhere to deliver the answer, so no query is queued.
        if (callback == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Keyed by the contact's own currentUserId, not the SDK user id, so the argument
                // must already carry its owner.
                final RecentContact queryRecent = imDatabase.getRecentContactDao().
                        queryRecentContactById(recentContact.getCurrentUserId(), recentContact.getGroupId());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // True only when a row exists and its groupId is non-empty.
                        callback.callback(queryRecent != null && !TextUtils.isEmpty(queryRecent.getGroupId()));
                    }
                });
            }
        });
    }

    /**
     * description ：插入或更新会话状态后通知更新会话列表
     *
     * @param recentContact
     */
    public void insertRecentContactAndNotify(final RecentContact recentContact) {
        // Writes nothing directly. It stamps the contact and starts a group-info fetch; if that
        // returns data, updateRecentContactInfo later inserts or merges the row. Listeners are
        // notified right away with the in-memory object, before any such write.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                recentContact.setCurrentUserId(userID);
                recentContact.setCurrentSysCode(sysCode);
                getGroupInfo(recentContact.getGroupId());

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recentContact != null) {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    }
                });
            }
        });
    }

    /**
     * Writes the object exactly as given, without stamping the current user or sysCode, so the
     * caller must have set them.
     */
    public synchronized void updateRecentContact(final RecentContact data) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                imDatabase.getRecentContactDao().insertRecentContact(data);
            }
        });
    }

    /**
     * Merges server-side group data into the stored conversation, or inserts it when none exists,
     * then notifies. When data carries members, it replaces the group's member rows. That member
     * task is queued after the merge task on the same single thread, so it runs second.
     */
    public synchronized void updateRecentContactInfo(final RecentContact data) {
        if (data == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, data.getGroupId());
                // Rechecks the group id on the loaded row before merging into it.
                if (recentContact != null && recentContact.getGroupId().equals(data.getGroupId())) {
                    // Group name, icon, type, order, owner, member list and user name and icon are
                    // copied as is, so a null in data clears the stored value. Receiver, note,
                    // nick name and the last-message text fields are copied only when non-empty.
                    recentContact.setGroupName(data.getGroupName());
                    recentContact.setGroupIcon(data.getGroupIcon());
                    recentContact.setGroupType(data.getGroupType());

                    recentContact.setGroupOrder(data.getGroupOrder());

                    recentContact.setGroupOwnerId(data.getGroupOwnerId());
                    recentContact.setGroupOwnerName(data.getGroupOwnerName());

                    recentContact.setUserList(data.getUserList());

                    if (!TextUtils.isEmpty(data.getReceiveId())) {
                        recentContact.setReceiveId(data.getReceiveId());
                    }
                    if (!TextUtils.isEmpty(data.getReceiveName())) {
                        recentContact.setReceiveName(data.getReceiveName());
                    }

                    if (!TextUtils.isEmpty(data.getNoteName())) {
                        recentContact.setNoteName(data.getNoteName());
                    }

                    if (!TextUtils.isEmpty(data.getNickName())) {
                        recentContact.setNickName(data.getNickName());
                    }

                    recentContact.setUserName(data.getUserName());
                    recentContact.setUserIcon(data.getUserIcon());
                    // Copied unconditionally, so the server's last message time replaces the local
                    // one even when it is older.
                    recentContact.setLastMsgTime(data.getLastMsgTime());
                    if (!TextUtils.isEmpty(data.getLastContent())) {
                        recentContact.setLastContent(data.getLastContent());
                    }

                    if (!TextUtils.isEmpty(data.getLastMsgSenderId())) {
                        recentContact.setLastMsgSenderId(data.getLastMsgSenderId());
                    }

                    if (!TextUtils.isEmpty(data.getLastMsgId())) {
                        recentContact.setLastMsgId(data.getLastMsgId());
                    }

                    if (!TextUtils.isEmpty(data.getLastMsgLocalId())) {
                        recentContact.setLastMsgLocalId(data.getLastMsgLocalId());
                    }
                    recentContact.setLastMsgStatus(data.getLastMsgStatus());

                    if (!TextUtils.isEmpty(data.getMsgType())) {
                        recentContact.setMsgType(data.getMsgType());
                    }
                    if (!TextUtils.isEmpty(data.getExt())) {
                        recentContact.setExt(data.getExt());
                    }

                    // The stored mention list is replaced only when data has mentions; an empty
                    // list in data keeps the existing mentions.
                    if (data.getLastMsgAit().size() > 0) {
                        recentContact.clearLastMsgAit();
                        recentContact.setLastMsgAit(data.getLastMsgAit());
                    }

                    recentContact.setTagList(data.getTagList());
                    recentContact.setStatus(data.getStatus());
                    recentContact.setExistTime(data.getExistTime());
                    // For voice-call conversations the merged row is saved and announced only when
                    // the last content parses to a finished call (isFinished 1). Example: a call
                    // still in progress (isFinished 0) leaves the stored row as it was and sends
                    // no notification.
                    if ("voice_phone".equals(data.getMsgType())) {
                        if (EmptyUtil.strIsNotEmpty(data.getLastContent())) {
                            VoicePhoneMessage voicePhoneMessage = VoicePhoneMessage.buildMessage(data.getLastContent());
                            if (voicePhoneMessage.getIsFinished() == 1) {
                                imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventManager.get().notifyRecentContact(recentContact);
                                    }
                                });
                            }
                        }
                    } else {
                        imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EventManager.get().notifyRecentContact(recentContact);
                            }
                        });
                    }
                } else {
                    // No local row: the server object itself is stamped with owner and sysCode and
                    // inserted.
                    data.setCurrentUserId(userID);
                    data.setCurrentSysCode(sysCode);
                    data.setTagList(data.getTagList());
                    imDatabase.getRecentContactDao().insertRecentContact(data);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(data);
                        }
                    });
                }
            }
        });
        // Runs on the calling thread after queuing the merge; updateGroupMembers queues its own
        // task behind it on the single-thread executor.
        List<IMUserInfo> members = data.getUserList();
        if (members != null && members.size() > 0) {
            updateGroupMembers(data.getGroupId(), members);
        }
    }

    /**
     * Runs on an executor thread: inserts the new row first so the group-info response, merged
     * through updateRecentContactInfo, finds an existing row to update.
     */
    private void insertRecentContactToDBAndGetInfo(RecentContact recentContact) {
        imDatabase.getRecentContactDao().insertRecentContact(recentContact);
        getGroupInfo(recentContact.getGroupId());
    }

    /**
     * groupInfoList blocks a second request for the same group while one is pending.
     * getNewGroupInfo shares the list, so a pending request from either method blocks both. An id
     * leaves the list when a response with data arrives or the request fails.
     */
    public void getGroupInfo(final String groupId) {
        if (!groupInfoList.contains(groupId)) {
            groupInfoList.add(groupId);
            DggIMHttp.getGroupInfo(groupId).subscribe(new Consumer<BaseResponse<RecentContact>>() {
                @Override
                public void accept(BaseResponse<RecentContact> groupInfoBaseResponse) throws Exception {
                    RecentContact groupInfo = groupInfoBaseResponse.getData();
                    if (groupInfo != null) {
                        groupInfoList.remove(groupId);
                        // A negative groupOrder is how the delete methods mark a hidden
                        // conversation (minus its last message time); clamping the server value to
                        // 0 means the merge writes order 0 rather than a hidden marker.
                        if (groupInfo.getGroupOrder() < 0) {
                            groupInfo.setGroupOrder(0);
                        }
                        updateRecentContactInfo(groupInfo);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    groupInfoList.remove(groupId);
                }
            });
        }
    }

    /**
     * description ：只获取并且更新最新群聊信息
     *
     * @param groupId
     */
    public void getNewGroupInfo(final String groupId) {
        // Same in-flight check and clamping as getGroupInfo. The response is merged through
        // updateRecentNewContactInfo, which leaves last-message fields alone.
        if (!groupInfoList.contains(groupId)) {
            groupInfoList.add(groupId);
            DggIMHttp.getGroupInfo(groupId).subscribe(new Consumer<BaseResponse<RecentContact>>() {
                @Override
                public void accept(BaseResponse<RecentContact> groupInfoBaseResponse) throws Exception {
                    RecentContact groupInfo = groupInfoBaseResponse.getData();
                    if (groupInfo != null) {
                        groupInfoList.remove(groupId);
                        if (groupInfo.getGroupOrder() < 0) {
                            groupInfo.setGroupOrder(0);
                        }
                        updateRecentNewContactInfo(groupInfo);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    groupInfoList.remove(groupId);
                }
            });
        }
    }

    /**
     * Refreshes group and profile fields from the server without touching last-message fields,
     * inserting the row when none exists. Compared with updateRecentContactInfo, it overwrites
     * receiver, note name, nick name and ext even when data has them empty, and it does no
     * voice-call filtering.
     */
    public void updateRecentNewContactInfo(final RecentContact data) {
        if (data == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, data.getGroupId());
                if (recentContact != null && recentContact.getGroupId().equals(data.getGroupId())) {
                    recentContact.setGroupName(data.getGroupName());
                    recentContact.setGroupIcon(data.getGroupIcon());
                    recentContact.setGroupType(data.getGroupType());

                    recentContact.setGroupOrder(data.getGroupOrder());

                    recentContact.setGroupOwnerId(data.getGroupOwnerId());
                    recentContact.setGroupOwnerName(data.getGroupOwnerName());
                    recentContact.setReceiveId(data.getReceiveId());
                    recentContact.setReceiveName(data.getReceiveName());
                    // A server unread count of 0 keeps the local count; any other value replaces
                    // it. Example: local 3 and server 0 stays 3, while local 3 and server 5
                    // becomes 5.
                    if (data.getUnReadNum() != 0) {
                        recentContact.setUnReadNum(data.getUnReadNum());
                    }
                    recentContact.setNoteName(data.getNoteName());
                    recentContact.setNickName(data.getNickName());
                    recentContact.setUserName(data.getUserName());
                    recentContact.setUserIcon(data.getUserIcon());
                    recentContact.setExt(data.getExt());
                    recentContact.setUserList(data.getUserList());
                    recentContact.setTagList(data.getTagList());
                    recentContact.setStatus(data.getStatus());
                    recentContact.setExistTime(data.getExistTime());
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    });
                } else {
                    data.setCurrentUserId(userID);
                    data.setCurrentSysCode(sysCode);
                    data.setTagList(data.getTagList());
                    imDatabase.getRecentContactDao().insertRecentContact(data);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(data);
                        }
                    });
                }
            }
        });
        // Member rows are replaced by a separate task queued after the merge task.
        List<IMUserInfo> members = data.getUserList();
        if (members != null && members.size() > 0) {
            updateGroupMembers(data.getGroupId(), members);
        }
    }


    /**
     * An empty group id does nothing. Otherwise the DAO's readHistoryMessage runs on the writer
     * thread, and the row is re-read and announced only when that call returns a positive count.
     */
    public void readHistoryMessageAndNotify(final String currentGroupId) {
        if (EmptyUtil.strIsNotEmpty(currentGroupId)) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    int rowid = imDatabase.getRecentContactDao().readHistoryMessage(ChipsIMSDK.getUserId(), currentGroupId);
                    if (rowid > 0) {
                        final RecentContact recentContact =
                                imDatabase.getRecentContactDao().queryRecentContactById(ChipsIMSDK.getUserId(), currentGroupId);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EventManager.get().notifyRecentContact(recentContact);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Looks up the one-to-one conversation between userID and otherId; the callback gets null when
     * there is none.
     */
    public void queryOnlyContactByP2PUser(final String userID, final String otherId, final TaskCallback<RecentContact> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactByP2PUserOnly(userID, otherId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(recentContact);
                    }
                });

            }
        });
    }

    /**
     * Single-message lookup by server message id on the writer thread, so it sees writes queued
     * before it; null when absent.
     */
    public void queryMessageByMsgId(final String userID, final String msgId, final TaskCallback<IMMessage> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final IMMessage imMessage = imDatabase.getMessageDao().queryMessageByMsgId(userID, msgId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(imMessage);
                    }
                });

            }
        });
    }


    /**
     * Same as queryMessageByMsgId but keyed by the local id assigned before the server id exists.
     */
    public void queryMessageByLocalMsgId(final String userID, final String localMsgId, final TaskCallback<IMMessage> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final IMMessage imMessage = imDatabase.getMessageDao().queryMessageByLocalMsgId(userID, localMsgId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(imMessage);
                    }
                });

            }
        });
    }


    /**
     * Pool read of one conversation; the callback gets null when the row does not exist.
     */
    public void queryContact(final String userID, final String groupId, final TaskCallback<RecentContact> callback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, groupId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(recentContact);
                    }
                });
            }
        });

    }

    /**
     * All conversations stored for the given owner, in DAO order, delivered on the main thread.
     */
    public void queryContact(final String currentUserId, final TaskCallback<List<RecentContact>> callback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<RecentContact> list = imDatabase.getRecentContactDao().queryRecentContactByUser(currentUserId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * Hides a conversation only when the given message is newer than its last message. Hiding
     * stores minus that last time as the order, resets unread to 0 and mirrors the order into
     * config. The callback gets 1 when hidden and -1 otherwise.
     */
    public void deleteConversationByMessage(final IMMessage imMessage, final TaskCallback<Integer> taskCallback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String groupId = imMessage.getGroupId();
                String userId = ChipsIMSDK.getUserId();
                int resultCode = -1;
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userId, groupId);
                long lst = -1;
                if (recentContact != null) {
                    // Example: lastMsgTime 1000 and message modifyTime 1500 gives order -1000. A
                    // later message created at 1200 gives -1000 + 1200 > 0, so the conversation
                    // reappears; one created at 900 keeps it hidden.
                    if (imMessage.getModifyTime() > recentContact.getLastMsgTime()) {
                        resultCode = 1;
                        lst = -recentContact.getLastMsgTime();
                        recentContact.setGroupOrder(lst);
                        recentContact.setUnReadNum(0);
                        imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    }
                }
                ConversationConfig conversationConfig = imDatabase.getConfigDao().queryConfig(userId, groupId);
                // Config is changed only when the conversation was actually hidden in this call.
                if (conversationConfig != null && resultCode > 0) {
                    conversationConfig.setGroupOrder(lst);
                    imDatabase.getConfigDao().updateConfig(conversationConfig);
                }

                final int finalResultCode = resultCode;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners hear about the row only on success, but the callback gets the
                        // result code in both cases.
                        if (finalResultCode > 0) {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                        taskCallback.callback(finalResultCode);
                    }
                });
            }
        });
    }

    /**
     * Hides the conversation unconditionally. With no stored row the result is -1, yet an existing
     * config row is still written with order -1.
     */
    public void deleteConversation(final String groupId, final TaskCallback<Integer> taskCallback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userId = ChipsIMSDK.getUserId();
                int resultCode = -1;
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userId, groupId);
                long lst = -1;
                if (recentContact != null) {
                    resultCode = 1;
                    lst = -recentContact.getLastMsgTime();
                    recentContact.setGroupOrder(lst);
                    recentContact.setUnReadNum(0);
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                }
                ConversationConfig conversationConfig = imDatabase.getConfigDao().queryConfig(userId, groupId);
                if (conversationConfig != null) {
                    conversationConfig.setGroupOrder(lst);
                    imDatabase.getConfigDao().updateConfig(conversationConfig);
                }

                final int finalResultCode = resultCode;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResultCode > 0) {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                        taskCallback.callback(finalResultCode);
                    }
                });
            }
        });
    }

    /**
     * Reports the latest stored message's create time for the current user as a sync start point,
     * or 0 when there is none. If that message is older than 90 days (7,776,000,000 ms = 90 ×
     * 86,400,000), all of the user's messages are deleted and 0 is reported. Example: a newest
     * message 100 days old gives 0 and an emptied message table for that user.
     */
    public void queryLastMessageTime(final TaskCallback<Long> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userId = ChipsIMSDK.getUserId();
                final IMMessage imMessage = imDatabase.getMessageDao().queryLastMessage(userId);

                if (imMessage != null) {
                    IMLogUtil.e("imMessage:");
                } else {
                    IMLogUtil.e("imMessage没有数据:");
                }

                long time = 0;
                if (imMessage != null) {
                    time = imMessage.getCreateTime();
                    //最后一条消息早于90天前时，删除本地数据重新请求
                    long t = System.currentTimeMillis() - 7776000000L;
                    if (time < t) {
                        time = 0L;
                        imDatabase.getMessageDao().deleteMessageByUser(userId);
                    }
                }
                final long t1 = time;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(t1);
                    }
                });
            }
        });
    }

    /**
     * description ：某个会话中第一条消息的时间
     *
     * @param userID
     * @param groupId
     * @param callback
     */
    public void queryFirstMessageTime(final String userID, final String groupId, final TaskCallback<Calendar> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final IMMessage imMessage = imDatabase.getMessageDao().queryFirstMessage(userID, groupId);
                // Calendar.getInstance() holds the current time, so a conversation with no stored
                // message reports now.
                final Calendar calendar = Calendar.getInstance();
                if (imMessage != null) {
                    imMessage.getCreateTime();
                    calendar.setTimeInMillis(imMessage.getCreateTime());
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(calendar);
                    }
                });
            }
        });
    }

    /**
     * Reads up to count messages of one conversation relative to time on the writer thread and
     * reverses the DAO order before delivery. The list is empty, not null, when the DAO returns
     * null.
     */
    public void queryNewMessageList(final String userID, final String groupID, final long time, final int count, final TaskCallback<List<DggIMMessage>> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMMessage> messageList = imDatabase.getMessageDao().queryMessageBeforeTimeAndGroup(userID, groupID, time, count);
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        list.add(message);
                    }
                    Collections.reverse(list);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * description ：消息搜索（此处只请求文字，不进行文件搜索）
     *
     * @param userID
     * @param groupID
     * @param content
     * @param callback
     */
    public void queryMessageBycontent(final String userID, final String groupID, final String content, final TaskCallback<List<DggIMMessage>> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {

                final List<IMMessage> messageList =
                        imDatabase.getMessageDao().queryMessageBycontent(userID, groupID,
                                content, "text");
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        TextMessage textMessage = (TextMessage) message.getMsgContent();
                        if (textMessage.getText().contains(content)) {
                            list.add(message);
                        }
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * Returns messages of one conversation between startTime and endTime in DAO order; never null,
     * possibly empty.
     */
    public void queryMessageOnedayTime(final String userId, final String groupId, final long startTime, final long endTime, final TaskCallback<List<DggIMMessage>> callback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMMessage> messageList =
                        imDatabase.getMessageDao().queryMessageOnedayTime(userId, groupId,
                                startTime, endTime);
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        list.add(message);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });

            }
        });
    }

    //此处为图片和视频
    public void queryImageVideoMessage(final String userID, final String groupID, final TaskCallback<List<DggIMMessage>> callback) {
        // Image and video messages of one conversation, copied into a DggIMMessage list in DAO
        // order.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMMessage> messageList = imDatabase.getMessageDao().
                        queryImageVideoMessage(userID, groupID);
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        list.add(message);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    //此处为文档和压缩包
    public void queryFileMessage(final String userID, final String groupID, final TaskCallback<List<DggIMMessage>> callback) {
        // Document and archive messages of one conversation, in DAO order.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMMessage> messageList = imDatabase.getMessageDao().
                        queryFileMessage(userID, groupID);
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        list.add(message);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }


    /**
     * Pool counterpart of queryNewMessageList, used for paging older history; it may run alongside
     * writes still waiting on the writer thread.
     */
    public void queryOldMessageList(final String userID, final String groupID, final long time, final int count, final TaskCallback<List<DggIMMessage>> callback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {

                List<IMMessage> messages = imDatabase.getMessageDao().queryMessageByUser(userID);
                if (messages != null) {
                    IMLogUtil.e("用户=" + userID + "本地有" + messages.size() + "消息");
                } else {
                    IMLogUtil.e("用户=" + userID + "本地没有消息");
                }
                // Same page query as queryNewMessageList, and the result is likewise reversed
                // before delivery.
                final List<IMMessage> messageList = imDatabase.getMessageDao().queryMessageBeforeTimeAndGroup(userID, groupID, time, count);
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        list.add(message);
                    }
                    Collections.reverse(list);
                }
                IMLogUtil.e("从本地查询到==" + list.size());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * description ：查询某个群组的全部本地消息
     *
     * @param groupID
     * @param callback
     */
    public void queryGroupMessages(final String groupID, final TaskCallback<List<DggIMMessage>> callback) {
        // Every stored message of one conversation for the current user, unpaged, on the pool.
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String imUserId = ChipsIMSDK.getUserId();
                final List<IMMessage> messageList = imDatabase.getMessageDao().queryMessageByUserAndSession(imUserId, groupID);
                final List<DggIMMessage> list = new ArrayList<>();
                if (messageList != null) {
                    for (IMMessage message : messageList) {
                        list.add(message);
                    }
                }
                IMLogUtil.e("从本地查询到==" + list.size());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(list);
                    }
                });
            }
        });

    }

    /**
     * Moves a synced batch onto the writer thread so it is ordered with other message and
     * conversation writes.
     */
    public void syncMessage(final List<IMMessage> list) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                IMLogUtil.e("执行同步消息的任务............." + list.size());
                syncMessageWithRecentContact(list);
            }
        });
    }

    /**
     * Applies a batch of read receipts on the writer thread. For each receipt, the reader is added
     * once to the message's read list. Conversations cached in recentContactList are shared across
     * receipts, so several receipts for one group adjust the same object. Events here fire on the
     * executor thread, not through the main Handler.
     */
    public void syncMessageReceipt(final List<ReceiptMsg> list) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                IMLogUtil.e("执行同步已读消息的任务............." + list.size());
                String currentId = ChipsIMSDK.getUserId();
                ChipsIMSDK.getSysCode();
                List<IMMessage> messageList = new ArrayList<>();
                List<RecentContact> recentContactList = new ArrayList<>();

                for (ReceiptMsg receiptMsg : list) {
                    String msgId = receiptMsg.getMsgId();
                    String sender = receiptMsg.getReadedUserId();
                    if (EmptyUtil.strIsNotEmpty(msgId)) {
                        IMMessage imMessage = imDatabase.getMessageDao().queryMessageByMsgId(currentId, msgId);
                        if (imMessage != null) {
                            //如果已读集合中有该用户 不在更新数据
                            List<String> readList = imMessage.getReadList();
                            String groupId = imMessage.getGroupId();
                            if (readList == null) {
                                readList = new ArrayList<>();
                            }
                            // A repeated receipt from the same reader changes nothing: no write,
                            // no unread change, no event.
                            if (!readList.contains(sender)) {
                                readList.add(sender);
                                imMessage.setReadedList(new Gson().toJson(readList));
                                messageList.add(imMessage);

                                //判断是不是自己
                                if (!sender.equals(imMessage.getSenderCount())) {
                                    RecentContact recentContact = null;

                                    int index = -1;
                                    int size = recentContactList.size();
                                    for (int i = 0; i < size; i++) {
                                        if (recentContactList.get(i).getGroupId().equals(groupId)) {
                                            index = i;
                                            break;
                                        }
                                    }

                                    if (index != -1) {
                                        recentContact = recentContactList.get(index);
                                    } else {
                                        recentContact = imDatabase.getRecentContactDao().queryRecentContactById(currentId, groupId);
                                        if (recentContact != null) {
                                            // Cached only when the row belongs to the current
                                            // user, so later receipts for that group reuse this
                                            // object.
                                            if (currentId.equals(recentContact.getCurrentUserId())) {
                                                recentContactList.add(recentContact);
                                            }
                                        }
                                    }

                                    if (recentContact != null) {
                                        int unReadNum = recentContact.getUnReadNum();
                                        // Example: unread 3 and a receipt for a message that is
                                        // not the conversation's last gives 2. A receipt for the
                                        // last message gives 0. Group type 4 keeps its count
                                        // unless it is the last message.
                                        if (unReadNum > 0) {
                                            if (msgId.equals(recentContact.getLastMsgId())) {
                                                //重新设置未读数量
                                                recentContact.setUnReadNum(0);
                                            } else {
                                                if (recentContact.getGroupType() != 4) {
                                                    recentContact.setUnReadNum(unReadNum - 1);
                                                }
                                            }
                                        }
                                    }
                                }
                                EventManager.get().notifyReceiptMessage(imMessage);
                            }
                        }
                    }
                    if (messageList.size() > 0) {
                        imDatabase.getMessageDao().insertMessage(messageList);
                    }
                    if (recentContactList.size() > 0) {
                        EventManager.get().notifyRecentContact(recentContactList);
                        imDatabase.getRecentContactDao().insertRecentContact(recentContactList);
                    }
                }
            }
        });
    }

    /**
     * Processes a synced batch on the calling thread, which is the writer thread when reached
     * through syncMessage. Messages are grouped by conversation and each group's conversation is
     * rebuilt. The whole input list is then inserted in one call, including blacklisted and
     * command messages that createRecentContact left unstamped.
     */
    public void syncMessageWithRecentContact(List<IMMessage> messageList) {
        if (messageList == null) {
            return;
        }
        HashMap<String, List<IMMessage>> map = MessageHelper.with().syncMessageToMap(messageList);
        // Nothing is stored or reported when grouping yields no conversations.
        if (map == null || map.isEmpty()) {
            return;
        }

        for (Map.Entry<String, List<IMMessage>> entry : map.entrySet()) {
            List<IMMessage> iterator = entry.getValue();
            String groupId = entry.getKey();

            //把同步的数据创建成消息，更新会话，并通知收到消息。
            createRecentContact(groupId, iterator);
        }
        imDatabase.getMessageDao().insertMessage(messageList);

        //通知数据库同步结束
        SocketOrderHelper.saveSyncSuccess(messageList.size() < 2000);
        // Sent after the bulk insert, so listeners reading the database see the synced messages.
        IMObserveImp.get().notifyDB(true);
    }

    /**
     * Rebuilds one conversation from a synced group of messages. The contact starts from the first
     * message, not from any stored row. Config order and status are applied, each message is
     * processed in turn, and the contact is inserted and announced from the calling thread.
     * receiveMessages fires for every message in the group, including ones skipped as blacklisted
     * or command messages.
     */
    private void createRecentContact(String groupId, List<IMMessage> imMessages) {
        String currentUserId = ChipsIMSDK.getUserId();
        String sysCode = ChipsIMSDK.getSysCode();
        if (imMessages == null || imMessages.size() == 0) {
            return;
        }

        IMMessage message = imMessages.get(0);
        RecentContact recentContact = MessageHelper.with().createRecentByMessage(message);
        // Starts a network refresh; when it answers, its merge task is queued on the writer thread
        // and so runs after the current sync task.
        getNewGroupInfo(recentContact.getGroupId());

        // Restores the saved order and do-not-disturb status so a synced conversation keeps its
        // hidden or pinned state.
        ConversationConfig conversationConfig = imDatabase.getConfigDao().queryConfig(currentUserId, groupId);
        if (conversationConfig != null) {
            recentContact.setGroupOrder(conversationConfig.getGroupOrder());
            recentContact.setCurrentConversationStatus(conversationConfig.getStatus());
        }
        for (IMMessage imMessage : imMessages) {
            if (!imMessage.inBlackList() && !imMessage.isCommandMsg()) {
                imMessage.setCurrentUserId(currentUserId);
                imMessage.setCurrentSysCode(sysCode);
                // Synced messages are already on the server, so they are stored with success
                // status.
                imMessage.setMsgStatusEnum(MsgStatusEnum.success);
                if (imMessage.isReceiptMsg()) {
                    // Receipts are handed to receiptMsg, which runs as its own queued task, and do
                    // not touch this conversation's unread count.
                    isReceiptMsg(imMessage);
                } else {
                    insMessage(imMessage);
                    doRecentContact(imMessage, recentContact);
                }
            }
            EventManager.get().receiveMessages(imMessage);
        }

        recentContact.setCurrentUserId(currentUserId);
        recentContact.setCurrentSysCode(sysCode);
        imDatabase.getRecentContactDao().insertRecentContact(recentContact);

        EventManager.get().notifyRecentContact(recentContact);

    }

    /**
     * Applies one synced message to the in-memory conversation: system messages change group
     * fields and member rows directly through the DAO on the calling thread, then the unread count
     * is adjusted.
     */
    private void doRecentContact(IMMessage message, RecentContact recentContact) {
        String currentUserId = ChipsIMSDK.getUserId();
        String sysCode = ChipsIMSDK.getSysCode();

        boolean isMe = message.getSenderCount().equals(currentUserId);
        String groupId = message.getGroupId();

        if (message.getMsgTypeEnum() == MsgTypeEnum.sys_msg) {
            MsgClassEnum msgClassEnum = message.getMsgClassEnum();
            SystemMessage systemMessage = (SystemMessage) message.getMsgContent();
            if (msgClassEnum == MsgClassEnum.UpdateTeamInfo) {
                //更新群信息
                String icon = systemMessage.getGroupIcon();
                if (EmptyUtil.strIsNotEmpty(icon)) {
                    recentContact.setGroupIcon(icon);
                }
                String name = systemMessage.getGroupName();
                if (EmptyUtil.strIsNotEmpty(name)) {
                    recentContact.setGroupName(name);
                }
            } else if (msgClassEnum == MsgClassEnum.UpdateTeamManager) {
                String newId = systemMessage.getGroupManagerNewId();
                if (EmptyUtil.strIsNotEmpty(newId)) {
                    recentContact.setGroupOwnerId(newId);
                }
            } else if (msgClassEnum == MsgClassEnum.DeleteTeamMember) {
                String users = systemMessage.getImUserId();
                if (EmptyUtil.strIsNotEmpty(users)) {
                    // When the removed member is the current user, inGroup becomes 1 if they sent
                    // the removal and 3 otherwise, and unread is cleared.
                    if (users.equals(currentUserId)) {
                        //删除群成员
                        if (isMe) {
                            recentContact.setInGroup(1);
                        } else {
                            recentContact.setInGroup(3);
                        }
                        recentContact.setUnReadNum(0);
                    }

                    // The removed member's row is deleted whether or not it is the current user.
                    imDatabase.getUserDao().deleteUser(currentUserId, groupId, users);
                    EventManager.get().notifyTeamMemberChange(groupId);
                }
            } else if (msgClassEnum == MsgClassEnum.DiaBandTeam) {
                //解散群 ，先保存会话列表，然后删除用户信息
                recentContact.setInGroup(2);
                recentContact.setUnReadNum(0);
                imDatabase.getRecentContactDao().insertRecentContact(recentContact);
                // With no known owner every member row of the group is deleted; otherwise the
                // DAO's disband call is given the owner id.
                if (EmptyUtil.strIsEmpty(recentContact.getGroupOwnerId())) {
                    imDatabase.getUserDao().deleteAllUser(currentUserId, groupId);
                } else {
                    imDatabase.getUserDao().disbandGroupMemberUser(currentUserId, groupId, recentContact.getGroupOwnerId());
                }
                EventManager.get().notifyTeamMemberChange(groupId);
            } else if (msgClassEnum == MsgClassEnum.AddTeamMember) {
                // A substring test on the raw content decides whether the current user was among
                // those added.
                if (message.getContent().contains(currentUserId)) {
                    recentContact.setInGroup(0);
                }

                //加如群
                List<IMUserInfo> users = systemMessage.getGroupUsers();
                IMLogUtil.e("AddTeamMember2：加如用户信息" + (users != null ? users.size() : 0));
                if (users != null) {
                    for (IMUserInfo imUserInfo : users) {
                        imUserInfo.setCurrentUserId(currentUserId);
                        imUserInfo.setSysCode(sysCode);
                        imUserInfo.setGroupId(groupId);
                        // Added members get outOfGroup 1; the member delete methods set 2 on
                        // removal.
                        imUserInfo.setOutOfGroup(1);
                    }
                    imDatabase.getUserDao().insertUser(users);
                    EventManager.get().notifyTeamMemberChange(groupId);
                }
            } else if (msgClassEnum == MsgClassEnum.CreateTeam) {
                //加如群
                List<IMUserInfo> users = systemMessage.getGroupUsers();
                if (users != null) {
                    for (IMUserInfo imUserInfo : users) {
                        imUserInfo.setCurrentUserId(currentUserId);
                        imUserInfo.setSysCode(sysCode);
                        imUserInfo.setGroupId(groupId);
                        imUserInfo.setOutOfGroup(1);
                    }
                    imDatabase.getUserDao().insertUser(users);
                    EventManager.get().notifyTeamMemberChange(groupId);
                }
            } else if (msgClassEnum == MsgClassEnum.TeamTagUpdate) {
                String id = systemMessage.getGroupId();
                if (EmptyUtil.strIsNotEmpty(id)) {
                    // The message's group id only gates the call; the refresh is requested for the
                    // conversation's own group id.
                    getNewGroupInfo(recentContact.getGroupId());
                }
            }
        }

        // Counting applies only to messages from others that need a read receipt while inGroup is
        // 0. It also skips the open conversation and system messages; those leave the count
        // unchanged. Any message failing the outer test, such as one sent by the current user,
        // resets unread to 0. Example: unread 2 and another user's Normal message in a closed
        // conversation gives 3, then the current user's reply gives 0.
        if (!isMe && message.needSendReaded() && recentContact.getInGroup() == 0) {
            if (!IMServiceImp.get().getCurrentConversation().equals(recentContact.getGroupId())
                    && message.getMsgTypeEnum() != MsgTypeEnum.sys_msg) {
                if (recentContact.getGroupOrder() < 0) {
                    // 会话已被删除，新消息晚于删除时的最后消息时则重新显示
                    if (recentContact.getGroupOrder() + message.getCreateTime() > 0L) {
                        // A hidden conversation whose cutoff the message passes is shown again
                        // with unread 1 and order 0.
                        recentContact.setUnReadNum(1);
                        recentContact.setGroupOrder(0);
                    } else {
                        recentContact.setUnReadNum(0);
                    }
                } else {
                    // Recalled messages (isDelete 2), group type 4 and non-Normal message classes
                    // do not add to the count.
                    if (message.getIsDelete() != 2
                            && recentContact.getGroupType() != 4) {

                        if (message.getMsgClassEnum() == MsgClassEnum.Normal) {
                            recentContact.setUnReadNum(recentContact.getUnReadNum() + 1);
                        }
                    }
                }
            }
        } else {
            recentContact.setUnReadNum(0);
        }

    }

    /**
     * description ：处理已读回执消息
     *
     * @param message
     */
    public void isReceiptMsg(final IMMessage message) {
        // Delegates to receiptMsg on the shared instance, which queues the receipt work on the
        // writer thread.
        getInstance().receiptMsg(message);
    }

    /**
     * description ：关联消息id不为空时更新被关联的消息
     *
     * @param message
     */
    public void insMessage(final IMMessage message) {
        String currentUserId = ChipsIMSDK.getUserId();
        String sysCode = ChipsIMSDK.getSysCode();

        boolean isGroup = message.getSessionType() == SessionTypeEnum.Team;

        long createTime = message.getCreateTime();
        long modifyTime = message.getModifyTime();

        boolean isMe = message.getSenderCount().equals(currentUserId);

        String groupId = message.getGroupId();

        //此处替换关联消息数据，如果关联消息id不为空
        if (EmptyUtil.strIsNotEmpty(message.getRelationMsgId())) {
            updateRelationMsg(currentUserId, message);
        }


    }

    /**
     * Stores each non-blacklisted message on the writer thread without touching conversations or
     * sending events; an empty or null list queues nothing.
     */
    public void insertMessage(final List<IMMessage> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                for (IMMessage message : list) {
                    if (!message.inBlackList()) {
                        message.setCurrentUserId(userID);
                        message.setCurrentSysCode(sysCode);
                        insertMessageToDB(message);
                    }
                }
            }
        });
    }

    /**
     * Single-message form: stamped and stored on the writer thread, with no conversation update
     * and no event.
     */
    public void insertMessage(final IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                imMessage.setCurrentUserId(userID);
                imMessage.setCurrentSysCode(sysCode);
                insertMessageToDB(imMessage);
            }
        });
    }

    /**
     * Runs on the calling thread, which must already be a worker; it stamps owner and sysCode
     * itself, so every message written through it carries the current user.
     */
    private void insertMessageToDB(IMMessage message) {
        String userID = ChipsIMSDK.getUserId();
        String sysCode = ChipsIMSDK.getSysCode();
        message.setCurrentUserId(userID);
        message.setCurrentSysCode(sysCode);
        imDatabase.getMessageDao().insertMessage(message);
    }

    /**
     * Runs on the calling thread. The existing row is looked up with the message's own owner id;
     * the message updates that row when it is the same message, otherwise it is inserted. Either
     * way the owner is reset to ChipsIM's current user first.
     */
    public void insertOrUpDataMessage(IMMessage imMessage) {
        IMMessage imMessageDB = imDatabase.getMessageDao().queryMessageByMsgId(imMessage.getCurrentUserId(), imMessage.getMsgId());
        // 判断数据库存不存在imMessage 对应得相同id的数据
        if (imMessageDB != null
                && !TextUtils.isEmpty(imMessage.getMsgId())
                && imMessageDB.isTheSameMsg(imMessage)) {
            imMessage.setCurrentUserId(ChipsIM.getCurrentUserId());
            imDatabase.getMessageDao().updateMessage(imMessage);
        } else {
            imMessage.setCurrentUserId(ChipsIM.getCurrentUserId());
            imDatabase.getMessageDao().insertMessage(imMessage);
        }

    }

    /**
     * description ：保存该消息到数据库中
     *
     * @param dggIMMessage
     */
    public void saveMessageToDB(DggIMMessage dggIMMessage) {
        // Stores the message with conversation handling: listeners get receiveMessages events, but
        // no client-receive notice.
        IMLogUtil.e("插入消息a=" + dggIMMessage.toString());
        insertMessageWithRecentContact(dggIMMessage, false, false, false);
    }

    public void insertNewSendMessage(DggIMMessage dggIMMessage) {
        // isUpdate sends updateMessages instead of receiveMessages, so an existing message view is
        // refreshed rather than appended.
        insertMessageWithRecentContact(dggIMMessage, false, true, false);
    }

    public void receiveMessage(DggIMMessage dggIMMessage) {
        // isReceive adds the client-receive notice for non-system messages and makes a new
        // conversation read its saved config.
        insertMessageWithRecentContact(dggIMMessage, true, false, false);
    }

    private void insertMessageWithRecentContact(final DggIMMessage dggIMMessage, final boolean isReceive, final boolean isUpdate, final boolean isSync) {
        IMLogUtil.e("插入消息1111111=" + dggIMMessage.toString());
        if (dggIMMessage == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // The conversation is found by the receiver id, while a new conversation is stored
                // under the message's group id; these must agree for later messages to find the
                // row.
                final RecentContact recentContact = imDatabase.getRecentContactDao()
                        .queryRecentContactById(ChipsIMSDK.getUserId(), EmptyUtil.strNotNull(dggIMMessage.getReceiverCount()));
                insertMessageWithRecentContact(dggIMMessage, recentContact, isReceive, isUpdate, isSync);
            }
        });
    }

    /**
     * Runs on the writer thread for one sent or received message. It updates the referenced
     * message, then merges the message into the existing conversation or builds a new one,
     * handling group system messages and the unread count. The message is stored after the
     * conversation row, and events are posted to the main thread.
     */
    private void insertMessageWithRecentContact(DggIMMessage dggIMMessage, RecentContact recentContact, final boolean isReceive, final boolean isUpdate, final boolean isSync) {
        boolean isGroup = dggIMMessage.getSessionType() == SessionTypeEnum.Team;
        String currentUserId = ChipsIMSDK.getUserId();

        long createTime = dggIMMessage.getCreateTime();
        long modifyTime = dggIMMessage.getModifyTime();
        boolean isMe = dggIMMessage.getSenderCount().equals(currentUserId);

        //此处替换关联id类型数据，如果关联id不为空
        if (EmptyUtil.strIsNotEmpty(dggIMMessage.getRelationMsgId())) {
            // The referenced message is updated before the conversation so its change event
            // precedes the conversation's.
            updateNewRelationMsg(currentUserId, dggIMMessage);
        }
        if (recentContact != null) {
            // A message in an existing hidden conversation first resets its order to 0, so the
            // conversation shows again.
            if (recentContact.getGroupOrder() < 0) {
                recentContact.setGroupOrder(0);
            }

            //判断会话是否需要请求一下最新数据，主要是群名称，或者是群头像，或者群主判断。
            boolean needSync = false;
            // Groups missing owner, icon or name, and one-to-one chats missing both user and nick
            // name, trigger a group-info fetch that later merges the missing fields.
            if (isGroup) {
                if (EmptyUtil.strIsEmpty(recentContact.getGroupOwnerId())
                        || EmptyUtil.strIsEmpty(recentContact.getGroupIcon())
                        || EmptyUtil.strIsEmpty(recentContact.getGroupName())) {
                    needSync = true;
                }
            } else {
                if (EmptyUtil.strIsEmpty(recentContact.getUserName()) && EmptyUtil.strIsEmpty(recentContact.getNickName())) {
                    needSync = true;
                }
            }

            if (needSync) {
                getGroupInfo(recentContact.getGroupId());
            }

            // Same system-message cases as doRecentContact, but member changes go through
            // deleteGroupMember, disbandGroup and addGroupMembers. Those queue separate tasks that
            // run after this one finishes.
            if (dggIMMessage.getMsgTypeEnum() == MsgTypeEnum.sys_msg) {
                MsgClassEnum msgClassEnum = dggIMMessage.getMsgClassEnum();
                SystemMessage systemMessage = (SystemMessage) dggIMMessage.getMsgContent();
                if (msgClassEnum == MsgClassEnum.UpdateTeamInfo) {
                    //更新群信息
                    String icon = systemMessage.getGroupIcon();
                    if (EmptyUtil.strIsNotEmpty(icon)) {
                        recentContact.setGroupIcon(icon);
                    }
                    String name = systemMessage.getGroupName();
                    if (EmptyUtil.strIsNotEmpty(name)) {
                        recentContact.setGroupName(name);
                    }
                } else if (msgClassEnum == MsgClassEnum.UpdateTeamManager) {
                    String newId = systemMessage.getGroupManagerNewId();
                    if (EmptyUtil.strIsNotEmpty(newId)) {
                        recentContact.setGroupOwnerId(newId);
                    }
                } else if (msgClassEnum == MsgClassEnum.DeleteTeamMember) {
                    String users = systemMessage.getImUserId();
                    if (EmptyUtil.strIsNotEmpty(users)) {
                        if (users.equals(currentUserId)) {
                            //删除群成员
                            if (isMe) {
                                recentContact.setInGroup(1);
                            } else {
                                recentContact.setInGroup(3);
                            }
                            // 通知最新可见数据
                            readHistoryMessageAndNotify(recentContact.getGroupId());
                        }
                        deleteGroupMember(recentContact.getGroupId(), users);
                    }
                } else if (msgClassEnum == MsgClassEnum.DiaBandTeam) {
                    IMLogUtil.e("解散群聊");
                    //解散群，然后删除用户信息
                    recentContact.setInGroup(2);
                    // 通知最新数据
                    readHistoryMessageAndNotify(recentContact.getGroupId());
                    // Passing the stored owner id keeps that owner's row in the disband DAO call;
                    // a null id deletes every member row.
                    disbandGroup(recentContact.getGroupId(), recentContact.getGroupOwnerId());
                } else if (msgClassEnum == MsgClassEnum.AddTeamMember) {
                    IMLogUtil.e("AddTeamMember：加如用户信息");
                    if (dggIMMessage.getContent().contains(currentUserId)) {
                        //标识加入群聊
                        recentContact.setInGroup(0);
                    }

                    //加如群
                    List<IMUserInfo> users = systemMessage.getGroupUsers();
                    if (users != null) {
                        addGroupMembers(recentContact.getGroupId(), users);
                    }
                } else if (msgClassEnum == MsgClassEnum.CreateTeam) {
                    //加入群
                    List<IMUserInfo> users = systemMessage.getGroupUsers();
                    if (users != null) {
                        recentContact.setInGroup(0);
                        addGroupMembers(recentContact.getGroupId(), users);
                    }
                } else if (msgClassEnum == MsgClassEnum.TeamTagUpdate) {
                    //群标签改变
                    String id = systemMessage.getGroupId();
                    if (EmptyUtil.strIsNotEmpty(id)) {
                        getGroupInfo(id);
                    }
                }
            }

            //需要做更新操作，再更新
            if ((recentContact.getLastMsgTime() < createTime
                    || (createTime == recentContact.getLastMsgTime() && modifyTime > 0))
                    && dggIMMessage.getMsgClass() != 56) {
                // The later of modify and create time becomes the conversation time.
                recentContact.setLastMsgTime(modifyTime > createTime ? modifyTime : createTime);
                recentContact.setLastContent(dggIMMessage.getContent());
                recentContact.setLastMsgSenderId(dggIMMessage.getSenderCount());
                recentContact.setLastMsgId(dggIMMessage.getMsgId());
                recentContact.setLastMsgLocalId(dggIMMessage.getLocalMsgId());
                recentContact.setLastMsgStatus(dggIMMessage.getIsDelete());
                recentContact.setMsgType(dggIMMessage.getMsgTypeEnum().getValue());
                recentContact.setLastMsgAit(dggIMMessage.getAit());
                if (isGroup) {
                    // The sender's display name comes from the local member table. When the member
                    // is not stored yet, a follow-up task retries after the current one, keyed by
                    // this message's local id.
                    IMUserInfo revokeUser = imDatabase.getUserDao().queryUser(currentUserId,
                            dggIMMessage.getGroupId(), dggIMMessage.getSenderCount());
                    if (revokeUser != null) {
                        recentContact.setLastMsgSenderName(revokeUser.getShowName());
                    } else {
                        queryUserAndUpdateRecentContact(currentUserId,
                                dggIMMessage.getGroupId(), dggIMMessage.getSenderCount(),
                                dggIMMessage.getLocalMsgId());
                    }
                }
                // Same unread rules as doRecentContact, with one addition. When a hidden
                // conversation reappears, the server is told through cancelUpConversation and the
                // saved config order is reset to 0.
                if (!isMe && dggIMMessage.needSendReaded() && recentContact.getInGroup() == 0) {
                    if (!IMServiceImp.get().getCurrentConversation().equals(recentContact.getGroupId())
                            && dggIMMessage.getMsgTypeEnum() != MsgTypeEnum.sys_msg) {
                        if (recentContact.getGroupOrder() < 0) {
                            // 会话已被删除，新消息晚于删除时的最后消息时则重新显示
                            if (recentContact.getGroupOrder() + dggIMMessage.getCreateTime() > 0L) {
                                recentContact.setUnReadNum(1);
                                recentContact.setGroupOrder(0);
                                // subscribe() with no handlers makes this a fire-and-forget
                                // request; its result and errors are not observed here.
                                DggIMHttp.cancelUpConversation(recentContact.getGroupId()).subscribe();

                                //更新groupOrder的数据
                                ConversationConfig conversationConfig
                                        = imDatabase.getConfigDao().queryConfig(currentUserId, recentContact.getGroupId());
                                if (conversationConfig != null) {
                                    conversationConfig.setGroupOrder(0);
                                    imDatabase.getConfigDao().updateConfig(conversationConfig);
                                }
                            } else {
                                recentContact.setUnReadNum(0);
                            }
                        } else {
                            if (dggIMMessage.getIsDelete() != 2
                                    && recentContact.getGroupType() != 4) {
                                if (dggIMMessage.getMsgClassEnum() == MsgClassEnum.Normal) {
                                    recentContact.setUnReadNum(recentContact.getUnReadNum() + 1);
                                }
                            }
                        }
                    }
                } else {
                    recentContact.setUnReadNum(0);
                }
            }
            // The runtime object must be an IMMessage; the database writes below rely on the same
            // cast.
            IMMessage imMessage = (IMMessage) dggIMMessage;
            // Voice-call messages with empty content save the conversation only when
            // relationOpValue parses to a finished call. Voice-call messages with content do not
            // save it here. Every other type saves it. The notification block below uses the same
            // rule.
            if (MsgTypeEnum.typeOfValue(imMessage.getMsgType()) == MsgTypeEnum.voice_phone) {
                if (EmptyUtil.strIsEmpty(dggIMMessage.getContent())) {
                    if (EmptyUtil.strIsNotEmpty(dggIMMessage.getRelationOpValue())) {
                        VoicePhoneMessage voicePhoneMessage = VoicePhoneMessage.buildMessage(dggIMMessage.getRelationOpValue());
                        if (voicePhoneMessage.getIsFinished() == 1) {
                            imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                        }
                    }
                }
            } else {
                imDatabase.getRecentContactDao().updateRecentContact(recentContact);
            }
            IMLogUtil.e("更新已有会话");
            IMLogUtil.e("插入消息11=" + dggIMMessage.getLocalMsgId() + "==" + dggIMMessage.getGroupId() + dggIMMessage.getMsgId());
            // The message row is written after the conversation row.
            insertMessageToDB((IMMessage) dggIMMessage);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    IMLogUtil.e("isStrong=发出通知notifyRecentContact");
                    //语音通话消息只在通话结束后通知会话更新
                    if (MsgTypeEnum.typeOfValue(imMessage.getMsgType()) == MsgTypeEnum.voice_phone) {
                        if (EmptyUtil.strIsEmpty(dggIMMessage.getContent())) {
                            if (EmptyUtil.strIsNotEmpty(dggIMMessage.getRelationOpValue())) {
                                VoicePhoneMessage voicePhoneMessage = VoicePhoneMessage.buildMessage(dggIMMessage.getRelationOpValue());
                                if (voicePhoneMessage.getIsFinished() == 1) {
                                    EventManager.get().notifyRecentContact(recentContact);
                                }
                            }
                        }
                    } else {
                        EventManager.get().notifyRecentContact(recentContact);
                    }

                    if (isUpdate) {
                        IMLogUtil.e("isStrong=发出通知updateMessages");
                        EventManager.get().updateMessages(dggIMMessage);
                    } else {
                        IMLogUtil.e("isStrong=发出通知1111111111receiveMessages");
                        EventManager.get().receiveMessages(dggIMMessage);
                        EventManager.get().receiveRealTimeMessages(dggIMMessage);
                    }

                    // The client-receive notice goes only to received, non-system messages.
                    if (isReceive && dggIMMessage.getMsgTypeEnum() != MsgTypeEnum.sys_msg) {
                        IMLogUtil.e("isStrong=发出通知notifyClientReceiveMessage");
                        EventManager.get().notifyClientReceiveMessage(dggIMMessage);
                    }
                }
            });
        } else {
            // First message of a conversation with no stored row: a new conversation is built from
            // the message. Group type is 3 for team sessions and 2 otherwise.
            final RecentContact newRecentContact = new RecentContact();
            newRecentContact.setLastMsgTime(modifyTime > createTime ? modifyTime : createTime);
            newRecentContact.setLastContent(dggIMMessage.getContent());
            newRecentContact.setLastMsgSenderId(dggIMMessage.getSenderCount());
            newRecentContact.setLastMsgStatus(dggIMMessage.getIsDelete());
            newRecentContact.setLastMsgId(dggIMMessage.getMsgId());
            newRecentContact.setLastMsgLocalId(dggIMMessage.getLocalMsgId());
            newRecentContact.setGroupId(dggIMMessage.getGroupId());
            newRecentContact.setMsgType(dggIMMessage.getMsgTypeEnum().getValue());
            newRecentContact.setLastMsgAit(dggIMMessage.getAit());
            newRecentContact.setCurrentUserId(currentUserId);
            newRecentContact.setGroupType(isGroup ? 3 : 2);
            if (dggIMMessage.getMsgTypeEnum() == MsgTypeEnum.sys_msg) {
                MsgClassEnum msgClassEnum = dggIMMessage.getMsgClassEnum();
                SystemMessage systemMessage = (SystemMessage) dggIMMessage.getMsgContent();
                if (msgClassEnum == MsgClassEnum.UpdateTeamInfo) {
                    //更新群信息
                    String icon = systemMessage.getGroupIcon();
                    if (EmptyUtil.strIsNotEmpty(icon)) {
                        newRecentContact.setGroupIcon(icon);
                    }
                    String name = systemMessage.getGroupName();
                    if (EmptyUtil.strIsNotEmpty(name)) {
                        newRecentContact.setGroupName(name);
                    }
                } else if (msgClassEnum == MsgClassEnum.UpdateTeamManager) {
                    String newId = systemMessage.getGroupManagerNewId();
                    if (EmptyUtil.strIsNotEmpty(newId)) {
                        newRecentContact.setGroupOwnerId(newId);
                    }
                } else if (msgClassEnum == MsgClassEnum.DeleteTeamMember) {
                    String users = systemMessage.getImUserId();
                    if (EmptyUtil.strIsNotEmpty(users)) {
                        if (users.equals(currentUserId)) {
                            //删除群成员
                            if (isMe) {
                                newRecentContact.setInGroup(1);
                            } else {
                                newRecentContact.setInGroup(3);
                            }
                        }
                        deleteGroupMember(newRecentContact.getGroupId(), users);
                    }
                } else if (msgClassEnum == MsgClassEnum.DiaBandTeam) {
                    //解散群，然后删除用户信息
                    if (!isMe) {
                        newRecentContact.setInGroup(2);
                    }
                    disbandGroup(newRecentContact.getGroupId(), null);
                } else if (msgClassEnum == MsgClassEnum.AddTeamMember) {
                    //加如群
                    List<IMUserInfo> users = systemMessage.getGroupUsers();
                    if (users != null) {
                        addGroupMembers(newRecentContact.getGroupId(), users);
                    }
                } else if (msgClassEnum == MsgClassEnum.CreateTeam) {
                    //加如群
                    List<IMUserInfo> users = systemMessage.getGroupUsers();
                    if (users != null) {
                        newRecentContact.setInGroup(0);
                        addGroupMembers(newRecentContact.getGroupId(), users);
                    }
                } else if (msgClassEnum == MsgClassEnum.TeamTagUpdate) {
                    //群标签改变
                    String id = systemMessage.getGroupId();
                    if (EmptyUtil.strIsNotEmpty(id)) {
                        getGroupInfo(id);
                    }
                }
            }
            ConversationConfig conversationConfig = null;

            // Saved config is read only for received messages, so a conversation created by a sent
            // message ignores any stored order and status.
            if (isReceive) {
                conversationConfig = imDatabase.getConfigDao().queryConfig(currentUserId, newRecentContact.getGroupId());
                if (conversationConfig != null) {
                    newRecentContact.setGroupOrder(conversationConfig.getGroupOrder());
                    newRecentContact.setCurrentConversationStatus(conversationConfig.getStatus());
                }
            }

            // Unread counting and the receiver id apply only to messages from others; in
            // one-to-one chats the sender becomes the receiver id.
            if (!isMe) {
                if (!isGroup) {
                    newRecentContact.setReceiveId(dggIMMessage.getSenderCount());
                }

                // Example: saved order -1000 and a message created at 1500 gives 500 > 0, so the
                // conversation shows with order 0 (unread 1 for Normal messages) and the server is
                // told. A message created at 800 keeps it hidden with unread 0.
                if (newRecentContact.getGroupOrder() < 0) {
                    // 会话已被删除，新消息晚于删除时的最后消息时则重新显示
                    if (newRecentContact.getGroupOrder() + dggIMMessage.getCreateTime() > 0L) {
                        if (dggIMMessage.getMsgClassEnum() == MsgClassEnum.Normal) {
                            newRecentContact.setUnReadNum(1);
                        }
                        newRecentContact.setGroupOrder(0);
                        DggIMHttp.cancelUpConversation(newRecentContact.getGroupId()).subscribe();

                        // 更新数据库
                        if (conversationConfig != null) {
                            conversationConfig.setGroupOrder(0);
                            imDatabase.getConfigDao().updateConfig(conversationConfig);
                        }
                    } else {
                        newRecentContact.setUnReadNum(0);
                    }
                } else {
                    // Unlike the existing-conversation path, this does not check the open
                    // conversation or inGroup before counting.
                    if (dggIMMessage.needSendReaded()) {
                        if (dggIMMessage.getMsgClassEnum() == MsgClassEnum.Normal) {
                            newRecentContact.setUnReadNum(1);
                        }
                    }
                }
            }

            // Inserts the new row and then requests group info, whose answer fills in name, icon
            // and members later.
            insertRecentContactToDBAndGetInfo(newRecentContact);

            IMLogUtil.e("创建并插入会话");
            IMLogUtil.e("插入消息22=" + dggIMMessage.getLocalMsgId() + "==" + dggIMMessage.getGroupId() + "**" + dggIMMessage.getReceiverCount());
            insertMessageToDB((IMMessage) dggIMMessage);

            final DggIMMessage messageNew = dggIMMessage;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A new conversation whose first message has isDelete 2 is stored but not
                    // announced.
                    if (newRecentContact.getLastMsgStatus() != 2) {
                        EventManager.get().notifyRecentContact(newRecentContact);
                    }

                    if (isUpdate) {
                        EventManager.get().updateMessages(messageNew);
                    } else {
                        IMLogUtil.e("isStrong=发出通知2222222receiveMessages");
                        EventManager.get().receiveMessages(messageNew);
                        EventManager.get().receiveRealTimeMessages(messageNew);
                    }

                    if (isReceive && messageNew.getMsgTypeEnum() != MsgTypeEnum.sys_msg) {
                        EventManager.get().notifyClientReceiveMessage(messageNew);
                    }
                }
            });

        }
    }

    /**
     * Copies relation fields onto the message this one points at, but only if that message has
     * none yet, so the first relation recorded is kept. The update event fires on the calling
     * worker thread.
     */
    private void updateNewRelationMsg(String currentUserId, DggIMMessage dggIMMessage) {
        IMMessage imMessage = imDatabase.getMessageDao()
                .queryMessageByMsgId(currentUserId, dggIMMessage.getRelationMsgId());

        if (imMessage != null && EmptyUtil.strIsEmpty(imMessage.getRelationMsgId())) {
            imMessage.setRelationMsgId(dggIMMessage.getRelationMsgId());
            imMessage.setRelationState(dggIMMessage.getRelationState());
            imMessage.setRelationOpMessage(dggIMMessage.getRelationOpMessage());
            imMessage.setRelationOpValue(dggIMMessage.getRelationOpValue());

            imMessage.setCurrentUserId(ChipsIM.getCurrentUserId()); //防止没有用户id的再插入、然后重新为空。
            imDatabase.getMessageDao().updateMessage(imMessage);

            EventManager.get().updateMessages(imMessage);

        }
    }

    /**
     * Same update for synced messages, reached through insMessage.
     */
    private void updateRelationMsg(String currentUserId, DggIMMessage dggIMMessage) {
        IMMessage imMessage = imDatabase.getMessageDao()
                .queryMessageByMsgId(currentUserId, dggIMMessage.getRelationMsgId());

        if (imMessage != null && EmptyUtil.strIsEmpty(imMessage.getRelationMsgId())) {
            imMessage.setRelationMsgId(dggIMMessage.getRelationMsgId());
            imMessage.setRelationState(dggIMMessage.getRelationState());
            imMessage.setRelationOpMessage(dggIMMessage.getRelationOpMessage());
            imMessage.setRelationOpValue(dggIMMessage.getRelationOpValue());

            imMessage.setCurrentUserId(ChipsIM.getCurrentUserId()); //防止没有用户id的再插入、然后重新为空。
            imDatabase.getMessageDao().updateMessage(imMessage);

            EventManager.get().updateMessages(imMessage);

        }
    }

    /**
     * Queued behind the current task on the writer thread. It sets the sender name only if the
     * conversation's last message still has this local id, so a newer message is not labelled with
     * an older sender. An empty local id skips the work.
     */
    private void queryUserAndUpdateRecentContact(final String currentUserId, final String groupId, final String senderCount, final String localMsgId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (EmptyUtil.strIsNotEmpty(localMsgId)) {
                    RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(currentUserId, groupId);
                    if (recentContact != null && localMsgId.equals(recentContact.getLastMsgLocalId())) {
                        final IMUserInfo revokeUser = imDatabase.getUserDao().queryUser(currentUserId, groupId, senderCount);
                        if (revokeUser != null) {
                            recentContact.setLastMsgSenderName(revokeUser.getShowName());
                            imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    EventManager.get().notifyRecentContact(recentContact);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Merges a changed message into the stored row found by local id; when no row matches, nothing
     * is written or announced. Status, content, modify time and isDelete are copied
     * unconditionally. Create time is copied only when positive, the read list only when non-null,
     * and the ids and relation fields only when non-empty.
     */
    public void updateMessage(final DggIMMessage message) {
        IMLogUtil.e("更新消息：");
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String localMsgId = message.getLocalMsgId();
                if (TextUtils.isEmpty(localMsgId)) {
                    // Empty strings replace null ids so the lookup and the msgId length check
                    // below have a non-null value.
                    localMsgId = "";
                }

                String msgId = message.getMsgId();
                if (TextUtils.isEmpty(msgId)) {
                    msgId = "";
                }

                IMMessage imMessage = imDatabase.getMessageDao().queryMessageByLocalMsgId(ChipsIMSDK.getUserId(), localMsgId);
                if (imMessage != null) {
                    imMessage.setMsgStatus(message.getMsgStatusEnum().getValue());
                    imMessage.setContent(message.getContent());
                    if (!TextUtils.isEmpty(message.getGroupId())) {
                        imMessage.setGroupId(message.getGroupId());
                    }

                    //非强制更新，服务器给的为0就是错误的
                    if (message.getCreateTime() > 0L) {
                        imMessage.setCreateTime(message.getCreateTime());
                    }
                    if (message.getReadList() != null) {
                        imMessage.setReadedList(new Gson().toJson(message.getReadList()));
                    }

                    if (msgId.length() > 0) {
                        imMessage.setMsgId(msgId);
                    }
                    imMessage.setModifyTime(message.getModifyTime());
                    imMessage.setIsDelete(message.getIsDelete());

                    String relationMsgId = message.getRelationMsgId();
                    if (!TextUtils.isEmpty(relationMsgId)) {
                        imMessage.setRelationMsgId(relationMsgId);
                    }

                    String relationOpMessage = message.getRelationOpMessage();
                    if (!TextUtils.isEmpty(relationOpMessage)) {
                        imMessage.setRelationOpMessage(relationOpMessage);
                    }

                    String relationOpValue = message.getRelationOpValue();
                    if (!TextUtils.isEmpty(relationOpValue)) {
                        imMessage.setRelationOpValue(relationOpValue);
                    }

                    String relationState = message.getRelationState();
                    if (!TextUtils.isEmpty(relationState)) {
                        imMessage.setRelationState(relationState);
                    }

                    imMessage.setIsDelete(message.getIsDelete());
                    IMLogUtil.e("更新消息=" + imMessage.getGroupId() + "===" + imMessage.getLocalMsgId());
                    imMessage.setCurrentUserId(ChipsIM.getCurrentUserId()); //防止没有用户id的再插入、然后重新为空。
                    imDatabase.getMessageDao().updateMessage(imMessage);

                    // Listeners receive the merged database object, not the argument.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().updateMessages(imMessage);
                        }
                    });

                }
            }
        });
    }

    /**
     * Queues three tasks that run in order on the writer thread: updateMessage, the conversation
     * update, then updateMessage again.
     */
    public void revokeMessage(final IMMessage message) {
        updateMessage(message);
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userId = ChipsIMSDK.getUserId();

                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userId,
                        message.getGroupId());
                if (recentContact != null) {
                    // The conversation changes only when the revoked message is its last message,
                    // matched by server id or by local id.
                    if ((message.getMsgId() != null && message.getMsgId().equals(recentContact.getLastMsgId())) || ((message.getLocalMsgId() != null && message.getLocalMsgId().equals(recentContact.getLastMsgLocalId())))) {
                        recentContact.setLastMsgStatus(message.getIsDelete());
                        // The revoke time (modify time) becomes the conversation's last message
                        // time.
                        recentContact.setLastMsgTime(message.getModifyTime());
                        imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EventManager.get().notifyRecentContact(recentContact);
                            }
                        });
                    }
                }
            }
        });
        updateMessage(message);
    }

    /**
     * Handles a receipt message on the writer thread. Its content lists the message ids read, and
     * its sender is the reader. Each listed message gains the reader once, with the same unread
     * rules as syncMessageReceipt. All messages and conversations are written once after the loop,
     * and events fire from the executor thread.
     */
    public void receiptMsg(final IMMessage message) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ConvertModelUtils.ReceivedBean receivedBean = ConvertModelUtils.getReceived(message.getContent());
                if (receivedBean != null) {
                    List<String> msgIds = receivedBean.getMsgId();
                    // Content that does not parse, or lists no ids, produces no writes and no
                    // events.
                    if (msgIds != null && msgIds.size() > 0) {
                        String currentId = ChipsIMSDK.getUserId();
                        String sender = message.getSenderCount();

                        List<IMMessage> messageList = new ArrayList<>();
                        List<RecentContact> recentContactList = new ArrayList<>();

                        for (String msgId : msgIds) {
                            if (EmptyUtil.strIsNotEmpty(msgId)) {
                                IMMessage imMessage = imDatabase.getMessageDao().queryMessageByMsgId(currentId, msgId);
                                if (imMessage != null) {
                                    //如果已读集合中有该用户 不在更新数据
                                    List<String> readList = imMessage.getReadList();
                                    String groupId = imMessage.getGroupId();
                                    if (readList == null) {
                                        readList = new ArrayList<>();
                                    }
                                    if (!readList.contains(sender)) {
                                        readList.add(sender);
                                        imMessage.setReadedList(new Gson().toJson(readList));
                                        messageList.add(imMessage);

                                        //判断是不是自己
                                        if (!sender.equals(imMessage.getSenderCount())) {
                                            RecentContact recentContact = null;

                                            int index = -1;
                                            int size = recentContactList.size();
                                            for (int i = 0; i < size; i++) {
                                                if (recentContactList.get(i).getGroupId().equals(groupId)) {
                                                    index = i;
                                                    break;
                                                }
                                            }

                                            if (index != -1) {
                                                recentContact = recentContactList.get(index);
                                            } else {
                                                recentContact = imDatabase.getRecentContactDao().queryRecentContactById(currentId, groupId);
                                                if (recentContact != null) {
                                                    // Conversations found here are cached without the
                                                    // owner check syncMessageReceipt applies.
                                                    recentContactList.add(recentContact);
                                                }
                                            }

                                            if (recentContact != null) {
                                                int unReadNum = recentContact.getUnReadNum();
                                                if (unReadNum > 0) {
                                                    if (msgId.equals(recentContact.getLastMsgId())) {
                                                        //重新设置未读数量
                                                        recentContact.setUnReadNum(0);
                                                    } else {
                                                        if (recentContact.getGroupType() != 4) {
                                                            recentContact.setUnReadNum(unReadNum - 1);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        EventManager.get().notifyReceiptMessage(imMessage);
                                    }
                                }
                            }
                        }
                        if (messageList.size() > 0) {
                            imDatabase.getMessageDao().insertMessage(messageList);
                        }

                        IMLogUtil.d("imMessage.msgReadedCount():" + recentContactList.size());
                        if (recentContactList.size() > 0) {
                            IMLogUtil.d("imMessage.msgReadedCount()+:" + recentContactList.get(0).getUnReadNum());
                            // Written before the notification, so listeners that re-query see the
                            // new counts.
                            imDatabase.getRecentContactDao().insertRecentContact(recentContactList);
                            EventManager.get().notifyRecentContact(recentContactList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores a client-generated message without touching any conversation, then posts
     * receiveMessages on the main thread.
     */
    public void insertMessageClientSysMes(final DggIMMessage message) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                insertMessageToDB((IMMessage) message);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventManager.get().receiveMessages(message);
                    }
                });
            }
        });
    }

    /**
     * 设置会话免打扰
     *
     * @param groupId 会话id
     * @param noDisturb true为允许免打扰
     */
    public void setConversationDisturb(final String groupId, final boolean noDisturb) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, groupId);
                if (recentContact != null) {
                    // The conversation row and the config row are updated separately, and neither
                    // is created if missing, so a group with no stored rows keeps no setting.
                    recentContact.setCurrentConversationStatus(noDisturb ? 1 : 0);
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    });
                }

                ConversationConfig conversationConfig = imDatabase.getConfigDao().queryConfig(userID, groupId);
                if (conversationConfig != null) {
                    conversationConfig.setStatus(noDisturb ? 1 : 0);
                    imDatabase.getConfigDao().updateConfig(conversationConfig);
                }
            }
        });
    }

    /**
     * 设置会话置顶
     *
     * @param groupId 会话id
     * @param orderTime 置顶时间
     */
    public void setConversationOrderBy(final String groupId, final long orderTime) {
        // Stores orderTime as given in the conversation and config rows; a negative value is read
        // by the message paths as a hidden conversation.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();

                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, groupId);
                if (recentContact != null) {
                    recentContact.setGroupOrder(orderTime);
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    });
                }
                ConversationConfig conversationConfig = imDatabase.getConfigDao().queryConfig(userID, groupId);
                if (conversationConfig != null) {
                    conversationConfig.setGroupOrder(orderTime);
                    imDatabase.getConfigDao().updateConfig(conversationConfig);
                }
            }
        });
    }


    /**
     * Member rows of one group for the current user, read on the writer thread so they reflect
     * queued member writes.
     */
    public void queryGroupMember(final String groupId, final TaskCallback<List<IMUserInfo>> taskCallback) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMUserInfo> list = imDatabase.getUserDao().queryUserByGroup(ChipsIMSDK.getUserId(), groupId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(list);
                    }
                });
            }
        });
    }

    /**
     * After the DAO search, only members whose userName contains searchKey (case-sensitive) are
     * kept; searchUserByKeyWord returns the DAO result without this filter.
     */
    public void queryGroupMember(final String groupId, final String searchKey, final TaskCallback<List<IMUserInfo>> taskCallback) {
        final String currentUserId = ChipsIMSDK.getUserId();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMUserInfo> list = imDatabase.getUserDao().searchUserByKeyWord(currentUserId, groupId, searchKey);
                final List<IMUserInfo> userInfolist = new ArrayList<>();
                if (list != null) {
                    for (IMUserInfo u : list) {
                        if (u.getUserName().contains(searchKey)) {
                            userInfolist.add(u);
                        }
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(userInfolist);
                    }
                });
            }
        });
    }

    /**
     * Passes userID as both group id and member id, matching the one-to-one user rows that
     * updateUser stores with groupId set to the user's own id.
     */
    public void queryUser(final String userID, final TaskCallback<IMUserInfo> taskCallback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final IMUserInfo user = imDatabase.getUserDao().queryUser(ChipsIMSDK.getUserId(), userID, userID);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(user);
                    }
                });
            }
        });
    }

    /**
     * All user rows stored for the current user, read on the pool.
     */
    public void queryAllUser(final TaskCallback<List<IMUserInfo>> taskCallback) {
        queryExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMUserInfo> userList = imDatabase.getUserDao().queryUsers(ChipsIMSDK.getUserId());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(userList);
                    }
                });
            }
        });
    }

    /**
     * Stores the user row, then copies icon, name, nick and note onto the conversation whose group
     * id equals the row's group id, announcing it only if such a conversation exists.
     */
    public void refreshUserInfo(final IMUserInfo data) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                data.setCurrentUserId(userID);
                data.setCurrentSysCode(sysCode);
                imDatabase.getUserDao().insertUser(data);
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, data.getGroupId());
                if (recentContact != null) {
                    recentContact.setUserIcon(data.getUserIcon());
                    recentContact.setUserName(data.getUserName());
                    recentContact.setNickName(data.getNickName());
                    recentContact.setNoteName(data.getNoteName());
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores the profile as the one-to-one row, with groupId set to the user's own id. A second
     * DAO call then writes the same profile fields keyed by owner and imUserId. No event is sent.
     */
    public void updateUser(final IMUserInfo userInfo) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                userInfo.setCurrentUserId(userID);
                userInfo.setCurrentSysCode(sysCode);
                userInfo.setGroupId(userInfo.getImUserId());
                imDatabase.getUserDao().insertUser(userInfo);
                imDatabase.getUserDao().updateUserInfo(userInfo.getCurrentUserId(), userInfo.getImUserId(), userInfo.getImUserType(), userInfo.getUserName(), userInfo.getNickName(),
                        userInfo.getNoteName(), userInfo.getUserIcon(), userInfo.getSysCode(), userInfo.getGroupTime(), userInfo.getGender(), userInfo.getIsOnLine(), userInfo.getUserSetting());
            }
        });
    }

    /**
     * Replaces a group's member rows: all are deleted first, then each given member is inserted. A
     * notifyUserInfo event fires per member from the worker thread, and an empty list leaves the
     * group with no members.
     */
    public void updateGroupMembers(final String groupId, final List<IMUserInfo> userList) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();
                imDatabase.getUserDao().deleteAllUser(userID, groupId);
                for (IMUserInfo userInfo : userList) {
                    userInfo.setCurrentUserId(userID);
                    userInfo.setCurrentSysCode(sysCode);
                    userInfo.setGroupId(groupId);
                    imDatabase.getUserDao().insertUser(userInfo);
                    EventManager.get().notifyUserInfo(userInfo);
                }
            }
        });
    }

    /**
     * 更新群聊成员id
     *
     * @param groupId 群聊id
     * @param userInfoList 更新后的成员id信息
     */
    public void updateGroupMember(final String groupId, final List<UserInfo> userInfoList) {
        // An empty list returns before the delete, so the stored members remain.
        if (userInfoList == null || userInfoList.size() <= 0) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();

                // Replacing rather than merging drops any member not in the new list; one
                // team-change event follows the full rewrite.
                imDatabase.getUserDao().deleteAllUser(userID, groupId);

                IMUserInfo imUserInfo;
                for (UserInfo userInfo : userInfoList) {
                    imUserInfo = new IMUserInfo();
                    imUserInfo.setCurrentUserId(userID);
                    imUserInfo.setSysCode(sysCode);
                    imUserInfo.setGroupId(groupId);
                    imUserInfo.setUserName(userInfo.getUserName());
                    imUserInfo.setUserIcon(userInfo.getUserIcon());
                    imUserInfo.setImUserId(userInfo.getUserId());
                    imUserInfo.setImUserType(userInfo.getUserType());

                    imUserInfo.setOutOfGroup(1);
                    imDatabase.getUserDao().insertUser(imUserInfo);
                }
                EventManager.get().notifyTeamMemberChange(groupId);
            }
        });
    }

    /**
     * Marks the conversation with inGroup 2, the value the disband path sets, and announces it;
     * member rows are left as they are.
     */
    public void outOfGroup(final String groupId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, groupId);
                if (recentContact != null) {
                    recentContact.setInGroup(2);
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    });
                }
            }
        });
    }

    /**
     * Queues two tasks in order: first the note name goes onto every one-to-one conversation with
     * that user, then onto every stored user row for that user id, with an event for each changed
     * object.
     */
    public void updateUserNoteName(final String userId, final String noteName) {
        final String userID = ChipsIMSDK.getUserId();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<RecentContact> recentContactList = imDatabase.getRecentContactDao().queryRecentContactByP2PUser(userID, userId);

                if (recentContactList != null && recentContactList.size() > 0) {
                    for (final RecentContact recentContact : recentContactList) {
                        recentContact.setNoteName(noteName);
                        imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EventManager.get().notifyRecentContact(recentContact);
                            }
                        });
                    }
                }
            }
        });

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                List<IMUserInfo> userInfoList = imDatabase.getUserDao().queryUserByUserId(userID, userId);

                if (userInfoList != null && userInfoList.size() > 0) {
                    for (final IMUserInfo userInfo : userInfoList) {
                        userInfo.setNoteName(noteName);
                        imDatabase.getUserDao().updateUser(userInfo);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EventManager.get().notifyUserInfo(userInfo);
                            }
                        });
                    }
                }
            }
        });
    }

    public void updateGroupInfo(final String groupId, final String newName, final String newIconUrl) {
        // Nothing is queued without a group id, or when both the name and the icon are empty.
        if (EmptyUtil.strIsEmpty(groupId)) {
            return;
        }

        if (EmptyUtil.strIsEmpty(newName) && EmptyUtil.strIsEmpty(newIconUrl)) {
            return;
        }

        final String userID = ChipsIMSDK.getUserId();

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final RecentContact recentContact = imDatabase.getRecentContactDao().queryRecentContactById(userID, groupId);
                if (recentContact != null) {
                    // Only non-empty values are applied, so a call with just a new name keeps the
                    // stored icon.
                    if (EmptyUtil.strIsNotEmpty(newIconUrl)) {
                        recentContact.setGroupIcon(newIconUrl);
                    }
                    if (EmptyUtil.strIsNotEmpty(newName)) {
                        recentContact.setGroupName(newName);
                    }
                    imDatabase.getRecentContactDao().updateRecentContact(recentContact);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventManager.get().notifyRecentContact(recentContact);
                        }
                    });
                }
            }
        });
    }

    /**
     * Adds members without deleting existing rows, converting each UserInfo to an IMUserInfo with
     * outOfGroup 1; one team-change event follows the loop.
     */
    public void addGroupMember(final String groupId, final List<UserInfo> userInfoList) {
        if (userInfoList == null || userInfoList.size() <= 0) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                String sysCode = ChipsIMSDK.getSysCode();

                IMUserInfo imUserInfo;
                for (UserInfo userInfo : userInfoList) {
                    imUserInfo = new IMUserInfo();
                    imUserInfo.setCurrentUserId(userID);
                    imUserInfo.setSysCode(sysCode);
                    imUserInfo.setGroupId(groupId);
                    imUserInfo.setUserName(userInfo.getUserName());
                    imUserInfo.setUserIcon(userInfo.getUserIcon());
                    imUserInfo.setImUserId(userInfo.getUserId());
                    imUserInfo.setImUserType(userInfo.getUserType());
                    imUserInfo.setOutOfGroup(1);
                    imDatabase.getUserDao().insertUser(imUserInfo);
                }
                EventManager.get().notifyTeamMemberChange(groupId);
            }
        });
    }

    /**
     * Stamps and stores the given member objects in place; a team-change event fires after each
     * insert rather than once.
     */
    private void addGroupMembers(final String groupId, final List<IMUserInfo> userInfoList) {
        if (userInfoList == null || userInfoList.size() <= 0) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                for (IMUserInfo imUserInfo : userInfoList) {
                    String userID = ChipsIMSDK.getUserId();
                    String sysCode = ChipsIMSDK.getSysCode();
                    imUserInfo.setCurrentUserId(userID);
                    imUserInfo.setSysCode(sysCode);
                    imUserInfo.setGroupId(groupId);
                    imUserInfo.setOutOfGroup(1);
                    imDatabase.getUserDao().insertUser(imUserInfo);
                    EventManager.get().notifyTeamMemberChange(groupId);
                }
            }
        });
    }

    /**
     * Deletes the member row only if it exists, and the team-change event fires only in that case.
     */
    public void deleteGroupMember(final String groupId, final String memberId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                IMUserInfo imUserInfo = imDatabase.getUserDao().queryUser(userID, groupId, memberId);
                if (imUserInfo != null) {
                    imDatabase.getUserDao().deleteUser(userID, groupId, memberId);
                    imUserInfo.setOutOfGroup(2);
                    EventManager.get().notifyTeamMemberChange(groupId);
                }
            }
        });
    }

    /**
     * Runs on the writer thread: an empty owner id deletes all member rows of the group, and
     * otherwise the DAO's disband call receives the owner id.
     */
    private void disbandGroup(final String groupId, final String groupOwnerId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                List<IMUserInfo> list = imDatabase.getUserDao().queryUserByGroup(userID, groupId);
                if (EmptyUtil.strIsEmpty(groupOwnerId)) {
                    imDatabase.getUserDao().deleteAllUser(userID, groupId);
                } else {
                    imDatabase.getUserDao().disbandGroupMemberUser(userID, groupId, groupOwnerId);
                }
            }
        });
    }

    /**
     * List form of deleteGroupMember: each existing member is deleted in one task, with one event
     * per member actually removed.
     */
    public void deleteGroupMember(final String groupId, final List<String> userList) {
        if (userList == null || userList.size() <= 0) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                String userID = ChipsIMSDK.getUserId();
                for (String memberId : userList) {
                    IMUserInfo imUserInfo = imDatabase.getUserDao().queryUser(userID, groupId, memberId);
                    if (imUserInfo != null) {
                        imDatabase.getUserDao().deleteUser(userID, groupId, memberId);
                        imUserInfo.setOutOfGroup(2);
                        EventManager.get().notifyTeamMemberChange(groupId);
                    }
                }
            }
        });
    }

    /**
     * description ：查询当前用户信息
     */
    public void queryCurrentUser(final TaskCallback<IMUserInfo> taskCallback) {
        // Reads the current user's own row through the DAO's dedicated query; null when not
        // stored.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final IMUserInfo imUserInfo = imDatabase.getUserDao().queryCurrentUser(ChipsIMSDK.getUserId());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(imUserInfo);
                    }
                });
            }
        });
    }

    /**
     * description ：查询某个时间区间的聊天记录
     *
     * @param sender
     * @param starttime
     * @param endtime
     * @param taskCallback
     */
    public void queryMessageAfterBeforeTime(final String sender, final long starttime, final long endtime, final TaskCallback<List<IMMessage>> taskCallback) {
        // Messages involving sender between starttime and endtime for the current user, delivered
        // unchanged from the DAO, possibly null.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMMessage> imMessages = imDatabase.getMessageDao().queryMessageAfterBeforeTime(ChipsIMSDK.getUserId(), sender, starttime, endtime);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(imMessages);
                    }
                });
            }
        });
    }


    /**
     * description ：更新用户设置
     *
     * @param userSetting
     */
    public void updateCurrentUser(final String userSetting) {
        // Stores the user-setting string against the current user's row, using the userSetting
        // column that migration 1→2 added.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                imDatabase.getUserDao().updateCurrentUser(ChipsIMSDK.getUserId(), userSetting);
            }
        });
    }

    public void updateAllStrongRemind() {
        // Clears or sets strong-remind flags for all of the current user's conversations in one
        // DAO call, with no event or callback.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                imDatabase.getRecentContactDao().updateAllStrongRemind(ChipsIMSDK.getUserId());
            }
        });
    }

    public void updateStrongRemind(final int isStrongRemind, final String groupId, final String receiveId) {
        // Writes the strong-remind flag for one conversation, keyed by current user, group id and
        // receiver id; no event is sent.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                int count = imDatabase.getRecentContactDao().updateStrongRemind(isStrongRemind, ChipsIMSDK.getUserId(), groupId, receiveId);
                count++;
            }
        });
    }

    public void updateStrongRemindDeal(final int isStrongRemind, final String msgId) {
        // Writes the strong-remind handled flag onto one message by server id, using the column
        // added in migration 3→4.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                int count = imDatabase.getMessageDao().updateStrongRemindDeal(isStrongRemind, ChipsIMSDK.getUserId(), msgId);
                count++;
            }
        });
    }

    public void setConversationBlackList(final int rejType, final String groupId, final String receiveId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void queryRecentContactByP2PIsStrongRemind(final String userID, final TaskCallback<List<RecentContact>> callback) {
        // One-to-one conversations of userID selected by the DAO's strong-remind query, delivered
        // on the main thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<RecentContact> recentContact = imDatabase.getRecentContactDao().
                        queryRecentContactByP2PIsStrongRemind(userID);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(recentContact);
                    }
                });
            }
        });
    }

    public void queryUser(final String groupId, final String memberId, final TaskCallback<IMUserInfo> taskCallback) {
        // One member row of a group for the current user; the callback gets null when the member
        // is not stored.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final IMUserInfo list = imDatabase.getUserDao().queryUser(ChipsIMSDK.getUserId(), groupId, memberId);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        taskCallback.callback(list);
                    }
                });
            }
        });
    }

    public void clearImData() {
        // Calls each DAO's delete-all method in turn on the writer thread, so it runs after every
        // write already queued there.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                //删除用户
                imDatabase.getUserDao().deleteAllConfig();
                imDatabase.getMessageDao().deleteAllMessage();
                imDatabase.getConfigDao().deleteAllConfig();
                imDatabase.getRecentContactDao().deleteAllRecentContact();
            }
        });
    }

    public void searchUserByKeyWord(String gorupId, String keyWord, final RequestCallback<List<IMUserInfo>> requestCallback) {
        // The current user is read on the calling thread before queuing. The DAO result is passed
        // through unfiltered, and a null callback is tolerated.
        final String currentUserId = ChipsIMSDK.getUserId();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final List<IMUserInfo> imUserInfos = imDatabase.getUserDao().searchUserByKeyWord(currentUserId, gorupId, keyWord);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (requestCallback != null) {
                            requestCallback.onSuccess(imUserInfos);
                        }
                    }
                });
            }
        });
    }

    public void deleteMessageByGroupId(final String groupId) {
        // Deletes the conversation's messages only; the conversation row and its last-message
        // fields stay, and no event is sent.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                imDatabase.getMessageDao().deleteMessageByGroupId(ChipsIMSDK.getUserId(), groupId);
            }
        });
    }

    public void queryFirstDayByTime(final String groupId, final Long time, final TaskCallback<IMMessage> taskCallback) {
        // No callback means nothing is queued; the inner null check repeats this guard.
        if (taskCallback == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // DAO lookup of the first message of the day that time falls in, for one
                // conversation; null when there is none.
                final IMMessage message =
                        imDatabase.getMessageDao().queryDayFirstMessage(ChipsIMSDK.getUserId(), groupId, time);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (taskCallback != null) {
                            taskCallback.callback(message);
                        }
                    }
                });
            }
        });
    }
}
