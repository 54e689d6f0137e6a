/*
 * Converts between a JSON object with the keys attributes, id and type and a QuizGetUserData
 * value, using Moshi. Reading walks the object key by key, matches each name against a fixed
 * option list and hands the value to a delegate adapter that was taken from the Moshi instance at
 * construction. Writing emits the same three keys in that order through the same delegates. All
 * three fields are required in both directions.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizGetUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<QuizGetUserData>() {

    /**
     * Index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "id", "type")

    private val quizGetUserAttributesAdapter: JsonAdapter<QuizGetUserAttributes> =
        moshi.adapter(QuizGetUserAttributes::class.java, emptySet(), "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): QuizGetUserData {
        // These nullable holders record which keys were seen, and a key given twice keeps its last
        // value.
        var attributes: QuizGetUserAttributes? = null
        var id: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails at once, before the rest
                // of the object is read.
                0 -> attributes = quizGetUserAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its holder null, so a missing one fails here, after the
        // whole object has been consumed.
        return QuizGetUserData(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizGetUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        quizGetUserAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 37 is exactly the length of the result: 21 characters of prefix, 15 of the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuizGetUserData").append(')')
    }
}
