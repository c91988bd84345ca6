/*
 * Supplies a pop-up's content view. Subclasses give either a layout id or a built view,
 * getRootView creates and caches it, and onViewCreate then runs on it. The class is Serializable
 * so copy can clone a callback through an in-memory object stream.
 */
package com.renmerio.videorecording.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class CpsCallback implements Serializable {
    /**
     * setCallback must run before getRootView, since onBuildView and View.inflate both receive
     * this context.
     */
    private Context context;
    private View rootView;

    public CpsCallback setCallback(Context context) {
        this.context = context;
        return this;
    }

    /* 获取view，会回调onBuildView或onCreateView的view，前面部分调用过之后会对rootView进行缓存*/
    public View getRootView() {
        // Only with layout id 0 and a cached view does this return at once, skipping onViewCreate;
        // otherwise onViewCreate runs on every call.
        if (onCreateView() == 0 && rootView != null)
            return rootView;
        // onBuildView is called twice, so an override that builds a new view each time stores the
        // second.
        if (onBuildView(context) != null) {
            rootView = onBuildView(context);
        }
        // Inflation happens only while nothing is cached, so a layout id yields one view reused by
        // later calls.
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        onViewCreate(context, rootView);
        return rootView;
    }

    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    protected void onViewCreate(Context context, View rootView) {
    }

    public void onAttach(Context context, View destView) {
    }

    public void onDetach() {
    }

    public CpsCallback copy() {
        Object copyObj = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            oos.close();
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            copyObj = ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned if writing or reading the stream throws, because the exception is only
        // printed.
        return (CpsCallback) copyObj;
    }
}
