/*
 * Data-binding adapters for the live module's list and detail screens, each run by the binding
 * layer when its attribute value changes. They turn plain flags and status strings into text,
 * typeface, colour, background and visibility. They also start or stop the live-playing indicator
 * and load images through GlideKtUtil with fixed corner values and target sizes. Several status
 * adapters compare against LiveConstant values and write the view only in the cases they match, so
 * in any other case the view keeps what it showed before. All members are static and no state is
 * held between calls.
 */
package com.lib.module_live.viewbindingadapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.LiveIngPlayingIconView;
import com.lib.module_live.R;
import com.lib.module_live.entity.LiveCommonAdEntity;
import com.lib.module_live.util.LiveConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LiveCategoryBindAdapter {
    /**
     * Changes only the typeface, leaving text colour and size to the layout.
     */
    @BindingAdapter(value = {"setTextCheckedOperating"})
    public static void setTextCheckedOperating(TextView textView, boolean checked) {
        if (checked) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
    @BindingAdapter(value = {"recycleViewBindAdapter"}, requireAll = false)
    public static void recycleViewBindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * A true state shows the category drawable, and false falls back to the plain white colour
     * resource.
     */
    @BindingAdapter(value = {"setCategorySBackground"}, requireAll = false)
    public static void setCategorySBackground(View view, boolean state) {
        view.setBackgroundResource(state ? R.drawable.ic_live_category_bg : R.color.white);
    }

    /**
     * Only the first material in the list is shown, and a null or empty list leaves the image
     * untouched.
     */
    @BindingAdapter(value = {"liveLoadBannerRadiusImage"}, requireAll = false)
    public static void liveLoadBannerRadiusImage(ImageView view, LiveCommonAdEntity.SortMaterialListBean entity) {
        if (entity.getMaterialList() != null && entity.getMaterialList().size() > 0) {
            LiveCommonAdEntity.SortMaterialListBean.MaterialListBean materialListBean = entity.getMaterialList().get(0);
            GlideKtUtil.INSTANCE.withCircleRadius(view, materialListBean.getMaterialUrl(), 4);
        }

    }

    @BindingAdapter(value = {"onStartLive"}, requireAll = false)
    public static void onStartLive(LiveIngPlayingIconView imageView, boolean isLive) {

        if (isLive) {
            imageView.start();
        } else {
            imageView.stop();
        }

    }

    /**
     * Foreground takes priority: when isFg is false the indicator is stopped whatever isLive says,
     * so it runs only when both flags are true.
     */
    @BindingAdapter(value = {"onStartLiveFg"}, requireAll = false)
    public static void onStartLiveFg(LiveIngPlayingIconView imageView, boolean isLive, boolean isFg) {
        if (!isFg) {
            imageView.stop();
            return;
        }
        if (isLive) {
            imageView.start();
        } else {
            imageView.stop();
        }

    }

    @BindingAdapter(value = {"liveReserveCoverRadiusImage6"},
            requireAll = false)
    public static void liveReserveCoverRadiusImage6(ImageView imageView, String url) {
        GlideKtUtil.INSTANCE.centerStrategy(1).withCircleRadius(imageView, url, 6);
    }

    /**
     * Works like the fixed-value loaders around it, except that the value passed to
     * withCircleRadius comes from the binding.
     */
    @BindingAdapter(value = {"liveLoadBannerRadiusImage2Size"},
            requireAll = false)
    public static void liveLoadBannerRadiusImage2Size(ImageView imageView, String url, int size) {
        GlideKtUtil.INSTANCE.centerStrategy(1).withCircleRadius(imageView, url, size);
    }

    @BindingAdapter(value = {"liveLoadTopRadiusImage"},
            requireAll = false)
    public static void liveLoadTopRadiusImage(ImageView imageView, String url) {
        GlideKtUtil.INSTANCE.centerStrategy(1).withCircleRadius(imageView, url, 2);
    }


    /**
     * Visible only when status is "1" and liveStatus equals
     * LiveConstant.LIVE_STATUS_NOLIVE_STATUS; every other combination uses GONE, so the view takes
     * no layout space.
     */
    @BindingAdapter(value = {"livingListIsReserveStatus", "liveStatus"},
            requireAll = false)
    public static void livingListIsReserveStatus(View view, String status, String liveStatus) {
        view.setVisibility(("1".equals(status) && liveStatus.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS)) ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty path falls back to the bebas.ttf asset, and the path is resolved against the app's
     * assets, not the file system.
     */
    @BindingAdapter(value = {"SetTextTypeface"},
            requireAll = false)
    public static void setTextTypeface(TextView textView, String path) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), StringUtil.isEmpty(path) ? "bebas.ttf" : path));
    }

    /**
     * Formats a count, shortening values of 10000 or more to tens of thousands with a W suffix,
     * then appends wording chosen by status.
     */
    @BindingAdapter(value = {"liveListPeopleTxtSplicing", "liveStatus"},
            requireAll = false)
    public static void liveListPeopleTxtSplicing(TextView textView, String people, String status) {
        String content = people;
        try {
            double peopleDouble = Double.parseDouble(people);
            // For example, "12345" gives 1.2345, which rounds up to one decimal as 1.3 and shows
            // "1.3W"; "9999" is below the threshold and stays as given.
            if (peopleDouble >= 10000) {
                content = new BigDecimal(peopleDouble / 10000).setScale(1, BigDecimal.ROUND_UP).toString() + "W";
            }
        } catch (Exception e) {
            textView.setText(StringUtil.buildString("0人次"));
            return;
        }

        // The not-yet-live status selects the reservation wording, and any other status, including
        // null after avoidNull, selects the view-count wording.
        if (StringUtil.avoidNull(status).equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS)) {
            textView.setText(StringUtil.buildString(content, "人已预约"));
        } else {
            textView.setText(StringUtil.buildString(content, "人次"));
        }
    }

    @BindingAdapter(value = {"setLiveSearchListTextContent", "liveSearchKey"},
            requireAll = false)
    public static void setLiveSearchListTextContent(TextView textView, String content, String key) {

        // An empty key shows the content as plain text with no highlighting.
        if (StringUtil.isEmpty(key)) {
            textView.setText(content);
            return;
        }

        SpannableString spannableString = new SpannableString(content);
        List<Integer> integers = new ArrayList<>();
        // Collects every start index of key; searching again from beginIndex + 1 also finds
        // overlapping matches, so key "aa" in "aaa" yields 0 and 1.
        int beginIndex = content.indexOf(key);
        while (beginIndex > -1) {
            integers.add(beginIndex);
            beginIndex = content.indexOf(key, beginIndex + 1);
        }
        for (Integer integer : integers) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4974F5"));
            // Each match gets its own span in the fixed highlight colour, covering key.length
            // characters from its start index; overlapping spans paint the same characters again.
            spannableString.setSpan(colorSpan, integer, integer + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    @BindingAdapter(value = {"setReserveStartTimePeriod", "setReserveEndTimePeriod"},
            requireAll = false)
    public static void setReserveStartTimePeriod(TextView textView, String start, String
            end) {
        // avoidNull guards null start or end times before the pieces are joined into one label.
        textView.setText(StringUtil.buildString("开播时段：",
                StringUtil.avoidNull(start), " - ", StringUtil.avoidNull(end)));

    }

    /***
     * LIVE_STATUS_RESERVE_NO_LIVE         预约
     * LIVE_STATUS_RESERVE_LIVING          直播中
     * LIVE_STATUS_RESERVE_CANCEL_LIVE          取消
     * LIVE_STATUS_RESERVE_LIVE_END        直播结束
     *
     */
    @BindingAdapter(value = {"setReserveStatus", "setReplayFlag"},
            requireAll = false)
    public static void setReserveStatus(TextView textView, String status, String replayStatus) {
        // The three blocks below cover separate cases. Reserved, or ended with replay flag "1",
        // gets color_4974 text on shape_reserve_status_f2. Living gets white text on
        // shape_reserve_status_497. Cancelled, or ended with flag "0", gets color_999 on
        // shape_reserve_status_f5. An ended status with any other flag matches none, and the view
        // keeps its previous text and style.
        if (status.equals(LiveConstant.LIVE_STATUS_RESERVE_NO_LIVE) || (status.equals(LiveConstant.LIVE_STATUS_RESERVE_LIVE_END) && "1".equals(replayStatus))) {
            String content = status.equals(LiveConstant.LIVE_STATUS_RESERVE_NO_LIVE) ? "已预约" : "回放";
            textView.setText(content);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_4974));
            textView.setBackgroundResource(R.drawable.shape_reserve_status_f2);
        }

        if (status.equals(LiveConstant.LIVE_STATUS_RESERVE_LIVING)) {
            textView.setText("观看");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setBackgroundResource(R.drawable.shape_reserve_status_497);
        }

        if (status.equals(LiveConstant.LIVE_STATUS_RESERVE_CANCEL_LIVE) || (status.equals(LiveConstant.LIVE_STATUS_RESERVE_LIVE_END) && "0".equals(replayStatus))) {
            String content = status.equals(LiveConstant.LIVE_STATUS_RESERVE_CANCEL_LIVE) ? "已取消" : "已结束";
            textView.setText(content);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_999));
            textView.setBackgroundResource(R.drawable.shape_reserve_status_f5);
        }

    }

    @BindingAdapter(value = {"setReserveLiveDetailTextStatus"},
            requireAll = false)
    public static void setReserveLiveDetailTextStatus(TextView textView, String value) {
        // Only "1" and "2" change the view; any other value, including null, leaves its text and
        // style as they were.
        if ("1".equals(StringUtil.avoidNull(value))) {
            textView.setText("已预约");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_4974));
            textView.setBackgroundResource(R.drawable.shape_reserve_status_f2);
        }
        if ("2".equals(StringUtil.avoidNull(value))) {
            textView.setText("立即预约");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setBackgroundResource(R.drawable.shape_reserve_status_497);
        }
    }

    @BindingAdapter(value = {"setVideoRecommendCover"},
            requireAll = false)
    public static void setVideoRecommendCover(ImageView imageView, String url) {
        // Requests a fixed 180 by 320 image size before loading the cover.
        GlideKtUtil.INSTANCE.setImageSize(180, 320).centerStrategy(1).with(imageView, url);
    }

    @BindingAdapter(value = {"setVideoUserHead"},
            requireAll = false)
    public static void setVideoUserHead(ImageView imageView, String url) {
        // Loads the head at 22 by 22 and crops it to a circle.
        GlideKtUtil.INSTANCE.setImageSize(22, 22).centerStrategy(1).withCircleCrop(imageView, url);
    }
}
