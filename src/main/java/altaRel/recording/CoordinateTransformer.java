/*
 * Converts a rectangle in preview pixels to sensor active-array pixels for focus and metering
 * regions, using one matrix built in the constructor. That matrix is the inverse of a
 * camera-to-preview transform followed by a fill mapping onto the sensor rect, and toCameraSpace
 * only applies it.
 */
package altaRel.recording;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

/**
 * 把预览上的坐标换算到相机传感器的坐标（对焦、测光区域用）：前置镜像、按传感器方向旋转、缩放到有效像素区域
 */
public class CoordinateTransformer {

    private final Matrix previewToCamera = new Matrix();

    public CoordinateTransformer(CameraCharacteristics characteristics, RectF previewRect) {
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Rect activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        boolean mirror = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        int rotation = sensorOrientation == null ? 0 : sensorOrientation;
        // Without an active array size the preview rect itself is used as the target area.
        RectF sensorRect = activeArray == null ? new RectF(previewRect) : new RectF(activeArray);

        // 相机坐标(以传感器中心为原点的 -1000..1000) 到预览
        Matrix cameraToPreview = new Matrix();
        // Order matters: mirror first, then rotate about the origin, then scale and move to the
        // preview centre. For a 1080x1920 preview and rotation 0, (1000, 1000) lands at (1080,
        // 1920).
        cameraToPreview.setScale(mirror ? -1 : 1, 1);
        cameraToPreview.postRotate(rotation);
        cameraToPreview.postScale(previewRect.width() / 2000f, previewRect.height() / 2000f);
        cameraToPreview.postTranslate(previewRect.centerX(), previewRect.centerY());
        Matrix previewToNormalized = new Matrix();
        cameraToPreview.invert(previewToNormalized);

        // 归一化坐标到传感器有效区域
        Matrix normalizedToSensor = new Matrix();
        // Maps the normalized square onto the sensor area, so (0, 0) goes to the centre of a
        // 4000x3000 array at origin 0, which is (2000, 1500).
        normalizedToSensor.setRectToRect(new RectF(-1000, -1000, 1000, 1000), sensorRect, Matrix.ScaleToFit.FILL);

        previewToCamera.set(previewToNormalized);
        previewToCamera.postConcat(normalizedToSensor);
    }

    public RectF toCameraSpace(RectF source) {
        RectF result = new RectF();
        // mapRect returns the bounding box of the four mapped corners, so a rotated region stays
        // axis-aligned.
        previewToCamera.mapRect(result, source);
        return result;
    }
}
