package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;


/**
 * Binding whose only bound view is a container ViewGroup.
 */
public final class ViewGroupBinding implements ViewBinding {
    @NonNull
    public final ViewGroup container;

    public ViewGroupBinding(@NonNull ViewGroup container) {
        this.container = container;
    }

    public static ViewGroupBinding bind(@NonNull View rootView) {
        return new ViewGroupBinding((ViewGroup) rootView);
    }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
