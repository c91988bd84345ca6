/*
 * Holds string constants in two nested interfaces, one for keys and one for event names; each
 * value is spelled exactly like its constant's name.
 */
package com.renmerio.lib_common.analysis;

public interface AnalysisConstant {
    interface Key {
        String element_name_sp = "element_name_sp";
        String role_id_sp = "role_id_sp";
        String role_name_sp = "role_name_sp";
    }

    interface EventName {
        String p_BoothVisit = "p_BoothVisit"; // 商家访问
        String p_eleClick = "p_eleClick";
    }
}
