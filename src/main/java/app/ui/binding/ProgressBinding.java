package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;


public final class ProgressBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final StageProgressView progressView;

    public ProgressBinding(FrameLayout root, RecyclerView recyclerView, StageProgressView progressView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
