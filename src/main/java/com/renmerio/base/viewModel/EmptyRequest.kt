package com.renmerio.base.viewModel

import com.renmerio.basemodule.model.BaseModel

/**
 * @des 普通empty请求
 */
class EmptyRequest : BaseModel<String>()
