/*
 * Holds a layout type number, a root view group and an untyped data item, all passed in by the
 * caller. getRoot and getRootLayout both return the same root group.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class GenericHolderBinding implements ViewBinding {
  public final int layoutType;

  public final ViewGroup rootView;

  public final Object dataItem;

  public GenericHolderBinding(int layoutType, ViewGroup rootView, Object dataItem) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.dataItem = dataItem;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ViewGroup getRootLayout() {
    return getRoot();
  }
}
