/*
 * Binds a footer layout whose ConstraintLayout root holds an image, a link text view and a title
 * text view. bind looks each one up in order, image first, and throws a NullPointerException
 * naming the first id not found. Otherwise it casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * footerImage and titleText are stored as plain View even though bind finds an ImageView and a
   * TextView, so callers must cast them to use the typed methods.
   */
  public final View footerImage;

  public final TextView linkText;

  public final View titleText;

  public FooterBinding(ConstraintLayout rootLayout, View footerImage,
      TextView linkText, View titleText, int viewType) {
    this.rootLayout = rootLayout;
    this.footerImage = footerImage;
    this.linkText = linkText;
    this.titleText = titleText;
  }

  public static FooterBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so the shared error path below reports the id that failed.
    missingId: {
      id = R.id.footer_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.link_text_view;
      TextView linkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FooterBinding((ConstraintLayout) rootView, imageView, linkTextView,
          titleTextView, 1);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
