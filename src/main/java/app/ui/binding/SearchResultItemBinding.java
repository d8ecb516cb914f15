/*
 * Binds an existing search-result row, a LinearLayout holding a divider, an image and a text, by
 * looking up each child by id and throwing if any is missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class SearchResultItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView searchResultImageView;

    @NonNull
    public final AppCompatTextView searchResultText;

    public SearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView searchResultImageView, @NonNull AppCompatTextView searchResultText) {
        this.rootView = rootView;
        this.divider = divider;
        this.searchResultImageView = searchResultImageView;
        this.searchResultText = searchResultText;
    }

    @NonNull
    public static SearchResultItemBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a null the exception names the missing
        // view; if only the text is absent, it names search_result_text.
        int id;
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.search_result_image_view;
            ImageView searchResultImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.search_result_image_view);
            if (searchResultImageView != null) {
                // The root cast runs only after the divider and the image are found, and throws
                // ClassCastException if the row is not a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) rootView;
                id = R.id.search_result_text;
                AppCompatTextView searchResultText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.search_result_text);
                if (searchResultText != null) {
                    return new SearchResultItemBinding(linearLayout, divider, searchResultImageView, searchResultText);
                }
            }
        }
        // Reached only by falling out of the nest after a null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
