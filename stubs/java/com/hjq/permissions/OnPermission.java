// Stand-in for XXPermissions' result listener com.hjq.permissions.OnPermission (not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** granted: the permissions given; isAll: every asked one was given. */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the permissions refused; quick: refused for good ("don't ask again"). */
    void noPermission(List<String> denied, boolean quick);
}
