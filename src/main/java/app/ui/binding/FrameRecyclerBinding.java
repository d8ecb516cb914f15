/*
 * Holds two FrameLayouts and a RecyclerView passed in by the caller, with no factory that finds or
 * checks them.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final FrameLayout containerTop;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout containerFrame, @NonNull FrameLayout containerTop,
            @NonNull RecyclerView recyclerView) {

        this.containerFrame = containerFrame;
        this.containerTop = containerTop;
        this.recyclerView = recyclerView;
    }

  /**
   * containerFrame, the first constructor argument, is the root; containerTop is not what getRoot
   * returns.
   */
  @Override
  public FrameLayout getRoot() {
    return containerFrame;
  }
}
