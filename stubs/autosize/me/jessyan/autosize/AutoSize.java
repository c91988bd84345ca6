// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): sets a screen's density so that the design
// width in dp fills the screen width, or puts the system density back.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        convert(activity.getResources());
        if (AutoSizeConfig.getInstance().getApplication() != null) {
            convert(AutoSizeConfig.getInstance().getApplication().getResources());
        }
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() == 0) {
            return;
        }
        apply(activity.getResources().getDisplayMetrics(), config.getInitDensity(), config.getInitDensityDpi(),
                config.getInitScaledDensity());
        if (config.getApplication() != null) {
            apply(config.getApplication().getResources().getDisplayMetrics(), config.getInitDensity(),
                    config.getInitDensityDpi(), config.getInitScaledDensity());
        }
    }

    static void convert(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isStop() || config.getDesignWidthInDp() <= 0 || config.getInitDensity() == 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Density always comes from the screen width here; for example, 1080 px over a 360 dp
        // design gives 3.0 and dpi 480. AndroidAutoSize can instead base it on the height.
        float density = (float) metrics.widthPixels / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : config.getInitScaledDensity() / config.getInitDensity();
        apply(metrics, density, (int) (density * 160), density * fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
