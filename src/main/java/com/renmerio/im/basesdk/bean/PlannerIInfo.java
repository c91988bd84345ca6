package com.renmerio.im.basesdk.bean;

/**
 * All fields are public ints, so any left unset read as 0.
 */
public class PlannerIInfo {
    //是否查询有积分
    public int isPoint;
    //筛选的字段
    public int orderByPoint;
    //起始页
    public int start;
    //每页展示条数
    public int limit;
}
