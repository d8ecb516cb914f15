package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Wraps a single RecyclerView; nothing else is bound.
 */
public final class RecyclerViewBinding implements ViewBinding {
    public final RecyclerView list;

    public RecyclerViewBinding(RecyclerView list) {
        this.list = list;
    }

  @Override
  public RecyclerView getRoot() {
    return list;
  }
}
