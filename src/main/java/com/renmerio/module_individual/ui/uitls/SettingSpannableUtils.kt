/*
 * Builds the tappable agreement text for a settings row and maps a row's permission key to a
 * display name and title. dataVerification rewrites name and ext4 on the bean in place, and that
 * ext4 is the title getAgreement wraps in 《 》, colours and links.
 */
package com.renmerio.module_individual.ui.uitls

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.renmerio.lib_common.bean.DataDictionaryChildBean
import com.renmerio.lib_common.bean.PrivacyAgreementEntity

object SettingSpannableUtils {
    fun getAgreement(
        tv: TextView,
        item: DataDictionaryChildBean
    ) {
        // The text is ext1, a newline, then ext4 inside 《 》. With ext1 "Read" and ext4 "Terms"
        // this gives "Read\n《Terms》", which is 12 characters.
        val spannable =
            SpannableString("${item.ext1}\u000A" + "${"\u300a"}${item.ext4}${"\u300b"}")
        val bean = PrivacyAgreementEntity(item.ext4, item.ext2).apply {
            // The range starts at the end of ext1, so it includes the newline, and runs to the end
            // of the text: 4 to 12 in the example above.
            startLength = item.ext1.length
            endLength = spannable.length
        }
        spannable.setSpan(
            PrivacyClickableSpan(bean),
            bean.startLength,
            bean.endLength,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The same range is coloured so the linked part stands out.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#4974F5")),
            bean.startLength,
            bean.endLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = spannable
        // Without LinkMovementMethod the TextView does not pass touches to clickable spans.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    fun dataVerification(item: DataDictionaryChildBean): Boolean {
        val permissionTextValue =
            arrayOf(
                "camera", "clipboard", "album",
                "location", "notice", "microphone"
            )
        // The checks run in this order and the first substring match wins, so an ext3 holding both
        // "camera" and "album" gets the camera labels.
        if (item.ext3.contains(permissionTextValue[0])) {
            item.name = "相机权限"
            item.ext4 = "相机权限说明"
            return true
        } else if (item.ext3.contains(permissionTextValue[1])) {
            item.name = "剪贴板权限"
            item.ext4 = "剪贴板权限说明"
            return true
        } else if (item.ext3.contains(permissionTextValue[2])) {
            item.name = "相册权限"
            item.ext4 = "相册权限说明"
            return true
        } else if (item.ext3.contains(permissionTextValue[3])) {
            item.name = "位置权限"
            item.ext4 = "位置权限说明"
            return true
        } else if (item.ext3.contains(permissionTextValue[4])) {
            item.name = "通知权限"
            item.ext4 = "通知权限说明"
            return true
        } else if (item.ext3.contains(permissionTextValue[5])) {
            item.name = "麦克风权限"
            item.ext4 = "麦克风权限说明"
            return true
        }
        // If no key matches, the bean is left unchanged.
        return false
    }
}
