/*
 * Callbacks for each panel action, including those for media, location, files, calls and transfer,
 * added to those inherited from IFunctionClickOtherListener.
 */
package com.renmerio.imuikit.widget.keybord.function;

import com.renmerio.imuikit.widget.keybord.IFunctionClickOtherListener;

public interface IFunctionClickListener extends IFunctionClickOtherListener {
    void onClickPhoto();//相册
    void onClickCamera();//拍照
    void onClickPosition();//位置
    void onClickFile();//文件
    void onClickInvitationToEvaluate();//邀请评价
    void onClickTaging();//标注
    void onClickCallGroupPhone();//语音通话
    void onClickChangeOver();//转接
}
