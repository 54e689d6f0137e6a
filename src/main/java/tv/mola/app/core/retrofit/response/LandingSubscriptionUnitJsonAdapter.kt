/*
 * Converts between LandingSubscriptionUnit and a JSON object with "id", "landingIcon" and
 * "landingDesc". fromJson reads keys in any order into nullable locals, keeps the last value for a
 * repeated key and skips unknown keys. No field has a default, so the object is built directly
 * once every key is confirmed present. toJson always writes all three keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LandingSubscriptionUnitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LandingSubscriptionUnit>() {

    /**
     * The selectName indices 0, 1 and 2 map to id, landingIcon and landingDesc, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "landingIcon", "landingDesc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves both landingIcon and landingDesc.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "landingIcon")

    override fun fromJson(reader: JsonReader): LandingSubscriptionUnit {
        reader.beginObject()

        var id_: Int? = null
        var landingIcon: String? = null
        var landingDesc: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull, which differs from the
                // missingProperty error raised below when the key is absent.
                0 -> id_ = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> landingIcon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("landingIcon", "landingIcon", reader)

                2 -> landingDesc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("landingDesc", "landingDesc", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is required: for example {"id":1,"landingIcon":"x"} fails on landingDesc.
        return LandingSubscriptionUnit(
            id = id_ ?: throw Util.missingProperty("id", "id", reader),
            landingIcon = landingIcon ?: throw Util.missingProperty("landingIcon", "landingIcon", reader),
            landingDesc = landingDesc ?: throw Util.missingProperty("landingDesc", "landingDesc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LandingSubscriptionUnit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("landingIcon")
        stringAdapter.toJson(writer, value.landingIcon)
        writer.name("landingDesc")
        stringAdapter.toJson(writer, value.landingDesc)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LandingSubscriptionUnit").append(')')
    }
}
