/*
 * A single Runnable serves several unrelated tasks, choosing one by the task id given at
 * construction. The stored payload is cast to the type that case expects, so a payload that does
 * not match its id fails with ClassCastException when run. Ids 0 to 3 each drive one object. Every
 * other id builds and sends an app start trace.
 */
package androidx.activity;

import androidx.appcompat.widget.c1_2;

import com.google.firebase.perf.metrics.AppStartTrace;

import fj.d_2;

import java.util.ArrayList;

public final class i implements Runnable {
    public final int d;
    public final Object e;

    public i(Object payload, int taskId) {
        this.d = taskId;
        this.e = payload;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                ComponentActivity.f_2 executor = (ComponentActivity.f_2) this.e;
                Runnable runnable = executor.e;
                if (runnable != null) {
                    runnable.run();
                    // The pending runnable is cleared only after it returns, so a later run does
                    // nothing unless e is set again, while a throwing runnable stays set.
                    executor.e = null;
                    return;
                }
                return;
            case 1:
                ((c1_2) this.e).a();
                return;
            case 2:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.e);
                return;
            case 3:
                com.google.android.material.textfield.q_2 dropdown = (com.google.android.material.textfield.q_2) this.e;
                // The popup's current showing state is passed to t and also recorded in m.
                boolean isShowing = dropdown.h.isPopupShowing();
                dropdown.t(isShowing);
                dropdown.m = isShowing;
                return;
            // Any id other than 0 to 3 lands here, not only 4.
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.e;
                AppStartTrace instance = AppStartTrace.t;
                appStartTrace.getClass();
                fj.m_2.a_2 traceBuilder = fj.m_2.V();
                // The root trace covers the span from k to n. The three subtraces below chain k to
                // l, l to m and m to n, each starting where the previous one ends.
                traceBuilder.v("_as");
                traceBuilder.t(appStartTrace.k.d);
                traceBuilder.u(appStartTrace.k.b(appStartTrace.n));
                ArrayList subtraces = new ArrayList<>(3);
                fj.m_2.a_2 uiBuilder = fj.m_2.V();
                uiBuilder.v("_astui");
                uiBuilder.t(appStartTrace.k.d);
                uiBuilder.u(appStartTrace.k.b(appStartTrace.l));
                subtraces.add((fj.m_2) uiBuilder.o());
                fj.m_2.a_2 firstDrawBuilder = fj.m_2.V();
                firstDrawBuilder.v("_astfd");
                firstDrawBuilder.t(appStartTrace.l.d);
                firstDrawBuilder.u(appStartTrace.l.b(appStartTrace.m));
                subtraces.add((fj.m_2) firstDrawBuilder.o());
                fj.m_2.a_2 idleBuilder = fj.m_2.V();
                idleBuilder.v("_asti");
                idleBuilder.t(appStartTrace.m.d);
                idleBuilder.u(appStartTrace.m.b(appStartTrace.n));
                subtraces.add((fj.m_2) idleBuilder.o());
                // q is called on the builder before each direct write to its message e, here for
                // the subtrace list and below for the session.
                traceBuilder.q();
                fj.m_2.F(traceBuilder.e, subtraces);
                fj.k_2 session = appStartTrace.q.a();
                traceBuilder.q();
                fj.m_2.H(traceBuilder.e, session);
                fj.m_2 trace = traceBuilder.o();
                d_2 state = d_2.FOREGROUND_BACKGROUND;
                // The finished trace is handed to e.c together with the FOREGROUND_BACKGROUND
                // state.
                appStartTrace.e.c(trace, state);
                return;
        }
    }
}
