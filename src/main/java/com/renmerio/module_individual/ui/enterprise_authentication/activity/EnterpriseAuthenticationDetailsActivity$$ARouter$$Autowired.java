/*
 * Fills an EnterpriseAuthenticationDetailsActivity's dataJson field from the "dataJson" extra of
 * its launching intent, and keeps the field's existing value when the intent has no extras or no
 * such key.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterpriseAuthenticationDetailsActivity$$ARouter$$Autowired
        implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EnterpriseAuthenticationDetailsActivity substitute = (EnterpriseAuthenticationDetailsActivity) target;
        // getString with a default returns that default when the key is absent.
        substitute.dataJson = substitute.getIntent().getExtras() == null ? substitute.dataJson : substitute.getIntent().getExtras().getString("dataJson", substitute.dataJson);
    }
}
