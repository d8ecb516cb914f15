/*
 * Wraps one Android Intent, stored at construction and returned unchanged by getIntent to the
 * parent.
 */
package app.analytics;

import android.content.Intent;

public final class IntentEvent extends IntentActionHandler {
    public final Intent intent;

    public IntentEvent(Intent intent2) {
        this.intent = intent2;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }
}
