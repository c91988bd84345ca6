package com.renmerio.lib_common.bean;

/**
 * 规划师（规划师列表的一项）；与需求卡片上的规划师同一结构，可直接传给 IM 卡片弹窗（/reform/flutter/im_dialog）
 */
public class PlannerBean extends XqCardResultPlannerBean {
}
