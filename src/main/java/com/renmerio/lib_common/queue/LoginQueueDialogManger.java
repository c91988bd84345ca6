/*
 * Shows one ViewQueueItem on its own and closes it early when a login event arrives. The
 * constructor subscribes to the "loginEvent" bus channel for the owner's lifecycle. showQueueItem
 * wires the item at position 1 and asks it to prepare, starting it as soon as it reports ready.
 * Normal completion and a forced close both mark the item finished and send true to the end
 * consumer. Set the fragment manager and consumer first, since showQueueItem copies the former and
 * the callbacks call the latter.
 */
package com.renmerio.lib_common.queue;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

public  class LoginQueueDialogManger {
    FragmentManager fragmentManager;
    LifecycleOwner lifecycleOwner;

    Consumer<Boolean> queueEndConsumer;
    ViewQueueItem  queueItem;
    Observer<Object> loginEventObserver;

    public  LoginQueueDialogManger(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner=lifecycleOwner;
        setLoginEventObserver(o -> forcedDestructionDialog());
    }

    public LoginQueueDialogManger setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
        return this;
    }

    public LoginQueueDialogManger setQueueEndConsumer(Consumer<Boolean> consumer){
     this.queueEndConsumer=consumer;
     return this;
    }
    protected  void setLoginEventObserver(Observer<Object> observer){
        this.loginEventObserver=observer;
        LiveEventBus.get("loginEvent").observe(lifecycleOwner,loginEventObserver);
    }

    public  LoginQueueDialogManger showQueueItem(ViewQueueItem queueItem){
        this.queueItem=queueItem;
        queueItem.setPosition(1);
        queueItem.setFragmentManager(fragmentManager);
        queueItem.setLifecycleOwner(lifecycleOwner);
        queueItem.setCallBack(new ViewCallBack() {
            @Override
            public void ready(int position) {
                queueItem.setReady(true);
                queueItem.startHandle();
            }

            @Override
            public void endHandle(int position) {
                queueItem.setEndHandle(true);
                queueEndConsumer.accept(true);
            }
        });
        queueItem.gettingReady();
        return this;
    }

    public void forcedDestructionDialog(){
        // The endHandle check stops a later login event from closing an already finished item or
        // notifying the consumer a second time.
        if(queueItem!=null&&!queueItem.getEndHandle()){
            queueItem.setEndHandle(true);
            queueItem.forcedDestruction();
            queueEndConsumer.accept(true);
        }
    }
}
