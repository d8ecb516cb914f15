/*
 * Pairs a RecyclerView, which is also the root that getRoot returns, with a FrameLayout supplied
 * by the caller. No lookup or inflation happens here.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final FrameLayout frameContainer;

  public RecyclerListBinding(RecyclerView recyclerView,
      FrameLayout frameContainer) {
    this.recyclerView = recyclerView;
    this.frameContainer = frameContainer;
  }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
