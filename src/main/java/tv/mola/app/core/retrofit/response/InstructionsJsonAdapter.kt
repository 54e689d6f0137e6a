/*
 * Converts between Instructions and a JSON object with "title" and "points". Because points holds
 * Instructions themselves, the list adapter from Moshi reads each nested entry with the
 * Instructions adapter again, so trees of any depth round-trip. fromJson takes keys in any order,
 * keeps the last value for a repeated key and skips unknown keys. It builds the object only after
 * the closing brace.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstructionsJsonAdapter(moshi: Moshi) : JsonAdapter<Instructions>() {
    /**
     * The indices returned by selectName follow this order: 0 is title and 1 is points.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val listOfInstructionsAdapter: JsonAdapter<List<Instructions>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Instructions::class.java),
            emptySet(), "points")


    override fun fromJson(reader: JsonReader): Instructions {
        reader.beginObject()

        var title_: String? = null
        var points: List<Instructions>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)

                // An absent points becomes an empty list below, but an explicit null throws:
                // {"title":"A"} yields Instructions("A", []), while {"title":"A","points":null}
                // fails.
                1 -> points = listOfInstructionsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("points", "points", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title has no default, so a missing title throws here.
        return Instructions(
            title = title_ ?: throw Util.missingProperty("title", "title", reader),
            points = points ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: Instructions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("points")
        listOfInstructionsAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Instructions").append(')')
    }
}
