package com.renmerio.service.cubecard;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description：通知 CubeCard 模式在 初始化 以后 进入各自的模块
 */

public interface CubeCardService extends IProvider {

    //执行CardView 被点击后操作
    void showCubeView(String entranceId);
    //执行CardView 被隐藏后操作
    void hideCubeView(String entranceId);
    /**
     * Unlike the show and hide calls, this takes no entranceId, so it is not scoped to one
     * entrance.
     */
    void deleteCubeCardData();
}
