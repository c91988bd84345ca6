/*
 * Loads the survey definition from a data dictionary entry and turns it into the PjDialogDataBean
 * that PjDialogActivity observes. requestData shows a loading dialog and requests the entry for
 * the given code. On success it maps up to the first five children to faces by their
 * personal_tag_N code, each with its images, title, hint and tag list. Failure or an empty entry
 * posts null to resultEvent, which the activity takes as a signal to close.
 */
package com.renmerio.module_individual.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.PjDialogDataBean;
import com.renmerio.service.ChipsProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class PjDialogModel extends CompleteMvvmBaseViewModel<IBaseView, PjDialogRequest> {

    /**
     * Local face drawables indexed 0 to 4 by tag number, used as placeholders and fallbacks;
     * mSelectList below holds the matching selected set.
     */
    private final int[] mUnSelectList = {
            R.drawable.ic_emj_pj_bh_no, R.drawable.ic_emj_pj_hx_no,
            R.drawable.ic_emj_pj_my_no, R.drawable.ic_emj_pj_hb_no,
            R.drawable.ic_emj_pj_cjx_no
    };
    private final int[] mSelectList = {
            R.drawable.ic_emj_pj_bh, R.drawable.ic_emj_pj_hx,
            R.drawable.ic_emj_pj_my, R.drawable.ic_emj_pj_hb,
            R.drawable.ic_emj_pj_cjx
    };

    /**
     * Null means the load failed; a bean means the survey is ready.
     */
    MutableLiveData<PjDialogDataBean> resultEvent = new MutableLiveData<>();

    public void requestData(Context context, String code){
        LoadingNoBgDialog loadingDialog = new LoadingNoBgDialog(context);
        loadingDialog.show();
        ChipsProviderFactory.getAppSet().requestDataDictionary(code, new ViewModelHttpObserver<DataDictionaryEntity>() {
            @Override
            protected void onSuccess(DataDictionaryEntity dataDictionaryEntity) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                // A missing entry or one with no children counts as failure: an error toast is
                // shown and null is posted so the activity finishes.
                if (dataDictionaryEntity == null
                        || dataDictionaryEntity.getChildren() == null
                        || dataDictionaryEntity.getChildren().size() <= 0) {
                    CpsToastUtils.error("数据获取失败");
                    resultEvent.postValue(null);
                    return;
                }
                // Only the first five children are read, and a child whose code maps to no tag is
                // skipped, so the face list can be shorter; e.g. children tagged 2 and 4 give two
                // faces using images 1 and 3.
                int len = Math.min(dataDictionaryEntity.getChildren().size(), 5);
                PjDialogDataBean orderTypeBean = new PjDialogDataBean();
                orderTypeBean.setTile(dataDictionaryEntity.getExt1());
                for (int i = 0; i < len; i++) {
                    DataDictionaryChildBean bean = dataDictionaryEntity.getChildren().get(i);
                    String codeStr = bean.getCode();
                    // Everything up to the first colon is dropped, e.g. "x:personal_tag_3" becomes
                    // "personal_tag_3", which maps to index 2.
                    if (codeStr.contains(":")) {
                        codeStr = codeStr.substring(codeStr.indexOf(":") + 1);
                    }
                    int index = getCodeByIndex(codeStr);
                    if (index >= 0) {
                        orderTypeBean.addBean(getPjDialogDataBean(bean, index));
                    }
                }
                orderTypeBean.setAnalysisCode(dataDictionaryEntity.getExt2());
                // setValue must run on the main thread, so this callback is expected to be
                // delivered there; the failure paths use postValue.
                resultEvent.setValue(orderTypeBean);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                resultEvent.postValue(null);
            }
        });
    }

    /**
     * Maps personal_tag_1 through personal_tag_5 to indexes 0 through 4; any other code returns
     * -1.
     */
    private int getCodeByIndex(String code) {
        int index = -1;
        switch (code) {
            case "personal_tag_1": {
                index = 0;
                break;
            }
            case "personal_tag_2": {
                index = 1;
                break;
            }
            case "personal_tag_3": {
                index = 2;
                break;
            }
            case "personal_tag_4": {
                index = 3;
                break;
            }
            case "personal_tag_5": {
                index = 4;
                break;
            }
        }
        return index;
    }

    /**
     * Default face titles by index, used when a child has no name.
     */
    private final String[] mText = {
            "完全不能", "不太可以",
            "一般", "大致可以",
            "完全可以",
    };

    /**
     * Builds one face: the child's name or the default title, unselected and selected image URLs
     * from ext1 and ext2 with local drawables as fallbacks, the hint from ext5 and the tags from
     * ext3.
     */
    private PjDialogDataBean.PjDialogFirstBean getPjDialogDataBean(DataDictionaryChildBean bean, int index) {
        PjDialogDataBean.PjDialogFirstBean itemBean = new PjDialogDataBean.PjDialogFirstBean();
        itemBean.setTitle(TextUtils.isEmpty(bean.getName()) ? mText[index] : bean.getName());
        if (!TextUtils.isEmpty(bean.getExt1())) {
            itemBean.setImgUnSelUrl(bean.getExt1());
        }
        itemBean.setImgUnSelRes(mUnSelectList[index]);
        if (!TextUtils.isEmpty(bean.getExt2())) {
            itemBean.setImgSelUrl(bean.getExt2());
        }
        itemBean.setImgSelRes(mSelectList[index]);
        if (!TextUtils.isEmpty(bean.getExt5())) {
            itemBean.setEdHint(bean.getExt5());
        }

        if (!TextUtils.isEmpty(bean.getExt3())) {
            // ext3 is a comma-separated tag list, and without it no list is set; a tag wants a
            // reason box when its name occurs in ext4, e.g. ext3 "A,B,Other" with ext4 "Other"
            // marks only the third tag.
            String[] tags = bean.getExt3().split(",");
            boolean isShowEd = !TextUtils.isEmpty(bean.getExt4());
            List<PjDialogDataBean.PjDialogDataTagBean> tagList = new ArrayList<>();
            for (String name : tags) {
                PjDialogDataBean.PjDialogDataTagBean dataTagBean = new PjDialogDataBean.PjDialogDataTagBean();
                dataTagBean.setName(name);
                if (isShowEd) {
                    dataTagBean.setShowEd(bean.getExt4().contains(name));
                }
                tagList.add(dataTagBean);
            }
            itemBean.setList(tagList);
        }
        return itemBean;
    }
}
