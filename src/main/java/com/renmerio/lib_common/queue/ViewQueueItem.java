/*
 * Base for one queued view task: subclasses decide through needHandle whether to take part,
 * prepare in gettingReady and show in startHandle. A manager sets position, fragment manager,
 * lifecycle owner and callBack before calling gettingReady. It then reads the ready and endHandle
 * flags to decide what runs next.
 */
package com.renmerio.lib_common.queue;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public  abstract class  ViewQueueItem {
    protected FragmentManager fragmentManager;
    protected LifecycleOwner lifecycleOwner;
    /**
     * Both flags are volatile, so a value set from a callback is visible to whichever thread the
     * manager reads it on.
     */
    protected volatile  Boolean  endHandle=false;
    protected volatile  Boolean  ready=false;

    public  ViewCallBack callBack;
    public  int position;

    public  abstract  boolean  needHandle();
    public  abstract  void   forcedDestruction();
    public  abstract  void   gettingReady();
    public  abstract  void   startHandle();

    public Boolean getEndHandle() {
        return endHandle;
    }

    public void setEndHandle(Boolean endHandle) {
        this.endHandle = endHandle;
    }

    public Boolean getReady() {
        return ready;
    }

    public void setReady(Boolean ready) {
        this.ready = ready;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner=lifecycleOwner;
    }

    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
    }
    void setCallBack( ViewCallBack callBack){
        this.callBack=callBack;
    }
    void  setPosition(int position){
        this.position=position;

    }
}
