package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindingbase.LayoutBinding;

/**
 * Takes the list first and the frame second, the reverse of ProductListBinding's order.
 */
public final class SearchResultsBinding implements LayoutBinding {
  public final RecyclerView resultsList;

  public final FrameLayout resultsFrame;

  public SearchResultsBinding(RecyclerView resultsList, FrameLayout resultsFrame) {
    this.resultsList = resultsList;
    this.resultsFrame = resultsFrame;
  }
}
