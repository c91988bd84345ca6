/*
 * Holds the table names and CREATE TABLE statements that CommonSqlHelper registers. Each statement
 * joins a shared header, the table name, a shared primary-key fragment and a column list.
 */
package com.renmerio.lib_common.cmsdb;

/**
 * primary_key opens the column list's parenthesis, so each statement must end with a closing one;
 * for example, create_tab_cache starts ' create table if not exists cache ( _id Integer  primary
 * key autoincrement , '.
 */
public interface CommonSQL {

    /**
     * 创建表头
     */
    String create_tab_heard = " create table if not exists ";

    /**
     * 用于集中管理主键属性
     */
    String primary_key = " ( _id Integer  primary key autoincrement , ";

    /*************************************普通实体分割线******************/

    /**
     * tab 集中声明
     */
    String tab_name_cms = "cms";

    /**
     * 创建cms表
     */
    String create_tab_cms = create_tab_heard + tab_name_cms+primary_key +
            "name varchar(50) NOT NULL ," +
            "code varchar(50) NOT NULL," +
            "type varchar(50) NOT NULL , " +
            "router_json String NOT NULL , " +
            "play_num Integer NOT NULL , " +
            "cover String , " +
            "groupCode varchar(50) , " +
            "groupName varchar(50), " +
            "msg String , " +
            "userid varchar(50) )";



    /*************************************缓存表分割线******************/

    /**
     * tab 集中声明
     */
    String tab_name_cache = "cache";

    /**
     * 创建缓存表
     */
    String create_tab_cache = create_tab_heard + tab_name_cache+primary_key +
            " key varchar(50) NOT NULL , " +
            "json String  NOT NULL )";



}
