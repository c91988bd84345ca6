/*
 * A plain holder for the LiveData shared across the record-and-publish screens, kept by
 * RecordingViewModelFactory until its clear. The selected local video feeds videoEntity, which
 * every publish entity starts from. productionEntity then adds the form fields, the chosen
 * classifications and the configured user, and publishes the result through publishEntity. Loading
 * of config and classification lists is passed to the request object.
 */
package com.renmerio.videorecording.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.videorecording.RecordingConstant;
import com.renmerio.videorecording.databinding.FragmentVideoPublishBinding;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;
import com.renmerio.videorecording.entity.VideoClassifyEntity;
import com.renmerio.videorecording.entity.VideoPublishEntity;
import com.renmerio.videorecording.entity.VideoPublishUserEntity;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.viewModel.request.VideoPublishClassifyRequest;

import java.util.List;

/**
 * 一次拍摄到发布的数据：选中的视频、分类、时长与大小的限制、返回键的处理方式(backType)和待发布的内容
 */
public class VideoPublishViewModel {

    /** 剪辑时长下限与上限(毫秒)，大小上限(MB)；配置接口返回后更新 */
    public long VIDEO_MIN_CUT_DURATION = RecordingConstant.MIN_CUT_DURATION;
    public long VIDEO_MAX_CUT_DURATION = RecordingConstant.MAX_CUT_DURATION;
    public long MAX_VIDEO_SIZE = 200;

    /** 0 返回上一页 1 关闭拍摄 其他 不响应返回键 */
    public final MutableLiveData<Integer> backType = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> configComplete = new MutableLiveData<>();

    /**
     * Must hold a value before setPreviewEntity or productionEntity runs, since videoEntity reads
     * it without a null check.
     */
    public final MutableLiveData<LocalVideoEntity> localVideoEntity = new MutableLiveData<>();
    public final MutableLiveData<List<LocalVideoEntity>> showLocalVideos = new MutableLiveData<>();
    public final MutableLiveData<Integer> localIndex = new MutableLiveData<>();

    public final MutableLiveData<List<VideoClassifyEntity>> classifyEntity = new MutableLiveData<>();
    public final MutableLiveData<String> classifyError = new MutableLiveData<>();
    public final MutableLiveData<VideoClassifyEntity> classifySelect = new MutableLiveData<>();
    /**
     * A plain int, not LiveData, so changing it notifies no observer.
     */
    public int classifyTabPosition = 0;

    public final MutableLiveData<ListEntity<MerchantClassifyEntity>> MutableLiveData = new MutableLiveData<>();
    /**
     * Must be set whenever productionEntity is called with merchant true, because its id and name
     * are read without a null check.
     */
    public final MutableLiveData<MerchantClassifyEntity> merchantClassify = new MutableLiveData<>();

    public final MutableLiveData<VideoPublishEntity> publishEntity = new MutableLiveData<>();

    private final VideoPublishClassifyRequest request = new VideoPublishClassifyRequest();

    public void getVideoConfig() {
        // Each loader passes this view model itself to the single request object and gets nothing
        // back here.
        request.getVideoConfig(this);
    }

    public void getVideoClassify() {
        request.getVideoClassify(this);
    }

    public void getMerchantClassify() {
        request.getMerchantClassify(this, 1);
    }

    /**
     * 只预览：视频与封面
     */
    public void setPreviewEntity() {
        // Carries only the media fields. Title, classification and author keep the entity's
        // defaults.
        publishEntity.setValue(videoEntity());
    }

    /**
     * 由发布表单生成待发布的内容
     */
    public void productionEntity(FragmentVideoPublishBinding binding, boolean merchant) {
        VideoPublishEntity entity = videoEntity();
        VideoClassifyEntity classify = classifySelect.getValue();
        if (merchant) {
            entity.title = binding.editMerchantTitle.getText().toString();
            entity.content = binding.editMerchantInfo.getText().toString();
            MerchantClassifyEntity contentType = merchantClassify.getValue();
            entity.contentTypeId = contentType.getId();
            entity.contentTypeName = contentType.getContentTypeName();
            // Merchant posts take visibility from the radio: 1 when all is checked, otherwise 2. A
            // restricted post drops the category even if one was selected.
            entity.visibleRange = binding.radioAll.isChecked() ? 1 : 2;
            if (!binding.radioAll.isChecked()) {
                classify = null;
            }
        } else {
            entity.title = binding.editVideoTitle.getText().toString();
            // Regular posts always get visibility 1 and set no content or content type.
            entity.visibleRange = 1;
        }
        // With no selection, classifyId and classifyName are left unset and nothing fails.
        if (classify != null) {
            entity.classifyId = classify.getId();
            entity.classifyName = classify.getName();
        }
        VideoPublishUserEntity user = RecordingViewModelFactory.getInstance().getConfigViewModel().userEntity;
        // Without a user from the config model, the author fields keep their defaults.
        if (user != null) {
            entity.authorId = user.getAuthorId();
            entity.authorName = user.getAuthorName();
            entity.authorType = user.getAuthorType();
            entity.mchId = user.getMchId();
        }
        publishEntity.setValue(entity);
    }

    private VideoPublishEntity videoEntity() {
        LocalVideoEntity video = localVideoEntity.getValue();
        VideoPublishEntity entity = new VideoPublishEntity();
        // Starts from local paths. VideoPublishRxjavaPacking later replaces both with remote URLs.
        entity.setVideoUrl(video.getVideoPath());
        entity.setImage(video.getThumbPath());
        entity.duration = video.getDuration();
        entity.width = video.getWidth();
        entity.height = video.getHeight();
        entity.videoType = video.getType();
        return entity;
    }
}
