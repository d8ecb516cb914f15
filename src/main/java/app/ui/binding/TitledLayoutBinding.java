package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding for a ConstraintLayout root with one title text. The constructor only stores the two
 * views.
 */
public final class TitledLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    // The int parameter is not stored; it only sets this constructor apart.
    public TitledLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, int variant) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /** Binds a row whose root is a ConstraintLayout holding title_text. */
    public static TitledLayoutBinding bind(@NonNull android.view.View rootView) {
        TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.allelin.shoppersdrugmart.R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.allelin.shoppersdrugmart.R.id.title_text)));
        }
        return new TitledLayoutBinding((ConstraintLayout) rootView, titleText, 0);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ConstraintLayout getRootLayout() {
    return getRoot();
  }
}
