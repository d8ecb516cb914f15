/*
 * Holds a FrameLayout root with a save button, a text input layout and a stage progress view;
 * there is no factory, so callers supply all four views.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView;

import androidx.viewbinding.ViewBinding;

public final class FormProgressBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton saveBtnCta;

    @NonNull
    public final SDMTextInputEditTextLayout accountNumberTextInputInputLayout;

    @NonNull
    public final StageProgressView stageProgressBar;

    /**
     * Parameter names differ from the fields: completePurchaseBtn goes to saveBtnCta, code to
     * accountNumberTextInputInputLayout and completeProgressBar to stageProgressBar.
     */
    public FormProgressBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton completePurchaseBtn,
            @NonNull SDMTextInputEditTextLayout code, @NonNull StageProgressView completeProgressBar) {

        this.rootView = rootView;
        this.saveBtnCta = completePurchaseBtn;
        this.accountNumberTextInputInputLayout = code;
        this.stageProgressBar = completeProgressBar;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
