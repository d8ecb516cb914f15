package app.di5

import android.content.Intent
import iz.a_2
import lz.e_2

object IntentFactoryDefinition : Function2<e_2, a_2, Function1<String, Intent>> {
    override fun invoke(scope: e_2, parametersHolder: a_2): Function1<String, Intent> {
        // Returns the shared IntentFactory function, not an Intent; callers supply the action.
        return IntentFactory
    }
}
