/*
 * Reads and writes CountryBlockerData as a JSON object with three required string keys: type, id
 * and attributes. fromJson scans the object once and uses the options table to turn each key into
 * an index. It parses each value with the shared string adapter into a local nullable, and skips
 * any other key along with its value. The object is built only after endObject, so a key given as
 * null, or missing entirely, raises an error. toJson writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryBlockerDataJsonAdapter(moshi: Moshi) : JsonAdapter<CountryBlockerData>() {

    /**
     * Positions matter: selectName returns 0 for type, 1 for id and 2 for attributes, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
            "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): CountryBlockerData {
        var type: String? = null
        var id: String? = null
        var attributes: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> attributes = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here can only mean the key never appeared, since an explicit null already
        // threw inside the loop.
        return CountryBlockerData(
                type ?: throw Util.missingProperty("type", "type", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryBlockerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        stringAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryBlockerData)"
}
