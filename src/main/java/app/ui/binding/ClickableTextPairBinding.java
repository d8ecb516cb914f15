package app.ui.binding;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

import app.layout.LayoutBinding;

public final class ClickableTextPairBinding implements LayoutBinding {
    public final SDMClickableTextView firstText;
    public final SDMClickableTextView secondText;

    public ClickableTextPairBinding(
            SDMClickableTextView rootView,
            SDMClickableTextView clickableText) {
        this.firstText = rootView;
        this.secondText = clickableText;
    }
}
