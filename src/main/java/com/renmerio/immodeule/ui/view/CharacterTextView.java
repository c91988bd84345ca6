/*
 * Role badge label: one method maps a role code string to badge text, text color and background,
 * or hides the view.
 */
package com.renmerio.immodeule.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.imuikit.R;

public class CharacterTextView extends AppCompatTextView {
    public CharacterTextView(Context context) {
        super(context);
    }

    public CharacterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharacterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Visibility is only ever set to GONE here, never back to VISIBLE. A recycled view hidden by
     * an earlier call stays hidden until the caller shows it again. showvisitor only matters for
     * the ordinary user and visitor codes.
     */
    public void setCharacter(Context context, String character, boolean showvisitor) {
        if (EmptyUtil.strIsNotEmpty(character)) {
            switch (character) {
                // Each of the three merchant codes styles the badge and then hides it, so none of
                // them shows anything.
                case "MERCHANT_B":
                    setTextColor(ContextCompat.getColor(context, R.color.color_838700));
                    setText("规划师");
                    setBackgroundResource(R.drawable.bg_character_planner_7);
                    setVisibility(GONE);
                    break;
                case "MERCHANT_S":
                    setTextColor(ContextCompat.getColor(context, R.color.color_24ae68));
                    setText("消化商");
                    setBackgroundResource(R.drawable.bg_character_digestion_7);
                    setVisibility(GONE);
                    break;
                case "MERCHANT_M":
                    setTextColor(ContextCompat.getColor(context, R.color.color_4974f5));
                    setText("企管家");
                    setBackgroundResource(R.drawable.bg_character_entrepreneur_7);
                    setVisibility(GONE);
                    break;
                // Ordinary users and visitors share one branch. They get the customer badge only
                // when showvisitor is true; otherwise the view is hidden.
                case "ORDINARY_USER":
                case "VISITOR":
                    if (showvisitor) {
                        setTextColor(ContextCompat.getColor(context, R.color.color_e57700));
                        setText("客户");
                        setBackgroundResource(R.drawable.bg_character_client_7);
                    } else {
                        setVisibility(GONE);
                    }
                    break;
                // The channel visitor codes from here down are styled whatever showvisitor is.
                // They reuse the customer color and background and differ only in text.
                case "BAIDU_USER":
                    setTextColor(ContextCompat.getColor(context, R.color.color_e57700));
                    setText("百度访客");
                    setBackgroundResource(R.drawable.bg_character_client_7);
                    break;
                case "TOUTIAO_USER":
                    setTextColor(ContextCompat.getColor(context, R.color.color_e57700));
                    setText("头条访客");
                    setBackgroundResource(R.drawable.bg_character_client_7);
                    break;
                case "CRISPS_USER":
                    setTextColor(ContextCompat.getColor(context, R.color.color_e57700));
                    setText("薯片访客");
                    setBackgroundResource(R.drawable.bg_character_client_7);
                    break;
                case "WECHAT_USER":
                case "WX_USER":
                    setTextColor(ContextCompat.getColor(context, R.color.color_e57700));
                    setText("微信客户");
                    setBackgroundResource(R.drawable.bg_character_client_7);
                    break;
                // Any code not listed above hides the badge.
                default:
                    setVisibility(GONE);
                    break;
            }
        } else {
            // A code that EmptyUtil rejects as empty also hides the badge.
            setVisibility(GONE);
        }
    }
}
