/*
 * Stores a RecyclerView and a FrameLayout as given. The list, not the frame, is the root returned
 * by getRoot, so the frame is reached only through resultsFrame.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class SearchResultsBinding implements ViewBinding {
  public final RecyclerView resultsList;

  public final FrameLayout resultsFrame;

  public SearchResultsBinding(RecyclerView resultsList, FrameLayout resultsFrame) {
    this.resultsList = resultsList;
    this.resultsFrame = resultsFrame;
  }

  @Override
  public RecyclerView getRoot() {
    return resultsList;
  }
}
