/*
 * Backs a transaction search-result list: it keeps a GetTransactionPage request, pages it through
 * the model, and turns filter selections into the request's field list. Filter definitions come
 * from FilterTradeCacheTools, keyed by class code. Area data comes from AreaCacheTools, which
 * getArea fills from a cached dictionary request. setParameter loads preselected values into
 * attributeHit. setScreens then reads those values for each filter, records the selection in
 * screenFields and a label in attributeHits, and the selection helpers call setFields to rebuild
 * the whole field list. attachUi must run before observe, onInit or getArea, because it creates
 * the helper view model and the dictionary request they use.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.adapter.DesignBindingAdapter;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.dalmevia.flutter.reform.bean.local.AttributeHit;
import com.dalmevia.flutter.reform.bean.local.GetTransactionPage;
import com.dalmevia.flutter.reform.bean.NoServerBean;
import com.dalmevia.flutter.reform.page.activity.request.DataDictionaryRequest;
import com.dalmevia.flutter.reform.page.fragment.Request.TransactionClassifyRequest;
import com.dalmevia.flutter.reform.tools.AreaCacheTools;
import com.dalmevia.flutter.reform.tools.FilterTradeCacheTools;
import com.dalmevia.flutter.reform.tools.NoServerEmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class TransactionResultViewModel extends CompleteMvvmBaseViewModel<IBaseView, TransactionClassifyRequest> {


    /**
     * Binds each ClassifyDetailsBean of the result list to the item layout through the detailsBean
     * binding variable.
     */
    public DesignBindingAdapter<ClassifyDetailsBean> contentAdapter = new DesignBindingAdapter<ClassifyDetailsBean>(R.layout.item_classify_content_tr, BR.detailsBean);

    /**
     * Request parameters sent on every list load. onInit, onRefresh and onLoadMore change its page
     * start, and setFields replaces its field list.
     */
    public GetTransactionPage transactionPage = new GetTransactionPage();
    public Boolean isCompany = false;
    public void setCompany(Boolean company) {
        isCompany = company;
    }

    public GetTransactionPage getTransactionPage() {
        return transactionPage;
    }

    public final MutableLiveData<ListRecordsEntity<ClassifyDetailsBean>> showDetails = new MutableLiveData<>();
    /**
     * Posted true from the cached area response, only when getArea was called with isInit false.
     */
    public final MutableLiveData<Boolean> area = new MutableLiveData<>();
    /**
     * Posted true at the start of each refresh, before the list request is made.
     */
    public final MutableLiveData<Boolean> onRefreshLive = new MutableLiveData<>();

    /**
     * Posted by setScreens with the labels of the filters that were preselected from attributeHit.
     */
    public final MutableLiveData<List<AttributeHit>> liveAttributeHit = new MutableLiveData<>();

    /**
     * Each successful preselection appends one entry, pairing the screen's position in the filter
     * list with the text to show.
     */
    public List<AttributeHit> attributeHits = new ArrayList<>();

    /**
     * Empty-state texts; attachUi connects them to the helper view model.
     */
    public NoServerEmptyUtils emptyUtils = new NoServerEmptyUtils(new NoServerBean(
            "新商品上架通知",
            "没有找到相关服务，换个搜索词试试！",
            "填写手机号，相关商品上架第一时间通知"));

    private NoServerViewModel noServerViewModel;

    @Override
    public void observe(LifecycleOwner owner) {
        super.observe(owner);
        noServerViewModel.observe(owner);
    }

    public final MutableLiveData<List<String>> showScreenNames = new MutableLiveData<>();

    /**
     * Filled by setScreens in parallel with serverScreenCodes, so the same index refers to the
     * same filter child. setFields relies on this to turn a screen code into its server field
     * code.
     */
    public List<String> showScreenCodes = new ArrayList<>();
    public List<String> serverScreenCodes = new ArrayList<>();



    public ArrayMap<String, PopupWindow> codePop = new ArrayMap<>();

    /**
     * A value of -1 means nothing is chosen. The index helpers leave these fields untouched when
     * no entry matches, so an earlier value survives.
     */
    public int categorySelectPosition = -1;
    public int industrySelectPosition = -1;
    public int gradeSelectPosition = -1;
    public int priceselectPosition = 0;
    public int sortSelectPosition = 0;

    /**
     * Third-level area codes collected by addressSplit; a non-empty list counts as an area
     * selection.
     */
    public List<String> addressCode = new ArrayList<>();



    /**
     * Indices into the first-level area list and into that entry's second-level list. getIndex
     * falls back to 0 when a code is not found.
     */
    public int oneLevelAddressSelect = 0;
    public int twoLevelAddressSelect = 0;


    /**
     * Key is the index of an option among a more screen's filter children; value is the sub-option
     * chosen under it. Both more screens share this map.
     */
    public ArrayMap<Integer, FilterBean> selectMoreMaps = new ArrayMap<>();

    public String min = "";
    public String max = "";


    ArrayMap<String, HashMap<String, Object>> fields = new ArrayMap<>();
    private DataDictionaryRequest dictionaryRequest;
    /**
     * Selected value per screen code. setFields sends a String as a precise match and a List as a
     * multi match. The more screens store selectMoreMaps here.
     */
    public ArrayMap<String, Object> screenFields = new ArrayMap<>();

    /**
     * Preselected values keyed by server field code (a filter's ext1). setParameter fills it and
     * setScreens reads it.
     */
    public Map<String, Object> attributeHit = new HashMap<>();
    /**
     * Rebuilds the whole field list on each call, so removing a key from screenFields and calling
     * this again drops that filter from the request. setScreens must have filled the parallel code
     * lists first.
     */
    public void setFields() {
        List<Object> list = new ArrayList<>();

        for (String s : screenFields.keySet()) {

            // Maps a screen code to a group: 0 to 3 are single-value screens, 4 and 5 are the more
            // screens, and any other code is skipped.
            int index = -1;
            switch (s) {
                case "CONDITION-JY-ZZ-LB":
                    index = 0;
                    break;
                case "CONDITION-JY-ZZ-DJ":
                    index = 1;
                    break;
                case "CONDITION-JY-GS-HY":
                    index = 2;
                    break;
                case "CONDITION-JY-GS-DQ":
                    index = 3;
                    break;
                case "CONDITION-JY-ZZ-GD":
                    index = 4;
                    break;
                case "CONDITION-JY-GS-GD":
                    index = 5;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // The server field code sits in serverScreenCodes at the same index as the
                    // screen code in showScreenCodes.
                    String s2 = serverScreenCodes.get(showScreenCodes.indexOf(s));
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fieldCode", s2);

                    String type = "MATCH_TYPE_PRECISE";
                    // Example: grade stores its ext2 String and gets MATCH_TYPE_PRECISE. Category
                    // stores a one-element List and gets MATCH_TYPE_MULTI.
                    if (!(screenFields.get(s) instanceof String)) {
                        type = "MATCH_TYPE_MULTI";
                    }
                    map.put("matchType", type);
                    map.put("fieldValue", screenFields.get(s));
                    list.add(map);
                    break;
                case 4:
                case 5:
                    // The value in screenFields is not read here. Entries come from
                    // selectMoreMaps, whose keys index into this screen's children to find each
                    // field code.
                    List<FilterBean> children = new FilterTradeCacheTools().getFilterByCode(s).getChildren();
                    for (Integer key : selectMoreMaps.keySet()) {
                        FilterBean filterBean = selectMoreMaps.get(key);
                        FilterBean filter = children.get(key);

                        // A selected option with an empty ext2 adds no field.
                        if (!TextUtils.isEmpty(filterBean.getExt2())) {

                            HashMap<String, Object> hashMap = new HashMap<>();
                            // Field codes listed in moreKey are sent as a one-element list with
                            // multi matching; all others are sent as a single precise value.
                            if(Arrays.asList(moreKey).contains(filter.getExt1())){
                                hashMap.put("matchType", "MATCH_TYPE_MULTI");
                                List<String> list1 = new ArrayList<>();
                                list1.add(filterBean.getExt2());
                                hashMap.put("fieldValue", list1);
                            }
                            else {
                                hashMap.put("matchType", "MATCH_TYPE_PRECISE");
                                hashMap.put("fieldValue", filterBean.getExt2());
                            }
                            hashMap.put("fieldCode", filter.getExt1());
                            list.add(hashMap);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        transactionPage.setFieldList(list);

    }
    /**
     * Field codes of more-screen options that setFields sends as a list.
     */
    String[]moreKey= new String[]{"qualification_registration_area","attached_assets"};
    public String classCode = "";

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    @Override
    public void attachUi(IBaseView ui) {
        super.attachUi(ui);
        // The helper view model has to exist before emptyUtils is given it.
        noServerViewModel = new NoServerViewModel();
        noServerViewModel.attachUi(ui);
        emptyUtils.setViewModel(noServerViewModel);
        dictionaryRequest = new DataDictionaryRequest();
    }

    @Override
    public void detachUi() {
        // Cancels the dictionary request and unregisters this view model from it, along with
        // detaching the helper.
        super.detachUi();
        noServerViewModel.detachUi();
        if (dictionaryRequest != null) {
            dictionaryRequest.cancel();
        }
        if (dictionaryRequest != null) {
            dictionaryRequest.unRegister(this);
        }
    }

    /**
     * Resets to the first page for the current classCode. Without area cache, it starts the area
     * request and lets the model initialise. With both area and filter cache, it builds the
     * screens from cache and loads directly. With only area cache, it falls back to the model.
     */
    public void onInit() {
        transactionPage.setStart(1);
        transactionPage.setClassCode(classCode);
        // getSearchKey must not return null here.
        if(!transactionPage.getSearchKey().isEmpty()){
            noServerViewModel.setConsultationContent(transactionPage.getSearchKey());
        }
        if (!AreaCacheTools.haveCache())
        {
            getArea(true);
            model.onInit(this);
        }else if(FilterTradeCacheTools.haveCache())
        {
            setScreens();
            onRefresh();
        }
        else {
            model.onInit(this);
        }
    }

    public void onRefresh() {
        transactionPage.setStart(1);
        onRefreshLive.postValue(true);
        model.getList(this, transactionPage);
    }

    /**
     * Advances the page from the current start. Example: after onRefresh the start is 1, so the
     * first load-more asks for page 2.
     */
    public void onLoadMore() {
        transactionPage.setStart(transactionPage.getStart() + 1);
        model.getList(this, transactionPage);
    }

    /**
     * Uses the cache key "get_trade_cache_area" and shows no error toast. Both fresh and cached
     * responses are written into AreaCacheTools, but only the cached path posts area, and only
     * when isInit is false.
     */
    public void getArea(boolean isInit) {

        dictionaryRequest.getDataDictionary("2147483647", new ObserverBuilder(TransactionResultViewModel.this)
                .setCache("get_trade_cache_area",()->{return true;})
                .setShowErrorToast(false)
                .build(new ViewModelHttpObserver<DataDictionaryEntity>(json -> new Gson().fromJson(json, DataDictionaryEntity.class)) {
                    @Override
                    protected void onSuccess(DataDictionaryEntity response) {
                        AreaCacheTools cacheTools = new AreaCacheTools();
                        cacheTools.addDataDictionaryEntity(response);
                    }

                    @Override
                    public void onCache(DataDictionaryEntity response) {
                        AreaCacheTools cacheTools = new AreaCacheTools();
                        cacheTools.addDataDictionaryEntity(response);
                        if (!isInit) {
                            area.postValue(true);
                        }
                    }
                }));
    }

    /**
     * Reads the filter tree for the current class code and posts the screen names; with no
     * matching filter, an empty list is posted. The codes are appended with addAll, so the two
     * code lists are not cleared first.
     */
    public void setScreens() {
        FilterBean filterBean = new FilterTradeCacheTools().getFilterByCode(transactionPage.getClassCode());

        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        List<String> serverCodes = new ArrayList<>();

        if (filterBean != null) {
            for (FilterBean child : filterBean.getChildren()) {
                names.add(child.getName());
                codes.add(child.getCode());
                serverCodes.add(child.getExt1());
            }

        }
        showScreenNames.postValue(names);
        showScreenCodes.addAll(codes);
        serverScreenCodes.addAll(serverCodes);

        if (filterBean != null) {
            for (FilterBean child : filterBean.getChildren()) {
                // This numbering differs from the one in setFields. Here it picks the preselection
                // helper, not the field format.
                int i = -1;
                switch (child.getCode()){
                    case "CONDITION-JY-ZZ-LB":
                        i = 2;
                        break;
                    case "CONDITION-JY-ZZ-DJ":
                        i = 3;
                        break;
                    case "CONDITION-JY-GS-HY":
                        i = 1;
                        break;
                    case "CONDITION-JY-GS-DQ":
                        i = 0;
                        break;
                    case "CONDITION-JY-ZZ-GD":
                        i = 5;
                        break;
                    case "CONDITION-JY-GS-GD":
                        i = 4;
                        break;
                    default:
                        break;
                }
                switch (i){
                    case 0:
                        // The preselected value is looked up by the child's ext1 and cast to
                        // String.
                        if (attributeHit.containsKey(child.getExt1())) {
                            String s = (String) attributeHit.get(child.getExt1());
                            addressSplit(s, filterBean.getChildren().indexOf(child), child.getCode());
                        }
                        break;
                    case 1:
                        if (attributeHit.containsKey(child.getExt1())) {
                            String s = (String) attributeHit.get(child.getExt1());
                            industryAttributeSelect(s, filterBean.getChildren().indexOf(child), child.getCode());
                        }
                        break;
                    case 2:
                        if (attributeHit.containsKey(child.getExt1())) {
                            String s = (String) attributeHit.get(child.getExt1());
                            categoryAttributeSelect(s, filterBean.getChildren().indexOf(child), child.getCode());
                        }
                        break;
                    case 3:
                        if (attributeHit.containsKey(child.getExt1())) {
                            String s = (String) attributeHit.get(child.getExt1());
                            levelAttributeSelect(s, filterBean.getChildren().indexOf(child), child.getCode());
                        }
                        break;
                    case 4:
                    // The more screens are always processed; moreAttributeSelect checks
                    // attributeHit for each option itself.
                    case 5:
                        moreAttributeSelect(filterBean.getChildren().indexOf(child), child.getCode());
                        break;
                }
            }

        }

        liveAttributeHit.postValue(attributeHits);

    }

    /**
     * For each option whose ext1 is in attributeHit, reduces the value to one token and selects
     * the sub-option whose ext2 equals it. Example: registration_area "a/b/c" gives "c", and
     * another field with "x,y" gives "x". The label is "多选" for more than one selection, otherwise
     * the single selected name.
     */
    private void moreAttributeSelect(int position, String code) {
        List<FilterBean> children = new FilterTradeCacheTools().getFilterByCode(code).getChildren();
        for (FilterBean filterBean : children) {
            if (attributeHit.containsKey(filterBean.getExt1())) {
                String value = (String) attributeHit.get(filterBean.getExt1());
                String s = "";
                if("registration_area".equals(filterBean.getExt1())){
                    String[] split = value.split("/");
                    //行政区域
                    if(split.length > 0){
                        s = split[split.length - 1];
                    }
                }
                else {
                    String[] split = value.split(",");
                    if(split.length > 0){
                        s = split[0];
                    }
                }

                for (FilterBean child : filterBean.getChildren()) {
                    if (child.getExt2().equals(s)) {
                        // If several sub-options match, the last one wins, since put replaces the
                        // entry for the same key.
                        selectMoreMaps.put(children.indexOf(filterBean), child);
                    }
                }

            }
        }
        // The map itself is stored here; setFields reads selectMoreMaps directly for this screen.
        screenFields.put(code, selectMoreMaps);
        setFields();
        if (selectMoreMaps.size() != 0) {
            String s = "";

            if(selectMoreMaps.size() > 1){
                s = "多选";
            }
            else {
                for (Integer integer : selectMoreMaps.keySet()) {
                    FilterBean filterBean = selectMoreMaps.get(integer);
                    s = filterBean.getName();
                }
            }
            attributeHits.add(new AttributeHit(position, s));
        }
    }

    /**
     * 等级
     */
    private void levelAttributeSelect(String value, int position, String code) {
        List<FilterBean> children = new FilterTradeCacheTools().getFilterByCode(code).getChildren();

        getLevelIndex(value, children);

        if (gradeSelectPosition != -1) {
            attributeHits.add(new AttributeHit(position, children.get(gradeSelectPosition).getName()));

            // Grade is stored as a String, so setFields sends it as a precise match.
            screenFields.put(code, children.get(gradeSelectPosition).getExt2());
            setFields();
        }

    }

    /**
     * There is no break, so gradeSelectPosition ends on the last entry whose ext2 matches.
     */
    private void getLevelIndex(String s, List<FilterBean> list) {
        for (FilterBean bean : list) {
                if (bean.getExt2().equals(s)) {
                    gradeSelectPosition = list.indexOf(bean);
                }
        }
    }


    /**
     * Category matches on code rather than ext2 and stops at the first match. It stores a
     * one-element list, so the field is sent as multi.
     */
    private void categoryAttributeSelect(String s, int position, String code) {
        List<FilterBean> children = new FilterTradeCacheTools().getFilterByCode(code).getChildren();

        getCategoryIndex(s, children);

        if (categorySelectPosition != -1) {
            attributeHits.add(new AttributeHit(position, children.get(categorySelectPosition).getName()));
            List<String> strings = new ArrayList<>();
            strings.add(children.get(categorySelectPosition).getCode());
            screenFields.put(code,strings);
            setFields();
        }
    }

    private void getCategoryIndex(String s, List<FilterBean> list) {
        for (FilterBean bean : list) {
                if (bean.getCode().equals(s)) {
                    categorySelectPosition = list.indexOf(bean);
                    break;
                }
        }
    }



    /**
     * Industry matches on ext2, and the last match wins. It stores the String, which is sent as
     * precise.
     */
    private void industryAttributeSelect(String value, int position, String code) {
        List<FilterBean> children = new FilterTradeCacheTools().getFilterByCode(code).getChildren();
        getIndustryIndex(value, children);
        if (industrySelectPosition != -1) {
            attributeHits.add(new AttributeHit(position, children.get(industrySelectPosition).getName()));
            screenFields.put(code,children.get(industrySelectPosition).getExt2());
            setFields();
        }

    }

    private void getIndustryIndex(String s, List<FilterBean> list) {
        for (FilterBean bean : list) {
                if (bean.getExt2().equals(s)) {
                    industrySelectPosition = list.indexOf(bean);
                }

        }
    }

    /**
     * Splits a "/" path of area codes into up to three levels. Level two replaces the label with
     * its own name, except for "不限"; in that case the code list becomes that second-level code.
     * Level three, except for "不限", replaces both with the raw third segment and its name, and the
     * segment is always added to addressCode. Example: "p/c" with a named city gives label = city
     * name and codes = [p's code].
     */
    private void addressSplit(String s, int position, String code) {
        String[] split = s.split("/");
        AreaCacheTools areaCacheTools = new AreaCacheTools();
        List<LocalSiftBean> oneLevels = areaCacheTools.getOneLevels();
        ArrayMap<String, List<LocalSiftBean>> twoLevelMaps = areaCacheTools.getTwoLevelMaps();
        ArrayMap<String, List<LocalSiftBean>> threeLevelMaps = areaCacheTools.getThreeLevelMaps();

        String value = "";
        List<String> codes = new ArrayList<>();
        if (split.length >= 1) {
            String s1 = split[0];
            LogUtils.e(s1);
            int index = getIndex(s1, oneLevels);
            oneLevelAddressSelect = index;
            value = oneLevels.get(oneLevelAddressSelect).getName();
            codes.add(oneLevels.get(oneLevelAddressSelect).getCode());
        }

        if (split.length >= 2) {
            String s1 = split[1];
            LogUtils.e(s1);
            // Second-level lists are keyed by the id of the selected first-level entry.
            int index = getIndex(s1, twoLevelMaps.get(oneLevels.get(oneLevelAddressSelect).getId()));
            twoLevelAddressSelect = index;
            String name = twoLevelMaps.get(oneLevels.get(oneLevelAddressSelect).getId()).get(twoLevelAddressSelect).getName();
            String s2 = twoLevelMaps.get(oneLevels.get(oneLevelAddressSelect).getId()).get(twoLevelAddressSelect).getCode();
            if(!"不限".equals(name))value = name;
            else{
                codes.clear();
                codes.add(s2);
            }
        }

        if (split.length >= 3) {
            String s1 = split[2];
            LogUtils.e(s1);
            // Third-level lists are keyed by the id of the selected second-level entry.
            List<LocalSiftBean> localSiftBeans = threeLevelMaps.get(
                    twoLevelMaps.get(oneLevels.get(oneLevelAddressSelect).getId()).get(twoLevelAddressSelect).getId());
            int index = getIndex(s1,
                    localSiftBeans);
            String name = localSiftBeans.get(index).getName();
            if(!"不限".equals(name)){
                codes.clear();
                codes.add(s1);
                value = name;
            }
            addressCode.add(s1);
        }

        // Nothing is recorded when both indices are 0 and there was no third level, or when the
        // final label is "不限". Codes are stored as a list under the area screen code, so setFields
        // sends them as multi.
        if(oneLevelAddressSelect != 0 || twoLevelAddressSelect != 0 || addressCode.size() != 0){
            if(!"不限".equals(value)){
                attributeHits.add(new AttributeHit(position, value));

                screenFields.put("CONDITION-JY-GS-DQ",codes);
                setFields();
            }
        }

    }

    /**
     * Linear search by code. An unknown code returns 0, which selects the first entry instead of
     * failing.
     */
    private int getIndex(String s, List<LocalSiftBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (s.equals(list.get(i).getCode())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Parses json as a map. When it has a "field" entry, attributeHit is replaced by that entry's
     * contents, round-tripped through Gson; without "field", attributeHit is left as it was.
     */
    public void setParameter(String json) {
        Gson gson = new Gson();

        Map<String, Object> fields = gson.fromJson(json,
                new TypeToken<Map<String, Object>>() {
                }.getType());

        if (fields.containsKey("field")) {
            String s = gson.toJson(fields.get("field"));
            Map<String, Object> field = gson.fromJson(s,
                    new TypeToken<Map<String, Object>>() {
                    }.getType());
            attributeHit.clear();
            attributeHit.putAll(field);
        }
    }

    /**
     * Drops every more-screen selection for this code and removes the screen from screenFields.
     * The field list is then rebuilt, so the request no longer carries those selections.
     */
    public void clearMore(String code) {
        List<FilterBean> children = new FilterTradeCacheTools().getFilterByCode(code).getChildren();

        for (Integer i : selectMoreMaps.keySet()) {
            fields.remove(children.get(i).getExt1());
        }
        selectMoreMaps.clear();
        screenFields.remove(code);
        setFields();
    }
}
