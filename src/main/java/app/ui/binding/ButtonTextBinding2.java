package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Pairs a MaterialButton with a TextView; both are stored as passed.
 */
public final class ButtonTextBinding2 implements b6.a_2 {
    public final MaterialButton button;

    public final TextView text;

    public ButtonTextBinding2(final MaterialButton button, final TextView text) {
        this.button = button;
        this.text = text;
    }
}
