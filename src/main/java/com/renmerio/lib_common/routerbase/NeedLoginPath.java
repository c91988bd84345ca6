/*
 * A global sorted set of route paths; each addNeedLoginPath call clears it and stores only the
 * given paths, without duplicates.
 */
package com.renmerio.lib_common.routerbase;

import java.util.Arrays;
import java.util.TreeSet;

public class NeedLoginPath {

    public static TreeSet<String> stringSet = new TreeSet<>();

    public static void addNeedLoginPath(String... strings) {
        stringSet.clear();
        stringSet.addAll(Arrays.asList(strings));
    }
}
