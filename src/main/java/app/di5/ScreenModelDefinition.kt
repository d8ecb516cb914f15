package app.di5

import iz.a_2
import app.functions.LoginInputState
import lz.e_2

object ScreenModelDefinition : Function2<e_2, a_2, LoginInputState> {
    override fun invoke(scope: e_2, parametersHolder: a_2): LoginInputState {
        // Every call returns a new LoginInputState, so resolutions share no state.
        return LoginInputState()
    }
}
