/*
 * A click node that, while being constructed, attaches two child nodes through i1 and keeps them
 * in w and x. The t_2 node holds enabled, label, role and onClick, with u and v set to null. The
 * g_2 node is built from enabled, the interaction source, onClick and the inherited v.
 */
package androidx.compose.foundation;

import b0.m_2;

import e2.i;

import y.t_2;

public final class f_2 extends a_2 {
    public final t_2 w;
    public final g_2 x;

    public f_2(m_2 interactionSource, boolean enabled, String label, i role, kotlin.jvm.functions.Function0 onClick) {
        super(interactionSource, enabled, onClick);
        t_2 semanticsNode = new t_2();
        semanticsNode.q = enabled;
        semanticsNode.r = label;
        semanticsNode.s = role;
        semanticsNode.t = onClick;
        semanticsNode.u = null;
        semanticsNode.v = null;
        i1(semanticsNode);
        this.w = semanticsNode;
        g_2 pointerNode = new g_2(enabled, interactionSource, onClick, v);
        i1(pointerNode);
        this.x = pointerNode;
    }

    // Always fails with a NullPointerException.
    public f_2() {
        super(null, false, null);
        throw null;
    }
}
