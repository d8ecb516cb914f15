package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

/**
 * toggleView is typed View because one constructor stores a ToggleButton and the other a
 * LinearProgressIndicator. Cast it only when you know which constructor built the instance.
 */
public final class ToggleProgressBinding implements ViewBinding {
    public final TextView labelText;

    public final View toggleView;

    public ToggleProgressBinding(final ToggleButton toggleView, final TextView labelText) {
        this.toggleView = toggleView;
        this.labelText = labelText;
    }

    public ToggleProgressBinding(final LinearProgressIndicator toggleView, final SDMNonclickableTextView labelText) {
        this.toggleView = toggleView;
        this.labelText = labelText;
    }

  @Override
  public TextView getRoot() {
    return labelText;
  }
}
