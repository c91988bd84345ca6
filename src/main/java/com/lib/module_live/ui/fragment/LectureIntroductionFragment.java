/*
 * Shows a course's introduction: title, author, a line with the view count and creation time, the
 * course description rendered as HTML in a web view, and a share button. initView first puts
 * placeholder text in the web view. setClassRoomEntity, called once the views exist, replaces that
 * text and stores the entity the share button later reads.
 */
package com.lib.module_live.ui.fragment;

import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.lib.module_live.R;
import com.lib.module_live.databinding.FragmentLectureIntroductionSavvy1Binding;
import com.lib.module_live.entity.ClassRoomEntity;
import com.lib.module_live.viewmodel.LectureIntroductionViewModel;

import net.altenex.dggutil.LogUtils;

import java.nio.charset.StandardCharsets;

public class LectureIntroductionFragment extends DggComBaseFragment<FragmentLectureIntroductionSavvy1Binding, LectureIntroductionViewModel> {
    private ClassRoomEntity mClassRoomEntity;

    /**
     * Needs the binding and a context, so it must be called after the view is created; the
     * description must not be null, since its bytes are read.
     */
    public void setClassRoomEntity(ClassRoomEntity classRoomEntity) {
        mClassRoomEntity = classRoomEntity;
        //进行数据展示
        viewDataBinding.tvSavvyTitle.setText(classRoomEntity.getCourseName());
        viewDataBinding.tvAuthorName.setText(classRoomEntity.getAuthorName());
        viewDataBinding.tvAuthorTag.setText(classRoomEntity.getAuthorTitle());
        // Joins the formatted view count, its label, a separator, the creation time and a trailing
        // string resource into one line.
        StringBuilder sb = new StringBuilder()
                .append(classRoomEntity.getNumberTxt(classRoomEntity.getTotalViewCount()))
                .append(getContext().getString(R.string.video_detail_play_number_label))
                .append(getContext().getString(R.string.video_detail_play_and_push_split))
                .append(classRoomEntity.getCreateTime())
                .append(getContext().getString(R.string.video_detail_input_comment_send_btn_txt));
        viewDataBinding.tvSavvyClassRoomInfo.setText(sb);
        WebSettings bridgeViewSettings = viewDataBinding.bridgeView.getSettings();
        bridgeViewSettings.setUseWideViewPort(true); // setUseWideViewPort方法设置webview推荐使用的窗口。
        bridgeViewSettings.setLoadWithOverviewMode(true); // setLoadWithOverviewMode方法是设置webview加载的页面的模式。
        LogUtils.e(classRoomEntity.getCourseDesc());
        // The HTML is Base64-encoded and loaded with the base64 encoding, so characters such as #
        // or % in it are not read as URL syntax by loadData.
        String encodedDesc = Base64.encodeToString(classRoomEntity.getCourseDesc().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
        Tracker.loadData(viewDataBinding.bridgeView, encodedDesc, "text/html; charset=utf-8", "base64");
    }

    public static LectureIntroductionFragment createFragment() {
        LectureIntroductionFragment introductionFragment = new LectureIntroductionFragment();
        return introductionFragment;
    }

    @Override
    protected void initView() {
        // Text is scaled to 200 percent before any content loads.
        viewDataBinding.bridgeView.getSettings().setTextZoom(200);
        String desc = "课程简介";
        // A placeholder shown until setClassRoomEntity loads the real description.
        Tracker.loadData(viewDataBinding.bridgeView, desc, "text/html", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewDataBinding.tvSavvyClassRoomInfoShare.setOnClickListener(view -> {
            // Nothing is shared until an entity has been set.
            if (mClassRoomEntity == null) {
                return;
            }
            ShareDialog shareDialog = new ShareDialog(getActivity());
            // The share link is the base URL plus the course share path and the entity id; both
            // cancel and success just close the dialog.
            shareDialog.setDggUrl(CpsConstant.getBaseUrl() + "/known/share/courseVideo?id=" + mClassRoomEntity.getId())
                    .setTitle(mClassRoomEntity.getCourseName())
                    .setDescription(mClassRoomEntity.getCourseDesc())
                    .setShareImage(mClassRoomEntity.getImage())
                    .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                        @Override
                        public void onShareDialogCancel(ShareDialog shareDialog) {
                            shareDialog.dismiss();
                        }

                        @Override
                        public void onShareSuc(ShareDialog shareDialog) {
                            shareDialog.dismiss();
                        }
                    })
                    .show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_introduction_savvy_1;
    }
}
