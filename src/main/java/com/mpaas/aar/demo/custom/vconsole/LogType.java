/*
 * Lists the three log categories; getName gives each a fixed display label.
 */
package com.mpaas.aar.demo.custom.vconsole;

enum LogType {
	PAGE,
	PLUGIN,
	INTERFACE;

	public String getName() {
		switch (this) {
			case PAGE:
				return "页面";
			case PLUGIN:
				return "通道";
			case INTERFACE:
				return "接口";
			default:
				return "";
		}
	}
}
