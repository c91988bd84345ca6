/*
 * Picks a preview output size: the largest supported size by area whose long side and short side
 * fit both the screen and 1920x1080.
 */
package altaRel.utils;

import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Display;

import java.util.Arrays;

/**
 * 预览输出尺寸：相机支持的尺寸中不超过屏幕、也不超过 1080p 的最大一个
 */
public class CameraSizes {

    private static final int MAX_LONG = 1920;
    private static final int MAX_SHORT = 1080;

    public <T> Size getPreviewOutputSize(Display display, CameraCharacteristics characteristics,
                                         Class<T> targetClass, Integer format) {
        Point screen = new Point();
        display.getRealSize(screen);
        int screenLong = Math.max(screen.x, screen.y);
        int screenShort = Math.min(screen.x, screen.y);
        int maxLong = Math.min(screenLong, MAX_LONG);
        int maxShort = Math.min(screenShort, MAX_SHORT);

        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // With a format the sizes are those of that image format. Without one, they are the sizes
        // for the target class.
        Size[] sizes = format == null ? map.getOutputSizes(targetClass) : map.getOutputSizes(format);
        // Sorts by area, largest first. The area is computed as a long so a large size cannot
        // overflow int.
        Arrays.sort(sizes, (a, b) -> Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight()));
        for (Size size : sizes) {
            int sizeLong = Math.max(size.getWidth(), size.getHeight());
            int sizeShort = Math.min(size.getWidth(), size.getHeight());
            if (sizeLong <= maxLong && sizeShort <= maxShort) {
                return size;
            }
        }
        // When no size fits, falls back to the smallest one, which is last after the sort.
        return sizes[sizes.length - 1];
    }
}
