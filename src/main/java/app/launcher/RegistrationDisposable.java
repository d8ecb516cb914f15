package app.launcher;

import s0.i0_2;

public final class RegistrationDisposable implements i0_2 {
    public final Registration registration;

    public RegistrationDisposable(Registration registration) {
        super();
        this.registration = registration;
    }

    @Override
    public final void dispose() {
        // Every dispose call removes the held registration again.
        registration.remove();
    }
}
