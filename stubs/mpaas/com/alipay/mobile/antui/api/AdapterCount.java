// Stand-in for mPaaS AntUI's AdapterCount (com.alipay.mobile.antui, not served by a registry): an adapter of a looping
// pager tells the number of real pages.
package com.alipay.mobile.antui.api;

public interface AdapterCount {
    int getRealCount();
}
