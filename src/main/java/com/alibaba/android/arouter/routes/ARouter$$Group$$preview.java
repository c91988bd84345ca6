/*
 * Registers two file-related activity routes for the "preview" group, each with a double-brace
 * HashMap declaring the extras the router may inject.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renmerio.preview.ui.CpsFileDownloadPage;
import com.renmerio.preview.ui.NewFilePreviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$preview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/preview/android/CpsFileDownloadPage", RouteMeta.build(RouteType.ACTIVITY, CpsFileDownloadPage.class, "/preview/android/cpsfiledownloadpage", "preview", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Four extras: showFilePath carries code 0 while filePath, title and url carry code 8. title
    // and url share names and codes with the download page entry above.
    atlas.put("/preview/android/FilePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, NewFilePreviewActivity.class, "/preview/android/filepreviewactivity", "preview", new HashMap<String, Integer>() {{put("showFilePath", 0); put("filePath", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
