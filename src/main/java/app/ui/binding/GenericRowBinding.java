package app.ui.binding;

import android.view.ViewGroup;

import bindingbase.LayoutBinding;

/**
 * item is typed Object, so callers must cast it to whatever was stored; nothing is checked.
 */
public final class GenericRowBinding implements LayoutBinding {
  public final ViewGroup container;

  public final Object item;

  public GenericRowBinding(ViewGroup container, Object item) {
    this.container = container;
    this.item = item;
  }
}
