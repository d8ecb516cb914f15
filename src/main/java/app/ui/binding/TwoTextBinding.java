package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class TwoTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstText;

    public final View secondView;

    public TwoTextBinding(ImageView secondView, TextView firstText, ConstraintLayout root) {
        this.root = root;
        this.secondView = secondView;
        this.firstText = firstText;
    }

    public TwoTextBinding(ConstraintLayout root, TextView firstText, TextView secondView) {
        this.root = root;
        this.firstText = firstText;
        this.secondView = secondView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
