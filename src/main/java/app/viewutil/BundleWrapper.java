package app.viewutil;

import android.os.Bundle;

import perf.logging.PerfLogger;

public final class BundleWrapper {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final Bundle bundle;

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(Bundle bundle2) {
        // Bundle.clone copies shallowly, so the caller's Bundle and this one share values.
        this.bundle = (Bundle) bundle2.clone();
    }
}
