package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindingbase.LayoutBinding;

/**
 * Frame first, then the list; both are stored without checks.
 */
public final class CategoryListBinding implements LayoutBinding {
  public final FrameLayout frame;

  public final RecyclerView categoryList;

  public CategoryListBinding(FrameLayout frame, RecyclerView categoryList) {
    this.frame = frame;
    this.categoryList = categoryList;
  }
}
