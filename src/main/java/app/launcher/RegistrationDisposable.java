/*
 * Compose disposal hook that calls remove() on the held Registration when the effect leaves
 * composition, and does nothing else.
 */
package app.launcher;

import androidx.compose.runtime.DisposableEffectResult;

public final class RegistrationDisposable implements DisposableEffectResult {
    public final Registration registration;

    public RegistrationDisposable(Registration registration) {
        super();
        this.registration = registration;
    }

    @Override
    public final void dispose() {
        registration.remove();
    }
}
