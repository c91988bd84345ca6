package com.renmerio.cpscustomer;

/**
 * Tests only: the manifest's application, started as a new process starts it (StartTestSupport.newProcess), with
 * ARouter, which starts once per class loader, handed this one.
 */
public class ChipsTestApplication extends ChipsApplication {

    @Override
    public void onCreate() {
        StartTestSupport.newProcess(this);
        super.onCreate();
        try {
            StartTestSupport.currentApplication(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
