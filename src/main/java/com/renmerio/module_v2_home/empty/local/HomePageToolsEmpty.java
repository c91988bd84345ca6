/*
 * Describes one named, coded group of CMSEmpty tool entries with plain accessors. Nothing is
 * validated, so any field left unset stays null. The static factory returns a filled sample group.
 */
package com.renmerio.module_v2_home.empty.local;

import com.renmerio.lib_common.cmsdb.CMSEmpty;

import java.util.ArrayList;
import java.util.List;

public final class HomePageToolsEmpty {
    int sort = 0;
    String name;
    String code;
    List<CMSEmpty> empties;

    /**
     * Builds one CMSEmpty and adds that same instance three times, so the list holds three
     * references to a single object, and a change made through one entry shows in all three.
     */
    public static HomePageToolsEmpty getDebug(){
        final HomePageToolsEmpty pageToolsEmpty = new HomePageToolsEmpty();
        pageToolsEmpty.setName("分组的名称");
        pageToolsEmpty.setCode("分组的code");
        List<CMSEmpty> list = new ArrayList<>();
        CMSEmpty cms = new CMSEmpty();
        cms.setName("cms 配置的名称");
        cms.setCode("1");
        cms.setMsg("cms 配置的信息");
        cms.setCover("https://img1.baidu.com/it/u=850232690,2666317952&fm=26&fmt=auto&gp=0.jpg");
        list.add(cms);
        list.add(cms);
        list.add(cms);
        pageToolsEmpty.setEmpties(list);
        return pageToolsEmpty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CMSEmpty> getEmpties() {
        return empties;
    }

    public void setEmpties(List<CMSEmpty> empties) {
        this.empties = empties;
    }
}
