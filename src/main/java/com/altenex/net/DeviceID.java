package com.altenex.net;

import java.util.function.Supplier;

/**
 * Where the device id comes from when the app supplies one of its own (see
 * {@link com.altenex.net.util.DeviceUtil#getAndroidID}); until then it supplies "".
 */
public class DeviceID {
    private static final DeviceID INSTANCE = new DeviceID();
    private Supplier<String> supplierDevice = () -> "";

    public static DeviceID getInstance() {
        return INSTANCE;
    }

    public Supplier<String> getSupplierDevice() {
        return supplierDevice;
    }

    public void setSupplierDevice(Supplier<String> supplierDevice) {
        this.supplierDevice = supplierDevice;
    }
}
