package app.di3

import go.ContentfulClientImpl
import iz.a_2
import lz.e_2
import w8.c_2

class PrimaryServiceDefinition : Function2<e_2, a_2, ContentfulClientImpl> {

    companion object {
        val instance = PrimaryServiceDefinition()
    }

    /**
     * Arguments are positional; each shared mapper must sit in the slot matching the
     * ContentfulClientImpl constructor. parameters is unused.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): ContentfulClientImpl = ContentfulClientImpl(
        scope.a(null, c_2::class, null),
        IdToModelMapper.instance,
        IdToRecordMapper.instance,
        IdToEntityMapper.instance,
        IdToTypeMapper.instance,
        IdToKindMapper.instance,
        IdToTagMapper.instance,
        ContentScreenFactory.instance,
        ContentComponentFactory.instance,
        ComponentIdFactory.instance,
        ComponentIdMapper.instance
)
}
