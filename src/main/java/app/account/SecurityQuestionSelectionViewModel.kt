package app.account

import androidx.lifecycle.ViewModel
import app.di5.Option
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.account.model.SecurityQuestion
import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class SecurityQuestionSelectionViewModel(
    userRepository: UserRepository,
    private val stringResolver: (Int) -> String
) : ViewModel() {
    /**
     * Starts as Option.None so questionScreens renders the full unselected list at once, before
     * any choice.
     */
    val selectedQuestionId: BehaviorSubject<Option<String>> =
        BehaviorSubject.createDefault(Option.None)
    val questionSubmitted: PublishSubject<Unit> = PublishSubject.create<Unit>()
    /**
     * Emits Unit for each selection; None is filtered out, so nothing fires until a question is
     * chosen.
     */
    val saveEnabled: Observable<Unit> = selectedQuestionId
        .filter { IsQuestionSelectedPredicate.invoke(it) }
        .map { IgnoreSelectionFunction.invoke(it) }
    /**
     * Each submit yields the currently selected id; a submit before any selection yields
     * Option.None.
     */
    val submittedQuestion: Observable<Option<String>> =
        questionSubmitted.withLatestFrom(selectedQuestionId, SelectedQuestionCombiner())

    val questionScreens: Observable<List<SecurityQuestionScreen>> = selectedQuestionId
        .map { SecurityQuestionItemsMapper.invoke(it) }
        .map { SecurityQuestionListMapper.invoke(it) }

    /**
     * Drops the Unit click value and keeps only the selected question id.
     */
    internal class SelectedQuestionCombiner : BiFunction<Unit, Option<String>, Option<String>> {
        override fun apply(t1: Unit, t2: Option<String>): Option<String> {
            val questionId = t2
            return questionId
        }
    }

    object SecurityQuestionItemsMapper :
        (Option<String>) -> List<SecurityQuestionScreen.Question> {
        override fun invoke(selectedSecurityQuestion: Option<String>): List<SecurityQuestionScreen.Question> {
            // One entry per SecurityQuestion in declaration order; an entry is selected when its
            // id equals the selected id.
            return SecurityQuestion.values().map { question ->
                if (question.id == selectedSecurityQuestion.getOrNull()) {
                    SecurityQuestionScreen.Question(
                        securityQuestion = question,
                        isSelected = true
                    )
                } else {
                    SecurityQuestionScreen.Question(
                        securityQuestion = question,
                        isSelected = false
                    )
                }

            }

        }

    }

    // Prepends the title entry to the question list
    object SecurityQuestionListMapper :
        (List<SecurityQuestionScreen.Question>) -> List<SecurityQuestionScreen> {
        override fun invoke(questionScreens: List<SecurityQuestionScreen.Question>): List<SecurityQuestionScreen> {
            // The title always comes first, so the questions start at position 1.
            return listOf(SecurityQuestionScreen.Title(), *questionScreens.toTypedArray())
        }
    }

    object IgnoreSelectionFunction : (Option<String>) -> Unit {
        override fun invoke(answer: Option<String>) {

        }
    }

    object IsQuestionSelectedPredicate : (Option<String>) -> Boolean {
        override fun invoke(p1: Option<String>): Boolean {
            // None means no question is chosen yet.
            return p1 != Option.None
        }

    }
}
