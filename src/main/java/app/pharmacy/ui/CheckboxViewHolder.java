/*
 * Filter row whose whole view is a CheckBox; each bind sets the text and state, then attaches a
 * listener built from this holder and the item.
 */
package app.pharmacy.ui;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.databinding.ViewholderFilterItemBinding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
    public final ViewholderFilterItemBinding binding;
    public final Function2<String, Boolean, Unit> onCheckedChange;

    public CheckboxViewHolder(ViewholderFilterItemBinding binding, Function2<String, Boolean, Unit> onCheckedChange) {
        // The binding's root must be a CheckBox, or this cast throws.
        super((CheckBox) binding.getRoot());
        this.binding = binding;
        this.onCheckedChange = onCheckedChange;
    }

    /** Shows the choice and its state; only the user's later changes reach onCheckedChange. */
    public void bind(String item, boolean checked) {
        CheckBox box = (CheckBox) binding.getRoot();
        // Cleared first so that setChecked on a recycled row cannot fire the previous row's
        // listener with its old item.
        box.setOnCheckedChangeListener(null);
        box.setText(item);
        box.setChecked(checked);
        box.setOnCheckedChangeListener(new ToggleCheckListener(this, item));
    }
}
