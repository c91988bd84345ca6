/*
 * Publishes the device rotation relative to the camera sensor, as 0, 90, 180 or 270 degrees, while
 * the LiveData has active observers. The orientation listener is enabled in onActive and disabled
 * in onInactive. It snaps each reading to a quarter turn, converts it with computeRelativeRotation
 * and posts only changed values.
 */
package altaRel.utils;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.view.OrientationEventListener;
import android.view.Surface;

import androidx.lifecycle.LiveData;

/**
 * 设备方向相对相机传感器的角度（0、90、180、270），用作录像的方向
 */
public class OrientationLiveData extends LiveData<Integer> {

    private final CameraCharacteristics characteristics;
    private final OrientationEventListener listener;

    public OrientationLiveData(Context context, CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
        listener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int rotation;
                // Readings snap to the nearest quarter turn: 46 to 135 gives ROTATION_90, and 316
                // to 359 wraps back to ROTATION_0.
                if (orientation <= 45) {
                    rotation = Surface.ROTATION_0;
                } else if (orientation <= 135) {
                    rotation = Surface.ROTATION_90;
                } else if (orientation <= 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation <= 315) {
                    rotation = Surface.ROTATION_270;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                int relative = computeRelativeRotation(rotation);
                // Only a new angle is posted, so observers are not notified twice for the same
                // value.
                if (getValue() == null || getValue() != relative) {
                    postValue(relative);
                }
            }
        };
    }

    private int computeRelativeRotation(int surfaceRotation) {
        Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int sensorDegrees = sensor == null ? 0 : sensor;
        // The ROTATION_ constants are 0 to 3, so multiplying by 90 gives degrees.
        int deviceDegrees = surfaceRotation * 90;
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        int sign = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT ? 1 : -1;
        // Back lenses add the device angle and front lenses subtract it. The +360 keeps the front
        // case non-negative before the %: front sensor 90 with device 270 gives (90 - 270 + 360) %
        // 360 = 180.
        return (sensorDegrees - deviceDegrees * sign + 360) % 360;
    }

    @Override
    protected void onActive() {
        listener.enable();
    }

    @Override
    protected void onInactive() {
        listener.disable();
    }
}
