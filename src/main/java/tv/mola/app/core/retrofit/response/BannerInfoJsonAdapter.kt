/*
 * Converts BannerInfo to and from a JSON object with the keys id, type and attributes, all of them
 * required. fromJson scans keys in any order, collects their values in local holders, skips
 * unknown keys and then constructs BannerInfo. The nested attributes object is handed to the
 * BannerInfoAttribute adapter obtained from Moshi. toJson writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerInfo>() {
    /**
     * Positions 0, 1 and 2 match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Obtained through Moshi, so whichever adapter Moshi resolves for BannerInfoAttribute handles
     * the nested object.
     */
    private val bannerInfoAttributeAdapter: JsonAdapter<BannerInfoAttribute> =
            moshi.adapter(BannerInfoAttribute::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): BannerInfo {
        var id: Int? = null
        var type: String? = null
        var attributes: BannerInfoAttribute? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws at once, while an omitted key throws only at
                // construction below.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> attributes =
                        bannerInfoAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Holders are checked in parameter order, so if both id and type are absent, the error
        // names id.
        return BannerInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                        reader))
    }

    /**
     * Null input is refused rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BannerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        bannerInfoAttributeAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerInfo").append(')')
    }
}
