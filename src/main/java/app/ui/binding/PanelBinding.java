package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


/**
 * Binding with a container ViewGroup and one content view.
 */
public final class PanelBinding implements ViewBinding {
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

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
