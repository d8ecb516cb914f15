/*
 * Two helpers that append a BackgroundElement with 1.0f to a modifier. One paints a brush with
 * color 0 and the shape l0_2.a. The other paints a solid color with a null brush and a
 * caller-given shape.
 */
package androidx.compose.foundation;

import androidx.compose.ui.platform.m2_2;
import androidx.compose.ui.platform.m2_2$a;

import k1.l0_2;
import k1.l0_2$a;
import k1.n_2;
import k1.q0_2;

public final class c_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, n_2 brush) {
        l0_2$a shape = l0_2.a;
        m2_2$a inspectorInfo = m2_2.a_6;
        // The trailing 1 here and 2 in b are passed as given; they differ between the brush and
        // color variants.
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
    }

    public static final androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, long color, q0_2 shape) {
        m2_2$a inspectorInfo = m2_2.a_6;
        return modifier.then(new BackgroundElement(color, null, 1.0f, shape, 2));
    }
}
