/*
 * Membership card view that inflates its layout, caches the child views once and restyles them for
 * either a regular or a PLUS member. setMemberStyle records the type and dispatches, and any value
 * other than "PLUS", including null, gets the regular style. The constructor applies the regular
 * style, so a new card always starts as a regular member.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_individual.R;

import java.util.Objects;

public class MemberView extends RelativeLayout {
    private RelativeLayout relativeBody;
    private ImageView imageVipIcon;
    private TextView tvVipCardName,tvVipTipMessage,tvVipTip,tvLine;
    /**
     * Holds the last value given to setMemberStyle as passed, even an unrecognised one that was
     * drawn with the regular style.
     */
    private String memberType="default";//default 普通会员，PLUS PLUS会员

    public MemberView(Context context) {
        this(context,null);
    }

    public MemberView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public MemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.item_my_member,this);
        // Must run after inflate, since the children it looks up by id exist only once the layout
        // is inflated.
        initChild();
    }
    public String getMemberType() {
        return memberType;
    }
    private void initChild() {
        relativeBody=findViewById(R.id.relative_body);
        imageVipIcon=findViewById(R.id.image_vip_icon);
        tvVipCardName=findViewById(R.id.tv_vip_card_name);
        tvVipTipMessage=findViewById(R.id.tv_vip_tip_message);
        tvVipTip=findViewById(R.id.tv_vip_tip);
        tvLine=findViewById(R.id.tv_line);
        setMemberStyle("default");
    }

    /**
     * 设置会员卡样式
     * @param memberType // default 普通会员，PLUS PLUS会员
     */
    public void setMemberStyle(String memberType) {
        this.memberType = memberType;
        // Objects.equals accepts null, so a null type falls through to the final else and gets the
        // regular style.
        if (Objects.equals("default",memberType)){
            setOrdinaryMember();
        } else if (Objects.equals("PLUS",memberType)){
            setPlusVipStyle();
        } else {
            setOrdinaryMember();
        }
    }
    private void setPlusVipStyle() {
        relativeBody.setBackgroundResource(R.drawable.shape_member_card_bg_buy);
        imageVipIcon.setImageResource(R.drawable.ic_plus_aiamonds);
        tvVipCardName.setText("PLUS会员");
        tvVipTipMessage.setText(ResourcesHelper.getString(R.string.member_tip_message_plus));
        tvVipTip.setText("会员中心");
        tvLine.setBackgroundResource(R.color.color_member_plus_vip_lin);
        tvVipTip.setBackgroundResource(R.drawable.shape_2c2626_12_card_bg);
        tvVipTip.setTextColor(ResourcesHelper.getColor(R.color.color_member_plus_vip_text));
        // The gradient spans the name view's current pixel width; for a 200 px wide view the
        // colours run from x=0 to x=200 and CLAMP repeats the edge colours beyond that.
        int textViewWidth=tvVipCardName.getWidth();
        LinearGradient shader=new LinearGradient(0,0,textViewWidth,0, Color.parseColor("#786041"),  Color.parseColor("#2C2626"),Shader.TileMode.CLAMP);
        // A shader on the paint overrides the text colour when drawing, and invalidate makes the
        // view redraw with it.
        tvVipCardName.getPaint().setShader(shader);
        tvVipCardName.invalidate();
    }

    /**
     * 设置普通会员
     */
    private void setOrdinaryMember(){
        relativeBody.setBackgroundResource(R.drawable.shape_member_card_bg_gradient_vip);
        imageVipIcon.setImageResource(R.drawable.ic_member_vip_no_buy);
        tvVipCardName.setText("会员卡");
        // This colour is set, but the text is drawn through the shader set below, which takes over
        // once applied.
        tvVipCardName.setTextColor(ResourcesHelper.getColor(R.color.color_member_ordinary_name));
        tvVipTipMessage.setText(ResourcesHelper.getString(R.string.member_tip_message));
        tvVipTip.setText("立即开通");
        tvVipTip.setTextColor(ResourcesHelper.getColor(R.color.white));
        tvLine.setBackgroundResource(R.color.color_member_ordinary_lin);
        tvVipTip.setBackgroundResource(R.drawable.shape_main_12_card_bg);
        int textViewWidth=tvVipCardName.getWidth();
        // Both ends use the same colour resource, so the text is painted in one solid colour;
        // setting it is still needed because it replaces any PLUS gradient left on the shared
        // paint.
        LinearGradient shader = new LinearGradient(
                0, 0, // 起始坐标
                textViewWidth, 0, // 结束坐标
                ContextCompat.getColor(getContext(),R.color.color_member_ordinary_name), getResources().getColor(R.color.color_member_ordinary_name), // 渐变起始颜色和结束颜色
                Shader.TileMode.CLAMP);
        tvVipCardName.getPaint().setShader(shader);
        tvVipCardName.invalidate(); // 通知TextView使用新的Shader
    }
}
