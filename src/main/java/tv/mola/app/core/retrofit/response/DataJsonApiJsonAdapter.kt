/*
 * Reads and writes the JSON object for DataJsonApi, whose one required key is version. fromJson
 * walks the object's keys once, keeping the last version value seen and skipping every other key.
 * It checks that version is present only after the object is closed.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataJsonApi>() {
    /**
     * selectName returns index 0 for a version key and -1 for any other name, which sends that key
     * to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "version")

    override fun fromJson(reader: JsonReader): DataJsonApi {
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataJsonApi(
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataJsonApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * DataJsonApi and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DataJsonApi").append(')')
    }
}
