package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import bindingbase.LayoutBinding;

/**
 * Both children are typed View, so any view kind fits; nothing is null-checked.
 */
public final class SectionHeaderBinding implements LayoutBinding {
  public final ViewGroup container;

  public final View firstView;

  public final View secondView;

  public SectionHeaderBinding(ViewGroup container, View firstView, View secondView) {
    this.container = container;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
