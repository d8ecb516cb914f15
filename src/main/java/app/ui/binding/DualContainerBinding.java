package app.ui.binding;

import android.view.ViewGroup;

/**
 * Holds two containers in constructor order; neither is checked for null.
 */
public final class DualContainerBinding implements b6.a_2 {
    public final ViewGroup firstContainer;

    public final ViewGroup secondContainer;

    public DualContainerBinding(final ViewGroup firstContainer, final ViewGroup secondContainer) {
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
}
