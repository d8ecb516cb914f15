package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ViewWithTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final View extraView;

    public ViewWithTextBinding(@NonNull ConstraintLayout root, @NonNull TextView textView, @NonNull View extraView) {
        this.root = root;
        this.textView = textView;
        this.extraView = extraView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
