package product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's coach-mark switch: while it holds true, the home tab shows the coach marks not yet
 * seen. Nothing in the tree turns it on yet.
 */
class ProductViewModel : ViewModel() {
    val showCoachMarks = MutableLiveData<Boolean>()
}
