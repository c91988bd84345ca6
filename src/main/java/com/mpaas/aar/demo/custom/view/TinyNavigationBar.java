/*
 * Builds and drives a native title bar for a page hosted in the H5 container, which reaches the
 * bar through the AbsTitleView methods. The constructor inflates the layout, looks up every child
 * view, routes the back and home buttons to the page back event, decides visibility from the
 * launching intent's extras, and makes the status bar transparent. setOptionMenu places up to two
 * menu entries in right-side text or icon slots. A first entry titled with the search label turns
 * the title area into a search box, styled from JSON carried in the entry's content description.
 * Search submissions reach the web page over the bridge only after setH5Page has stored the page.
 * The ImmersionBar handle is static and shared by every instance.
 */
package com.mpaas.aar.demo.custom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5ImageListener;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5ImageUtil;
import com.alipay.mobile.nebula.util.H5StatusBarUtils;
import com.alipay.mobile.nebula.view.AbsTitleView;
import com.alipay.mobile.nebula.view.H5TitleBarFrameLayout;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mpaas.aar.demo.custom.R;
import com.mpaas.aar.demo.custom.data.EditTitleBean;
import com.mpaas.aar.demo.custom.util.AndroidBug5497Workaround;
import com.mpaas.aar.demo.custom.util.MpaasEditTextFilter;
import com.mpaas.aar.demo.custom.util.StatusBarUtil;
import com.mpaas.aar.demo.custom.widget.roundshape.RoundRelativeLayout;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;

public class TinyNavigationBar extends AbsTitleView {

    private String TAG = "mpaasmodule";

    private boolean isGoBack;
    private Context context;
    /**
     * Root of the inflated layout; every child view is found inside it, and it is what
     * getContentView hands to the container.
     */
    private H5TitleBarFrameLayout content;

    private LinearLayout linTitle;
    private TextView mainTitleView;
    private TextView subTitleView;
    private ImageView btnBack;
    private View options1 ;
    private View btHome;

    /**
     * Search box container and its input field; the box stays hidden until a menu entry with the
     * search label configures it.
     */
    private RoundRelativeLayout rlSearch;
    private ClearEditText edt_search;
    private boolean isTinyApp;

    /**
     * Stays null until setH5Page runs; both search submit paths check it and send nothing while it
     * is null.
     */
    private H5Page h5Page;

