/*
 * Keeps a RecyclerView, which is also the root that getRoot returns, together with the banner
 * binding held in headerBinding; the constructor stores both as given.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CaredPersonBannerBinding headerBinding;

    public ListWithHeaderBinding(@NonNull RecyclerView recyclerView, @NonNull CaredPersonBannerBinding headerBinding) {
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

  @Override
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
