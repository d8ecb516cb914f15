/*
 * Holds a RecyclerView, which is also the root, and a nested AlertBinding; both come from the
 * caller.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHolderBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AlertBinding view;

    public ListHolderBinding(@NonNull RecyclerView recycler, @NonNull AlertBinding view) {
        this.recycler = recycler;
        this.view = view;
    }

  @Override
  public RecyclerView getRoot() {
    return recycler;
  }
}
