/*
 * Binds a note list row. inflate creates the list_item_note layout detached from the parent, looks
 * up five required children in a fixed order and throws, naming the first one missing. The row
 * root is a ConstraintLayout. The two constructors differ in argument order and types, and inflate
 * uses only the six-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemNoteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView itemNoteTextView;

    @NonNull
    public final View noteBg;

    @NonNull
    public final ImageView noteImage;

    // left unset by the LinearLayout constructor
    public View spacerView;

    /**
     * Argument order here is divider, text, image, background, root; it takes a LinearLayout
     * divider and a TextView background, both stored as plain View.
     */
    public ListItemNoteBinding(@NonNull LinearLayout dividerView, @NonNull TextView itemNoteTextView,
            @NonNull ImageView noteImage, @NonNull TextView noteBg, @NonNull ConstraintLayout rootView) {

        this.dividerView = dividerView;
        this.itemNoteTextView = itemNoteTextView;
        this.noteImage = noteImage;
        this.noteBg = noteBg;
        this.rootView = rootView;
    }

    public ListItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
            @NonNull TextView itemNoteTextView, @NonNull View noteBg, @NonNull ImageView noteImage,
            @NonNull View spacerView) {

        this.rootView = rootView;
        this.dividerView = dividerView;
        this.itemNoteTextView = itemNoteTextView;
        this.noteBg = noteBg;
        this.noteImage = noteImage;
        this.spacerView = spacerView;
    }


    @NonNull
    public static ListItemNoteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToParent false, the row gets the parent's layout params, but adding it to the
        // parent is left to the caller.
        View root = inflater.inflate(R.layout.list_item_note, parent, false);
        // i is reassigned before each lookup; e.g. with the divider, text and background found but
        // note_image missing, i equals R.id.note_image when the throw runs.
        int i = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(root, R.id.divider_view);
        if (dividerView != null) {
            i = R.id.item_note_text_view;
            TextView itemNoteTextView = (TextView) ViewBindings.findChildViewById(root, R.id.item_note_text_view);
            if (itemNoteTextView != null) {
                i = R.id.note_bg;
                View noteBg = ViewBindings.findChildViewById(root, R.id.note_bg);
                if (noteBg != null) {
                    i = R.id.note_image;
                    ImageView noteImage = (ImageView) ViewBindings.findChildViewById(root, R.id.note_image);
                    if (noteImage != null) {
                        i = R.id.spacer_view;
                        View spacerView = ViewBindings.findChildViewById(root, R.id.spacer_view);
                        if (spacerView != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // ConstraintLayout only at this point.
                            return new ListItemNoteBinding((ConstraintLayout) root, dividerView, itemNoteTextView, noteBg, noteImage, spacerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
