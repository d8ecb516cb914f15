/*
 * Holds a payment note layout's root, a container and the note text. layoutVariant records which
 * constructor built the binding: 2 for the form bind uses, 1 for the other. bind requires both the
 * note image and the note text and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PaymentNoteBinding implements ViewBinding {
  public final int layoutVariant;

  public final ConstraintLayout rootLayout;

  public final View noteContainer;

  public final TextView noteText;

  public PaymentNoteBinding(TextView noteText, ConstraintLayout rootLayout,
      ConstraintLayout noteContainer) {
    // This form is the one bind calls, passing the root as noteContainer too, so both fields point
    // to the same layout.
    this.layoutVariant = 2;
    this.rootLayout = rootLayout;
    this.noteContainer = noteContainer;
    this.noteText = noteText;
  }

  public static PaymentNoteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.note_image;
      // The image is checked but not kept, because neither constructor has a parameter for it.
      ImageView noteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.payment_note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new PaymentNoteBinding(noteText, constraintLayout, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public PaymentNoteBinding(ConstraintLayout rootLayout, TextView noteText,
      TextView noteContainer, int viewType) {
    this.layoutVariant = 1;
    this.rootLayout = rootLayout;
    this.noteText = noteText;
    this.noteContainer = noteContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
