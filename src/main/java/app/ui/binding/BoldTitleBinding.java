/*
 * Inflates the bold title row layout and wraps its root and title text view. inflate is the only
 * factory, and it throws a NullPointerException naming the id when the title view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BoldTitleBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final View boldTitleText;

  public BoldTitleBinding(View boldTitleText, ViewGroup rootView) {
    this.rootView = rootView;
    this.boldTitleText = boldTitleText;
  }

  public static BoldTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false for attachToRoot means parent only supplies layout params, so the returned
    // view is not yet added to parent.
    View rootView = inflater.inflate(R.layout.view_holder_bold_title, parent, false);
    TextView boldTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bold_title_text_view);
    if (boldTitleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bold_title_text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BoldTitleBinding(boldTitleText, (ConstraintLayout) rootView);
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
