/*
 * Holds one shared set of settings for a multi-level region chooser: the number of levels to pick,
 * a preselected path, a cached full list tagged with its level, and a one-shot consumer for the
 * result. Callers chain the setters before opening the chooser. notifyData hands the picked list
 * to the consumer, then resets the selection, the page count and the callback, so each session
 * must set its callback again.
 */
package com.renmerio.module_cityopt.citypicker;

import androidx.core.util.Consumer;

import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.module_cityopt.citypicker.bean.AllCityListBean;

import java.util.ArrayList;
import java.util.List;

public class CityDialogChooseUtil {
    private static CityDialogChooseUtil instance;
    /**
     * Number of levels the chooser walks through; it starts at 3 and notifyData restores it to 3.
     */
    private int mSelPage = 3;
    private List<ProvinceBean> selList;
    private Consumer<List<ProvinceBean>> callBack;
    private AllCityListBean mAllCityListBean;

    public static CityDialogChooseUtil getInstance() {
        if (instance == null) {
            synchronized (CityDialogChooseUtil.class) {
                instance = new CityDialogChooseUtil();
            }
        }
        return instance;
    }

    public CityDialogChooseUtil setSelPage(int selPage) {
        this.mSelPage = selPage;
        return this;
    }

    public int getSelPage() {
        return this.mSelPage;
    }

    public List<ProvinceBean> getSelList() {
        return selList;
    }

    /**
     * Set the page count first, because trimming uses the current mSelPage.
     */
    public CityDialogChooseUtil setSelList(List<ProvinceBean> list) {
        // Keeps at most mSelPage entries, e.g. 5 entries with mSelPage 3 keeps the first 3. The
        // kept list is a subList view of the caller's list.
        if (list != null && list.size() > 0 && list.size() > mSelPage) {
            list = list.subList(0, mSelPage);
        }
        this.selList = list;
        return this;
    }

    public AllCityListBean getAllCityListBean(){
        return mAllCityListBean;
    }

    public void setAllCityListBean(List<ProvinceBean> list,int curListlevel){
        mAllCityListBean = new AllCityListBean(list,curListlevel);
    }

    /**
     * 城市等级大于或等于传入的城市等级
     * 只初始化大于或等于的城市等级区域
     * @param level
     * @return
     */
    public boolean isSameLevelCityList(int level){
        // Returns true only when the cache is non-empty and its level is at least the requested
        // one, e.g. cache 3 and request 2 gives true, while request 4 gives false and resets the
        // cache. A missing or empty cache gives false without a reset.
        boolean isSame = false;
        if(mAllCityListBean!=null && mAllCityListBean.getAllCityListData()!=null && mAllCityListBean.getAllCityListData().size()!=0){
            isSame = level <= mAllCityListBean.getCurListLevel();
            if(!isSame){//等级小于需重置
                mAllCityListBean.reset();
            }
        }
        return isSame;
    }

    public CityDialogChooseUtil setCallBack(Consumer<List<ProvinceBean>> callBack) {
        this.callBack = callBack;
        return this;
    }

    public void notifyData(List<ProvinceBean> beans) {
        if (callBack != null) {
            callBack.accept(beans);
        }
        // The callback fires first and the reset follows, so the consumer still sees the old
        // selList and mSelPage.
        selList = new ArrayList<>();
        mSelPage = 3;
        callBack = null;
    }

}
