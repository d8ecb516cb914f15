package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class DisclaimerBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView disclaimerText;

    public final View downloadAppButton;

    public DisclaimerBinding(int variant, View downloadAppButton, TextView disclaimerText, ConstraintLayout root) {
        this.variant = variant;
        this.root = root;
        this.disclaimerText = disclaimerText;
        this.downloadAppButton = downloadAppButton;
    }

    @NonNull
    public static DisclaimerBinding bind(@NonNull View rootView) {
        int id = R.id.disclaimer_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.disclaimer_text);
        if (textView != null) {
            id = R.id.download_app_btn;
            TextView downloadAppButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.download_app_btn);
            if (downloadAppButton != null) {
                return new DisclaimerBinding(1, downloadAppButton, textView, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The names a chip row's holder reads: its remove view and its name. */
    public View getActionView() {
        return downloadAppButton;
    }

    public TextView getTextView() {
        return disclaimerText;
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
