/*
 * Carries growth and integral values as text together with a member level, and maps that level to
 * a level icon resource.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.module_individual.R;

public class FindNumberBean {
    public String growthValue;
    public String integralAmount;
    public int memberLevel = 0;

    /**
     * Levels 1 to 7 map to the matching icon; for example, 3 gives ic_enterprise_level_3. The
     * default level 0 and any other value leave -1, so callers must treat -1 as no icon.
     */
    public int getLevelIcon() {
        int icon = -1;
        switch (memberLevel) {
            case 1:
                icon = R.mipmap.ic_enterprise_level_1;
                break;
            case 2:
                icon = R.mipmap.ic_enterprise_level_2;
                break;
            case 3:
                icon = R.mipmap.ic_enterprise_level_3;
                break;
            case 4:
                icon = R.mipmap.ic_enterprise_level_4;
                break;
            case 5:
                icon = R.mipmap.ic_enterprise_level_5;
                break;
            case 6:
                icon = R.mipmap.ic_enterprise_level_6;
                break;
            case 7:
                icon = R.mipmap.ic_enterprise_level_7;
                break;
        }
        return icon;
    }
}
