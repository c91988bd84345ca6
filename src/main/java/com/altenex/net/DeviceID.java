package com.altenex.net;

import java.util.function.Supplier;

/**
 * Where the device id comes from when the app supplies one of its own (see
 * {@link com.altenex.net.util.DeviceUtil#getAndroidID}); until then it supplies "". The app's supplier may itself
 * ask DeviceUtil (the app works its id out from the system's); while it does, it is answered "", so DeviceUtil
 * reads the system's id instead of asking the supplier again.
 */
public class DeviceID {
    private static final DeviceID INSTANCE = new DeviceID();
    private Supplier<String> supplierDevice = () -> "";
    private final ThreadLocal<Boolean> supplying = new ThreadLocal<>();

    public static DeviceID getInstance() {
        return INSTANCE;
    }

    public Supplier<String> getSupplierDevice() {
        return () -> {
            if (Boolean.TRUE.equals(supplying.get())) {
                return "";
            }
            supplying.set(true);
            try {
                return supplierDevice.get();
            } finally {
                supplying.remove();
            }
        };
    }

    public void setSupplierDevice(Supplier<String> supplierDevice) {
        this.supplierDevice = supplierDevice;
    }
}
