/*
 * Pairs a FrameLayout root with a RecyclerView, both passed in by the caller and stored as given.
 * getRoot returns the frame.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class CategoryListBinding implements ViewBinding {
  public final FrameLayout frame;

  public final RecyclerView categoryList;

  public CategoryListBinding(FrameLayout frame, RecyclerView categoryList) {
    this.frame = frame;
    this.categoryList = categoryList;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
