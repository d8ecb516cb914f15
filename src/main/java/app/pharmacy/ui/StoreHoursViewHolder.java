/*
 * Store selection row holding a nested vertical list of store hours and a toggle button. Changes
 * to the toggle's checked state go to a ChevronToggleListener that holds the binding.
 */
package app.pharmacy.ui;

import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.StoreHoursAdapter;
import app.ui.binding.StoreSelectionBinding;
import app.ui.helpers.ItemTextFormatter;

import com.allelin.shoppersdrugmart.R;

public final class StoreHoursViewHolder extends RecyclerView.ViewHolder {
    public final StoreSelectionBinding binding;
    public final StoreHoursAdapter hoursAdapter;


    public StoreHoursViewHolder(StoreSelectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder owns its own hours adapter, created once here and kept across rebinds.
        this.hoursAdapter = new StoreHoursAdapter();

        RecyclerView recyclerView = binding.storeHoursRecyclerView;
        recyclerView.setAdapter(hoursAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));

        // The same formatted string is set as the text, off text and on text, so the label stays
        // the same whether the toggle is checked or not.
        String fallback = ItemTextFormatter.formatItemText(this, R.string.in_store_inventory_store_hours_text);
        ToggleButton toggle = binding.storeHoursButton;
        toggle.setText(fallback);
        toggle.setTextOff(ItemTextFormatter.formatItemText(this, R.string.in_store_inventory_store_hours_text));
        toggle.setTextOn(ItemTextFormatter.formatItemText(this, R.string.in_store_inventory_store_hours_text));
        toggle.setOnCheckedChangeListener(new ChevronToggleListener(binding));
    }

    public static final int VIEW_TYPE = 0;
}
