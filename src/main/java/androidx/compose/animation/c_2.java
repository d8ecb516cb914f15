/*
 * Appends a SizeAnimationModifierElement to the modifier after passing it through a0.c_2.q. When
 * bit 1 of defaults is set, the given spec is ignored and m_2.c(400f, null, 5) is used instead.
 */
package androidx.compose.animation;

import androidx.compose.ui.Modifier;

import x.f0_2;
import x.m_2;
import x.v1_2;

public final class c_2 {
    public static final long a = androidx.collection.c_2.a(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static Modifier a(Modifier modifier, v1_2 animationSpec, int defaults) {
        f0_2 spec;
        if ((defaults & 1) != 0) {
            spec = m_2.c(400.0f, null, 5);
        } else {
            spec = animationSpec;
        }
        return a0.c_2.q(modifier).then(new SizeAnimationModifierElement(spec, null));
    }
}
