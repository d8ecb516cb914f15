package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;


public final class ButtonTwoTextsBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView secondText;

    /**
     * Takes both texts before the button. The two TextView arguments are matched by position, so
     * swapping them compiles.
     */
    public ButtonTwoTextsBinding(@NonNull TextView firstText, @NonNull TextView secondText, @NonNull MaterialButton actionButton) {
        this.firstText = firstText;
        this.actionButton = actionButton;
        this.secondText = secondText;
    }

  @Override
  public TextView getRoot() {
    return firstText;
  }
}
