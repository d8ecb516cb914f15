/*
 * Holds a root group with a leading and a trailing child view plus an int view type. It has no
 * factory, so callers supply every view, and getRoot returns the group.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  public final int viewType;

  public final ViewGroup rootView;

  public final View leadingView;

  public final View trailingView;

  public ContainerBinding(ViewGroup rootView, View leadingView,
      View trailingView, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
