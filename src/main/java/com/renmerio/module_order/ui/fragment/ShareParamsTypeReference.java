/*
 * Gives fastjson the HashMap target type for parsing share params.
 */
package com.renmerio.module_order.ui.fragment;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class ShareParamsTypeReference extends TypeReference<HashMap> {
}
