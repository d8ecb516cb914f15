/*
 * Wraps a ConstraintLayout row and three children: a title text view, a separator and a second
 * text view. bind looks the children up, reports any missing ones with a single exception and
 * passes them to the first constructor. The second constructor fills the same four fields from a
 * different argument order.
 */
package app.ui.binding;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class CardItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View firstView;

  public final View secondView;

  /**
   * The argument order differs from the other constructor, and here secondView has to be a
   * TextView.
   */
  public CardItemBinding(View firstView, TextView titleText, TextView secondView,
      ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public CardItemBinding(ConstraintLayout rootLayout, View firstView, View secondView,
      TextView titleText) {
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.titleText = titleText;
  }

  /** Binds a row laid out as the facet rows are: title, separator and second text. */
  public static CardItemBinding bind(View rootView) {
    // findViewById also matches rootView itself and searches every level below it.
    TextView titleText = rootView.findViewById(R.id.content_tv);
    View firstView = rootView.findViewById(R.id.separator);
    TextView secondView = rootView.findViewById(R.id.sub_content_tv);
    if (titleText == null || firstView == null || secondView == null) {
      // The message names the root, not the missing child. It uses the root's resource name when
      // the root has an id and its toString otherwise, because View.NO_ID has no resource name.
      throw new NullPointerException("Missing required view in " + (rootView.getId() == View.NO_ID
          ? String.valueOf(rootView) : rootView.getResources().getResourceName(rootView.getId())));
    }
    return new CardItemBinding(firstView, titleText, secondView, (ConstraintLayout) rootView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
