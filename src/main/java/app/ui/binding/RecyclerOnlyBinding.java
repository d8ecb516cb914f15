/*
 * Holds one RecyclerView supplied by the caller and returns that same instance from getRoot.
 * Nothing is inflated or looked up here.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
