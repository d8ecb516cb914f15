/*
 * Wraps a component id in a GetContentfulDisclaimerQuery as its componentId, through one shared
 * stateless instance.
 */
package app.di3

import app.contentful.GetContentfulDisclaimerQuery

class ComponentIdMapper : Function1<String, GetContentfulDisclaimerQuery> {

    companion object {
        val instance = ComponentIdMapper()
    }

    override fun invoke(
        componentId: String
    ): GetContentfulDisclaimerQuery = GetContentfulDisclaimerQuery(componentId = componentId)
}
