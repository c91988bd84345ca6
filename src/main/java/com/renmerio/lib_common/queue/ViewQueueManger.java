/*
 * Runs ViewQueueItems one at a time in the order they were added, skipping those whose needHandle
 * is false. start numbers the qualifying items, queues them by that number and asks each to
 * prepare. Their ready and endHandle callbacks re-run doQueue, which posts the head item to a
 * LiveData once it is ready and unfinished, and onChanged then calls startHandle. An empty queue
 * sends true to the end consumer. Call setLifecycleOwner before start, because it registers the
 * observer and supplies the owner given to items.
 */
package com.renmerio.lib_common.queue;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import net.altenex.dggutil.LogUtils;

public class ViewQueueManger extends ViewModel implements Observer<ViewQueueItem> {
    FragmentManager fragmentManager;
    LifecycleOwner lifecycleOwner;

    Consumer<Boolean> queueEndConsumer;

    List<ViewQueueItem> queueItems = new ArrayList<>();
    MutableLiveData<ViewQueueItem>  queueLive = new MutableLiveData<>();
    PriorityQueue<ViewQueueItem> queue=new PriorityQueue<>(10, (item, t1) -> item.position-t1.position);
    public ViewQueueManger addQueue(ViewQueueItem viewQuer){
        queueItems.add(viewQuer);
        return  this;
    }
    public ViewQueueManger setFragmentManager(FragmentManager fragmentManager){
      this.fragmentManager=fragmentManager;
      return  this;
    }

    public ViewQueueManger setLifecycleOwner(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner=lifecycleOwner;
        // onChanged only runs while the owner is at least started; a value posted in the meantime
        // is delivered when the owner becomes active.
        queueLive.observe(lifecycleOwner,this);

        return  this;
    }
    public ViewQueueManger setQueueEndConsumer(Consumer<Boolean> consumer){
        this.queueEndConsumer=consumer;
        return this;
    }
    public void   start(){
        int num=0;
        boolean failed=false;
        for (ViewQueueItem item : queueItems) {
           if(item.needHandle()){
              // Positions count qualifying items only: with A skipped and then B and C, B gets 0
              // and C gets 1.
              item.setPosition(num);
              item.setLifecycleOwner(lifecycleOwner);
              item.setFragmentManager(fragmentManager);
              queue.add(item);
              num++;
              item.setCallBack(new ViewCallBack() {
                  @Override
                  public void ready(int position) {
                      item.setReady(true);
                      LogUtils.e("ready:"+position+"  "+item.getClass().getName());
                      doQueue();
                  }
                  @Override
                  public void endHandle(int position) {
                      item.setEndHandle(true);
                      if (queue.contains(item)){
                          queue.remove(item);
                      }
                      doQueue();
                  }
              });
             try{
                 item.gettingReady();
             }catch (Exception e){
                 queue.remove(item);
                 item.setEndHandle(true);
                 failed=true;
             }
              }
        }
        if(failed){
            doQueue();
        }
    }

    private  void doQueue(){
        if(queue.size()>0){
            ViewQueueItem item=queue.element();
            // A ready item behind an unfinished head waits. For example, if position 1 reports
            // ready first nothing is posted, and it is posted only after position 0 ends and is
            // removed.
            if(item.getReady()&&!item.getEndHandle()){
                if(queueLive.getValue()==null){
                    queueLive.postValue(item);
                    LogUtils.e("发送展示要求："+item.getClass().getName());
                }else  if(queueLive.getValue()!=null&&queueLive.getValue()!=item){
                     queueLive.postValue(item);
                    LogUtils.e("发送展示要求："+item.getClass().getName());
                }
            }
        }else {

            if (queueEndConsumer!=null){
                queueEndConsumer.accept(true);
            }
        }
    }



    @Override
    public void onChanged(ViewQueueItem item) {
        item.startHandle();
    }
}
