/*
 * Serializable state callback that supplies its root view from onBuildView or, failing that, by
 * inflating the layout id from onCreateView. setCallback must provide the Context before
 * getRootView. copy duplicates the object through a Java serialization round trip.
 */
package com.renmerio.lib_common.loadsir;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class CpsCallback implements Serializable {
    private Context context;
    private View rootView;

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {

    }

    protected View onBuildView(Context context) {
        return null;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {

    }

    public CpsCallback setCallback(Context context) {
        this.context = context;
        return this;
    }

    public View getRootView() {
        // The early return applies only when the layout id is 0 and a view exists. With a nonzero
        // id, each call goes on and reruns the steps below.
        if (onCreateView() == 0 && rootView != null) {
            return rootView;
        }

        // onBuildView is called once to test and again to store, so it should return an equivalent
        // view on both calls.
        if (onBuildView(context) != null) {
            rootView = onBuildView(context);
        }

        // Inflates only when no view was built or kept earlier. With a nonzero id, later calls
        // reuse this inflated view.
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }

        // Runs on every call that passes the first check, including calls that return an already
        // inflated view.
        onViewCreate(context, rootView);
        return rootView;
    }


    /**
     * Writes this object to a byte array and reads it back, giving a deep copy with no shared
     * fields.
     */
    public CpsCallback copy() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        Object call = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            oos.close();
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            call = ois.readObject();
            ois.close();
        } catch (Exception e) {
            // Any failure is only printed, and copy then returns null.
            e.printStackTrace();
        }
        return (CpsCallback) call;
    }
}
