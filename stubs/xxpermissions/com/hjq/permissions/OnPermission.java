// Stand-in for XXPermissions (com.hjq.permissions.OnPermission, the older callback): hears what was granted
// (all: nothing was denied) and what was denied (never: the user chose not to be asked again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
