/*
 * Holds a ConstraintLayout root with a FrameLayout and a RecyclerView inside it. The caller passes
 * in all three, and getRoot returns the root typed as ConstraintLayout, so no cast is needed.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameContainer;

  public final RecyclerView recyclerView;

  public RecyclerFrameBinding(ConstraintLayout rootView,
      FrameLayout frameContainer, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
