package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root ConstraintLayout and one divider View.
 */
public final class SlotBinding implements b6.a_2 {
    public final View divider;

    public final ConstraintLayout root;

    // layoutVariant is accepted but not stored
    public SlotBinding(final ConstraintLayout root, final View divider, final int layoutVariant) {
        this.root = root;
        this.divider = divider;
    }
}
