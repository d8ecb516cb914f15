/*
 * Inflates a section-title list item and binds its one title text view, failing at once if that
 * view is absent from the layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemSectionTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleTextView;

    public ListItemSectionTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ListItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Not attached to parent; the parent only supplies layout parameters, and the caller adds
        // the row itself.
        View root = inflater.inflate(R.layout.list_item_section_title, parent, false);
        int id = R.id.title_text_view;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, id);
        // A null lookup means the layout lacks title_text_view; the exception message gives that
        // id's resource name.
        if (titleTextView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the layout's root element is a FrameLayout; any other type makes this cast throw
        // ClassCastException.
        return new ListItemSectionTitleBinding((FrameLayout) root, titleTextView);
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
