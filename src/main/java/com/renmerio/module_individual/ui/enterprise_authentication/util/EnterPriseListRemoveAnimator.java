/*
 * Queues RecyclerView add, move and remove requests and, when the list asks for pending
 * animations, plays them. Removed items slide right off screen, moved items glide vertically into
 * place, and added items fade in, each over 500 ms. Six lists track which holders are waiting and
 * which are animating. Each animation's end hook takes its holder off those lists and reports back
 * to RecyclerView, which is told all animations are done once every list is empty. A listener
 * passed to the constructor is called after each batch of animations is started.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

//删除动画
public class EnterPriseListRemoveAnimator extends SimpleItemAnimator {
    /**
     * Holders queued by animateRemove wait here until runPendingAnimations, then move to
     * removeAnimators while their slide runs; the move and add lists below follow the same
     * queued-then-running pairing.
     */
    List<RecyclerView.ViewHolder> removeHolders = new ArrayList<>();
    List<RecyclerView.ViewHolder> removeAnimators = new ArrayList<>();
    List<RecyclerView.ViewHolder> moveHolders = new ArrayList<>();
    List<RecyclerView.ViewHolder> moveAnimators = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();

    protected OnItemRemoveAnimListener onItemRemoveAnimListener;

    /**
     * The listener may be null; runPendingAnimations checks for that before calling it.
     */
    public EnterPriseListRemoveAnimator(OnItemRemoveAnimListener onItemRemoveAnimListener) {
        this.onItemRemoveAnimListener = onItemRemoveAnimListener;
    }

    /**
     * 添加数据
     */
    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // The new item starts fully transparent so it stays hidden until add() fades it to alpha
        // 1.
        ViewCompat.setAlpha(holder.itemView, 0);
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // The view is shifted back to where it was drawn before the layout. For example, fromY 300
        // and toY 200 give translationY 100, and move() then animates that offset down to 0.
        holder.itemView.setTranslationY(fromY - toY);
        moveHolders.add(holder);
        return true;
    }

    /**
     * 移除一个item
     */
    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Only queued here. Returning true tells RecyclerView to call runPendingAnimations, which
        // starts the slide.
        removeHolders.add(holder);
        return true;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
    }

    @Override
    public void endAnimations() {
    }


    @Override
    public boolean isRunning() {
        // Reports true while any holder is queued or still animating. dispatchFinishedWhenDone
        // relies on this to detect the last animation ending.
        return !removeHolders.isEmpty()
                || !removeAnimators.isEmpty()
                || !moveHolders.isEmpty()
                || !moveAnimators.isEmpty()
                || !mPendingAdditions.isEmpty()
                || !mAddAnimations.isEmpty();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // No change animation is queued, so a changed item is not animated and needs no pending
        // run; its holders are finished at once so the old one is let go and recycled.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Removals, then moves, then additions are started in one pass. Each queue is cleared only
        // after its loop, because remove, move and add have already copied every holder into the
        // matching running list.
        if (!removeHolders.isEmpty()) {
            for (final RecyclerView.ViewHolder holder : removeHolders) {
                remove(holder);
            }
            removeHolders.clear();
        }
        if (!moveHolders.isEmpty()) {
            for (final RecyclerView.ViewHolder holder : moveHolders) {
                move(holder);
            }
            moveHolders.clear();
        }
        if (!mPendingAdditions.isEmpty()) {
            for (final RecyclerView.ViewHolder holder : mPendingAdditions) {
                add(holder);
            }
            mPendingAdditions.clear();
        }
        // Called once per runPendingAnimations, right after the animations are started, including
        // when nothing was queued.
        if (onItemRemoveAnimListener != null) {
            onItemRemoveAnimListener.onRemoveFinish();
        }

    }

    /**
     * 移除一个item
     */
    private void remove(final RecyclerView.ViewHolder holder) {
        removeAnimators.add(holder);
        // Slides from its place to one full measured width to the right; an item 1080 px wide
        // moves from 0 to 1080 px over 500 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationX", 0, holder.itemView.getMeasuredWidth());
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the holder is always taken off the
                // list, its view is put back in place for reuse and finish is always dispatched.
                removeAnimators.remove(holder);
                holder.itemView.setTranslationX(0);
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        });
        objectAnimator.start();
    }

    private void move(final RecyclerView.ViewHolder holder) {
        moveAnimators.add(holder);
        // Starts from the offset set in animateMove and ends at 0, the item's new layout position.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationY", holder.itemView.getTranslationY(), 0);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The running list is updated before dispatching so that isRunning inside
                // dispatchFinishedWhenDone no longer counts this holder.
                moveAnimators.remove(holder);
                dispatchMoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        });
        objectAnimator.start();
    }

    private void add(final RecyclerView.ViewHolder holder) {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        mAddAnimations.add(holder);
        // Fades the view from the 0 alpha set in animateAdd up to 1 over 500 ms.
        animation.alpha(1).setDuration(500).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(View view) {
                // A cancelled fade is forced to full opacity so the item is not left partly or
                // fully transparent.
                ViewCompat.setAlpha(view, 1);
            }

            @Override
            public void onAnimationEnd(View view) {
                // ViewCompat.animate hands out an animator tied to the view, so the listener is
                // cleared to keep a later animation on a recycled view from calling back for this
                // holder.
                animation.setListener(null);
                mAddAnimations.remove(holder);
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void dispatchFinishedWhenDone() {
        // Only the last animation to end finds every list empty, so RecyclerView gets one finished
        // signal per batch.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Implemented by the caller to react once the queued animations have been started.
     */
    public interface OnItemRemoveAnimListener {
        void onRemoveFinish();
    }
}
