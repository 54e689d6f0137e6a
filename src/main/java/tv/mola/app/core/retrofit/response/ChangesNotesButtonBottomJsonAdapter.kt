/*
 * Reads and writes ChangesNotesButtonBottom as a JSON object with Moshi. fromJson stores each
 * known member in a local variable as it arrives, in any order, and skips unknown members. It
 * calls the constructor only after the closing brace. toJson writes all four names in a fixed
 * order. The required text goes through stringAdapter, and the three optional strings go through
 * nullableStringAdapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangesNotesButtonBottomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangesNotesButtonBottom>() {
    /**
     * The position of each name in this list is the number selectName returns, so branches 0 to 3
     * below must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "action",
            "action_huawei")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "text")

    /**
     * This is the same String lookup as stringAdapter. Only the callers differ: they keep a null
     * result instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ChangesNotesButtonBottom {
        var text: String? = null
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
                    type = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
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
        // A missing text fails here. A missing type, action or action_huawei simply stays null.
        return ChangesNotesButtonBottom(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                type = type,
                action = action,
                action_huawei = action_huawei
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangesNotesButtonBottom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        // A null optional field is passed on to the writer, which writes null or drops the pair
        // depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("action_huawei")
        nullableStringAdapter.toJson(writer, value_.action_huawei)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChangesNotesButtonBottom").append(')')
    }
}
