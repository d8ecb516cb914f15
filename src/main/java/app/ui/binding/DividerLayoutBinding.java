package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View firstView;
    public final View secondView;

    /**
     * div1View is stored as firstView and div2View as secondView; swapping the arguments swaps
     * which view each field names.
     */
    public DividerLayoutBinding(ConstraintLayout rootView, View div1View, View div2View, int variant) {
        this.rootView = rootView;
        this.firstView = div1View;
        this.secondView = div2View;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
