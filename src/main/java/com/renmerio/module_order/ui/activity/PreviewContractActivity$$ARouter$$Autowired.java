/*
 * ARouter injection for PreviewContractActivity: inject casts the target and copies the orderId,
 * cusOrderNo and contractId extras into its public fields; an absent extra gives null.
 */
package com.renmerio.module_order.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PreviewContractActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PreviewContractActivity substitute = (PreviewContractActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.cusOrderNo = substitute.getIntent().getStringExtra("cusOrderNo");
    substitute.contractId = substitute.getIntent().getStringExtra("contractId");
  }
}
