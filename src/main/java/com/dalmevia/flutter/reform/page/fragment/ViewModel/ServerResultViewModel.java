/*
 * Backs a paged service search list filtered by service class codes. attachUi creates the helper
 * view model used for the empty state, and onInit either applies a preselected class code from
 * cached filter data and loads, or leaves the first load to the request model's onInit. Selected
 * codes are kept in serverSelects and joined into the shared GetServerPage request.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.dalmevia.flutter.reform.bean.local.GetServerPage;
import com.dalmevia.flutter.reform.bean.NoServerBean;
import com.dalmevia.flutter.reform.page.fragment.Request.ServerResultRequest;
import com.dalmevia.flutter.reform.tools.FilterServerCacheTools;
import com.dalmevia.flutter.reform.tools.NoServerEmptyUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ServerResultViewModel extends CompleteMvvmBaseViewModel<IBaseView, ServerResultRequest> {
    GetServerPage serverPage = new GetServerPage();

    /**
     * Posted true on every refresh so the view can reset its list state.
     */
    public final MutableLiveData<Boolean> onRefreshLive = new MutableLiveData<>();
    public final MutableLiveData<ListRecordsEntity<ClassifyDetailsBean>> showDetails = new MutableLiveData<>();
    public final MutableLiveData<String> serviceClassName = new MutableLiveData<>();


    private NoServerViewModel noServerViewModel;
    /**
     * The currently selected class codes. onInit adds the "不限" entry, and a matched initial code
     * replaces all entries.
     */
    public List<String> serverSelects = new ArrayList<>();
    public List<String> twoSelectCode = new ArrayList<>();
    public int serverSelectPosition = 0;
    /**
     * Null means no pending initial selection; it is cleared after first use.
     */
    String initSelectCode = null;


    public NoServerEmptyUtils emptyUtils = new NoServerEmptyUtils(new NoServerBean("专属服务", "没有找到相关服务，换个搜索词试试！", "留下您的联系方式，专属规划师为您1对1服务"));


    @Override
    public void observe(LifecycleOwner owner) {
        super.observe(owner);
        noServerViewModel.observe(owner);
    }

    @Override
    public void attachUi(IBaseView view) {
        super.attachUi(view);
        noServerViewModel = new NoServerViewModel();
        noServerViewModel.attachUi(view);
        emptyUtils.setViewModel(noServerViewModel);
    }


    public GetServerPage getServerPage() {
        return serverPage;
    }

    public void setSelectCode(String code) {
        this.initSelectCode = code;
    }

    /**
     * 获取排序筛选
     */
    public List<LocalSiftBean> getSort() {
        return new FilterServerCacheTools().getLocalSort();
    }

    /**
     * 设置排序
     */
    public void setSort(String value) {
        serverPage.setSort(value);
        onRefresh();
    }


    /**
     * 服务销量和预估价
     */
    public void setSalesPrice(String value) {
        serverPage.setSalesPrice(value);
    }

    /**
     * Joins serverSelects with commas, so ["a", "b"] gives "a,b" and one entry gives no comma.
     * Whatever is in the list is sent, including the entry added in onInit.
     */
    public void setClassCodes() {
        StringBuilder classCodes = new StringBuilder();
        for (String serverSelect : serverSelects) {
            if (classCodes.length() > 0) {
                classCodes.append(",");
            }
            classCodes.append(serverSelect);
        }
        serverPage.setClassCodes(classCodes.toString());
    }

    public void onInit() {
        //初始化另一个参数
        serverSelects.add("不限");
        //请求参数
        serverPage.setStart(1);
        // With cached filter data, the initial class code is resolved locally and page 1 loads;
        // otherwise model.onInit handles setup.
        if (FilterServerCacheTools.haveCache()) {
            initServerPage();
            onRefresh();
        } else {
            model.onInit(this);
        }
        if (!serverPage.getSearchKey().isEmpty()) {
            noServerViewModel.setConsultationContent(serverPage.getSearchKey());
        }
    }

    public void onRefresh() {
        // Resets to page 1, shows the loader and signals the refresh before sending the request.
        serverPage.setStart(1);
        showLoading.postValue(true);
        onRefreshLive.postValue(true);
        model.getList(this, serverPage);
    }

    public void onLoadMore() {
        serverPage.setStart(serverPage.getStart() + 1);
        model.getList(this, serverPage);
    }


    /**
     * Applies initSelectCode at most once. If the request already has class codes, they win and
     * the pending code is dropped without being applied.
     */
    public GetServerPage initServerPage() {
        if (initSelectCode == null) {
            return serverPage;
        }
        if (!TextUtils.isEmpty(serverPage.getClassCodes())) {
            initSelectCode = null;
            return serverPage;
        }
        selectInitClassCode(initSelectCode);
        initSelectCode = null;
        return serverPage;
    }

    /**
     * 选择初始
     */
    private void selectInitClassCode(String initSelectCode) {
        if (initSelectCode == null) {
            return;
        }
        FilterServerCacheTools tools = new FilterServerCacheTools();
        List<LocalSiftBean> local = tools.getLocalSiftBeans();
        if (local.isEmpty()) {
            return;
        }
        // Top-level entries are searched first; only when none matches are child lists checked,
        // each looked up by its parent's id.
        for (LocalSiftBean bean : local) {
            if (initSelectCode.equals(bean.getCode())) {
                selectedAttr(bean, null, local.indexOf(bean));
                return;
            }
        }
        ArrayMap<String, List<LocalSiftBean>> servicesSiftChildrens = tools.getServerSiftChildren();
        for (LocalSiftBean bean : local) {
            List<LocalSiftBean> jobGroupChildren = servicesSiftChildrens.get(bean.getId());
            for (LocalSiftBean child : jobGroupChildren) {
                if (initSelectCode.equals(child.getCode())) {
                    selectedAttr(bean, child, local.indexOf(bean));
                    return;
                }
            }
        }
    }

    /**
     * Replaces the whole selection with one code. The child's code is used when given, and
     * twoSelectCode holds it; otherwise twoSelectCode becomes empty. The request's class codes and
     * the posted display name follow the same bean.
     */
    private void selectedAttr(LocalSiftBean localSiftBean, LocalSiftBean child, int serverSelectPosition) {
        if (localSiftBean == null) {
            return;
        }
        LocalSiftBean realBean = child != null ? child : localSiftBean;
        serverSelects.clear();
        serverSelects.add(realBean.getCode());
        List<String> selectCode = new ArrayList<>();
        if (child != null) {
            selectCode.add(child.getCode());
        }
        this.twoSelectCode = selectCode;
        this.serverSelectPosition = serverSelectPosition;
        serverPage.setClassCodes(realBean.getCode());
        serviceClassName.postValue(realBean.getName());
    }

}
