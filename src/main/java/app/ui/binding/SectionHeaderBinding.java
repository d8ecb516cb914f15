/*
 * Stores a container and two untyped child views exactly as passed. getRoot returns the container,
 * and firstView and secondView have to be cast to their real types before use.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;


public final class SectionHeaderBinding implements ViewBinding {
  public final ViewGroup container;

  public final View firstView;

  public final View secondView;

  public SectionHeaderBinding(ViewGroup container, View firstView, View secondView) {
    this.container = container;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
