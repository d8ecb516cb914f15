package app.launcher;

import s0.i0_2;

import ut.Unit;

public final class LauncherDisposable implements i0_2 {
    public final LauncherHolder launcher;

    public LauncherDisposable(LauncherHolder launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public final void dispose() {
        androidx.activity.result.b_2 current = launcher.launcher;
        Unit unit = null;
        if (current != null) {
            current.b();
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no launcher was set, so disposing before initialization throws
        // instead of passing silently.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
