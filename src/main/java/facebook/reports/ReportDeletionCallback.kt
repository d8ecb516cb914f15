package facebook.reports

import app.share.ShareHelper
import com.facebook.GraphRequest
import com.facebook.GraphResponse

import org.json.JSONException

/**
 * Callback for a report upload request.
 * Deletes the valid report files when the response reports success.
 */
internal class ReportDeletionCallback(
    private val validReports: ArrayList<ReportEntry>
) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        try {
            // Files are deleted only when there is no error and "success" is true. A missing or
            // non-boolean "success" throws JSONException, which is swallowed and leaves the files.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                validReports.forEach { report ->
                    ShareHelper.deleteInstrumentFile(report.filePath)
                }
            }
        } catch (_: JSONException) {
        }
    }
}
