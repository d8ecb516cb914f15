/*
 * Updates the prescription details screen for the archived flag. For an archived prescription it
 * hides the archived section, details and footer and shows the archive notice, then rebuilds the
 * info text with its bold span and archived note. An unarchived flag leaves all visibilities
 * untouched.
 */
package pharmacy.ui.callbacks

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.context.Replacement
import app.context.SpanAttributes
import app.context.SubstitutionBuilder
import app.interop.getStringRes
import app.ui.text.replaceSpannable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

internal class PrescriptionDetailsArchivedLambda(
  private val fragment: PrescriptionDetailsFragment
) : Function1<Boolean, Unit> {
  override operator fun invoke(isArchived: Boolean) {
    val view = fragment.getView()
    // With no view at this moment the call does nothing, since the strings below are resolved
    // through the view.
    if (view != null) {
      if (isArchived) {
        (fragment.binding.archivedSection.container as FrameLayout).visibility = View.GONE
        fragment.binding.detailsLayout.visibility = View.GONE
        fragment.binding.footerLayout.visibility = View.GONE
        fragment.binding.archiveNoticeLayout.visibility = View.VISIBLE
      }
      // The text is rebuilt in both states. For an unarchived prescription, the archived key is
      // replaced with an empty string.
      val textView: TextView = fragment.binding.archivePrescriptionInfoTextView
      // Bold the marked text and fill in the archived note only for archived prescriptions
      replaceSpannable(
          textView,
          SubstitutionBuilder(
              getStringRes(R.string.key_bold, view),
              SpanAttributes(null, null, false, false, null, listOf(CustomTypefaceSpan.createBold()), 63)
          ),
          Replacement(
              getStringRes(R.string.key_archivedText, view),
              if (isArchived) getStringRes(R.string.pharmacy_prescription_detail_archived_text, view) else "",
              null,
              12
          )
      )
    }
  }
}
