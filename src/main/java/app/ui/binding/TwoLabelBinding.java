package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;


public final class TwoLabelBinding implements ViewBinding {
    public final View firstView;
    public final TextView firstLabel;
    public final View secondView;
    public final TextView secondLabel;

    public TwoLabelBinding(@NonNull View firstView, @NonNull TextView firstLabel, @NonNull View secondView, @NonNull TextView secondLabel) {
        this.firstView = firstView;
        this.firstLabel = firstLabel;
        this.secondView = secondView;
        this.secondLabel = secondLabel;
    }

  @Override
  public View getRoot() {
    return firstView;
  }
}
