package places

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import app.common.PlacesService
import app.model.Result

/**
 * The pharmacy search field's suggestions: the addresses that the places service predicts for the
 * typed text. A failed lookup suggests nothing.
 */
class StoreActions(context: Context, private val placesService: PlacesService) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    private val suggestions = mutableListOf<String>()

    override fun getCount(): Int = suggestions.size

    override fun getItem(position: Int): String = suggestions[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val found = if (constraint.isNullOrBlank()) emptyList() else try {
                (placesService.autocomplete(constraint.toString()).blockingFirst() as? Result.Success)
                    ?.data.orEmpty().mapNotNull { it?.getFullText(null)?.toString() }
            } catch (e: RuntimeException) {
                emptyList()
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            suggestions.clear()
            suggestions.addAll(results?.values as? List<String> ?: emptyList())
            notifyDataSetChanged()
        }
    }
}
