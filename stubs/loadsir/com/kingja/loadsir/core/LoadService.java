// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService): switches a registered target between its own
// content (success) and the view of one of the configured callbacks.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final View target;
    private final LoadLayout loadLayout;
    private final Context context;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Callback current;

    LoadService(View target, List<Callback> callbackList, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.context = target.getContext();
        loadLayout = new LoadLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbackList) {
            Callback copy = callback.copy();
            copy.setCallback(context, onReloadListener);
            callbacks.put(copy.getClass(), copy);
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        } else {
            showSuccess();
        }
    }

    public void showSuccess() {
        runOnMain(() -> {
            detachCurrent();
            target.setVisibility(View.VISIBLE);
        });
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback next = find(callback);
        runOnMain(() -> {
            if (current == next) {
                return;
            }
            detachCurrent();
            target.setVisibility(View.INVISIBLE);
            View view = next.getRootView();
            if (view.getParent() != loadLayout) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                loadLayout.addView(view);
            }
            current = next;
            next.onAttach(context, view);
        });
    }

    /** Lets transport adjust that callback's view now; it shows on the next showCallback. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        Callback target = find(callback);
        transport.order(context, target.getRootView());
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? null : current.getClass();
    }

    private Callback find(Class<? extends Callback> callback) {
        Callback found = callbacks.get(callback);
        if (found == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is nonexistent.");
        }
        return found;
    }

    private void detachCurrent() {
        if (current != null) {
            loadLayout.removeView(current.getRootView());
            Callback old = current;
            current = null;
            old.onDetach();
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
