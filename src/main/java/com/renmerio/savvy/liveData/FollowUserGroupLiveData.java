/*
 * LiveData holder for a FollowUserGroup; its setValue override only passes the value on to the
 * superclass.
 */
package com.renmerio.savvy.liveData;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.savvy.entity.server.FollowUserGroup;

public class FollowUserGroupLiveData extends MutableLiveData<FollowUserGroup> {
   @Override
   public void setValue(FollowUserGroup value) {
      super.setValue(value);
   }
}
