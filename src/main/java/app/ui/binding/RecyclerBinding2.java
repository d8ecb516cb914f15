/*
 * Wraps one RecyclerView that is both the only field and the root returned by getRoot.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
