/*
 * Pairs a paged HotKey result (pageVO) with a HotKey list that starts empty, not null.
 */
package com.renmerio.savvy.entity.server;

import com.renmerio.lib_common.bean.HotKey;
import com.renmerio.lib_common.bean.ListEntity;

import java.util.ArrayList;
import java.util.List;

public class SavvyHotKeyGroup {
  public ListEntity<HotKey> pageVO;
  public List<HotKey> list=new ArrayList<>();
}
