/*
 * Adds to the shared banner layout one outside listener that hears every indicator switch, plus
 * methods that start and stop autoplay by queuing or removing the inherited autoplay message on
 * the inherited handler. Both methods return early unless the banner is visible and holds at least
 * two items.
 */
package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.renmerio.cpsui.weight.banner.CpsBannerLayout;

public class HomeTopBanner extends CpsBannerLayout {

    public BannerSwitchListener bannerSwitchListener;

    public HomeTopBanner(Context context) {
        super(context);
    }

    public HomeTopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerSwitchListener(BannerSwitchListener bannerSwitchListener) {
        this.bannerSwitchListener = bannerSwitchListener;
    }

    @Override
    public void switchIndicator(int location) {
        // The listener is optional; with none set, only the parent's handling runs.
        super.switchIndicator(location);
        if (bannerSwitchListener != null) {
            bannerSwitchListener.switchIndicator(location);
        }
    }

    public void startPage() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (itemCount < 2) {
            return;
        }
        isAutoPlay = true;
        if (handler != null) {
            // Clearing any pending autoplay message first means this method leaves only one
            // queued, so repeated calls restart the delay instead of stacking ticks.
            if (handler.hasMessages(whatAutoPlay)) {
                handler.removeMessages(whatAutoPlay);
            }
            handler.sendEmptyMessageDelayed(whatAutoPlay, autoPlayDuration);
        }
    }

    public void stopPage() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (itemCount < 2) {
            return;
        }
        isAutoPlay = false;
        if (handler != null) {
            handler.removeMessages(whatAutoPlay);
        }
    }

    public interface BannerSwitchListener {
        void switchIndicator(int location);
    }
}
