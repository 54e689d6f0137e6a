/*
 * Converts between JSON and ChangeNotesResponse using Moshi: fromJson walks the object's keys and
 * hands the "data" value to a ChangeNotes adapter, and toJson writes that same single key back.
 * The nested adapter is fetched from the Moshi instance once, at construction, and is reused in
 * both directions.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeNotesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeNotesResponse>() {

    /**
     * Pre-encodes the key list so selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val changeNotesAdapter: JsonAdapter<ChangeNotes> =
        moshi.adapter<ChangeNotes>(ChangeNotes::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ChangeNotesResponse {
        var data__: ChangeNotes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data__ = changeNotesAdapter.fromJson(reader)
                    // A JSON null for "data" fails at once, because the response field cannot be
                    // null.
                    if (data__ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "data" key overwrites the earlier value, so the last one wins; if the key
        // never appeared, missingProperty throws instead of a response being built.
        return ChangeNotesResponse(
                data = data__ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangeNotesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        changeNotesAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChangeNotesResponse").append(')')
    }
}
