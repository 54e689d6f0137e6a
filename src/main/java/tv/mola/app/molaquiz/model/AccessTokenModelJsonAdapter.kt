/*
 * Reads and writes AccessTokenModel as a JSON object with one sub field. The string value itself
 * is handled by a nullable String adapter taken from the given Moshi.
 */
package tv.mola.app.molaquiz.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccessTokenModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sub")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sub")

    override fun fromJson(reader: JsonReader): AccessTokenModel {
        // Stays null when sub is absent, so a missing field and an explicit null give the same
        // model.
        var sub: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for sub and -1 for any other name, and other fields are skipped,
            // so {"sub":"a","x":1} yields sub "a".
            when (reader.selectName(options)) {
                0 -> sub = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessTokenModel(sub)
    }

    override fun toJson(writer: JsonWriter, value_: AccessTokenModel?) {
        // Only the model itself must be non-null; sub may still be written as null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub")
        nullableStringAdapter.toJson(writer, value_.sub)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccessTokenModel").append(')')
    }
}
