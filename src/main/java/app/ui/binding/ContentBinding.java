package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final CaredPersonBannerBinding bannerBinding;

    public ContentBinding(ConstraintLayout root, FrameLayout frameContainer, RecyclerView recyclerView, CaredPersonBannerBinding bannerBinding) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.bannerBinding = bannerBinding;
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
