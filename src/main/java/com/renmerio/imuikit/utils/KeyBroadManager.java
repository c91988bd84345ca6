/*
 * Static helpers that show, hide, toggle and query the soft keyboard for a view through its
 * InputMethodManager, and that simulate a backspace on an EditText. Each call gets the manager
 * from the view's own context, so any attached view can be passed.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.im.basesdk.utils.RxObserver;
import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

public class KeyBroadManager {

    public static void showKeyboard(View v) {
        InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is requested first because the input method shows only for a focused view.
            v.requestFocus();
            inputManager.showSoftInput(v, 0);
        }
    }

    /**
     * After a 10 ms delay, forces the keyboard open with a toggle, but only when the view is not
     * already the input method's active view, so a keyboard that is already open is not toggled
     * shut.
     */
    public static void timerShowKeyboard(View v){
        RxUtils.timer(10,TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (!inputManager.isActive(v)){
                            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                        }
                    }
                });
    }

    public static void hideKeyboard(View v) {
        InputMethodManager s = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        s.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    /**
     * 切换键盘状态
     *
     * @param v
     */
    public static void toggleSoftInput(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }

    /**
     * 是否是键盘弹出状态
     */
    public static boolean isActive(View v){
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // On Android 11 and later, the window's IME inset visibility answers the question
        // directly. On older versions, or when the view has no insets yet, it falls back to
        // whether the input method has any active view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = v.getRootWindowInsets();
            if (insets != null) {
                return insets.isVisible(WindowInsets.Type.ime());
            }
        }
        // 获取状态信息
        boolean isOpen = inputMethodManager.isActive();//true 打开
        return isOpen;
    }

    /**
     * 模拟删除文本
     * ACTION_DOWN KeyEvent.KEYCODE_DEL
     * ACTION_UP KeyEvent.KEYCODE_DEL
     * @param edittext 输入法对象
     */
    public static void deleteChar(EditText edittext){
        // A down event and an up event go straight to the EditText's key handlers, so text is
        // removed as a hardware backspace would remove it.
        KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        edittext.onKeyDown(KeyEvent.KEYCODE_DEL, keyDown);
        edittext.onKeyUp(KeyEvent.KEYCODE_DEL, keyUp);
    }
}
