/*
 * Holds a RecyclerView, which is the root that getRoot returns, and two SDMClickableTextView
 * texts; the constructor stores all three as given, so the caller passes views it has already
 * found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;


public final class RecyclerTextsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SDMClickableTextView firstTextView;

    @NonNull
    public final SDMClickableTextView secondTextView;

    public RecyclerTextsBinding(@NonNull RecyclerView recyclerView, @NonNull SDMClickableTextView firstTextView, @NonNull SDMClickableTextView secondTextView) {
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
