package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindingbase.LayoutBinding;

/**
 * Frame first, then the list; both are stored without checks.
 */
public final class ProductListBinding implements LayoutBinding {
  public final FrameLayout frame;

  public final RecyclerView productList;

  public ProductListBinding(FrameLayout frame, RecyclerView productList) {
    this.frame = frame;
    this.productList = productList;
  }
}
