/*
 * Holds a root group and two child views for either an alert card or a search-field layout. bind
 * looks up each required child by id in turn and throws a NullPointerException naming the first id
 * not found. When every lookup succeeds, each factory casts the root to the container type it
 * expects and calls one of the two constructors.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AlertBinding implements ViewBinding {
  public final ViewGroup rootView;

  /**
   * Typed as Object because bind stores the alert TextView here, while bindSearchField stores the
   * root layout itself.
   */
  public final Object alertText;

  public final View alertIcon;

  public AlertBinding(ViewGroup rootView, Object alertText, View alertIcon) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertIcon = alertIcon;
  }

  public static AlertBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out to one shared error path, and id always holds the id that was
    // being searched when the break happened.
    missingId: {
      id = R.id.alertText;
      TextView alertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.icAlert;
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the root is of another class.
      return new AlertBinding((CardView) rootView, alertText, alertIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlertBinding bindSearchField(View rootView) {
    // The root is cast before the lookup, so a root that is not a ConstraintLayout fails before
    // the missing-view check runs.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    SDMTextInputEditTextLayout searchField =
        (SDMTextInputEditTextLayout) ViewBindings.findChildViewById(rootView, R.id.search_reviews_text_field);
    if (searchField == null) {
      String missingId = rootView.getResources().getResourceName(R.id.search_reviews_text_field);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AlertBinding(constraintLayout, constraintLayout, searchField);
  }

  public AlertBinding(LinearLayout rootView, ImageView alertIcon, TextView alertText) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public ViewGroup getRootLayout() {
    return getRoot();
  }
}
