package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Wraps a single RecyclerView; nothing else is bound.
 */
public final class RecyclerListBinding2 implements ViewBinding {
    public final RecyclerView list;

    public RecyclerListBinding2(RecyclerView list) {
        this.list = list;
    }

  @Override
  public RecyclerView getRoot() {
    return list;
  }
}
