/*
 * A deep-link listener type that adds no methods to OnDeepLinkListener.
 */
package com.renmerio.canalysis.wap.route;

public interface OnCpsDeepLinkListener extends OnDeepLinkListener {
}
