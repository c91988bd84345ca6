/*
 * Shared base for the keyboard function panels. It holds two optional listeners and
 * selectFunction, which maps a tapped icon to one listener callback. The icon's index() is
 * compared with string resource ids, so each known action is keyed by its label resource.
 * Subclasses supply the layout and call selectFunction from their own click handling.
 */
package com.renmerio.imuikit.widget.keybord.function;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.BaseFrameLayout;

public abstract class BaseFunctionView<T extends ViewDataBinding> extends BaseFrameLayout<T> {

    public BaseFunctionView(@NonNull Context context) {
        super(context);
    }

    public BaseFunctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFunctionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Protected so subclasses can call it directly. It receives every action except the
     * common-words and quick-reply ones.
     */
    protected IFunctionClickListener iFunctionClickListener;

    /**
     * Receives only the common-words and quick-reply actions.
     */
    private ICommentClickListener iCommentClickListener;

    /**
     * A plain setter despite its name; passing null stops function callbacks.
     */
    public void IFunctionClickListener(IFunctionClickListener functionClickListener) {
        iFunctionClickListener = functionClickListener;
    }


    /**
     * Also a plain setter; the field stays null until this is called.
     */
    public void ICommentClickListener(ICommentClickListener commentClickListener) {
        iCommentClickListener = commentClickListener;
    }

    /**
     * 公共方法
     *
     * @param functionIcon
     */
    public void selectFunction(DefaultFunctionIcon functionIcon) {
        // Only the first matching branch runs. A missing listener turns the tap into a silent
        // no-op rather than an error.
        int positionNumber = functionIcon.index();
        if (positionNumber == R.string.msg_ic_album) {
            //相册
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickPhoto();
            }
        } else if (positionNumber == R.string.msg_ic_photograph) {
            //拍摄
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickCamera();
            }
        } else if (positionNumber == R.string.msg_ic_file) {
            //文件
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickFile();
            }
        } else if (positionNumber == R.string.msg_ic_position) {
            //地理位置
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickPosition();
            }
        } else if (positionNumber == R.string.msg_ic_comwords) {
            //常用语
            if (iCommentClickListener != null) {
                // Common words and quick reply go to iCommentClickListener, so setting only the
                // function listener leaves these two taps unhandled.
                iCommentClickListener.onClickComment();
            }
        } else if (positionNumber == R.string.quick_quiz) {
            //快捷回复
            if (iCommentClickListener != null) {
                iCommentClickListener.onClickQuickQuiz();
            }
        } else if (positionNumber == R.string.msg_ic_tagging) {
            //贴标签
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickTaging();
            }
        } else if (positionNumber == R.string.change_over) {
            //转移人员
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickChangeOver();
            }
        } else if (positionNumber == R.string.im_voice_call_solid) {
            //多人音频通话
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickCallGroupPhone();
            }
        } else if (positionNumber == R.string.invitation_to_evaluate) {
            //邀请评价
            if (iFunctionClickListener != null) {
                iFunctionClickListener.onClickInvitationToEvaluate();
            }
        } else {
            //其他
            if (iFunctionClickListener != null) {
                // Any index outside the listed ids falls through to this branch with the icon
                // itself, so the listener can tell which icon was tapped.
                iFunctionClickListener.onClickOther(functionIcon);
            }
        }
    }

}
