/*
 * Pairs a title TextView with a RecyclerView. getRoot returns the RecyclerView, so the title is
 * available only through titleText and is not derived from the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleRecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final TextView titleText;

    public TitleRecyclerBinding(final TextView titleText, final RecyclerView recyclerView) {
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
