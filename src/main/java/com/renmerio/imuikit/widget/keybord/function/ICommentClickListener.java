/*
 * Callbacks for the common words and quick quiz actions.
 */
package com.renmerio.imuikit.widget.keybord.function;

public interface ICommentClickListener {
    void onClickComment();//常用语
    void onClickQuickQuiz();//快速问答
}
