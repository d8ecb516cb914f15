/*
 * Holds the views of a ConstraintLayout row: five final views set once by the constructor, and two
 * mutable nullable label fields that a caller may assign later.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;


public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View primaryText;

    @NonNull
    public final View tertiaryText;

    @NonNull
    public final View quinaryText;

    @NonNull
    public final View iconDivider;

    // Not set by the constructor.
    @Nullable
    public View secondaryLabel;

    /**
     * Like secondaryLabel, this stays null until a caller assigns it, so readers must check for
     * null.
     */
    @Nullable
    public View quaternaryLabel;

    /**
     * Assigns the five final fields from the arguments of the same names.
     */
    public ItemRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull SDMNonclickableTextView primaryText, @NonNull SDMNonclickableTextView secondaryText, @NonNull SDMNonclickableTextView tertiaryText, @Nullable SDMNonclickableTextView quaternaryText, @Nullable ImageView leadingIcon, @Nullable TextView extraText, @Nullable SDMNonclickableTextView quinaryText, @Nullable SDMNonclickableTextView senaryText, @NonNull View iconDivider) {
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.tertiaryText = tertiaryText;
        this.quinaryText = quinaryText;
        this.iconDivider = iconDivider;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
