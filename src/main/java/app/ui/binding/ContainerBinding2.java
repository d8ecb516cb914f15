package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

/**
 * Binding whose only bound view is a container ViewGroup.
 */
public final class ContainerBinding2 implements LayoutBinding {
    @NonNull
    public final ViewGroup container;

    public ContainerBinding2(@NonNull ViewGroup container) {
        this.container = container;
    }
}
