/*
 * Shows and edits the signed-in user's profile (nickname, email, birthday, sex, area, avatar and
 * short introduction) as rows of one screen. On start it renders the user info cached in
 * CpsUserHelper. Each row either asks the view model to verify or update a field, or routes to
 * another screen. Fresh data returns through LiveEventBus events and the view model's
 * localUserInfo, both of which re-render rows from userInfoJson or the cache. The avatar path runs
 * from a bottom dialog, through a permission request and the image picker, to onActivityResult and
 * an upload whose URL is written back into the cached user info.
 */
package com.renmerio.module_individual.ui.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renmerio.basemodule.utils.DateTimeUtils;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DggImageLoader;
import com.renmerio.cpsui.utils.ImageChooseManager;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.dialog.TopDialogUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.AndroidUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyActivityPersonInfoBinding;
import com.renmerio.module_individual.ui.MyRouterPaths;
import com.renmerio.module_individual.ui.ProvinceData;
import com.renmerio.module_individual.ui.change_text.ChangeEditText;
import com.renmerio.module_individual.ui.uitls.CpsDataUtils;
import com.renmerio.module_individual.ui.uitls.PermissionManager;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.osshelper.OssCallback;
import com.altenex.osshelper.OssHelper;
import com.altenex.osshelper.OssResult;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.LogUtils;
import net.altenex.dialog.DggBottomSelectDialog;
import net.altenex.dialog.DggMultistageDialog;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.MultistageData;
import net.altenex.dialog.adapter.ViewHolder;

import org.json.JSONArray;

/**
 * Binds the person-info layout to PersonViewModel through the base activity's two type parameters.
 */
public class PersonInfoActivity extends DggComBaseActivity<MyActivityPersonInfoBinding, PersonViewModel> {
    /**
     * Created in initView before any observer or click handler can call showLoading or
     * hiddenLoading; both methods still check it for null.
     */
    private CpsLoadingDialog loadingDialog;
    /**
     * The profile currently shown. Only initDefault replaces it, and the non-null overload ignores
     * a null result. Click handlers read it when opening editors, and onDestroy clears it.
     */
    UserInfoEntity userInfoJson;
    /**
     * Kept as a field so the finish and cancel buttons of the custom picker layout can reach the
     * picker, which is built after their listeners are declared.
     */
    private TimePickerView entryDatePicker;
    /**
     * Label of the current sex, set in updateUIUserInfo; the sex dialog compares each option's
     * text with it to choose the highlighted one.
     */
    private String chooseSex;
    /**
     * Rationale text for the storage and camera permission top dialog, shown before the permission
     * request when the provider flag asks for it.
     */
    private String msg = "我们访问您的存储和相机权限，是为了您上传头像功能的正常使用,我们会遵守相关系统规定，合理合规使用存储、相机权限获取的信息。";

    boolean isFirstInit = false;
    /**
     * Shared by the sex and avatar dialogs and holds whichever was built last; each dialog's item
     * click dismisses through this field.
     */
    DggBottomSelectDialog bottomSelectDialog;
    ArrayList<MultistageData> arrayList = new ArrayList<>();
    /**
     * Selected area names and codes. updateUIUserInfo fills the names from user info, and a leaf
     * pick in chooseArea resets all six and refills them before upAddress.
     */
    private String province, city, district, districtCode, cityCode, provinceCode;

