/*
 * Holds one permission name string, exposed as Manifest.permission.app700492.
 */
package com.dormevio.zhiyue.android.app700492;

public final class Manifest {
    public static final class permission {
        public static final String app700492 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app700492";
    }
}
