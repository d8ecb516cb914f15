package app.network.headers

import app.sensor.LoggerConfig

/** The headers that the card payment page's requests carry: the device sensor data, as the shop's card page sends them. */
typealias HppRequestDataProvider = LoggerConfig
