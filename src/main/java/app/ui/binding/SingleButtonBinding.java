package app.ui.binding;

import android.widget.Button;

/**
 * Wraps one Button, stored as passed.
 */
public final class SingleButtonBinding implements b6.a_2 {
    public final Button button;

    public SingleButtonBinding(final Button button) {
        this.button = button;
    }
}
