/*
 * Sends three publish-screen requests through RecordingApi and writes each result into LiveData on
 * the VideoPublishViewModel passed in. Each call builds a parameter map, applies
 * Transformer.switchSchedulers, and subscribes with an HttpObserver whose callbacks fill in the
 * model. A login failure in the classify calls sets ConfigViewModel.loginState to false, so the
 * logged-out state has one shared place. The model must outlive the request, because the callbacks
 * keep a reference to it and write to it later.
 */
package com.renmerio.videorecording.viewModel.request;

import android.util.Log;

import com.altenex.library.bean.BaseData;
import com.renmerio.videorecording.entity.DictTierEntity;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;
import com.renmerio.videorecording.entity.VideoClassifyEntity;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.videorecording.server.RecordingApi;
import com.renmerio.videorecording.viewModel.ConfigViewModel;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPublishClassifyRequest {

    /**
     * Fetches the video categories into model.classifyEntity. The error message goes to
     * model.classifyError, so observers can tell failure from an empty list.
     */
    public void getVideoClassify(VideoPublishViewModel model) {
        // Capacity 1 fits the single entry put below.
        Map<String, String> map = new HashMap<>(1);
        map.put("showingType", "BD_GG_FL_3");
        RecordingApi.getApi().getVideoClassify(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<List<VideoClassifyEntity>>() {
                    @Override
                    protected void onLoginFail() {
                        RecordingViewModelFactory.getInstance().getConfigViewModel().loginState.setValue(false);
                    }

                    @Override
                    protected void onSuccess(List<VideoClassifyEntity> videoClassifyEntities) {
                        model.classifyEntity.setValue(videoClassifyEntities);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "onError: ");
                        model.classifyError.setValue(msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the merchant's categories into model.MutableLiveData. The merchant id comes from
     * ConfigViewModel.userEntity, which must be non-null here or the call throws before any
     * request is sent.
     */
    public void getMerchantClassify(VideoPublishViewModel model, int page) {
        ConfigViewModel configViewModel = RecordingViewModelFactory.getInstance().getConfigViewModel();
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("type", 2);
        map.put("mchId", configViewModel.userEntity.getMchId());
        map.put("page", page);
        // With Integer.MAX_VALUE as the limit, one page asks for every row. The page number passes
        // through unchanged.
        map.put("limit", Integer.MAX_VALUE);
        RecordingApi.getApi().getMerchantClassify(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<ListEntity<MerchantClassifyEntity>>() {
                    @Override
                    protected void onLoginFail() {
                        RecordingViewModelFactory.getInstance().getConfigViewModel().loginState.setValue(false);
                    }

                    @Override
                    protected void onSuccess(ListEntity<MerchantClassifyEntity> merchantClassifyEntityListEntity) {
                        model.MutableLiveData.setValue(merchantClassifyEntityListEntity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors leave model.MutableLiveData as it was.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }


    /**
     * Loads the recording duration and size limits into fields on the model, then raises
     * configComplete.
     */
    public void getVideoConfig(VideoPublishViewModel model) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", "VIDEO_DURATION_SETTINGS");
        RecordingApi.getApi()
                .findDictTier(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<DictTierEntity>() {
                    @Override
                    protected void onLoginFail() {
                    }


                    @Override
                    public void onComplete() {
                        // The flag is raised from onComplete and not from onSuccess, so observers
                        // hear about it even when the entity is null or parsing fails.
                        model.configComplete.setValue(true);
                    }

                    @Override
                    public void onNext(BaseData<DictTierEntity> response) {
                        // Only delegates, so HttpObserver still unwraps the response and routes it
                        // to onSuccess.
                        super.onNext(response);

                    }

                    @Override
                    protected void onSuccess(DictTierEntity dictTierEntity) {
                        if (dictTierEntity != null) {
                            try {
                                // ext1 and ext2 are scaled by 1000 before use.
                                long time1 = Long.parseLong(dictTierEntity.getExt1()) * 1000;
                                long time2 = Long.parseLong(dictTierEntity.getExt2()) * 1000;
                                // min/max makes the order of ext1 and ext2 irrelevant. Values "60"
                                // and "3" give 3000 as the minimum and 60000 as the maximum.
                                model.VIDEO_MIN_CUT_DURATION = Math.min(time1, time2);
                                model.VIDEO_MAX_CUT_DURATION = Math.max(time1, time2);
                                // ext3 is stored unscaled. If any parse throws, the later
                                // assignments are skipped and those fields keep their earlier
                                // values.
                                model.MAX_VIDEO_SIZE = Long.parseLong(dictTierEntity.getExt3());
                            } catch (Exception e) {

                            }


                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
