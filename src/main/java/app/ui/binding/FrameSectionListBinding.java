/*
 * Groups a FrameLayout root, a nested StatusBinding and a RecyclerView, all given by the caller.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameSectionListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * A whole nested binding rather than a single view, so its views are reached through it; it is
     * not the root.
     */
    @NonNull
    public final StatusBinding orderStatusWrapper;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameSectionListBinding(@NonNull FrameLayout root, @NonNull StatusBinding orderStatusWrapper,
            @NonNull RecyclerView recyclerView) {

        this.root = root;
        this.orderStatusWrapper = orderStatusWrapper;
        this.recyclerView = recyclerView;
    }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
