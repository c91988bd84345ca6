/*
 * Static helpers for @-mentions in the chat input. canAit decides whether a typed @ opens the
 * member picker, and deleteAit strips a trailing @. init prepares an EditText so that dirty spans
 * and DEL presses go through the eastat helpers, and newSpannable builds a span from a user bean.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.widgets.keybord.ait.AitUserBean;
import com.iyao.eastat.KeyCodeDeleteHelper;
import com.iyao.eastat.NoCopySpanEditableFactory;
import com.iyao.eastat.SpanFactory;
import com.iyao.eastat.span.DirtySpan;
import com.iyao.eastat.watcher.DirtySpanWatcher;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class CpsAitHelper {



    /**
     * The member picker opens only when all of these hold: the current conversation, fetched
     * asynchronously by its group id, has group type 3; isStaffOnline is false; getInGroup() is 0;
     * and content ends with "@". With no current conversation nothing happens, and lookup errors
     * are ignored.
     */
    public static void canAit(String content) {
        RecentContact currentRecentContact = CurrentConversionManager.with().getCurrentRecentContact();
        if (currentRecentContact != null) {
            ChipsIM.getService().getConversationInfo(currentRecentContact.getGroupId(), new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact recentContact) {
                    if (recentContact != null && recentContact.getGroupType() == 3) {
                        if (!isStaffOnline(recentContact) && recentContact.getInGroup() == 0) {
                            //弹出群组成员
                            if (TextUtils.isEmpty(content)) {
                                return;
                            }
                            String lastSubStr = content.substring(content.length() - 1);
                            if (!TextUtils.isEmpty(lastSubStr) && "@".equals(lastSubStr)) {

                                ARouter.getInstance().build("/uikit/android/AiteUser").navigation();

                            }
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * Returns true as soon as the ext JSON has a staffOnline key, whatever its value; empty ext,
     * or ext that is not valid JSON, gives false.
     */
    public static boolean isStaffOnline(RecentContact recentContact) {
        if (EmptyUtil.strIsEmpty(recentContact.getExt())) {
            return false;
        }
        boolean staffOnline = false;
        try {
            JSONObject jsonObject = new JSONObject(recentContact.getExt());
            if (jsonObject.has("staffOnline")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return staffOnline;
    }

    /**
     * Removes the final character only when it is "@", so "hi@" becomes "hi", and a text of just
     * "@" is cleared whole. The text length, not the cursor position, picks the character.
     */
    public static void deleteAit(EditText editText) {
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String lastSubStr = content.substring(content.length() - 1);
        if (!TextUtils.isEmpty(lastSubStr) && "@".equals(lastSubStr)) {
            int selectedPosition = editText.getText().length();
            IMLogUtil.d("length"+selectedPosition);
            if (selectedPosition == 1) {
                editText.getText().clear();
            } else {
                editText.getText().delete(content.length() - 1, content.length());
            }
        }
    }

    /**
     * Clears the text, then installs an Editable factory whose watcher tracks DirtySpan instances.
     * It also adds a key listener that passes each DEL key-down to KeyCodeDeleteHelper and returns
     * false, so the normal delete still runs.
     */
    public static void init(EditText editText) {
        editText.setText("");
        //创建没有拷贝功能的Editable，让绑定删除事件生效
        editText.setEditableFactory(new NoCopySpanEditableFactory(new DirtySpanWatcher(new Function1<Object, Boolean>() {
            @Override
            public Boolean invoke(Object it) {
                return it instanceof DirtySpan;
            }
        })));

        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyCodeDeleteHelper.INSTANCE.onDelDown(editText.getText());
            }
            return false;
        });
    }

    /**
     * Builds a span over the bean's spanned name that carries the bean itself as its payload.
     */
    public static Spannable newSpannable(AitUserBean baseBean) {
        return SpanFactory.INSTANCE.newSpannable(baseBean.getSpannedName(),baseBean);
    }




}
