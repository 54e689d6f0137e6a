/*
 * Converts ChangesNotesButtonTop to and from a JSON object with Moshi, with two required strings
 * instead of one. fromJson keeps one local per member and fills it as names arrive in any order,
 * skipping unknown names. It checks that text and updated_text were present only after the closing
 * brace. toJson writes all five names in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangesNotesButtonTopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangesNotesButtonTop>() {
    /**
     * selectName returns a name's index in this list, and that index picks the branch below; for
     * example, "type" gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "updated_text", "type",
            "action", "action_huawei")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ChangesNotesButtonTop {
        var text: String? = null
        var updated_text: String? = null
        var type: String? = null
        var action: String? = null
        var action_huawei: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                            reader)
                }
                1 -> {
                    // An explicit JSON null for updated_text is rejected at once, as it is for
                    // text, because both constructor parameters are non-null.
                    updated_text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("updated_text", "updated_text", reader)
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    action_huawei = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Here both required strings are checked for absence. If a name repeats, the last value
        // read is the one passed on.
        return ChangesNotesButtonTop(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                updated_text = updated_text ?: throw Util.missingProperty("updated_text",
                        "updated_text", reader),
                type = type,
                action = action,
                action_huawei = action_huawei
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangesNotesButtonTop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("updated_text")
        stringAdapter.toJson(writer, value_.updated_text)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("action_huawei")
        nullableStringAdapter.toJson(writer, value_.action_huawei)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangesNotesButtonTop").append(')')
    }
}
