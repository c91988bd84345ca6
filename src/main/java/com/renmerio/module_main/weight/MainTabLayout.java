/*
 * Builds a bottom tab bar that hosts one fragment per tab. init creates three children in code:
 * the tab strip pinned to the bottom, a content frame above it, and a login prompt frame above it.
 * It then hides any fragments the activity's FragmentManager already holds. setData inflates one
 * view per TabItem into the strip and shows the chosen tab's fragment. Later switches go through
 * switchPage, which restyles the old and new tab views and swaps fragments, each looked up by the
 * item name used as the fragment tag. currentPosition is shared by these methods and by the login
 * prompt, which shows only while logged out and on position 0.
 */
package com.renmerio.module_main.weight;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_main.R;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

public class MainTabLayout extends RelativeLayout {


    /**
     * Tabs in strip order; a data index equals the child index in the strip, which setNumber,
     * setRedDot and switchPage rely on.
     */
    public List<TabItem> data;

    /**
     * The name doubles as the fragment tag, so two tabs with the same name would be served by the
     * single fragment findFragmentByTag returns.
     */
    public static class TabItem{
        private final String name;
        private final int selectedImg;
        private final int unSelectImg;
        private final MainFragmentFactory factory;

        private TabItem(String name, int selectedImg, int unSelectImg, MainFragmentFactory factory) {
            this.name = name;
            this.selectedImg = selectedImg;
            this.unSelectImg = unSelectImg;
            this.factory = factory;
        }

        public String getName() {
            return name;
        }
    }

    private OnTabItemClickListener onItemClickListener;
    private FragmentManager fragmentManager;
    /**
     * Index of the selected tab, -1 before setData selects one or after data is replaced;
     * switchPage compares against it to detect a repeat tap.
     */
    private int currentPosition = -1;
    /**
     * Which face of the flip is showing; startAnmi toggles it on every run to swap the animation
     * targets.
     */
    private boolean mIsShowBack = false;

    /**
     * Front and back faces of the 发需求 tab, captured when that tab is inflated; they stay null if
     * no such tab exists.
     */
    private View tabImageF;
    private View tabImageB;

    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;

    /**
     * Runs startAnmi on the thread whose looper built this view, because the timer posts message 1
     * from its own background thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                startAnmi();
            }
            return true;
        }
    });


    public MainTabLayout(Context context) {
        super(context);
        init();
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Children are added in this order because the content and login frames are placed ABOVE the
     * strip by its id, so the strip must exist first. Their -17dp bottom margins make both frames
     * overlap the top 17dp of the 50 + 17 dp strip. Elevations of 3, 2 and 1 dp draw the strip
     * over the login frame and both over the content.
     */
    private void init() {
        LinearLayout ll_main_tab_bottom = new LinearLayout(getContext());

        ll_main_tab_bottom.setBackground(getContext().getDrawable(R.drawable.tabbar_bg));

        ll_main_tab_bottom.setId(R.id.ll_main_tab_bottom);
        ll_main_tab_bottom.setOrientation(LinearLayout.HORIZONTAL);
        ll_main_tab_bottom.setElevation(dp2px(3));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(50 + 17));
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        addView(ll_main_tab_bottom, layoutParams);

        FrameLayout fl_tab_content = new FrameLayout(getContext());
        fl_tab_content.setId(R.id.fl_main_tab_content);
        fl_tab_content.setElevation(dp2px(1));
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams1.setMargins(0,0,0,dp2px(-17));
        layoutParams1.addRule(ABOVE, R.id.ll_main_tab_bottom);
        addView(fl_tab_content, layoutParams1);


