package com.renmerio.module_v2_home.ui.entity;

/**
 * 首页 CMS 聚合数据中的分类项（category）；首页只保存，不读取其内容。
 */
public class CmsCategoryEntity {
}
