/*
 * Stores a container and an item of any type as passed. getRoot returns the container, and item
 * has to be cast before use.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;


public final class GenericRowBinding implements ViewBinding {
  public final ViewGroup container;

  public final Object item;

  public GenericRowBinding(ViewGroup container, Object item) {
    this.container = container;
    this.item = item;
  }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
