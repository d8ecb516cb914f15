/*
 * Builds click handling onto a modifier. a chains, in order, an s0_2 indication element, a hover
 * element, a b0_2 element, a focusable modifier and the ClickableElement. b and c read a defaults
 * bit mask before building: b delegates to a, while c builds a q_2 element directly.
 */
package androidx.compose.foundation;

import androidx.compose.ui.platform.m2_2;
import androidx.compose.ui.platform.m2_2$a;

import b0.m_2;

import e2.i;

import s0.l3_2;

import kotlin.Unit;

import y.b0_2;
import y.p0_2;
import y.q_2;
import y.r0_2;
import y.s0_2;

import z1.e0_2;

public final class e_2 {
    public static final androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, m_2 interactionSource,
            p0_2 indication, boolean enabled, String label, i role, kotlin.jvm.functions.Function0<Unit> onClick) {
        m2_2$a inspectorInfo = m2_2.a_6;
        androidx.compose.ui.Modifier empty = androidx.compose.ui.Modifier.Companion;
        l3_2 localIndication = r0_2.a_6;
        androidx.compose.ui.Modifier indicationModifier = androidx.compose.ui.c_2.a(empty, inspectorInfo,
                new s0_2(indication, interactionSource))
                .then(enabled ? new HoverableElement(interactionSource) : empty);
        e0_2 focusableModifier = FocusableKt.a;
        // The indication and hover part comes first, then the b0_2 and focusable part, and the
        // ClickableElement comes last.
        return m2_2.a(modifier, inspectorInfo,
                m2_2.a(indicationModifier, new b0_2(enabled, interactionSource),
                        FocusableKt.a(interactionSource, FocusableKt.a, enabled))
                        .then(new ClickableElement(interactionSource, enabled, label, role, onClick)));
    }

    /**
     * In defaults, bit 4 forces enabled to true and bit 16 replaces role with null; the label
     * passed on is always null.
     */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, m_2 interactionSource,
            p0_2 indication, boolean enabled, i role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        return a(modifier, interactionSource, indication, enabled, null, (defaults & 16) != 0 ? null : role, onClick);
    }

    /**
     * Bit 1 forces enabled to true and bit 2 replaces label with null; unlike b, this path adds no
     * indication, hover or focus elements.
     */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, boolean enabled, String label,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        return androidx.compose.ui.c_2.a(modifier, m2_2.a_6,
                new q_2(enabled, (defaults & 2) != 0 ? null : label, null, onClick));
    }
}
