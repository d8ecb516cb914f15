/*
 * Turns one stream of remote config updates into many narrower streams, each selecting a single
 * value from every emitted Config. The constructor's remoteConfigManager is read only while the
 * instance is being built. Each property initializer calls map on its configUpdates stream in
 * declaration order, and the resulting streams are stored as public fields. No value is read until
 * a caller subscribes; after that, each field applies its selector to every config the source
 * emits.
 */
package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.functions.Function
import app.model.Config

/** Exposes single remote config values as streams mapped from the config updates. */
class RecordsQ(remoteConfigManager: FirebaseConfigManager) {

    @JvmField
    val optionsMode = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.mode })

    /**
     * In RxJava 2, a mapper that returns null makes map signal an error to that subscriber instead
     * of emitting, so a missing parameters value ends that subscription.
     */
    @JvmField
    val parametersValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.parameters.value })

    @JvmField
    val propertiesValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.properties.value })

    init {
        // Created but not kept.
        remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.entries.value })
    }

    /**
     * remoteConfigManager is a plain constructor parameter, not a property. It can be used here
     * only because property initializers run inside the constructor, so a new method that needs
     * the manager would first have to declare it as a val.
     */
    @JvmField
    val entriesMode = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.entries.mode })

    @JvmField
    val entriesState = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.entries.state })

    @JvmField
    val preferencesValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.preferences.value })

    @JvmField
    val attributesValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.attributes.value })

    @JvmField
    val settingsMode = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.mode })

    @JvmField
    val optionsState = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.state })

    @JvmField
    val optionsLevel = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.level })

    @JvmField
    val optionsStatus = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.status })

    @JvmField
    val settingsState = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.state })

    @JvmField
    val settingsLevel = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.level })

    init {
        remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.status })
    }

    /**
     * Each field is its own map over the same source, so subscribing to two fields subscribes to
     * configUpdates twice. Whether that repeats upstream work depends on how that stream shares
     * its emissions.
     */
    @JvmField
    val optionsVariant = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.variant })

    @JvmField
    val optionsFlag = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.flag })

    @JvmField
    val switchesValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.value })

    @JvmField
    val switchesMode = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.mode })

    @JvmField
    val switchesState = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.state })

    init {
        remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.level })
    }

    @JvmField
    val switchesStatus = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.status })

    @JvmField
    val switchesVariant = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.variant })

    @JvmField
    val switchesSetting = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.setting })

    init {
        remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.variant })
    }

    /**
     * Declaration order only fixes the order in which the streams are built, not when values
     * arrive; every field emits whenever configUpdates emits.
     */
    @JvmField
    val variablesValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.variables.value })

    @JvmField
    val settingsFlag = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.flag })

    @JvmField
    val settingsToggle = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.toggle })

    @JvmField
    val entriesLevel = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.entries.level })

    @JvmField
    val switchesFlag = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.flag })

    @JvmField
    val switchesToggle = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.toggle })

    @JvmField
    val switchesChoice = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.choice })

    @JvmField
    val settingsSetting = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.setting })

    @JvmField
    val settingsChoice = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.choice })

    @JvmField
    val valuesValue = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.values.value })

    @JvmField
    val settingsOption = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.option })

    @JvmField
    val switchesOption = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.switches.option })

    @JvmField
    val propertiesMode = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.properties.mode })

    @JvmField
    val settingsRule = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.rule })

    /**
     * coachMarkData is taken from the top level of Config rather than from feature. Because map
     * does not filter repeats, a subscriber receives it again on each config update even when it
     * is unchanged.
     */
    @JvmField
    val coachMarkData = remoteConfigManager.configUpdates.map(Function { config: Config -> config.coachMarkData })

    @JvmField
    val optionsChoice = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.options.choice })

    @JvmField
    val settingsPolicy = remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.policy })

    /**
     * appointmentBookingData is likewise read from the top level of Config, outside feature, and
     * re-emitted with every update.
     */
    @JvmField
    val appointmentBookingData = remoteConfigManager.configUpdates.map(Function { config: Config -> config.appointmentBookingData })

    init {
        remoteConfigManager.configUpdates.map(Function { config: Config -> config.feature.settings.scope })
    }
}
