/*
 * Converts ConfigResponse to and from JSON with Moshi. Each field goes to an adapter that the
 * constructor builds once from the Moshi instance. fromJson matches keys by their position in
 * options, skips unknown keys, and gathers values into nullable locals. update, feature and
 * appointmentBookingData must be present and non-null, while coachMarkData may be missing or null.
 * toJson writes all four keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {

    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "update",
        "feature",
        "appointmentBookingData",
        "coachMarkData",
    )

    private val configUpdateResponseAdapter = moshi.adapter<ConfigUpdateResponse>(
        ConfigUpdateResponse::class.java,
        emptySet(),
        "update",
    )

    private val configFeatureResponseAdapter = moshi.adapter<ConfigFeatureResponse>(
        ConfigFeatureResponse::class.java,
        emptySet(),
        "feature",
    )

    /**
     * The parameterized type keeps the element type, so Moshi supplies an adapter for a list of
     * ConfigApptBookingDataResponse.
     */
    private val listOfConfigApptBookingDataResponseAdapter =
        moshi.adapter<List<ConfigApptBookingDataResponse>>(
            Types.newParameterizedType(
                List::class.java,
                ConfigApptBookingDataResponse::class.java,
            ),
            emptySet(),
            "appointmentBookingData",
        )

    /**
     * This field is the only one whose null value is accepted when reading.
     */
    private val nullableConfigCoachMarkDataResponseAdapter =
        moshi.adapter<ConfigCoachMarkDataResponse?>(
            ConfigCoachMarkDataResponse::class.java,
            emptySet(),
            "coachMarkData"
        )

    override fun fromJson(reader: JsonReader): ConfigResponse {
        reader.beginObject()

        var update: ConfigUpdateResponse? = null
        var feature: ConfigFeatureResponse? = null
        var appointmentBookingData: List<ConfigApptBookingDataResponse>? = null
        var coachMarkData: ConfigCoachMarkDataResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull. This is
                    // separate from the missingProperty error that is raised later when the key
                    // never appears.
                    update = configUpdateResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "update",
                            "update",
                            reader
                        )
                }

                1 -> {
                    feature = configFeatureResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "feature",
                            "feature",
                            reader
                        )
                }

                2 -> {
                    appointmentBookingData =
                        listOfConfigApptBookingDataResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "appointmentBookingData",
                                "appointmentBookingData",
                                reader
                            )
                }
                // There is no null check here, so a JSON null leaves coachMarkData null. If a key
                // repeats, the last value read wins, as in every branch.
                3 -> {
                    coachMarkData = nullableConfigCoachMarkDataResponseAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // Required fields are checked only after the whole object is read, so keys may come in any
        // order. For example, an object with only update and feature throws missingProperty for
        // appointmentBookingData.
        return ConfigResponse(
            update = update ?: throw Util.missingProperty("update", "update", reader),
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
            appointmentBookingData = appointmentBookingData ?: throw Util.missingProperty(
                "appointmentBookingData",
                "appointmentBookingData",
                reader,
            ),
            coachMarkData = coachMarkData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("update")
        configUpdateResponseAdapter.toJson(writer, value_.update)

        writer.name("feature")
        configFeatureResponseAdapter.toJson(writer, value_.feature)

        writer.name("appointmentBookingData")
        listOfConfigApptBookingDataResponseAdapter.toJson(writer, value_.appointmentBookingData)

        // The key is written even when coachMarkData is null.
        writer.name("coachMarkData")
        nullableConfigCoachMarkDataResponseAdapter.toJson(writer, value_.coachMarkData)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse)"
}
