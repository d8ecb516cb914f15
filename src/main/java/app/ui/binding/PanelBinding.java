package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

/**
 * Binding with a container ViewGroup and one content view.
 */
public final class PanelBinding implements LayoutBinding {
    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View contentView;

    /**
     * Takes contentView before container, the reverse of the field order. A ViewGroup fits either
     * parameter, so swapping two ViewGroups compiles.
     */
    public PanelBinding(@NonNull View contentView, @NonNull ViewGroup container) {
        this.container = container;
        this.contentView = contentView;
    }
}
