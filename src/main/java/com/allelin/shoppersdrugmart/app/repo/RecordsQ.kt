package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import app.model.Config

/** Exposes single remote config values as streams mapped from the config updates. */
class RecordsQ(remoteConfigManager: RemoteConfigManager2) {

    @JvmField
    val optionsMode = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.mode })

    /**
     * Every config emitted yields exactly one value, with no filtering. An unchanged value is
     * therefore emitted again on each update, and subscribers that care must drop repeats
     * themselves.
     */
    @JvmField
    val parametersValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.parameters.value })

    /**
     * If a selector returns null, RxJava 2 ends that subscriber's stream with a
     * NullPointerException instead of emitting it. A selector that throws ends the stream with
     * that error in the same way.
     */
    @JvmField
    val propertiesValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.properties.value })

    init {
        // Created but not kept.
        ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.entries.value })
    }

    @JvmField
    val entriesMode = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.entries.mode })

    @JvmField
    val entriesState = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.entries.state })

    @JvmField
    val preferencesValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.preferences.value })

    @JvmField
    val attributesValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.attributes.value })

    @JvmField
    val settingsMode = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.mode })

    @JvmField
    val optionsState = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.state })

    @JvmField
    val optionsLevel = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.level })

    @JvmField
    val optionsStatus = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.status })

    @JvmField
    val settingsState = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.state })

    @JvmField
    val settingsLevel = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.level })

    init {
        ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.status })
    }

    @JvmField
    val optionsVariant = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.variant })

    @JvmField
    val optionsFlag = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.flag })

    @JvmField
    val switchesValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.value })

    @JvmField
    val switchesMode = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.mode })

    @JvmField
    val switchesState = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.state })

    init {
        ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.level })
    }

    @JvmField
    val switchesStatus = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.status })

    @JvmField
    val switchesVariant = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.variant })

    @JvmField
    val switchesSetting = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.setting })

    init {
        ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.variant })
    }

    @JvmField
    val variablesValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.variables.value })

    @JvmField
    val settingsFlag = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.flag })

    @JvmField
    val settingsToggle = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.toggle })

    @JvmField
    val entriesLevel = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.entries.level })

    @JvmField
    val switchesFlag = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.flag })

    @JvmField
    val switchesToggle = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.toggle })

    @JvmField
    val switchesChoice = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.choice })

    @JvmField
    val settingsSetting = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.setting })

    @JvmField
    val settingsChoice = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.choice })

    @JvmField
    val valuesValue = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.values.value })

    @JvmField
    val settingsOption = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.option })

    @JvmField
    val switchesOption = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.switches.option })

    @JvmField
    val propertiesMode = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.properties.mode })

    @JvmField
    val settingsRule = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.rule })

    /**
     * This reads straight from Config rather than config.feature. Otherwise it maps each update
     * exactly like the feature fields.
     */
    @JvmField
    val coachMarkData = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.coachMarkData })

    @JvmField
    val optionsChoice = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.options.choice })

    @JvmField
    val settingsPolicy = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.policy })

    /**
     * Like coachMarkData, this is read from the top level of Config. Subscribers get a value for
     * every config update.
     */
    @JvmField
    val appointmentBookingData = ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.appointmentBookingData })

    init {
        ObservableMap(remoteConfigManager.configUpdates, Function { config: Config -> config.feature.settings.scope })
    }
}
