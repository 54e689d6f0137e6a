/*
 * Converts the one-field OldPasswordRequest to and from a JSON object keyed "oldPassword". Reading
 * walks the object once, matches each name against the precomputed options and hands the value to
 * the String adapter fetched from Moshi at construction. Writing emits the same key through that
 * adapter. Both directions share only these two fields, which are never reassigned after
 * construction.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter mirroring the `@JsonClass(generateAdapter = true)` codegen. */
class OldPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OldPasswordRequest>() {
    /**
     * Name table for selectName. Its position 0 is the index the when branch in fromJson tests, so
     * reordering entries means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("oldPassword")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "oldPassword",
        )

    override fun fromJson(reader: JsonReader): OldPasswordRequest {
        var oldPassword0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null throws
                // JsonDataException instead of being stored.
                0 ->
                    oldPassword0 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "oldPassword",
                            "oldPassword",
                            reader,
                        )
                -1 -> {
                    // Names outside options give -1. Both the name and its whole value are
                    // dropped, even a nested object, so {"oldPassword":"a","x":{}} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OldPasswordRequest(
            oldPassword = oldPassword0 ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OldPasswordRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OldPasswordRequest)"
    }
}
