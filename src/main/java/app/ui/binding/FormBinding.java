package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;


public final class FormBinding implements ViewBinding {
    public final SDMTextInputEditTextLayout firstInput;
    public final SDMTextInputEditTextLayout secondInput;
    public final SDMTextInputEditTextLayout thirdInput;
    public final MaterialButton submitButton;
    public final SDMNonclickableTextView titleText;
    public final ContainerBinding container;
    public final DisclaimerBinding disclaimer;
    public final SDMTextInputEditTextLayout fourthInput;
    public final View firstDivider;
    public final SDMTextInputEditTextLayout fifthInput;
    public final View secondDivider;
    public final SDMTextInputEditTextLayout sixthInput;
    public final SDMTextInputEditTextLayout seventhInput;
    public final SDMDropdownLayout dropdown;
    public final SDMNonclickableTextView footerText;

    public FormBinding(
            @NonNull SDMTextInputEditTextLayout firstInput,
            @NonNull SDMTextInputEditTextLayout secondInput,
            @NonNull SDMTextInputEditTextLayout thirdInput,
            @NonNull MaterialButton submitButton,
            @NonNull SDMNonclickableTextView titleText,
            @NonNull ContainerBinding container,
            @NonNull DisclaimerBinding disclaimer,
            @NonNull SDMTextInputEditTextLayout fourthInput,
            @NonNull View firstDivider,
            @NonNull SDMTextInputEditTextLayout fifthInput,
            @NonNull View secondDivider,
            @NonNull SDMTextInputEditTextLayout sixthInput,
            @NonNull SDMTextInputEditTextLayout seventhInput,
            @NonNull SDMDropdownLayout dropdown,
            @NonNull SDMNonclickableTextView footerText) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.container = container;
        this.disclaimer = disclaimer;
        this.fourthInput = fourthInput;
        this.firstDivider = firstDivider;
        this.fifthInput = fifthInput;
        this.secondDivider = secondDivider;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.dropdown = dropdown;
        this.footerText = footerText;
    }

  @Override
  public SDMTextInputEditTextLayout getRoot() {
    return firstInput;
  }
}