    /**
     * Registers lifecycle-bound bus observers. A "UserInfo" event fetches the user's info from the
     * network by user id, then on success re-renders and re-caches it through initDefault(data);
     * on either outcome it re-enables the rows and hides loading.
     */
    private void initBack() {
        LiveEventBus.get("UserInfo").observe(this, o -> {
            ChipsProviderFactory.getLoginProvider().getUserInfo(CpsUserHelper.getUserId(), new CallBack<UserInfoEntity>() {//网络获取用户信息
                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {
                    initDefault(userInfoEntity);
                    hiddenLoading();
                    canClick();
                }

                @Override
                public void onFailure(String err) {
                    LogUtils.e(err);
                    CpsToastUtils.showError(err);
                    canClick();
                    hiddenLoading();
                }
            });
        });
        // This failure event carries nothing the screen uses; it only re-enables rows and closes
        // the loading dialog.
        LiveEventBus.get("key_user_info_fual").observe(this, o -> {
            canClick();
            hiddenLoading();
        });
        // Re-renders the introduction row from the held userInfoJson rather than refetching, so
        // the row changes only if that object already holds the new text; the Integer payload is
        // not read.
        LiveEventBus.get("briefIntroduction", Integer.class).observe(this, integer -> {
            viewDataBinding.flPersonalProfile.setContent(TextUtils.isEmpty(userInfoJson.getBriefIntroduction()) ? "未设置" : userInfoJson.getBriefIntroduction());
            viewDataBinding.flPersonalProfile.bind.tvContent.setMaxLines(1);
            viewDataBinding.flPersonalProfile.bind.tvContent.setEllipsize(TextUtils.TruncateAt.END);
            // Same one-line, end-ellipsized, 60dp-start-padded styling that updateUIUserInfo
            // applies to this row.
            viewDataBinding.flPersonalProfile.bind.tvContent.setPadding(AndroidUtils.dp2Px(this, 60), 0, 0, 0);
        });
    }

    @Override
    protected void initView() {
        // Order matters: the dialog must exist before observers or clicks use it, observers are
        // registered before the cached profile is drawn, and click handlers are wired last.
        loadingDialog = new CpsLoadingDialog(this);
        initBack();
        initDefault();
        clickEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops references to the profile and the last bottom dialog once the activity is gone.
        userInfoJson = null;
        bottomSelectDialog = null;
    }

    /**
     * Writes data to the CpsUserHelper cache even when null, but replaces userInfoJson only for
     * non-null data, so a null result re-renders the previous profile. It is also the target of
     * the localUserInfo observer.
     */
    final void initDefault(UserInfoEntity data) {
        CpsUserHelper.setUserInfo(data);
        if (data != null) {
            userInfoJson = data;
        }

        updateUIUserInfo();
    }

    /**
     * Renders from the cached user info; if the cache holds none, updateUIUserInfo fills no rows.
     */
    private void initDefault() {
        userInfoJson = CpsUserHelper.getUserInfoJson();
        updateUIUserInfo();
    }

    /**
     * Fills every row from userInfoJson, showing "未设置" for an empty email, birthday or
     * introduction.
     */
    private void updateUIUserInfo() {
        String noset = "未设置";
        if (userInfoJson != null) {
            viewDataBinding.flNickName.setContent(userInfoJson.getNickName());
            viewDataBinding.flEmail.setContent(TextUtils.isEmpty(userInfoJson.getEmail()) ? noset : userInfoJson.getEmail());
            viewDataBinding.flBirthday.setContent(TextUtils.isEmpty(userInfoJson.getBirthday()) ? noset : userInfoJson.getBirthday());
            // Sex codes map 2 to "未知", 1 to "男" and any other value to "女"; for example a code of
            // 0 shows "女".
            viewDataBinding.flSex.setContent(userInfoJson.getSex() == 2 ? "未知" : userInfoJson.getSex() == 1 ? "男" : "女");
            // Same mapping as the row text, kept so the sex dialog can mark the current choice.
            this.chooseSex = userInfoJson.getSex() == 2 ? "未知" : userInfoJson.getSex() == 1 ? "男" : "女";
            // The area is drawn only when a province exists and joins non-empty parts with "/".
            // For example, province P, city C and an empty district give "P/C". With no province
            // the row and the area fields keep their earlier values.
            if (!TextUtils.isEmpty(userInfoJson.getProvince())) {
                String address = userInfoJson.getProvince();
                if (!TextUtils.isEmpty(userInfoJson.getCity())) {//城市
                    address = address + "/" + userInfoJson.getCity();
                }
                if (!TextUtils.isEmpty(userInfoJson.getDistrict())) {//区县
                    address = address + "/" + userInfoJson.getDistrict();
                }
                viewDataBinding.flArea.setContent(address);
                district = userInfoJson.getDistrict();
                city = userInfoJson.getCity();
                province = userInfoJson.getProvince();
            }
            //头像
            if (!TextUtils.isEmpty(userInfoJson.getUrl()))
                DggImageLoader.getInstance().loadCircleImage(this, userInfoJson.getUrl(), viewDataBinding.flHeader.bind.ivHead, 50);
            // Introduction is capped at one line with an end ellipsis and 60dp start padding,
            // matching the "briefIntroduction" observer.
            viewDataBinding.flPersonalProfile.setContent(!TextUtils.isEmpty(userInfoJson.getBriefIntroduction()) ? userInfoJson.getBriefIntroduction() : noset);
            viewDataBinding.flPersonalProfile.bind.tvContent.setMaxLines(1);
            viewDataBinding.flPersonalProfile.bind.tvContent.setEllipsize(TextUtils.TruncateAt.END);
            viewDataBinding.flPersonalProfile.bind.tvContent.setPadding(AndroidUtils.dp2Px(this, 60), 0, 0, 0);
        }
        isFirstInit = true;
    }

