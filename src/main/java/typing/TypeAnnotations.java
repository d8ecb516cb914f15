/*
 * Holds one static set of the ClassIds for kotlin.internal.NoInfer and kotlin.internal.Exact,
 * built once during class initialization.
 */
package typing;

import com.bumptech.glide.manager.f_2;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class TypeAnnotations {
    public static final Set<ClassId> annotationClassIds;

    static {
        annotationClassIds = f_2.E(new ClassId[]{new ClassId("kotlin.internal.NoInfer"), new ClassId("kotlin.internal.Exact")});
    }
}