    public TinyNavigationBar(Context mContext) {
        isGoBack = false;
        this.context = mContext;
        // The Activity content view serves only as the parent that supplies layout params; with
        // attachToRoot false the bar is not added to it, and a non-Activity context inflates with
        // no parent.
        ViewGroup container = null;
        if (context instanceof Activity){
            container = ((Activity) context).findViewById(android.R.id.content);
        }
        content = (H5TitleBarFrameLayout) LayoutInflater.from(context).inflate(R.layout.h5_new_title_layout, container, false);

        mainTitleView = (TextView) content.findViewById(R.id.mainTitle);
        subTitleView = (TextView) content.findViewById(R.id.subTitle);
        btnBack = (ImageView) content.findViewById(R.id.back);

        // Back arrow and home button both call invokePageBackEvent; the QAPM enter/exit calls wrap
        // the action and Tracker records the click.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                invokePageBackEvent();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        btHome = content.findViewById(R.id.home);
        // Top padding equal to the status bar height keeps the bar's contents below the status
        // bar, which is made transparent at the end of the constructor.
        content.setPadding(0, H5StatusBarUtils.getStatusBarHeight(context),0,0);
        btHome.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               QAPMActionInstrumentation.onClickEventEnter(v, this);
               Tracker.onClick(v);
               invokePageBackEvent();
               QAPMActionInstrumentation.onClickEventExit();
           }
        });

       options1 = content.findViewById(R.id.options1);

        // Slot and search field lookups must run here, right after inflation, because
        // setOptionMenu and the style methods use these fields without null checks.
        rightShowId();

        // Visibility keys are tried in order and the first one present wins: isShowNativeBar, then
        // isShowNativeTitle, then hiddenNav, where only the value 1 shows the bar. With no extras,
        // none of these keys, or a non-Activity context, the bar is GONE. For example, extras
        // holding isShowNativeBar=false and hiddenNav=1 hide the bar, because isShowNativeBar is
        // checked first.
        if (mContext instanceof Activity){
            Bundle bundle = ((Activity) mContext).getIntent().getExtras();
            if (bundle == null) {
                content.setVisibility(View.GONE);
            } else if (bundle.containsKey("isShowNativeBar")) {
                content.setVisibility(bundle.getBoolean("isShowNativeBar") ? View.VISIBLE : View.GONE);
            }else if (bundle.containsKey("isShowNativeTitle")) {
                content.setVisibility(bundle.getBoolean("isShowNativeTitle") ? View.VISIBLE : View.GONE);
            }else if (bundle.containsKey("hiddenNav")) {
                if(bundle.getInt("hiddenNav") == 1){
                    content.setVisibility(View.VISIBLE);
                } else{
                    content.setVisibility(View.GONE);
                }
            }else {
                content.setVisibility(View.GONE);
            }
        }else {
            content.setVisibility(View.GONE);
        }

        if (mContext instanceof Activity) {
            KeyboardUtils.registerSoftInputChangedListener((Activity) mContext, new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                }
            });
            // Runs only for an Activity context, since both the resize workaround and setStatusBar
            // cast the context to Activity; "#00000000" gives a fully transparent status bar.
            AndroidBug5497Workaround.assistActivity((Activity) context);
            setStatusBar("#00000000");
        }

    }


    /**
     * Casts the context to Activity, so a call on an instance built from another context throws
     * ClassCastException. Each call replaces the static immersionBar.
     */
    protected void setStatusBar(String statusColor) {
        immersionBar = ImmersionBar.with((Activity) context);
        StatusBarUtil.setStatusBar(immersionBar, statusColor);
    }

    /**
     * Static, so it holds the bar of the most recent instance that called setStatusBar, shared by
     * all instances; getImmersionBar returns null until some instance has run setStatusBar.
     */
    private static ImmersionBar immersionBar;
    public static ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    @Override
    public void setH5Page(H5Page h5Page) {
        // Dereferences the page right away, so a null page throws before anything is stored.
        isTinyApp = h5Page.isTinyApp();
        this.h5Page = h5Page;
        super.setH5Page(h5Page);
    }

    /**
     * Right-side slots come in two pairs, "One" and "Two", each with a clickable layout, a label
     * or image, and a badge TextView. setOptionMenu puts menu entry 0 in the "Two" slots and entry
     * 1 in the "One" slots.
     */
    private View textOne ;
    private TextView textRightOne ;
    private TextView textRightOneNumber ;
    private View textTwo ;
    private TextView textRightTwo ;
    private TextView textRightTwoNumber ;
    private View iconOne ;
    private ImageView iconRightOne ;
    private TextView iconRightOneNumber ;
    private View iconTwo ;
    private ImageView iconRightTwo ;
    private TextView iconRightTwoNumber ;

    private void rightShowId(){
        //文字按钮
        textOne = content.findViewById(R.id.textOne);
        textRightOne = (TextView)content.findViewById(R.id.textRightOne);
        textRightOneNumber = (TextView)content.findViewById(R.id.textRightOneNumber);
        textTwo = content.findViewById(R.id.textTwo);
        textRightTwo = (TextView)content.findViewById(R.id.textRightTwo);
        textRightTwoNumber = (TextView)content.findViewById(R.id.textRightTwoNumber);
        //icon按钮
        iconOne = content.findViewById(R.id.iconOne);
        iconRightOne = (ImageView)content.findViewById(R.id.iconRightOne);
        iconRightOneNumber = (TextView)content.findViewById(R.id.iconRightOneNumber);
        iconTwo = content.findViewById(R.id.iconTwo);
        iconRightTwo = (ImageView)content.findViewById(R.id.iconRightTwo);
        iconRightTwoNumber = (TextView)content.findViewById(R.id.iconRightTwoNumber);

        edt_search = (ClearEditText) content.findViewById(R.id.edit_text);

        // Keyboard search action: only IME_ACTION_SEARCH with a page set is handled. Text that is
        // empty after trimming shows a warning toast; otherwise the trimmed text goes to the page
        // as "searchClick" with key inputContent. Every path returns false, so the default editor
        // action handling still runs.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && h5Page != null) {
                    if (TextUtils.isEmpty(edt_search.getText().toString().trim())){
                        CpsToastUtils.showWarning("搜索内容不能为空!!!");
                        Log.i(TAG, "搜索内容不能为空!!!");
                        return false;
                    }
                    JSONObject params = new JSONObject();
                    params.put("inputContent", edt_search.getText().toString().trim());
                    h5Page.getBridge().sendDataWarpToWeb("searchClick",params,null);
                }
                return false;
            }
        });

        linTitle = (LinearLayout)content.findViewById(R.id.linTitle);
        rlSearch = (RoundRelativeLayout)content.findViewById(R.id.rlSearch);
    }

    @Override
    public int getBackgroundColor() {
        // Reads the color straight from the layout's background drawable, the same drawable
        // setBackgroundColor writes to.
        ColorDrawable d = content.getContentBgView();
        return d.getColor();
    }

    @Override
    public void setBackgroundAlphaValue(int alphaValue) {
        content.getContentBgView().setAlpha(alphaValue);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the low 24 RGB bits are compared, so alpha is ignored. Pure white gets black title
        // text and the dark back icon, and any other color gets white text and the white icon. For
        // example, 0x80FFFFFF masks to 0xFFFFFF and gives black text, while 0xFFFEFFFF gives white
        // text.
        if ((0xffffff & color) == 0xffffff) {
            mainTitleView.setTextColor(Color.BLACK);
            btnBack.setImageDrawable(content.getResources().getDrawable(R.drawable.nav_ic_back));
        } else {
            mainTitleView.setTextColor(Color.WHITE);
            btnBack.setImageDrawable(content.getResources().getDrawable(R.drawable.nav_white_ic_back));
        }
        content.getContentBgView().setColor(color);
        // The color is applied before notifying, so listeners see the new background.
        notifyTitleBarChanged();
    }

    @Override
    public String getTitle() {
        return mainTitleView.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        // Any title containing "http" is dropped and the previous title stays; a null title is not
        // caught here and goes to setText.
        if (title != null && title.contains("http")){
            return;
        }
        mainTitleView.setText(title);
    }

    @Override
    public void setTitleImage(Bitmap titleImage) {
    }

    @Override
    public void setSubTitle(String subTitle) {
        Log.i(TAG, "setSubTitle" + subTitle);
        subTitleView.setText(subTitle);
    }

    @Override
    public TextView getMainTitleView() {
        Log.i(TAG, "getMainTitleView");
         return mainTitleView;
    }

    @Override
    public TextView getSubTitleView() {
        Log.i(TAG, "getSubTitleView");
         return subTitleView;
    }

    @Override
    public View getContentView() {
        return content;
    }

    @Override
    public ColorDrawable getContentBgView() {
        return content.getContentBgView();
    }

    @Override
    public void showBackButton(boolean b) {
        btnBack.setVisibility(View.VISIBLE);

    }

    @Override
    public void showBackHome(boolean b) {
       // GONE rather than INVISIBLE, so a hidden home button takes no space in the bar.
       int visibility = b ? View.VISIBLE : View.GONE;
       btHome.setVisibility(visibility);
    }

    @Override
    public void showTitleLoading(boolean b) {
    }

    @Override
    public void showCloseButton(boolean b) {
    }


    @Override
    public void showOptionMenu(boolean b) {
        Log.i(TAG, "showOptionMenu=" + b);
        options1.setVisibility(View.VISIBLE);

    }

    @Override
    public void resetTitle() {
    }


    @Override
    public View getOptionMenuContainer(int index) {
        return options1;
    }

    /**
     * Null-safe emptiness check used to skip null or empty menu lists.
     */
    public boolean isEmpty(Collection<?> datas){
        return datas == null || datas.isEmpty();
    }

    @Override
    public void setOptionMenu(boolean b, boolean b1, boolean b2, List<MenuData> list) {
       Log.i(TAG,"进入setOptionMenu");
        if (!isEmpty(list)){
           if(list.size()>0){
               // Only list indexes 0 and 1 are read; further entries are ignored. A non-empty
               // title wins over an icon, and an entry with neither is skipped. For example, [text
               // A, icon B] puts A in textTwo and loads B's icon into iconOne.
               for(int menuNum = 0;menuNum<2;menuNum++){
                   if(list.size()>=menuNum+1){
                       MenuData menuData = list.get(menuNum);
                       final String icon = menuData.getIcon();
                       final int  redDot = menuData.getRedDot();
                       final String title = menuData.getTitle();
                       final String colorValue = menuData.getColor();
                       if(!TextUtils.isEmpty(title)){
                           if(menuNum == 0){
                               Log.i(TAG,"setOptionMenu:----->"+menuNum+"title="+menuData.getTitle());
                               // A first entry titled with the search label goes through the
                               // seven-argument rightTextShow, which swaps the title for the
                               // search box. Its click submits the box text the same way the
                               // keyboard search action does.
                               if (title.equals("搜索") ){
                                   rightTextShow(textTwo,redDot,textRightTwo,textRightTwoNumber,title,colorValue,menuData.getContentDesc());
                                   //字体右侧点击事件
                                   textTwo.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                         // NoDoubleClickUtils drops a click that follows the
                                         // previous one too quickly, so one tap does not submit
                                         // twice.
                                         if(NoDoubleClickUtils.isDoubleClick()){
                                             return;
                                         }
                                           if (h5Page != null) {
                                               if (TextUtils.isEmpty(edt_search.getText().toString().trim())){
                                                   CpsToastUtils.showWarning("搜索内容不能为空!!!");
                                                   Log.i(TAG, "搜索内容不能为空!!!");
                                                   return;
                                               }
                                               JSONObject params = new JSONObject();
                                               params.put("inputContent", edt_search.getText().toString().trim());
                                               h5Page.getBridge().sendDataWarpToWeb("searchClick",params,null);
                                           }
                                       }
                                   });
                               } else {
                                   rightTextShow(textTwo,redDot,textRightTwo,textRightTwoNumber,title,colorValue);
                                   //字体右侧点击事件
                                   final int finalMenuNum = menuNum;
                                   textTwo.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           if(NoDoubleClickUtils.isDoubleClick()){
                                               return;
                                           }
                                           invokeOptionClickEvent(finalMenuNum, false);
                                       }
                                   });
                               }
                           } else{
                               // Entry at index 1 always uses the "One" text slot; the search
                               // label gets no special handling at this position.
                               rightTextShow(textOne,redDot,textRightOne,textRightOneNumber,title,colorValue);
                               //字体右侧点击事件
                               final int finalMenuNum = menuNum;
                               textOne.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       if(NoDoubleClickUtils.isDoubleClick()){
                                           return;
                                       }
                                       invokeOptionClickEvent(finalMenuNum, false);
                                   }
                               });
                           }
                       } else if(!TextUtils.isEmpty(icon)){
                           final int finalI = menuNum;
                           // The icon loads asynchronously. The slot becomes visible and gets its
                           // click listener only when onImage delivers the bitmap, and icon clicks
                           // have no double-click guard.
                           H5ImageUtil.loadImage(icon, new H5ImageListener() {
                               @Override
                               public void onImage(Bitmap bitmap) {
                                   if(finalI == 0){
                                       rightIconShow(iconTwo,redDot,iconRightTwo,iconRightTwoNumber,bitmap);
                                       //icon右侧点击事件
                                       iconTwo.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {

                                               invokeOptionClickEvent(finalI, false);
                                           }
                                       });
                                   } else {
                                       rightIconShow(iconOne,redDot,iconRightOne,iconRightOneNumber,bitmap);
                                       iconOne.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {

                                               invokeOptionClickEvent(finalI, false);
                                           }
                                       });
                                   }
                               }
                           });
                       }
                   }
               }
           }
        }

    }

    /**
     * Badge rules: -1 hides the badge, 100 or more shows "99+", and any other value is shown as
     * is. For example, 5 shows "5", 150 shows "99+", and 0 shows "0". Text color is set only when
     * a color string is given, and Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    private void rightTextShow(View optionLayout,int redDot,TextView tvoption,TextView tvRedDot,String title,String colorValue){
        optionLayout.setVisibility(View.VISIBLE);
        if (redDot == -1) {
            tvRedDot.setVisibility(View.GONE);
        } else {
            tvRedDot.setVisibility(View.VISIBLE);
            if (redDot >= 100) {
                tvRedDot.setText("99+");
            } else {
                tvRedDot.setText(String.valueOf(redDot));
            }
        }
        tvoption.setText(title);
        if(!TextUtils.isEmpty(colorValue)){
            tvoption.setTextColor(Color.parseColor(colorValue));
        }
    }
    /**
     * Does the same slot and badge work as the six-argument version, then hides the title, shows
     * the search box, and configures the input field from contentDesc.
     */
    private void rightTextShow(View optionLayout,int redDot,TextView tvoption,TextView tvRedDot,String title,String colorValue,String contentDesc){
        Log.i(TAG,"rightTextShow----contentDesc>>>>>:----->"+"redDot="+redDot+"title="+title+"颜色值："+colorValue+"\n"+contentDesc);

        optionLayout.setVisibility(View.VISIBLE);
        if (redDot == -1) {
            tvRedDot.setVisibility(View.GONE);
        } else {
            tvRedDot.setVisibility(View.VISIBLE);
            if (redDot >= 100) {
                tvRedDot.setText("99+");
            } else {
                tvRedDot.setText(String.valueOf(redDot));
            }
        }
        tvoption.setText(title);
        if(!TextUtils.isEmpty(colorValue)){
            tvoption.setTextColor(Color.parseColor(colorValue));
        }

        linTitle.setVisibility(View.GONE);
        rlSearch.setVisibility(View.VISIBLE);
        // contentDesc is parsed into EditTitleBean, which provides the maxlength, type,
        // placeholder, placeholderStyle and style values read below.
        EditTitleBean bean = JSONObject.parseObject(contentDesc, EditTitleBean.class);

        // setFilters replaces any filters the field had. The length filter is added only for a
        // maxlength above zero, and the type filter is always added last.
        List<InputFilter> filterList = new ArrayList<>();
        if (bean.getMaxlength() > 0){
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(bean.getMaxlength());
            filterList.add(lengthFilter);
        }


        int inputType = bean.getType();
        //设置输入类型过滤器
        MpaasEditTextFilter mpaasEditTextFilter = new MpaasEditTextFilter(inputType);
        filterList.add(mpaasEditTextFilter);

        //设置过滤器
        InputFilter[] filters = new InputFilter[filterList.size()];
        edt_search.setFilters(filterList.toArray(filters));

        if (!TextUtils.isEmpty(bean.getPlaceholder())){
            edt_search.setHint(bean.getPlaceholder());
        }

        // Type codes map to keyboards: 0 text, 1 and 7 phone, 2 and 8 number, 3 and 5 decimal
        // number, 4 signed number, 6 email, 9 person name. Any other code leaves the input type
        // unchanged, though MpaasEditTextFilter above still gets that code.
        switch (inputType){
            case 0:
                edt_search.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                edt_search.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2:
            case 8:
                edt_search.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
            case 5:
                edt_search.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 4:
                edt_search.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case 6:
                edt_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 7:
                edt_search.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 9:
                edt_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                break;
            default:
                break;
        }

        // placeholderStyle is a JSON string, and only its "color" key is used, for the hint text
        // color.
        JSONObject placeholderStyle = JSONObject.parseObject(bean.getPlaceholderStyle());
        if (placeholderStyle != null && placeholderStyle.containsKey("color")){
            edt_search.setHintTextColor(Color.parseColor(placeholderStyle.getString("color")));
        }

        // style is a JSON object with CSS-like keys; a null result becomes an empty object, so
        // every containsKey check below simply fails.
        JSONObject jsonObject = JSONObject.parseObject(bean.getStyle());
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonObject.containsKey("background-color")){
            rlSearch.getDelegate().setBackgroundColor(Color.parseColor(jsonObject.getString("background-color")));
        }

        if (jsonObject.containsKey("border-radius")){
            String valueOfBorderRadius = jsonObject.getString("border-radius");
            // The radius is read only in px form; "8px" splits to ["8"], giving a radius of 8.
            // Values without "px" are ignored. A fractional value such as "8.5px" is rounded to
            // the nearest integer.
            if (valueOfBorderRadius.contains("px")){
                String [] pxArr = valueOfBorderRadius.split("px");
                if (pxArr.length > 0){
                    Log.i(TAG, "\n\npxArr----" + pxArr[0]);
                    rlSearch.getDelegate().setCornerRadius(Math.round(Float.parseFloat(pxArr[0])));
                }
            }
        }
        // Stroke width defaults to 1. Only a value containing "px" changes it, after the unit is
        // stripped and the number rounded: "2px" gives 2 and "1.6px" gives 2.
        int strokeWidth = 1;
        if (jsonObject.containsKey("border-width")){
            String valueOfBorderWidth = jsonObject.getString("border-width");
            if (valueOfBorderWidth.contains("px")){
                strokeWidth = Math.round(Float.parseFloat(valueOfBorderWidth.replace("px", "").trim()));
            }
        }

        if (jsonObject.containsKey("border-color")){
            rlSearch.getDelegate().setStrokeColor(Color.parseColor(jsonObject.getString("border-color")));
        }

        // The "color" key styles the typed text, separate from the hint color set from
        // placeholderStyle.
        if (jsonObject.containsKey("color")){
            edt_search.setTextColor(Color.parseColor(jsonObject.getString("color")));
        }
        // The width is applied on every call, so a box with no border keys still gets a 1-pixel
        // stroke.
        rlSearch.getDelegate().setStrokeWidth(strokeWidth);
    }

    /**
     * Same badge rules as rightTextShow (-1 hides, 100 or more shows "99+"), then the loaded
     * bitmap is placed in the slot's image.
     */
    private void rightIconShow(View optionLayout, int redDot, ImageView imageView, TextView rdRedDot, Bitmap bitmap){
        optionLayout.setVisibility(View.VISIBLE);
        if (redDot== -1) {
            rdRedDot.setVisibility(View.GONE);
        }else {
            rdRedDot.setVisibility(View.VISIBLE);
            if (redDot >= 100) {
                rdRedDot.setText("99+");
            } else {
                rdRedDot.setText(String.valueOf(redDot));
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void openTranslucentStatusBarSupport(final int supportTouch) {
         // Logs the requested touch mode and whether the container reports status bar support.
         Log.i(TAG, "openTranslucentStatusBarSupport:" + supportTouch + "==H5StatusBarUtils.isSupport()-》" + H5StatusBarUtils.isSupport());
        if (H5StatusBarUtils.isSupport()
                && H5StatusBarUtils.getStatusBarHeight(context) == 0) {
        }
    }

    @Override
    public View getPopAnchor() {
        // Popups anchor on options1, the same view getOptionMenuContainer returns.
        return options1;
    }

}
