/*
 * Callback through which a queued item reports it is ready and finished.
 */
package com.renmerio.lib_common.queue;

public  interface  ViewCallBack{
     void  ready(int position);
     void endHandle(int position);
}
