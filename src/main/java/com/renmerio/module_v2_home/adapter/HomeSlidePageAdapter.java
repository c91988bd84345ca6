/*
 * Paged navigation grid built on PageAdapter's hooks. It reports five columns and three rows,
 * inflates each cell itself, and binds CmsNavigationEntity items from getDataList(). Null entries
 * and entries with localType 1 render as blank cells. Other entries get a name, a 28 by 28 icon
 * with a default placeholder, and an optional badge from the "badgeText" execution parameter, cut
 * to three characters. Clicks reach OnItemClickListener only for non-null entries whose localType
 * is 0. MyHolder caches looked-up views by id and pulses the visible badge while attached.
 */
package com.renmerio.module_v2_home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;

public class HomeSlidePageAdapter extends PageAdapter {

    /**
     * Read at click time inside MyHolder, so it can be set after holders already exist.
     */
    private OnItemClickListener onClickListener;

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    RecyclerView.ViewHolder onInitCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_item_slide_navigation_v2, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        View itemView = holder.itemView;
        // Looks the icon up with findViewById because the holder is not narrowed to MyHolder here.
        ImageView ivIcon = itemView.findViewById(R.id.menuIcon);
        if (ivIcon != null) {
            Glide.with(ivIcon.getContext()).clear(ivIcon);
        }
    }

    @Override
    void onInitBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every element of getDataList() must be a CmsNavigationEntity or null, or this cast
        // throws.
        convert((MyHolder) holder, (CmsNavigationEntity) getDataList().get(position));
    }

    protected void convert(MyHolder helper, CmsNavigationEntity item) {
        // Blank filler cell. The icon is made INVISIBLE rather than GONE so it keeps its space,
        // and the label is cleared and its animation stopped because holders are reused.
        if (item == null || item.localType == 1) {
            helper.setText(R.id.menuName, "");
            helper.getImageView(R.id.menuIcon).setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.menuLabel, false);
            helper.setText(R.id.menuLabel, "");
            helper.getView(R.id.menuLabel).clearAnimation();
        } else {
            ImageView ivIcon = helper.getImageView(R.id.menuIcon);
            ivIcon.setVisibility(View.VISIBLE);
            helper.setText(R.id.menuName, item.getName());
            GlideKtUtil.INSTANCE.setImageSize(28f, 28f).with(ivIcon,
                    item.getNavigationImageUrl(),
                    R.mipmap.ic_home_scroll_default,
                    R.mipmap.ic_home_scroll_default);
            Object badgeText = item.getExecutionParametersDataByKey("badgeText");
            // Defaults to empty, so a missing or non-String badgeText hides the badge.
            boolean isEmptyBadgeText = true;
            if (badgeText instanceof String) {
                isEmptyBadgeText = TextUtils.isEmpty((CharSequence) badgeText);
            }
            if (isEmptyBadgeText) {
                // The animation is cleared before hiding, so a reused holder does not keep
                // pulsing.
                helper.getView(R.id.menuLabel).clearAnimation();
                helper.getView(R.id.menuLabel).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.menuLabel).setVisibility(View.VISIBLE);
                String b = (String) badgeText;
                // Badge text is capped at three characters, so "NEW!" becomes "NEW".
                if (b.length() > 3) {
                    b = b.substring(0, 3);
                }
                helper.setText(R.id.menuLabel, b);
            }
        }
    }

    /**
     * Column count reported to PageAdapter.
     */
    @Override
    int getSpanColumn() {
        return 5;
    }

    /**
     * Row count reported to PageAdapter.
     */
    @Override
    int getSpanRow() {
        return 3;
    }

    /**
     * Receives the entry and its adapter position. HomeFixedNavAdapter uses this same type.
     */
    public interface OnItemClickListener {
        void onItemClick(CmsNavigationEntity data, int position);
    }

    /**
     * An inner class, not static, so its click handler can read onClickListener and getDataList()
     * from the enclosing adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private View mItemView;
        /**
         * View cache keyed by view id, filled lazily by getView.
         */
        private SparseArray<View> sparseArray = new SparseArray<>();

        public MyHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            itemView.setOnClickListener(v -> {
                if (onClickListener != null) {
                    // A holder without a current position ignores the tap.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CmsNavigationEntity data = (CmsNavigationEntity) getDataList().get(pos);

                    // Filler cells (null entries or localType 1) are not clickable; only localType
                    // 0 reaches the listener.
                    if (data != null && data.localType == 0) {
                        onClickListener.onItemClick(data, pos);

                    }
                }
            });
            // Registered once per holder. Each attach while the label is VISIBLE starts an endless
            // reversing pulse, and detach clears it only when the label is GONE.
            View label = getView(R.id.menuLabel);
            label.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (getView(R.id.menuLabel).getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(mItemView.getContext(), R.anim.nav_tip);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setDuration(800);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        getView(R.id.menuLabel).startAnimation(animation);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (getView(R.id.menuLabel).getVisibility() == View.GONE) {
                        getView(R.id.menuLabel).clearAnimation();
                    }
                }
            });
        }

        public void setText(int viewId, String value) {
            View view = getView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(value);
            }
        }

        public void setVisible(int viewId, boolean visible) {
            View v = getView(viewId);
            // false gives INVISIBLE, which keeps the view's space. convert's badge branch uses
            // GONE instead.
            v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        public ImageView getImageView(int viewId) {
            return (ImageView) getView(viewId);
        }

        private View getView(int viewId) {
            // A null result for an absent id is stored but still reads as a miss, so findViewById
            // runs again on every call for that id.
            View t = sparseArray.get(viewId);
            if (t == null) {
                t = mItemView.findViewById(viewId);
                sparseArray.put(viewId, t);
            }
            return t;
        }
    }

}
