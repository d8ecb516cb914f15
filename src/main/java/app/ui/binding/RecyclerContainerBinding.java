/*
 * Pairs a RecyclerView with the FrameLayout that holds it, both passed in by the caller; getRoot()
 * returns the container, not the list.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerContainerBinding implements ViewBinding {
    public final RecyclerView recyclerCheckoutOrders;

    public final FrameLayout recyclerContainer;

    public RecyclerContainerBinding(
            RecyclerView recyclerCheckoutOrders,
            FrameLayout recyclerContainer
    ) {
        this.recyclerCheckoutOrders = recyclerCheckoutOrders;
        this.recyclerContainer = recyclerContainer;
    }

  @Override
  public FrameLayout getRoot() {
    return recyclerContainer;
  }
}
