package account.ui.handlers;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.accountlist.PageItem;
import app.context.ContentDescriptionItem;
import app.context.Replacement;
import app.ui.helpers.ItemTextFormatter;

import com.allelin.shoppersdrugmart.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectionListener
        implements AdapterView.OnItemSelectedListener {
    public final PaginationViewHolder host;
    public final Function1<Integer, Unit> onPageSelected;

    public PageSelectionListener(
            PaginationViewHolder host,
            Function1<Integer, Unit> onPageSelected) {
        this.host = host;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        var itemText = ItemTextFormatter.formatItemText(host, R.string.beauty_plp_pagination_current_page);
        var currentPage = new Replacement(
                ItemTextFormatter.formatItemText(host, R.string.key_currentPage),
                String.valueOf((position + 1)),
                null,
                12
        );
        var totalPages = new Replacement(
                ItemTextFormatter.formatItemText(host, R.string.key_totalPages),
                String.valueOf(host.pageItems != null ? host.pageItems.size() : 1),
                null,
                12
        );
        SpannableStringBuilder itemString = androidx.collection.e_2.m(itemText,
                new ContentDescriptionItem[]{currentPage, totalPages});
        var v = (view instanceof TextView) ? (TextView) view : null;
        if (v != null) {
            v.setText(itemString);
        }
        List<PageItem> pageItems = host.pageItems;
        if (pageItems != null) {
            var page = pageItems.get(position);
            if (page != null) {
                Integer selected = page.pageNumber;
                onPageSelected.invoke(selected);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
