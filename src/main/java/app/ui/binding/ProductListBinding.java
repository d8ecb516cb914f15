/*
 * Pairs a FrameLayout root with a RecyclerView, both passed in as given. getRoot returns the
 * frame, so the list is reached only through productList.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class ProductListBinding implements ViewBinding {
  public final FrameLayout frame;

  public final RecyclerView productList;

  public ProductListBinding(FrameLayout frame, RecyclerView productList) {
    this.frame = frame;
    this.productList = productList;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