    /**
     * Re-enables the birthday, sex, email and area rows; called when a user-info refresh succeeds
     * or fails.
     */
    public void canClick() {
        viewDataBinding.flBirthday.setEnabled(true);
        viewDataBinding.flSex.setEnabled(true);
        viewDataBinding.flEmail.setEnabled(true);
        viewDataBinding.flArea.setEnabled(true);
    }

    /**
     * Skips showing when the dialog is already up, so nested loading calls do not stack dialogs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show("加载中", false);
        }
    }

    /**
     * Dismissal runs 20 ms later on the looper of the thread that creates the Handler, and only if
     * the dialog is still showing, so repeated calls do nothing extra.
     */
    public void hiddenLoading() {
        new Handler().postDelayed(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }, 20);
    }

    /**
     * Wires each profile row. All rows except area drop rapid repeat taps here; the area row does
     * its own repeat check inside chooseArea after showing loading.
     */
    private void clickEvent() {
        //修改名称
        viewDataBinding.flNickName.setClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            showLoading();
            // The nickname editor opens only after the server check succeeds and receives the
            // current nickname; a failed check shows the error instead.
            viewModel.verifyUserNickName(new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    DGGRouter.getInstance().build("/my/android/ChangeEditText")
                            .withString("title", "昵称")
                            .withInt("changeType", ChangeEditText.CHANGE_TYPE_NIKE_NAME)
                            .withString("content", userInfoJson.getNickName()).navigation();
                    hiddenLoading();
                }

                @Override
                public void onFailure(String err) {
                    // Error toast helper from the base activity; loading is hidden after it in
                    // both branches.
                    cpsErrorToast(err);
                    hiddenLoading();
                }
            });
        });
        //修改性别
        viewDataBinding.flSex.setClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // No server check is made for sex; the dialog opens at once.
            chooseSex();

        });
        //修改头像
        viewDataBinding.flHeader.setClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            showLoading();
            // The avatar choice dialog appears only after the server check succeeds.
            viewModel.verifyUserHeader(new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    hiddenLoading();
                    chooseHeader();
                }

                @Override
                public void onFailure(String err) {
                    hiddenLoading();
                    cpsErrorToast(err);
                }
            });


        });
        //修改生日
        viewDataBinding.flBirthday.setClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            (PersonInfoActivity.this).chooseBirthday();
        });
        viewDataBinding.flArea.setClickListener(view -> {
            // Loading stays up until the area fetch fails, or until the area dialog is shown and
            // later dismissed.
            showLoading();
            chooseArea();
        });

        //收货地址
        viewDataBinding.flAddress.setClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The shipping address page is a web page opened through a route that requires login.
            ARouterManager.nvToWebNeedLogin(this, MyRouterPaths.PATH_SHIPPING_ADDRESS, getString(R.string.address),
                    true);
        });
        //个人简介
        viewDataBinding.flPersonalProfile.setClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            showLoading();
            // The introduction editor opens only after a server check; its result returns here
            // through the "briefIntroduction" event.
            viewModel.verifyIntroduction(new CallBack<String>() {

                @Override
                public void onSuccess(String data) {
                    hiddenLoading();
                    DGGRouter.getInstance()
                            .build("/my/android/PersonalProfileActivity")
                            .navigation();
                }

                @Override
                public void onFailure(String err) {
                    hiddenLoading();
                    cpsErrorToast(err);
                }
            });

        });
    }

    /**
     * Fetches the whole region tree; the root's children become the first level of a multistage
     * dialog.
     */
    private void chooseArea() {

        if (NoDoubleClickUtils.isDoubleClick()) return;
        viewModel.userCityAddress(new CallBack<ProvinceData>() {
            @Override
            public void onSuccess(ProvinceData provinceData) {
                hiddenLoading();
                DggMultistageDialog dggMultistageDialog = new DggMultistageDialog.Builder(PersonInfoActivity.this).setTitle("选择所在地区").setCurrentColor(0xff4974F5).build();
                dggMultistageDialog.setListener(new DggMultistageDialog.OnChooseItemListener<ProvinceData>() {
                    @Override
                    public void next(final ProvinceData baseData, List<ProvinceData> list) {
                        if (baseData != null && baseData.getChildren() != null && baseData.getChildren().size() > 0) {
                            dggMultistageDialog.addData(baseData.getChildren());
                        } else {
                            dggMultistageDialog.dismiss();
                            // All six fields are reset first so a shorter path leaves no stale
                            // city or district from an earlier pick.
                            province = "";
                            provinceCode = "";
                            city = "";
                            cityCode = "";
                            district = "";
                            districtCode = "";
                            // Path depth decides the field: index 0 is province, 1 is city, 2 is
                            // district, and deeper entries are ignored. For example, a leaf path
                            // [P, C] leaves district and districtCode as "" in the upAddress call.
                            for (int i = 0; i < list.size(); i++) {
                                ProvinceData data = list.get(i);
                                if (i == 0) {
                                    province = data.getName();
                                    provinceCode = data.getCode();
                                } else if (i == 1) {
                                    city = data.getName();
                                    cityCode = data.getCode();
                                } else if (i == 2) {
                                    district = data.getName();
                                    districtCode = data.getCode();
                                }
                            }
                            viewModel.upAddress(provinceCode, cityCode, districtCode, province, city, district);
                        }
                    }
                });
                // Closing the dialog hides loading, which covers a user who backs out without
                // picking a leaf.
                dggMultistageDialog.setOnDismissListener(dialog -> hiddenLoading());
                dggMultistageDialog.show();
                // The first level is added after show, from the root's children.
                dggMultistageDialog.addData(provinceData.getChildren());
            }

            @Override
            public void onFailure(String err) {
                CpsToastUtils.showError(err);
                hiddenLoading();
            }
        });
    }

    private ArrayList<MultistageData> parseData(String result) {
        ArrayList<MultistageData> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int j = 0; j < array.length(); j++) {
                ProvinceData event = gson.fromJson(array.optJSONObject(j).toString(), ProvinceData.class);
                list.add(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        arrayList.clear();
        arrayList.addAll(list);
        return list;
    }

    /**
     * Limits the picker to dates from 1900-01-01 up to the date 18 years before the date values
     * CpsDataUtils returns, and selects that latest date by default.
     */
    private void chooseBirthday() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startData = Calendar.getInstance();//起始时间
        startData.set(1900, 0, 1);
        Calendar endData = Calendar.getInstance();
        endData.set(Integer.parseInt(CpsDataUtils.getYear()) - 18, Integer.parseInt(CpsDataUtils.getMonth()), Integer.parseInt(CpsDataUtils.getDay()));
        selectedDate.set(Integer.parseInt(CpsDataUtils.getYear()) - 18, Integer.parseInt(CpsDataUtils.getMonth()), Integer.parseInt(CpsDataUtils.getDay()));
        // The row's current text picks the start date: the placeholder keeps the default, and any
        // other text is parsed with DateTimeUtils.FORMAT_SHORT_CN.
        String content = (String) viewDataBinding.flBirthday.bind.tvContent.getText();
        if (TextUtils.equals("未设置", content)) {
            selectedDate.set(Integer.parseInt(CpsDataUtils.getYear()) - 18, Integer.parseInt(CpsDataUtils.getMonth()), Integer.parseInt(CpsDataUtils.getDay()));
        } else {
            try {
                selectedDate.setTimeInMillis(DateTimeUtils.parseMillis(content, DateTimeUtils.FORMAT_SHORT_CN));
            } catch (Exception e) {
                // If parsing fails, the default selection is kept.
                e.printStackTrace();
            }
        }
        entryDatePicker = new TimePickerBuilder(PersonInfoActivity.this, (date, v) -> {
            // The confirmed date is sent as yyyy-MM-dd; the "birthday" event later refreshes the
            // row from the cache.
            viewModel.upBirthday(getTime(date));
        })
                .setItemVisibleCount(5)
                .setDate(selectedDate)
                .setRangDate(startData, endData)
                .setLayoutRes(R.layout.pickerview_entry_date, v -> {
                    // Custom layout buttons: finish calls returnData, which fires the select
                    // callback above, and then dismisses; cancel only dismisses. The lambdas read
                    // entryDatePicker at tap time, after build has assigned it.
                    TextView tvFinish = (TextView) v.findViewById(com.renmerio.cpsui.R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(com.renmerio.cpsui.R.id.tv_cancel);
                    tvFinish.setOnClickListener(v3 -> {
                        entryDatePicker.returnData();
                        entryDatePicker.dismiss();
                    });
                    tvCancel.setOnClickListener(v3 -> {
                        entryDatePicker.dismiss();
                    });
                }
                )
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .setTitleText("设置生日")
                .isAlphaGradient(true)
                .build();
        entryDatePicker.show();
    }

    /**
     * Formats with the default time zone; for example a date on March 5, 1990 becomes
     * "1990-03-05".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.format(date);

        return format.format(date);
    }


    /**
     * Offers "男" and "女" and highlights the one equal to chooseSex in blue bold; when the sex is
     * "未知", neither option is highlighted.
     */
    private void chooseSex() {

        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");

        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public void onBindView(ViewHolder holder, int position) {

                        TextView tvName = (TextView) holder.getView(R.id.tv_name);
                        if (chooseSex.equals(list.get(position))) {
                            tvName.setTextColor(ContextCompat.getColor(PersonInfoActivity.this, R.color.globalTBlue));
                            tvName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        } else {
                            tvName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                        // The first row gets the rounded-top background and the last row hides its
                        // divider line.
                        if (position == 0) {
                            holder.itemView.setBackgroundResource(R.drawable.bg_layout_press_top_12);//第一个加圆角
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.bg_layout_press);

                        }
                        View view = holder.getView(R.id.line);
                        if (position == list.size() - 1) {
                            view.setVisibility(View.GONE);
                        }
                        tvName.setText(list.get(position));

                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_bottom_dialog;
                    }

                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        // Index 1 ("女") sends code 0 and index 0 ("男") sends code 1, the codes
                        // updateUIUserInfo maps back to these labels.
                        if (position == 1) {
                            viewModel.upSex(0);
                        } else {
                            viewModel.upSex(1);
                        }
                        bottomSelectDialog.dismiss();
                    }
                })
                .showCancelBtn(true)
                .build();
        bottomSelectDialog.show();
    }


    //选择照片
    final void chooseHeader() {

        /**
         * 底部弹窗: 大图上传
         */
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从手机相册选择");

        // Same bottom-dialog layout as the sex dialog, with a camera option at index 0 and a
        // gallery option at index 1.
        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public void onBindView(ViewHolder holder, int position) {

                        TextView tvName = (TextView) holder.getView(R.id.tv_name);
                        View view = holder.getView(R.id.line);
                        if (position == list.size() - 1) {
                            view.setVisibility(View.GONE);
                        }
                        tvName.setText(list.get(position));
                        if (position == 0) {
                            holder.itemView.setBackgroundResource(R.drawable.bg_layout_press_top_12);//第一个加圆角
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.bg_layout_press);

                        }
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_bottom_dialog;
                    }

                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        // Index 1 goes to the gallery through chooseImageData; index 0 goes to the
                        // camera through photoData.
                        if (position == 1) {
                            chooseImageData();
                        } else {
                            photoData();
                        }
                        bottomSelectDialog.dismiss();
                    }
                })
                .showCancelBtn(true)
                .build();
        bottomSelectDialog.show();
    }

    public void chooseImageData() {
        // If any of the three permissions is missing and the provider flag is set, the rationale
        // top dialog is shown while the system request runs.
        Boolean saveCameraPermission = ChipsProviderFactory.getPermissionProvider().getSaveCameraPermission();
        if (!XXPermissions.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            if (saveCameraPermission) {
                TopDialogUtils.getInstance().topDialog("存储和相机权限使用说明", msg, null);
            }
        }
        PermissionManager.requestPermission(PersonInfoActivity.this, new OnPermissionResultListener() {
            @Override
            public void onGranted() {
                // On either outcome the top dialog is closed and the flag is saved as false, so
                // the rationale depends on that stored value afterward.
                TopDialogUtils.getInstance().cancelDialog();
                ChipsProviderFactory.getPermissionProvider().saveCameraPermission(false);
                // Opens the gallery picker; its result arrives in onActivityResult.
                ImageChooseManager.getInstance().chooseData(PersonInfoActivity.this);
            }

            @Override
            public void onFailed(ArrayList<String> deniedList) {
                TopDialogUtils.getInstance().cancelDialog();
                ChipsProviderFactory.getPermissionProvider().saveCameraPermission(false);
                // On denial, confirming the warning dialog opens this app's details page in system
                // settings so permissions can be granted there.
                WarmDialog.init(PersonInfoActivity.this, "您未授权存储和相机权限，请在设置中打开,以免影响您的体验", dialog -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                }).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Same permission flow as chooseImageData, but on grant it starts the camera through
     * ImageChooseManager.photoData.
     */
    public void photoData() {
        Boolean saveCameraPermission = ChipsProviderFactory.getPermissionProvider().getSaveCameraPermission();
        if (!XXPermissions.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            if (saveCameraPermission) {
                TopDialogUtils.getInstance().topDialog("存储和相机权限使用说明", msg, null);
            }
        }
        PermissionManager.requestPermission(PersonInfoActivity.this, new OnPermissionResultListener() {
            @Override
            public void onGranted() {
                TopDialogUtils.getInstance().cancelDialog();
                ChipsProviderFactory.getPermissionProvider().saveCameraPermission(false);
                ImageChooseManager.getInstance().photoData(PersonInfoActivity.this);
            }

            @Override
            public void onFailed(ArrayList<String> deniedList) {
                TopDialogUtils.getInstance().cancelDialog();
                ChipsProviderFactory.getPermissionProvider().saveCameraPermission(false);
                WarmDialog.init(PersonInfoActivity.this, "您未授权存储和相机权限，请在设置中打开,以免影响您的体验", dialog -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                }).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void initData() {
        viewDataBinding.dggTitleBar.bind.tvTitleBarName.setText("个人信息");
    }

    @Override
    protected void initListener() {
        // Profile updates from the view model go through initDefault(data), so they are cached and
        // a null result keeps the shown profile.
        viewModel.localUserInfo.observe(this, this::initDefault);

        // The birthday row is refreshed from the CpsUserHelper cache, not from userInfoJson.
        LiveEventBus.get("birthday").observe(this, o -> {
            UserInfoEntity userInfo = CpsUserHelper.getUserInfoJson();
            if (userInfo != null) {
                viewDataBinding.flBirthday.setContent(TextUtils.isEmpty(userInfo.getBirthday()) ? "未设置" : userInfo.getBirthday());
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the gallery or camera request codes are handled; the first
        // selected media's cut path is uploaded.
        if (resultCode == Activity.RESULT_OK) {//如果回调数据成功
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectList.get(0);
                oss(localMedia.getCutPath());
            }

        }
    }

    /**
     * Requests a user-info refresh from the login provider without a callback, and only for a
     * logged-in user with a non-empty id.
     */
    private void updateUserInfo() {
        if (!CpsUserHelper.isLogin()) return;
        String userId = CpsUserHelper.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            ChipsProviderFactory.getLoginProvider().getUserInfo(userId);
        }
    }

    /**
     * Uploads the image under the cached user's fileId. The cached user info must be present here,
     * because getFileId is called on it directly.
     */
    private void oss(String path) {
        showLoading();
        String fileId = CpsUserHelper.getUserInfoJson().getFileId();
        OssHelper.getInstance().sysUploadWithFileId(path, fileId, new OssCallback() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                LogUtils.e("currentSize:" + currentSize + "\ntotalSize:" + totalSize);
            }

            @Override
            public void onSuccess(OssResult ossResult) {
                // Passes the new URL to the IM provider and requests a fresh user info before the
                // screen is updated.
                updateUserInfo(ossResult);
                // The upload may finish after the activity is finishing or destroyed, so the
                // avatar image is loaded only while the activity is alive.
                boolean destroy = isDestroy(PersonInfoActivity.this);
                if (!destroy) {
                    DggImageLoader.getInstance().loadCircleImage(PersonInfoActivity.this, ossResult.getFileUrl(), viewDataBinding.flHeader.bind.ivHead, 50);
                }
                hiddenLoading();
                // The new URL is also written into the cached user info, so later reads of the
                // cache show the new avatar.
                UserInfoEntity entity = CpsUserHelper.getUserInfoJson();
                entity.setUrl(ossResult.getFileUrl());
                CpsUserHelper.setUserInfo(entity);
                CpsToast.success(PersonInfoActivity.this, "操作成功").show();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                CpsToast.warning(PersonInfoActivity.this, "上传头像失败").show();
                hiddenLoading();
            }
        });
    }

    private void updateUserInfo(OssResult ossResult) {
        ChipsProviderFactory.getImProvider().updateOurInfoUserIcon(ossResult.getFileUrl());
        updateUserInfo();
    }

    /**
     * Returns true for a null activity, one that is finishing, or on API 17 and above one that is
     * destroyed.
     */
    public boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_person_info;
    }

    /**
     * Passes getEmailFull to the editor, while the row itself shows getEmail.
     */
    public void clickEmail(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        DGGRouter.getInstance().build("/my/android/ChangeEditText")
                .withString("title", "设置电子邮箱")
                .withInt("changeType", ChangeEditText.CHANGE_TYPE_EMAIL)
                .withString("content", userInfoJson.getEmailFull()).navigation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end is marked after it, so the measurement
        // spans the base activity's setup.
        QAPMTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Records each key press with this class name before normal key handling.
        QAPMActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }


    @Override
    protected void onRestart() {
        // Restart, resume and start hooks mark a begin before super and an end after it.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());

        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());

        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop before the base class handles it.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();
    }

}
