/*
 * Shows a video player's watermark overlay: one image, loaded from a URL or a bundled drawable,
 * and two text lines, each anchored to a chosen corner. The constructors inflate the layout once.
 * bindViews caches the three children and their RelativeLayout params. The show methods change
 * those params in place, mostly through setPosition, and then apply them again. Text size, alpha,
 * color and corner come from a Watermark object, while the default variants use resources or the
 * video info. getWaterMarkShot renders the whole overlay to a bitmap, but only while the image
 * child is visible.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.plugin.plugins.watermark.base.UrlImageView;
import com.alipay.mobile.beevideo.R;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.upsplayer.module.Watermark;

public class WaterMarkView extends RelativeLayout{

    /**
     * The image child and the two text children looked up in bindViews; the show and hide methods
     * act on these, not on the container.
     */
    private UrlImageView waterMarkView;
    private TextView youkuNumView;
    private TextView licenseNumView;

    /**
     * Params taken from the inflated children. The show methods change these same objects and pass
     * them back through setLayoutParams so the view is laid out again.
     */
    private RelativeLayout.LayoutParams youkuNumParams;
    private RelativeLayout.LayoutParams waterMarkParams;
    private RelativeLayout.LayoutParams licenseNumParams;
    private Context context;

    public WaterMarkView(Context context) {
        super(context);
        init(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as the root, so the children exist before bindViews looks them up;
     * every constructor runs this.
     */
    private void init(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        bindViews(this);
    }

    private int getLayoutId(){
        return R.layout.layout_player_watermark;
    }


    private void bindViews(View v){
        waterMarkView = v.findViewById(R.id.water_mark);
        youkuNumView = v.findViewById(R.id.youku_num);
        licenseNumView = v.findViewById(R.id.license_num);

        youkuNumParams = (RelativeLayout.LayoutParams) youkuNumView.getLayoutParams();
        waterMarkParams = (RelativeLayout.LayoutParams) waterMarkView.getLayoutParams();
        licenseNumParams = (RelativeLayout.LayoutParams) licenseNumView.getLayoutParams();
    }

    /**
     * Only the container's visibility changes; each child keeps its own VISIBLE or GONE state, and
     * isShowing likewise ignores the children.
     */
    public void show() {
        this.setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return this.getVisibility() == VISIBLE;
    }

    public void showYoukuNum(Watermark watermark, float x, float y) {
        String text = watermark.text;
        // Scales the incoming size down by 1.5, so 18 becomes 12 sp.
        float textSize = (float) (watermark.textSize / 1.5);
        String alpha = alphaToHex(watermark.alpha);
        // Builds #AARRGGBB from the alpha byte and the color with its 0x prefix removed, so alpha
        // 0.5 and 0xFFFFFF give #80FFFFFF.
        String textColor = "#" + alpha + watermark.textColor.replace("0x", "");

        setPosition(youkuNumParams, watermark.refCoord, x, y);

        youkuNumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A malformed color makes parseColor throw. The error is only logged, the view keeps its
        // previous color, and text and position still apply.
        try {
            youkuNumView.setTextColor(Color.parseColor(textColor));
        } catch (Throwable e) {
            LogUtils.a("WaterMarkPlugin", e);
        }
        youkuNumView.setText(text);
        youkuNumView.setVisibility(VISIBLE);
        youkuNumView.setLayoutParams(youkuNumParams);
    }

    public void hideYoukuNum() {
        youkuNumView.setVisibility(GONE);
    }

    /**
     * Same steps as the other text line, applied to the license view and its params.
     */
    public void showLicenseNum(Watermark watermark, float x, float y) {
        String text = watermark.text;
        float textSize = (float) (watermark.textSize / 1.5);
        String alpha = alphaToHex(watermark.alpha);
        String textColor = "#" + alpha + watermark.textColor.replace("0x", "");

        setPosition(licenseNumParams, watermark.refCoord, x, y);

        licenseNumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        try {
            licenseNumView.setTextColor(Color.parseColor(textColor));
        } catch (Throwable e) {
            LogUtils.a("WaterMarkPlugin", e);
        }
        licenseNumView.setText(text);
        licenseNumView.setVisibility(VISIBLE);
        licenseNumView.setLayoutParams(licenseNumParams);
    }


    public void zoomWaterMark(int position, int waterMarkWidth, boolean isFullScreen) {

    }

    public int getWaterMarkMarginRight() {
        return 0;
    }

    public int getWaterMarkMarginTop() {
        return 0;
    }

    public void showWaterMark(Watermark waterMark, String waterMarkUrl, float x, float y, int width, int height, boolean isFullScreen){
        if (isFullScreen) {
            // In full screen the size grows by 4/3 using integer division before the dp
            // conversion, so 60x50 becomes 80x66.
            width = width * 4 / 3;
            height = height * 4 / 3;
        }
        // Width and height arrive in dp and are converted to pixels for the current display
        // density.
        waterMarkParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        waterMarkParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());

        setPosition(waterMarkParams, waterMark.refCoord, x, y);

        waterMarkView.setImageUrl(waterMarkUrl);
        waterMarkView.setVisibility(VISIBLE);
        waterMarkView.setLayoutParams(waterMarkParams);
    }

    public void hideWaterMark() {
        if ( null != waterMarkView ) {
            waterMarkView.setVisibility(GONE);
        }
    }

    /**
     * Ignores refCoord: the params keep whatever alignment rules and margins they already hold.
     */
    public void showDefaultWaterMark(boolean isExclusiveContent, boolean needZoom) {
        if( isExclusiveContent) {
            // getDimension already returns pixels, so no density conversion happens here, unlike
            // in showWaterMark.
            waterMarkParams.width=(int)context.getResources().getDimension(R.dimen.exclusive_watermark_width);
            waterMarkParams.height=(int)context.getResources().getDimension(R.dimen.exclusive_watermark_height);
            waterMarkView.setImageResource(R.drawable.exclusive_water_mark);
        } else {
            waterMarkParams.width=(int)context.getResources().getDimension(R.dimen.watermark_width);
            waterMarkParams.height=(int)context.getResources().getDimension(R.dimen.watermark_height);
            waterMarkView.setImageResource(R.drawable.play_water_mark);
        }
        if (needZoom) {
            // Shrinks to three quarters with integer truncation, so 101 px becomes 75.
            waterMarkParams.width = waterMarkParams.width * 3 / 4;
            waterMarkParams.height = waterMarkParams.height * 3 / 4;
        }
        waterMarkView.setVisibility(VISIBLE);
        waterMarkView.setLayoutParams(waterMarkParams);
    }

    /**
     * Only text and visibility change; size, color and position stay as the layout or an earlier
     * show call left them.
     */
    public void showDefaultYoukuNumAndLicenseNum(SdkVideoInfo sdkVideoInfo) {
        String youku_register_num =  null;
        // Each number stays null when j() or its getShow() is null, and that view is then hidden
        // below.
        if(sdkVideoInfo.j() != null && sdkVideoInfo.j().getShow() != null) {
            youku_register_num = sdkVideoInfo.j().getShow().youku_register_num;
        }
        String licenseNum = null;
        if(sdkVideoInfo.j() != null && sdkVideoInfo.j().getShow() != null) {
            licenseNum = sdkVideoInfo.j().getShow().license_num;
        }

        //备案号
        if ( !TextUtils.isEmpty(youku_register_num) ) {
            youkuNumView.setText(youku_register_num);
            youkuNumView.setVisibility(VISIBLE);
        } else {
            youkuNumView.setVisibility(GONE);
        }
        //许可证
        if( !TextUtils.isEmpty(licenseNum) ){
            licenseNumView.setText(licenseNum);
            licenseNumView.setVisibility(VISIBLE);
        } else {
            licenseNumView.setVisibility(GONE);
        }
    }


    public void hideDefaultYoukuNumAndLicenseNum() {
        licenseNumView.setVisibility(GONE);
        youkuNumView.setVisibility(GONE);
    }

    public void hideLicenseNum() {
        licenseNumView.setVisibility(GONE);
    }

    /**
     * Captures the whole container, text lines included, through the drawing cache, but only when
     * the image child is visible.
     */
    public Bitmap getWaterMarkShot() {
        if( waterMarkView == null || waterMarkView.getVisibility() != View.VISIBLE ) {
            return null;
        }
        Bitmap bitmap = null ;
        LogUtils.b("WaterMarkPlugin", "getWaterMarkShot");
        this.setDrawingCacheEnabled(true);
        bitmap = this.getDrawingCache();
        // getDrawingCache can return null, for example for a zero-size view, and then null is
        // returned. createBitmap runs before the cache is switched off below.
        if (bitmap != null) {
           bitmap = Bitmap.createBitmap(bitmap);
        }
        this.setDrawingCacheEnabled(false);
        if (bitmap != null) {
            LogUtils.b("WaterMarkPlugin","获取 waterMark截图成功！");
        }
        return bitmap;
    }

    /**
     * Maps alpha in tenths to an opacity byte that falls as alpha rises: 0 gives FF, 0.3 gives B3
     * and 1 gives 00. A value that is not exactly one of these floats, such as 0.25, keeps the
     * default FF.
     */
    private static String alphaToHex(float alpha){
        String hex = "FF";
        if(alpha==0f)
            hex="FF";
        if(alpha==0.1f)
            hex="E6";
        if(alpha==0.2f)
            hex="CC";
        if(alpha==0.3f)
            hex="B3";
        if(alpha==0.4f)
            hex="99";
        if(alpha==0.5f)
            hex="80";
        if(alpha==0.6f)
            hex="66";
        if(alpha==0.7f)
            hex="4D";
        if(alpha==0.8f)
            hex="33";
        if(alpha==0.9f)
            hex="1A";
        if(alpha==1f)
            hex="00";
        return hex;
    }

    /**
     * Anchors the params to a corner and sets margins from it in dp: 0 is top-left, 1 top-right, 2
     * bottom-right and 3 bottom-left. x is the horizontal offset and y the vertical one; any other
     * value leaves the params unchanged.
     */
    private void setPosition(LayoutParams lp, int position, float x, float y){
        switch (position){
            case 0:
                // The params are reused across calls, so the opposite-edge rules are removed
                // first; keeping both left and right, or top and bottom, would stretch the view
                // between them.
                lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, y, context.getResources().getDisplayMetrics());
                lp.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, x, context.getResources().getDisplayMetrics());
                break;
            case 1:
                lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, y, context.getResources().getDisplayMetrics());
                lp.rightMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, x, context.getResources().getDisplayMetrics());
                break;
            case 2:
                lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.bottomMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, y, context.getResources().getDisplayMetrics());
                lp.rightMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, x, context.getResources().getDisplayMetrics());
                break;
            case 3:
                lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.bottomMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, y, context.getResources().getDisplayMetrics());
                lp.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, x, context.getResources().getDisplayMetrics());
                break;
        }
    }


}
