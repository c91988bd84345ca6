/*
 * Shows a course's introduction: title, author, a play-count and date line, and the HTML
 * description rendered in bridgeView. It also offers a share button. setClassRoomEntity fills
 * these views and stores the entity. The share handler set in initListener does nothing until that
 * entity exists.
 */
package com.renmerio.savvy.ui.fragment;

import android.util.Base64;
import android.webkit.WebSettings;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.fragment.DggComBaseFragment;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.FragmentLectureIntroductionSavvyBinding;
import com.renmerio.savvy.entity.server.ClassRoomEntity;
import com.renmerio.savvy.model.LectureIntroductionViewModel;

import net.altenex.dggutil.LogUtils;

import java.nio.charset.StandardCharsets;

public class LectureIntroductionFragment extends DggComBaseFragment<FragmentLectureIntroductionSavvyBinding, LectureIntroductionViewModel> {

    /**
     * Stays null until setClassRoomEntity runs; the share click returns early while it is null.
     */
    private ClassRoomEntity mClassRoomEntity;

    public LectureIntroductionFragment() {
    }

    /**
     * Needs viewDataBinding bound, the fragment attached so getContext returns a context, and a
     * non-null course description.
     */
    public void setClassRoomEntity(ClassRoomEntity classRoomEntity) {
        this.mClassRoomEntity = classRoomEntity;
        viewDataBinding.tvSavvyTitle.setText(classRoomEntity.getCourseName());
        viewDataBinding.tvAuthorName.setText(classRoomEntity.getAuthorName());
        viewDataBinding.tvAuthorTag.setText(classRoomEntity.getAuthorTitle());
        // The info line is built in order: formatted view count, play label, separator, creation
        // time, then one more string resource.
        StringBuilder bufferData = new StringBuilder();
        bufferData.append(classRoomEntity.getNumberTxt(classRoomEntity.getTotalViewCount()));
        bufferData.append(getContext().getString(R.string.video_detail_play_number_label));
        bufferData.append(getContext().getString(R.string.video_detail_play_and_push_split));
        bufferData.append(classRoomEntity.getCreateTime());
        bufferData.append(getContext().getString(R.string.video_detail_input_comment_send_btn_txt));
        viewDataBinding.tvSavvyClassRoomInfo.setText(bufferData);
        WebSettings settings = viewDataBinding.bridgeView.getSettings();
        // A wide viewport together with overview mode scales the description page to fit the
        // view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        LogUtils.e(classRoomEntity.getCourseDesc());
        // Encoding the UTF-8 bytes as Base64 and passing "base64" as the encoding keeps characters
        // such as '#' or '%' in the HTML from being misread by loadData. NO_PADDING drops trailing
        // '=', so the bytes of "ab" become "YWI" instead of "YWI=".
        String encodedDesc = Base64.encodeToString(classRoomEntity.getCourseDesc().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
        viewDataBinding.bridgeView.loadData(encodedDesc, "text/html; charset=utf-8", "base64");
    }

    public static LectureIntroductionFragment createFragment() {
        return new LectureIntroductionFragment();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewDataBinding.tvSavvyClassRoomInfoShare.setOnClickListener(view -> {
            if (mClassRoomEntity == null) {
                return;
            }
            ShareDialog shareDialog = new ShareDialog(getActivity());
            // The share link is the base URL plus the course path and id, so id 42 gives base +
            // "/known/share/courseVideo?id=42".
            String url = CpsConstant.getBaseUrl() + "/known/share/courseVideo?id=" + mClassRoomEntity.getId();
            shareDialog
                    .setDggUrl(url)
                    .setTitle(mClassRoomEntity.getCourseName())
                    .setDescription(mClassRoomEntity.getCourseDesc())
                    .setShareImage(mClassRoomEntity.getImage())
                    .setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                        @Override
                        public void onShareDialogCancel(ShareDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onShareSuc(ShareDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_introduction_savvy;
    }


}
