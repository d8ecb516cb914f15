/*
 * Analytics descriptor for the screen shown when a pharmacy session is locked, with title
 * "pharmacy-session-locked" and subtitle "login"; INSTANCE carries null data.
 */
package app.analytics;

import java.util.Map;

public final class PharmacySessionLockedScreen extends ScreenEventBase {
    public static final PharmacySessionLockedScreen INSTANCE;

    static {
        PharmacySessionLockedScreen inst = new PharmacySessionLockedScreen(null);
        INSTANCE = inst;
    }

    @Override
    public String getTitle() {
        return "pharmacy-session-locked";
    }

    @Override
    public String getSubtitle() {
        return "login";
    }

    public PharmacySessionLockedScreen(Map<String, ?> data) {
        super(data);
    }
}
