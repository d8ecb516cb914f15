/*
 * Holds a ConstraintLayout root with an image and two text views, all supplied by the caller, with
 * no lookup or check that they are its children.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitledImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so their order in the call decides which is
     * which.
     */
    public TitledImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {

        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
