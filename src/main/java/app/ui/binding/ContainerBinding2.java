package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;


/**
 * Binding whose only bound view is a container ViewGroup.
 */
public final class ContainerBinding2 implements ViewBinding {
    @NonNull
    public final ViewGroup container;

    public ContainerBinding2(@NonNull ViewGroup container) {
        this.container = container;
    }

    public static ContainerBinding2 bind(@NonNull View rootView) {
        return new ContainerBinding2((ViewGroup) rootView);
    }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
