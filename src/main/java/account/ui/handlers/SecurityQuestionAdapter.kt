/*
 * Lists security question screens as a bold header row and selectable question rows, diffing
 * updates with SecurityQuestionDiffCallback. Each tap on a question row pushes that row's
 * Option<String> id into questionSubject, and other code subscribes through questionsObservable.
 * The view type numbers returned by getItemViewType are the contract between choosing a row's type
 * and creating its holder.
 */
package account.ui.handlers

import android.graphics.Typeface
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.validation.SecurityQuestionDiffCallback
import app.di5.Option
import app.ui.binding.ViewHolderTitleBinding
import com.allelin.shoppersdrugmart.databinding.ListItemSecurityQuestionBinding
import app.ui.helpers.ItemTextFormatter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SecurityQuestionAdapter() : ListAdapter<SecurityQuestionScreen, RecyclerView.ViewHolder>(SecurityQuestionDiffCallback()) {
    /**
     * A PublishSubject only delivers taps made after a subscriber attaches; earlier taps are lost.
     */
    val questionSubject : PublishSubject<Option<String>> = PublishSubject.create<Option<String>>()
    /**
     * hide() exposes the stream without letting subscribers cast it back and call onNext.
     */
    val questionsObservable: Observable<Option<String>> = this.questionSubject.hide()

    /**
     * View type 0 is a Title row and 1 is a Question row. onCreateViewHolder must use the same
     * numbers, and any other item type throws.
     */
    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is SecurityQuestionScreen.Title -> 0
            is SecurityQuestionScreen.Question -> 1
            else -> throw IllegalAccessException("Invalid viewType for position")
        }

    /**
     * Every created holder must extend BaseSecurityQuestionHolder, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSecurityQuestionHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).run {
            return when(viewType) {
                0 -> {
                    val binding = ViewHolderTitleBinding.inflate(this, parent)
                    // The header text is formatted against the new holder and set in bold, keeping
                    // the view's current typeface family.
                    SecurityQuestionHolder(binding.root).also {
                        val string = ItemTextFormatter.formatItemText(
                            it , R.string.pharmacy_account_security_select_question_header
                        )
                        binding.titleText.run {
                            setText(string)
                            this.setTypeface(typeface, Typeface.BOLD)
                        }
                    }
                }
                // The callback forwards each tapped row's id to questionSubject.
                1 -> SecurityQuestionViewHolder(
                    ListItemSecurityQuestionBinding.bind(
                        this.inflate(R.layout.list_item_security_question, parent, false)
                    )
                ) { itemId ->
                    questionSubject.onNext(itemId)
                }
                else -> throw IllegalAccessException("Invalid viewType for position")
            }
        }
    }
}
