/*
 * Wraps an Android PopupWindow around a content view, given directly or inflated from a layout id,
 * and offers chainable setters that find child views by id and change their text, color, size,
 * visibility, images, backgrounds and click handling. The constructor sets up the popup once. The
 * show methods then place it below an anchor or at a spot in a parent window, and dismiss closes
 * it. The setters act on the content view at once, so they work before or after the popup is
 * shown. A dismiss callback set up in the constructor forwards to whatever listener
 * setDismissListener last stored.
 */
package com.renmerio.cpsui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ModifyPopWindow {
    private PopupWindow customPop;
    private View customView;//外部设置到popwindow中的view
    private Context context;
    public ModifyPopWindow(Context context,View customView){
        this.customView=customView;
        this.context=context;
        customPop = new PopupWindow(context);
        customPop.setContentView(customView);
        customPop.setOutsideTouchable(true);
        // An empty drawable background, together with setOutsideTouchable(true), lets a touch
        // outside the popup dismiss it.
        customPop.setBackgroundDrawable(new BitmapDrawable());
        // The field is read when the dismissal happens, so a listener set after construction still
        // gets the event, and with no listener nothing is called.
        customPop.setOnDismissListener(() -> {
            if(onDismissListener!=null){
                onDismissListener.onDismiss();
            }
        });
    }
    public static ModifyPopWindow init(Context context,View customView){
        return new ModifyPopWindow(context,customView);
    }
    public static ModifyPopWindow init(Context context,int layout){
        // Inflating with a null root means the layout's own root layout parameters are not
        // applied, so the popup size comes from the PopupWindow settings.
        View view= LayoutInflater.from(context).inflate(layout,null,false);
        return new ModifyPopWindow(context,view);
    }

    public View getView(){
        return customView;
    }
    public PopupWindow getCustomPop(){
        return customPop;
    }
    /**
     * Returns null when the content view has no child with this id.
     */
    public View getView(int viewId){
        return customView.findViewById(viewId);
    }
    /**
     * Sizes the popup to fill the space from the anchor's bottom edge down to the bottom of the
     * visible display area, then drops it below the anchor. For example, a visible frame bottom of
     * 1920 and an anchor bottom of 300 give a height of 1620 px. The width is left as it was.
     */
    public void showDown(View anchorView){
        Rect rect=new Rect();
        anchorView.getWindowVisibleDisplayFrame(rect);
        Rect rect2=new Rect();
        anchorView.getGlobalVisibleRect(rect2);
        customPop.setHeight(rect.bottom - rect2.bottom);
        customPop.showAsDropDown(anchorView);
    }
    public void showDown(View anchorView,int gravity){
        showDown(anchorView,gravity,0,0);
    }
    /**
     * Unlike the one-argument form, this keeps whatever height was set before.
     */
    public void showDown(View anchorView,int xOff,int yOff){
        customPop.showAsDropDown(anchorView, xOff, yOff);
    }
    /**
     * Gravity aligns the popup against the anchor, and the offsets then shift it by that many
     * pixels.
     */
    public  void showDown(View anchorView,int gravity,int xOff,int yOff){
        customPop.showAsDropDown(anchorView, xOff, yOff, gravity);
    }
    /**
     * Positions the popup in the parent's window by gravity, not relative to the parent view
     * itself.
     */
    public void showParent(View parent,int gravity,int xOff,int yOff){
        customPop.showAtLocation(parent, gravity, xOff, yOff);
    }
    public void dismiss(){
        customPop.dismiss();
    }

    /**
     * Takes pixel sizes or LayoutParams constants. On a popup that is already showing, update()
     * must follow for the new size to take effect.
     */
    public ModifyPopWindow setLayoutParams(int width,int height){
        customPop.setWidth(width);
        customPop.setHeight(height);
        return this;
    }
    public ModifyPopWindow setText(int viewId,String text){
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        TextView tv=customView.findViewById(viewId);
        tv.setText(text);
        return this;
    }
    public Context getContext(){
        return context;
    }
    public ModifyPopWindow setTextColor(int viewId,int color){
        TextView tv=customView.findViewById(viewId);
        tv.setTextColor(color);
        return this;
    }
    public ModifyPopWindow setTextColor(int viewId,String color){
        TextView tv=customView.findViewById(viewId);
        // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        tv.setTextColor(Color.parseColor(color));
        return this;
    }
    public ModifyPopWindow setVisibility(int viewId,boolean isVisibility){
        View tv=customView.findViewById(viewId);
        // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        int visibility=isVisibility?View.VISIBLE:View.GONE;
        tv.setVisibility(visibility);
        return this;
    }
    public ModifyPopWindow setImage(int viewId,int resourceId){
        View view=customView.findViewById(viewId);
        // A missing id (null) or a view of another type fails the instanceof test, so the call is
        // silently ignored.
        if(view instanceof ImageView){
            ((ImageView)view).setImageResource(resourceId);
        }
        return this;
    }

    public ModifyPopWindow setTextSize(int viewId,float size){
        View view=customView.findViewById(viewId);
        if(view instanceof TextView){
            ((TextView)view).setTextSize(size);
        }
        return this;
    }

    public ModifyPopWindow setImage(int viewId, String resourceId){
        View view=customView.findViewById(viewId);
        if(view instanceof ImageView){
            // Glide loads the string as a source such as a URL or path, asynchronously, and sets
            // the image when it arrives.
            Glide.with(context).load(resourceId).into((ImageView)view);
        }
        return this;
    }
    public ModifyPopWindow setBackground(int viewId, int resourceId){
        View view=customView.findViewById(viewId);
        // The int goes to setBackgroundColor, so it must be an ARGB color value and not a resource
        // id.
        view.setBackgroundColor(resourceId);
        return this;
    }
    public ModifyPopWindow setBackground(int viewId, String resourceId){
        // Any string containing '#' is read as a color. For example, "#FF0000" turns the
        // background red at once. Any other string is loaded by Glide.
        if(resourceId.contains("#")){
            View view=customView.findViewById(viewId);
            view.setBackgroundColor(Color.parseColor(resourceId));
            return this;
        }
        Glide.with(context).load(resourceId).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The view is looked up only when the load finishes, and the call still returns
                // this right away, before the background changes.
                View view=customView.findViewById(viewId);
                view.setBackground(resource);
            }
        });
        return this;
    }
    public ModifyPopWindow setBackgroundDrawable(int viewId, int resourceId){
        View view=customView.findViewById(viewId);
        // Here the int is a resource id, such as a drawable or color resource, resolved by the
        // view.
        view.setBackgroundResource(resourceId);
        return this;
    }
    public ModifyPopWindow setBackground(int viewId, Drawable resourceId){
        View view=customView.findViewById(viewId);
        view.setBackground(resourceId);
        return this;
    }
    /**
     * Read by the dismiss callback installed in the constructor.
     */
    private PopupWindow.OnDismissListener onDismissListener;
    public ModifyPopWindow setDismissListener(PopupWindow.OnDismissListener onDismissListener){
        this.onDismissListener=onDismissListener;
        return this;
    }
    public interface ViewOnClickListener{
        void viewClick(View v);
    }
    public ModifyPopWindow setClick(int viewId, ViewOnClickListener clickListener){
        // The listener is attached even when clickListener is null, in which case clicks do
        // nothing. A missing id throws NullPointerException.
        customView.findViewById(viewId).setOnClickListener(v->{if(clickListener!=null)clickListener.viewClick(v);});
        return this;
    }
    public ModifyPopWindow isAllowExternal(boolean isAllowExternal){
        // false stops outside touches from dismissing the popup.
        customPop.setOutsideTouchable(isAllowExternal);
        return this;
    }
    public ModifyPopWindow setShowAnimation(int resourceId){
        return this;
    }
    public ModifyPopWindow update(){
        // Applies size and flag changes made after the popup was shown.
        customPop.update();
        return this;
    }
}
