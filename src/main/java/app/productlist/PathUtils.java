/*
 * Returns the last element of the list that yw.p_2.i1 builds from the string and a "/" array. The
 * result is null when the string is null.
 */
package app.productlist;

import java.util.List;

public final class PathUtils {
    public static final String lastPathSegment(String str) {
        List split$default;
        if (str != null) {
            split$default = yw.p_2.i1(str, new String[]{"/"}, 0, 6);
        } else {
            split$default = null;
        }
        if (split$default != null) {
            // lastOrNull also gives null when that list is empty.
            return (String) kotlin.collections.CollectionsKt.lastOrNull(split$default);
        }
        return null;
    }
}
