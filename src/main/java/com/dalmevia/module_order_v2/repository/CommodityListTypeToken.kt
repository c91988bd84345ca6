/*
 * Gives Gson a TypeToken for List<Commodity>? so the generic element type survives erasure.
 */
package com.dalmevia.module_order_v2.repository

import com.dalmevia.module_order_v2.bean.Commodity
import com.google.gson.reflect.TypeToken

private class CommodityListTypeToken : TypeToken<List<Commodity>?>()
