/*
 * Holds a ConstraintLayout root and three child views, with two factories that fill them. bind
 * works on an existing root: it requires the write-a-review button and its divider, and it stores
 * the root a second time as reviewContainer. inflate creates a view from the payment history data
 * layout, requires its label, value and separator guideline, and stores them in reviewContainer,
 * reviewButton and reviewDivider, in that order. Both factories throw a NullPointerException
 * naming the first id they fail to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReviewDividerBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final View reviewContainer;

  public final TextView reviewButton;

  public final View reviewDivider;

  public ReviewDividerBinding(ConstraintLayout rootLayout, View reviewContainer,
      TextView reviewButton, View reviewDivider) {
    this.rootLayout = rootLayout;
    this.reviewContainer = reviewContainer;
    this.reviewButton = reviewButton;
    this.reviewDivider = reviewDivider;
  }

  public static ReviewDividerBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // ahead of the missing-view check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.write_a_review_button;
      // MaterialButton is a TextView subclass, so the result fits the TextView-typed reviewButton
      // field.
      MaterialButton reviewButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.write_review_divider;
      View reviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewDivider == null) {
        break missingId;
      }

      return new ReviewDividerBinding(constraintLayout, constraintLayout, reviewButton,
          reviewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ReviewDividerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout params, and the row is not added to it.
    View rootView = inflater.inflate(R.layout.list_item_payment_history_data, parent, false);
    int id;
    missingId: {
      id = R.id.data_label;
      TextView dataLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.data_value;
      TextView dataValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.separator_guideline;
      Guideline separatorGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (separatorGuideline == null) {
        break missingId;
      }

      return new ReviewDividerBinding((ConstraintLayout) rootView, dataLabel, dataValue,
          separatorGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
