/*
 * Decides from a remote data dictionary entry whether the permission tip dialog is due. It is due
 * when ext1 parses to a number above the stored version permission and this is not a first
 * install; any other outcome ends the step. startHandle records ext1 and shows the dialog through
 * the main-model provider. The step ends on pageDismiss, or on the page's next resume if the
 * dialog opened another page.
 */
package com.renmerio.module_v2_home.queque;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.lib_common.queue.ViewPageCallBack;
import com.renmerio.lib_common.queue.ViewQueueItem;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;

import net.altenex.dggutil.LogUtils;

public class PermissionTipDialogQueueImpl extends ViewQueueItem {

    /**
     * Assigned just before the ready/end choice. startHandle dereferences it, so it depends on the
     * ready path having run.
     */
    DataDictionaryEntity entity;

    //判断当前页面弹窗后是否打开了其他页面
    boolean openPage = false;

    /**
     * When the dialog has set openPage, the next ON_RESUME means the user came back from that
     * page. The flag is then cleared, the step ends, and the observer removes itself so later
     * resumes do nothing.
     */
    LifecycleObserver observer = new LifecycleObserver() {

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (openPage){
                openPage = false;
                callBack.endHandle(position);
                lifecycleOwner.getLifecycle().removeObserver(observer);
            }

        }
    };

    @Override
    public void gettingReady() {
        /**
         * 当前弹窗弹出了其他页面，解除队列
         */
        lifecycleOwner.getLifecycle().addObserver(observer);

        // The dictionary key comes from a string resource. The observer is added before this
        // request, so it is in place before the dialog can open.
        CommonApi.getCommonApi().getDataDictionary(ResourcesHelper.getString(R.string.app_permission_dialog_control))
                .subscribe(new HttpObserver<DataDictionaryEntity>() {
                    @Override
                    protected void onSuccess(DataDictionaryEntity dataDictionaryEntity) {
                        LogUtils.e(new Gson().toJson(dataDictionaryEntity));
                        // Without ext1 there is no version to compare, so the step ends.
                        if (TextUtils.isEmpty(dataDictionaryEntity.getExt1())) {
                            callBack.endHandle(position);
                            return;
                        }
                        int tipVersionType = Integer.parseInt(dataDictionaryEntity.getExt1());
                        //当前版本是否为首次安装
                        if (ChipsProviderFactory.getPermissionProvider().isCoverFirst()) {
                            //首次安装就跳过了
                            callBack.endHandle(position);
                            // On a first install the step ends, but ext1 is still saved as the tip
                            // version.
                            ChipsProviderFactory.getPermissionProvider().saveVersionTipType(dataDictionaryEntity.getExt1());
                            return;
                        }

                        //再次判断，当前版本是不是可以展示授权弹窗
                        int versionPermission = ChipsProviderFactory.getPermissionProvider().getVersionPermission();

                        entity = dataDictionaryEntity;
                        // The dialog shows only when the remote value is greater: ext1 "3" against
                        // a stored 2 gives ready, while against 3 the step ends.
                        if (tipVersionType > versionPermission) {
                            callBack.ready(position);
                        } else {
                            callBack.endHandle(position);
                        }
                    }

                    @Override
                    protected void onLoginFail() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        callBack.endHandle(position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void startHandle() {

        // ext1 is saved before the dialog shows, as in the first-install branch.
        ChipsProviderFactory.getPermissionProvider().saveVersionTipType(entity.getExt1());
        ChipsProviderFactory.getMainModelProvider().
                showPermissionTipDialog(entity, fragmentManager, new ViewPageCallBack() {
                    @Override
                    public void pageDismiss() {
                        callBack.endHandle(position);
                    }
                    @Override
                    public void openPage() {
                        // Ending is deferred; the lifecycle observer ends the step when the page
                        // resumes.
                        openPage = true;
                    }
                });
    }

    @Override
    public void forcedDestruction() {

    }

    @Override
    public boolean needHandle() {
        return true;
    }

}
