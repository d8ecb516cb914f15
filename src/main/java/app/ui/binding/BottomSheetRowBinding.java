/*
 * Inflates the bottom sheet row layout without attaching it, checks that its text view exists and
 * wraps the root together with that text view. getRoot returns the stored container.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;


import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.view_bottom_sheet_row. */
public final class BottomSheetRowBinding implements ViewBinding {
  public final ViewGroup container;

  /**
   * Declared as Object, so a caller must cast it back to TextView before calling any TextView
   * methods on it.
   */
  public final Object rowText;

  public BottomSheetRowBinding(ViewGroup container, Object rowText) {
    this.container = container;
    this.rowText = rowText;
  }

  public static BottomSheetRowBinding inflateBottomSheetRow(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false gives the row layout params suited to parent without
    // adding the row to it.
    View rootView = inflater.inflate(R.layout.view_bottom_sheet_row, parent, false);
    TextView rowText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_row_tv);
    if (rowText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bottom_sheet_row_tv)));
    }
    // The root must be a LinearLayoutCompat. Any other root type throws ClassCastException, even
    // after the text view was found.
    return new BottomSheetRowBinding((LinearLayoutCompat) rootView, rowText);
  }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