        FrameLayout fl_tab_popup_login = new FrameLayout(getContext());
        fl_tab_popup_login.setId(R.id.ll_main_tab_popup_login);
        fl_tab_popup_login.setElevation(dp2px(2));

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0,0,0,dp2px(-17));
        layoutParams2.addRule(ABOVE, R.id.ll_main_tab_bottom);
        addView(fl_tab_popup_login, layoutParams2);
        addLoginLayout(fl_tab_popup_login);

        // The context must be a FragmentActivity; any other context throws ClassCastException
        // here.
        this.fragmentManager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        hideAllFragment();
        initAnmi();
    }

    /**
     * Fragments already held by the manager would otherwise stay visible together until one is
     * shown.
     */
    private void hideAllFragment(){
        List<Fragment> oldFgList = fragmentManager.getFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : oldFgList) {
            LogUtils.e(fragment.getTag()+"");
            transaction.hide(fragment);
        }
        // Commits only when something was hidden; state loss is allowed so this does not throw
        // after state was saved.
        if(oldFgList.size()!=0){
            transaction.commitAllowingStateLoss();
        }
    }

    public void setOnItemClickListener(OnTabItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //创建item
    public TabItem newItem(String name, int selectedImg, int unSelectImg, MainFragmentFactory factory){
        // Creates a TabItem; the constructor is private, so this is the only way to build one from
        // outside.
        return new TabItem(name,selectedImg,unSelectImg,factory);
    }

    //设置数据
    public void setData(List<TabItem> data, int currentPosition){
        // Replacing non-empty data first removes the old tab views and fragments and resets the
        // selection, so showFragment does not look up an old tab. A currentPosition outside
        // 0..size-1 adds the views but shows no fragment, and is still stored; for example, -1
        // leaves no tab selected.
        if(this.data!=null && !this.data.isEmpty()){
            removeAll();
            this.currentPosition = -1;
        }
        this.data = data;
        LinearLayout mainTabLayout = findViewById(R.id.ll_main_tab_bottom);
        for(int i=0; i < data.size(); i++){
            TabItem item = data.get(i);
            boolean isCurrentItem = currentPosition == i;
            addBottomTabItem(mainTabLayout,item,isCurrentItem);
        }
        if(currentPosition >= 0 && currentPosition < data.size()){
            // this.currentPosition is assigned only after this call, because showFragment reads it
            // to find the fragment to hide.
            showFragment(data.get(currentPosition),-1);
        }
        this.currentPosition = currentPosition;
        //判断第一次加载是否登录了
        showLoginHintPopupView(true);

    }

    //添加底部tabItem
    private void addBottomTabItem(LinearLayout mainTabLayout,TabItem item ,boolean isCurrentItem){
        // Each view is inflated without attaching so its LinearLayout params can be changed before
        // addView. The 发需求 item uses its own layout with two image faces, a 9dp top margin instead
        // of 17dp, and it starts the flip timer.
        View tabItemView;
        if("发需求".equals(item.name)){
            tabItemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabitem_mi, mainTabLayout, false);
            tabImageF = tabItemView.findViewById(R.id.tabImageF);
            tabImageB = tabItemView.findViewById(R.id.tabImageB);

        }else {
            tabItemView  = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabitem, mainTabLayout, false);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabItemView.getLayoutParams();

        if ("发需求".equals(item.name)) {
            layoutParams.setMargins(0, SizeUtils.dp2px(9), 0, 0);
        } else {
            layoutParams.setMargins(0, SizeUtils.dp2px(17), 0, 0);
        }
        tabItemView.setLayoutParams(layoutParams);
        //设置显示样式
        setTabState(tabItemView,item,isCurrentItem);

        mainTabLayout.addView(tabItemView);

        tabItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                //保证跳转item的时候不可快速点击跳转 增加时间间隔
                if(onItemClickListener!=null && isFastClick()){
                    onItemClickListener.onItemClick(v,data.indexOf(item));
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        if ("发需求".equals(item.name)) {
            // startTimer cancels any running timer first, so repeated setData calls do not stack
            // flips.
            startTimer();
        }

    }

    private void initAnmi() {
        // Both sets are loaded once and retargeted by startAnmi before each run.
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.anim.anmi_rightout);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.anim.anmi_leftin);

    }


    //设置消息数目
    public void setNumber(int index,int number){
        // One-digit counts get the round background and no padding. Two-digit counts get 3dp side
        // padding and the rounded-rect background. Three or more digits show 99+; for example, 150
        // has length 3 and shows 99+. Zero or negative hides the tip. The raw number goes to
        // CpsPushManager.setBadgeNumPush whatever its value.
        ViewGroup mainTabLayout = findViewById(R.id.ll_main_tab_bottom);
        View viewGroup = mainTabLayout.getChildAt(index);

        TextView tvMsgTip = viewGroup.findViewById(R.id.tv_msg_tip);

        if(number>0){
            String s = String.valueOf(number);
            tvMsgTip.setVisibility(VISIBLE);
            if(s.length()==1){
                tvMsgTip.setText(s);
                tvMsgTip.setPadding(0,0,0,0);
                tvMsgTip.setBackgroundResource(R.drawable.shape_message_round);
            }else{
                tvMsgTip.setPadding(dp2px(3),0,dp2px(3),0);
                int len = s.length();
                tvMsgTip.setText(len>2?"99+":s);
                tvMsgTip.setBackgroundResource(R.drawable.shape_message_6r);
            }

        }else{
            tvMsgTip.setVisibility(GONE);
            tvMsgTip.setText("0");
        }
        //角标
        CpsPushManager.setBadgeNumPush(getContext() ,number);
    }

    //设置红点显示状态
    public void setRedDot(int index,int state){
        // state is passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE.
        ViewGroup mainTabLayout = findViewById(R.id.ll_main_tab_bottom);

        View viewGroup = mainTabLayout.getChildAt(index);

        View tvRedDot = viewGroup.findViewById(R.id.tvRedDot);

        tvRedDot.setVisibility(state);

    }


    //切换页面position
    public void switchPage(int position){
        // A fgChildIndex of -1 makes selectFgChildIndex change nothing.
        switchPage(position,-1);
    }

    //切换页面并选择fragment下子项index
    public void switchPage(int currentPosition,int fgChildIndex){
        // Positions at or past data.size() are ignored. Tapping the current tab only forwards
        // fgChildIndex to its existing fragment. Otherwise the new tab is styled selected and the
        // old one unselected. Fragments are then swapped while this.currentPosition still names
        // the old tab, and only after that is the index updated.
        if(data!=null && currentPosition<data.size()){
            TabItem item = data.get(currentPosition);
            if(currentPosition==this.currentPosition) {
                //重复点击item 如果已经高亮了 说明已经加载
                if(fragmentManager!=null){
                    Fragment fragmentByTag = fragmentManager.findFragmentByTag(item.name);
                    selectFgChildIndex(fragmentByTag,fgChildIndex);
                }
                return;
            }
            LinearLayout parent = findViewById(R.id.ll_main_tab_bottom);
            View tabItem = parent.getChildAt(currentPosition);
            TabItem tabItem0 = data.get(currentPosition);

            //改变bottom显示效果
            setTabState(tabItem,tabItem0,true);
            if(this.currentPosition >= 0){
                setTabState(parent.getChildAt(this.currentPosition),data.get(this.currentPosition),false);
            }

            showFragment(item,fgChildIndex);
            this.currentPosition = currentPosition;
            //判断是否 展示登录提示
            showLoginHintPopupView(currentPosition==0);
        }
    }

    /**
     * Switches to the first tab whose name equals taName; an unknown or null name, or null or
     * empty data, does nothing.
     */
    public void switchPageFromName(String taName){
        if(data==null || data.isEmpty() ){
            return;
        }

        int currentPosition = -1;
        for (TabItem datum : data) {
            if(datum.name.equals(taName)){
                currentPosition = data.indexOf(datum);
                break;
            }
        }
        if(currentPosition<0){
            return;
        }
        switchPage(currentPosition);
    }

    //调用Fragment切换逻辑，加载
    private void showFragment(TabItem tabItem,int fgChildIndex){
        // The fragment is created and added only when none exists under the tab name, so each
        // tab's fragment is built once and reused. The child index is stored before commit, so a
        // new fragment already has it in its arguments. The old tab's fragment is hidden and
        // capped at STARTED in its own transaction. The new one is shown and allowed to reach
        // RESUMED, so only the visible tab resumes.
        Fragment taFragment  = fragmentManager.findFragmentByTag(tabItem.name);
        FragmentTransaction transaction;
        if(taFragment==null){
            taFragment = tabItem.factory.createFragment();
            transaction = fragmentManager.beginTransaction().add(R.id.fl_main_tab_content, taFragment, tabItem.name);
        }else{
            transaction = fragmentManager.beginTransaction();
        }
        selectFgChildIndex(taFragment,fgChildIndex);

        if(currentPosition>=0){
            Fragment oldFragment  = fragmentManager.findFragmentByTag(data.get(currentPosition).name);
            if(oldFragment!=null) {
                fragmentManager
                        .beginTransaction()
                        .hide(oldFragment)
                        .setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
                        .commitAllowingStateLoss();
            }
        }
        transaction.setMaxLifecycle(taFragment, Lifecycle.State.RESUMED).show(taFragment).commitAllowingStateLoss();

    }

    /**
     * Keeps any existing arguments and overwrites only childItemIndex, then calls
     * onHiddenChanged(false) directly so the fragment can react. A null fragment or negative index
     * changes nothing.
     */
    private void selectFgChildIndex(Fragment taFragment,int fgChildIndex){
        //选择fragment哪个子页面
        if(taFragment!=null&&fgChildIndex>=0){
            Bundle bundle = taFragment.getArguments();
            if(bundle==null){
                bundle =new Bundle();
            }
            bundle.putInt("childItemIndex",fgChildIndex);
            taFragment.setArguments(bundle);
            taFragment.onHiddenChanged(false);
        }
    }

    /**
     * Adds the fragment for this index hidden and without selecting it, so it exists before its
     * tab is first shown; an existing fragment under that tag is left as is.
     */
    public void addFragment(int index){
        TabItem tabItem = data.get(index);
        Fragment taFragment = fragmentManager.findFragmentByTag(tabItem.name);
        if(taFragment==null){
            taFragment = tabItem.factory.createFragment();
            fragmentManager
                .beginTransaction()
                .add(R.id.fl_main_tab_content, taFragment, tabItem.name)
                .hide(taFragment)
                .commitAllowingStateLoss();
        }
    }

    //设置单个tabItem显示效果
    private void setTabState(View tabItem , TabItem getTabItem, boolean isCheck){
        // The 发需求 tab is skipped, so selecting it changes no icon or text. Other tabs get the
        // selected icon with 0xff4974f5 text, or the unselected icon with 0xff999999 text.
        if (!"发需求".equals(getTabItem.name)) {
            ImageView imageView = (ImageView) tabItem.findViewById(R.id.tabImage);
            TextView textView = (TextView) tabItem.findViewById(R.id.tabTitle);

            textView.setText(getTabItem.name);
            if(isCheck){
                imageView.setImageResource(getTabItem.selectedImg);
                textView.setTextColor(0xff4974f5);
            }else {
                imageView.setImageResource(getTabItem.unSelectImg);
                textView.setTextColor(0xff999999);
            }
        }

    }

    /**
     * commitNow removes each fragment immediately, so setData can add new fragments under the same
     * tags right after.
     */
    private void removeAll(){
        if(this.data==null || this.data.isEmpty()){
            return;
        }
        //移除ui
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.ll_main_tab_bottom);
        viewGroup.removeAllViews();

        for (TabItem datum : data) {
            Fragment fragment = fragmentManager.findFragmentByTag(datum.name);
            if(fragment!=null){
                fragmentManager.beginTransaction().remove(fragment).commitNow();
            }
        }
    }

    /**
     * Rounds to the nearest pixel; for example, 17dp at density 2.75 gives 46.75 + 0.5 = 47.25,
     * truncated to 47.
     */
    private int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public interface MainFragmentFactory{
        Fragment createFragment();
    }

    public interface OnTabItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Each call flips once. The first run plays the right-out set on tabImageB and the left-in set
     * on tabImageF, and the next run swaps the targets. Targets are null unless the 发需求 tab was
     * inflated.
     */
    public void startAnmi() {
        Log.i("====","" + mIsShowBack);
        if (!mIsShowBack) {
            mRightOutSet.setTarget(tabImageB);
            mLeftInSet.setTarget(tabImageF);
            mRightOutSet.start();
            mLeftInSet.start();
            mIsShowBack = true;
        } else {
            mRightOutSet.setTarget(tabImageF);
            mLeftInSet.setTarget(tabImageB);
            mRightOutSet.start();
            mLeftInSet.start();
            mIsShowBack = false;
        }
    }

    private void setCameraDistance() {
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        tabImageF.setCameraDistance(scale);
        tabImageB.setCameraDistance(scale);
    }

    private Timer timer;

    /**
     * Posts message 1 from the timer thread every 4000 ms, starting 4000 ms after scheduling; the
     * handler then runs the flip on its own thread.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    //发送消息，触发翻转动画
                    handler.obtainMessage(1).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 4000, 4000);
    }

    /**
     * Detaching cancels the timer, so reattaching restarts it when a 发需求 tab exists and no timer
     * is running.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null && tabImageF != null) {
            startTimer();
        }
    }

    /**
     * Drops the timer and any queued flip message so no animation runs while detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
    }

    //保证跳转item的时候不可快速点击跳转 增加时间间隔
    private long lastClickTime = 0;
    /**
     * Records the time only when the tap is accepted. For example, with the last tap at 1000, a
     * tap at 1250 gives -50 and is rejected, while one at 1301 gives 1 and is accepted.
     */
    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime - 300;
        if (interval > 0) {
            lastClickTime = time;
            return true;
        } else {
            return false;
        }
    }

    /**
     * The login button opens login from the top activity and hides the prompt when the login
     * callback runs. The close button tags the frame "close", which keeps it hidden until cleanTag
     * replaces the tag. Both buttons ignore double taps via NoDoubleClickUtils.
     */
    private void addLoginLayout(FrameLayout fl_tab_popup_login){
        View inflate = View.inflate(fl_tab_popup_login.getContext(), R.layout.layout_main_login, fl_tab_popup_login);
        //添加点击事件
        View mHomeLoginBtn = inflate.findViewById(R.id.mHomeLoginBtn);
        mHomeLoginBtn.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(),
                        bean -> showLoginHintPopupView(false));
            }
        });

        View mHomeLoginCloseBtn = inflate.findViewById(R.id.mHomeLoginCloseBtn);
        mHomeLoginCloseBtn.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //close关闭
                View view = findViewById(R.id.ll_main_tab_popup_login);
                view.setTag("close");
                showLoginHintPopupView(false);
            }
        });

        // Runs inside init while currentPosition is still -1, so the prompt starts hidden.
        showLoginHintPopupView(true);
    }

    /**
     *  showLoginHintPopupView是否显示登录提示
     *  1.没登录状态
     *  2.在首页，
     */
    public void showLoginHintPopupView(boolean isOnFront){
        // Starts from isOnFront, then forces it hidden when logged in, when position 0 is not
        // selected, or when the frame is tagged close. For example, logged out on tab 0 with
        // isOnFront true and no tag, it is shown. A non-String tag throws ClassCastException,
        // which is caught and leaves the decision unchanged.
        boolean isVisibility = isOnFront;
        if (CpsUserHelper.isLogin()) {
            isVisibility = false;
        } else if (currentPosition != 0) {
            isVisibility = false;
        }
        FrameLayout frameLayout = findViewById(R.id.ll_main_tab_popup_login);
        if (frameLayout.getTag() != null) {
            try {
                boolean isClose = TextUtils.equals((String) frameLayout.getTag(), "close");
                if (isClose) {
                    isVisibility = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        frameLayout.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }


    /**
     * 清除弹框的tag标识
     */
    public void cleanTag(){
        // Replaces the close tag so the TextUtils.equals check no longer matches; visibility
        // changes only on the next showLoginHintPopupView call.
        View view = findViewById(R.id.ll_main_tab_popup_login);
        view.setTag("");
    }

}
