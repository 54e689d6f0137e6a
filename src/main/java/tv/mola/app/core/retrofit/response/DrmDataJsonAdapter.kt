/*
 * Maps a JSON object with "drmEnabled" and "widevine" to DrmData and back, and both fields are
 * required. Reading stores each value in a nullable local and checks them only after endObject, so
 * key order in the input does not matter. The nested widevine object goes through the DrmInfo
 * adapter obtained from Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrmDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrmData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("drmEnabled", "widevine")

    /**
     * Looked up by the primitive boolean class to match the non-null drmEnabled property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "drmEnabled")

    private val drmInfoAdapter: JsonAdapter<DrmInfo> =
        moshi.adapter(DrmInfo::class.java, emptySet(), "widevine")

    override fun fromJson(reader: JsonReader): DrmData {
        var drmEnabled: Boolean? = null
        var widevine: DrmInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // If the key is present but its value reads as null, Util.unexpectedNull is
                // thrown. This is a different error from the one for a key that is absent
                // entirely.
                0 -> {
                    drmEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "drmEnabled",
                                "drmEnabled",
                                reader
                            )
                }

                1 -> {
                    widevine =
                        drmInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "widevine",
                                "widevine",
                                reader
                            )
                }

                -1 -> {
                    // Unrecognised keys are consumed with their values, so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are reported here through Util.missingProperty. For example,
        // {"drmEnabled":true} on its own fails on widevine even though drmEnabled parsed.
        return DrmData(
            drmEnabled = drmEnabled
                ?: throw Util.missingProperty(
                    "drmEnabled",
                    "drmEnabled",
                    reader
                ),
            widevine = widevine
                ?: throw Util.missingProperty(
                    "widevine",
                    "widevine",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrmData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both keys are written on every call, in a fixed order that does not depend on how they
        // were read.
        writer.name("drmEnabled")
        booleanAdapter.toJson(writer, value_.drmEnabled)

        writer.name("widevine")
        drmInfoAdapter.toJson(writer, value_.widevine)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DrmData)"
}
