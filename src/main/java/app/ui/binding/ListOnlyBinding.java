/*
 * Wraps a single RecyclerView supplied by the caller, which getRoot returns as the root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListOnlyBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rv;

    public ListOnlyBinding(@NonNull RecyclerView rv) {

        this.rv = rv;
    }

  @Override
  public RecyclerView getRoot() {
    return rv;
  }
}
