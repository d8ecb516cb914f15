package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;


public final class ClickableTextPairBinding implements ViewBinding {
    public final SDMClickableTextView firstText;
    public final SDMClickableTextView secondText;

    public ClickableTextPairBinding(
            SDMClickableTextView rootView,
            SDMClickableTextView clickableText) {
        this.firstText = rootView;
        this.secondText = clickableText;
    }

  @Override
  public SDMClickableTextView getRoot() {
    return firstText;
  }
}
