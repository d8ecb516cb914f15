package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

public final class SummaryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView labelText;
    public final ImageView iconView;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public final View thirdView;

    public SummaryItemBinding(ConstraintLayout root, @NonNull View firstView, @NonNull TextView labelText, @NonNull View secondView, @NonNull ImageView iconView, View thirdView) {
        this.root = root;
        this.firstView = firstView;
        this.labelText = labelText;
        this.secondView = secondView;
        this.iconView = iconView;
        this.thirdView = thirdView;
    }

    public SummaryItemBinding(@NonNull ConstraintLayout root, @NonNull Button firstView, @NonNull Button secondView, @NonNull TextView labelText, @NonNull SDMNonclickableTextView thirdView, @NonNull ImageView iconView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.labelText = labelText;
        this.thirdView = thirdView;
        this.iconView = iconView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
