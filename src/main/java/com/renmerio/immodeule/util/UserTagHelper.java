/*
 * Builds the list of tags to show for a user by matching a catalogue of UserTagBean entries
 * against the GroupTag values attached to that user. It can also append the "已建商机" tag and, in the
 * four-argument overload, put free-text custom tags in front. Both list builders change the
 * selection flag on the catalogue beans passed in, and they return a new list that holds those
 * same bean objects plus newly created ones. haveBusiness does the "已建商机" check on its own, and
 * depCopy copies any list through serialization.
 */
package com.renmerio.immodeule.util;

import android.text.TextUtils;

import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.utils.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserTagHelper {

    /**
     * @param userTagBeans 可选标签列表
     * @param groupTags    用户上的标签
     * @param addBusiness  是否加入“已建商机”标签
     */
    public static List<UserTagBean> getUserTagBeanList(List<UserTagBean> userTagBeans, List<GroupTag> groupTags, boolean addBusiness) {
        // Both lists must be non-null, because toString is called on them before any empty check.
        IMLogUtil.d("userTagBeans+GroupTag" + userTagBeans.toString() + "====" + groupTags.toString());
        List<UserTagBean> userTagBeanList = new ArrayList<>();

        // When the user has no tags, the flags are left as they are, so beans marked selected by
        // an earlier call still pass the filter below.
        if (!CommonUtils.isEmpty(groupTags)) {
            for (UserTagBean innerTag : userTagBeans) {
                innerTag.setSelete(false);
                for (GroupTag userTag : groupTags) {
                    // A catalogue bean matches when its id, turned into a string, equals the tag
                    // value; for example, id 12 matches tag value "12". Each bean is reset to
                    // false first, so one match anywhere in groupTags is enough to select it.
                    if (innerTag.getId().toString().equals(userTag.getTagValue()))
                        innerTag.setSelete(true);
                }
            }
        }

        for (UserTagBean innerTag : userTagBeans) {
            if (innerTag.isSelete()) {
                userTagBeanList.add(innerTag);
            }
        }

        // One new bean is added for each matching GroupTag, so two "已建商机" entries produce two
        // beans.
        if(addBusiness) {
            if (!CommonUtils.isEmpty(groupTags)) {
                for (GroupTag userTag : groupTags) {
                    if (TextUtils.equals("已建商机", userTag.getTagValue())) {
                        UserTagBean tag = new UserTagBean();
                        tag.setContent(userTag.getTagValue());
                        tag.setSelete(true);
                        userTagBeanList.add(tag);
                    }
                }
            }
        }
        return userTagBeanList;
    }

    /**
     * @param customTags   自定义标签，插入到结果最前面
     * @param userTagBeans 可选标签列表
     * @param groupTags    用户上的标签
     * @param addBusiness  是否加入“已建商机”标签
     */
    public static List<UserTagBean> getUserTagBeanList(ArrayList<String> customTags, List<UserTagBean> userTagBeans, List<GroupTag> groupTags, boolean addBusiness) {
        IMLogUtil.d("userTagBeans+GroupTag" + userTagBeans.toString() + "====" + groupTags.toString());
        List<UserTagBean> userTagBeanList = new ArrayList<>();
        // Unlike the three-argument overload, the filtering happens inside this check, so an empty
        // or null tag list yields no catalogue beans at all.
        if (!CommonUtils.isEmpty(groupTags)) {
            for (UserTagBean innerTag : userTagBeans) {
                innerTag.setSelete(false);
                for (GroupTag userTag : groupTags) {
                    if (innerTag.getId().toString().equals(userTag.getTagValue()))
                        innerTag.setSelete(true);
                }
            }

            for (UserTagBean innerTag : userTagBeans) {
                if (innerTag.isSelete()) {
                    userTagBeanList.add(innerTag);
                }
            }
        }

        if(addBusiness) {
            if (!CommonUtils.isEmpty(groupTags)) {
                for (GroupTag userTag : groupTags) {
                    if (TextUtils.equals("已建商机", userTag.getTagValue())) {
                        UserTagBean tag = new UserTagBean();
                        tag.setContent(userTag.getTagValue());
                        tag.setSelete(true);
                        userTagBeanList.add(tag);
                    }
                }
            }
        }

        if(!CommonUtils.isEmpty(customTags)) {
            for (String customTagName : customTags) {
                UserTagBean customBean = new UserTagBean();
                customBean.setContent(customTagName);
                customBean.setSelete(true);
                // Each custom tag is inserted at index 0, so the custom tags end up in reverse
                // order ahead of everything else: ["A","B"] produces B, A, and then the matched
                // tags.
                userTagBeanList.add(0, customBean);
            }
        }
        return userTagBeanList;
    }

    /**
     * true是已建商机
     */
    public static boolean haveBusiness(List<GroupTag> groupTags) {
        // Null or empty input counts as no business tag; otherwise the method returns true as soon
        // as any tag value equals the literal.
        if (CommonUtils.isEmpty(groupTags))
            return false;

        if (!CommonUtils.isEmpty(groupTags)) {
            for (GroupTag userTag : groupTags) {
                if (TextUtils.equals("已建商机", userTag.getTagValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the list by writing it out with Java serialization and reading it back, so the list
     * and every element must be Serializable. An IOException or ClassNotFoundException is printed,
     * and null is returned instead of a copy.
     */
    public static <T> List<T> depCopy(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out;
        List<T> dest = null;
        try {
            out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return dest;
    }
}
