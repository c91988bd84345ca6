/*
 * Sends one RPC record to LoggerFactory's mPaaS logger: the operation from the performance extras'
 * API entry, the total time and the result code, with 999 replacing the code when there is no
 * network.
 */
package com.alipay.mobile.common.transport.monitor;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.Performance;

import java.util.HashMap;
import java.util.Map;

public class MpaasLoggerUtils {

	static void monitor(Performance performance, DataContainer dataContainer, boolean isNoNetwork) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("op", performance.getExtPramas().get("API"));
        map.put("rt", dataContainer.getDataItem("ALL_TIME"));
		map.put("code", isNoNetwork ? "999"  : dataContainer.getDataItem("HRC")); //999为无网络
		LoggerFactory.getMpaasLogger().rpc(map);
	}
	
}
