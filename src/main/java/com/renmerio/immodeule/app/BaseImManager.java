/*
 * Keeps one factory class for the whole process and hands out instances of it through
 * InstanceUtils. with() creates the single manager lazily under a class lock. doImManager must be
 * called before justImManager; otherwise justImManager passes a null class.
 */
package com.renmerio.immodeule.app;

import com.renmerio.immodeule.util.InstanceUtils;

public class BaseImManager<T extends BaseImFactory> {

    private static BaseImManager imManager;



    private BaseImManager(){}

    public static BaseImManager with(){
        if (imManager==null){
            synchronized (BaseImManager.class){
                if (imManager==null){
                    imManager=new BaseImManager();
                }
            }

        }
        return imManager;
    }

    private Class<T> baseImFactory;

    public void doImManager(Class<T> baseImFactory){
        this.baseImFactory=baseImFactory;
    }

    public T justImManager(){
        return InstanceUtils.getInstance(baseImFactory,1);
    }



}
