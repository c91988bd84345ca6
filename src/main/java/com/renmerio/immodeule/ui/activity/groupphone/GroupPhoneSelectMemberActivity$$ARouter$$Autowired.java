/*
 * Copies the "groupId" extra from the launching intent into the groupId field of the
 * GroupPhoneSelectMemberActivity passed in as the target.
 */
package com.renmerio.immodeule.ui.activity.groupphone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupPhoneSelectMemberActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupPhoneSelectMemberActivity substitute = (GroupPhoneSelectMemberActivity)target;
        // If the intent has no extras or no "groupId" string, the field keeps whatever value it
        // already held.
        substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    }
}
