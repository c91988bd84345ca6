package com.renmerio.loader;

public interface Strategy {
    // 裁切
    int centerCrop = 1;//类像centerCrop
    int centerInside = 2;//类像centerInside
    int fitCenter = 3;//类像fitCenter

    /**
     * 最大值和最小值约束
     */
    //压缩质量
    int max_compress = 100;//最大值
    /**
     * Lower bound, used only when setCompress gets 0 or less.
     */
    int min_compress = 30;//最小值


}
