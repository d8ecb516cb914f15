package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class CoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recyclerView;

    public CoordinatorBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }
}
