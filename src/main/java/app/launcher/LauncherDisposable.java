/*
 * Compose disposal hook that unregisters the activity result launcher held in a LauncherHolder
 * when the effect leaves composition; a holder whose launcher was never set makes dispose throw
 * IllegalStateException.
 */
package app.launcher;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

public final class LauncherDisposable implements DisposableEffectResult {
    public final LauncherHolder launcher;

    public LauncherDisposable(LauncherHolder launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public final void dispose() {
        androidx.activity.result.ActivityResultLauncher current = launcher.launcher;
        // Stays null only when the holder has no launcher, which is what triggers the exception
        // below.
        Unit unit = null;
        if (current != null) {
            current.unregister();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
