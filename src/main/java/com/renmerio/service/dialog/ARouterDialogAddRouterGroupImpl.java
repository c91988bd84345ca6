/*
 * Adds three dialog paths to ARouter's route table at runtime, all under group "chipsDialog"; call
 * addRouterGroup only after ARouter.init, since getInstance rejects earlier calls.
 */
package com.renmerio.service.dialog;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class ARouterDialogAddRouterGroupImpl {

    public static void addRouterGroup() {
        List<String> paths = new ArrayList<>();
        paths.add("/chipsDialog/ChangePlannerDialog");
        paths.add("/chipsDialog/ReleaseRequirements");
        paths.add("/chipsDialog/noPermissionTipDialog");
        ARouter.getInstance().addRouteGroup((pathMap) -> {
            for (String path : paths) {
                // Each entry uses RouteType.UNKNOWN, String.class as target, priority 0 and no
                // extras.
                pathMap.put(path, RouteMeta.build(RouteType.UNKNOWN, String.class, path, "chipsDialog", 0, 0));
            }
        });
    }
}
