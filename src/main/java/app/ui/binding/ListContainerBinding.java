package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {

    public final FrameLayout rootView;
    /**
     * The header is a nested binding, so its views are reached through it rather than from this
     * class.
     */
    public final CaredPersonBannerBinding header;
    public final RecyclerView recyclerView;

    public ListContainerBinding(FrameLayout rootView, CaredPersonBannerBinding header,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
