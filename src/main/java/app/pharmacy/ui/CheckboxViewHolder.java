package app.pharmacy.ui;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CaredPersonBannerBinding;

import callbacks.OptionCheckedCallback;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
    public final CaredPersonBannerBinding binding;
    public final Function2<String, Boolean, Unit> onCheckedChange;

    /**
     * The binding root must be a CheckBox, or construction throws ClassCastException.
     */
    public CheckboxViewHolder(CaredPersonBannerBinding binding, OptionCheckedCallback onCheckedChange) {
        super((CheckBox) binding.root);
        this.binding = binding;
        // The callback is stored as a Function2 taking a String and a Boolean.
        this.onCheckedChange = onCheckedChange;
    }
}
