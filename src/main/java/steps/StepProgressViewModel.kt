package steps

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The state of a step progress bar: the names of its steps and the step that is current. Each
 * output emits once both are known, and again on each change.
 */
class StepProgressViewModel {

    private val steps = BehaviorRelay.create<List<String>>()
    private val currentStep = BehaviorRelay.createDefault(0)

    /** The steps with the index of the current one, while that index names a step. */
    private val progress: Observable<Pair<List<String>, Int>> =
        Observable.combineLatest(steps, currentStep) { list: List<String>, index: Int -> list to index }
            .filter { (list, index) -> index in list.indices }

    /** The name of the current step. */
    val titleList: Observable<String> = progress.map { (list, index) -> list[index] }

    /** How far through the steps the current one is, in percent. */
    val progressAmount: Observable<Int> = progress.map { (list, index) -> (index + 1) * 100 / list.size }

    /** The current step's name, its number counted from 1, and the number of steps. */
    val onProgressChange: Observable<Triple<String, String, String>> =
        progress.map { (list, index) -> Triple(list[index], (index + 1).toString(), list.size.toString()) }

    fun setSteps(stepList: List<String>) {
        steps.accept(stepList)
    }

    fun updateStep(index: Int) {
        currentStep.accept(index)
    }
}
