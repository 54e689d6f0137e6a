/*
 * Reads and writes ChangeNotesButtonAction as a JSON object with "top" and "bottom" keys, handing
 * each value to an adapter obtained from the supplied Moshi. fromJson accepts the keys in any
 * order and skips unknown ones. It builds the object only after the closing brace, so an absent
 * key and an explicit null fail with different errors. toJson rejects a null value and writes both
 * keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeNotesButtonActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeNotesButtonAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("top", "bottom")

    private val changesNotesButtonTopAdapter: JsonAdapter<ChangesNotesButtonTop> =
        moshi.adapter(ChangesNotesButtonTop::class.java, emptySet(), "top")

    private val changesNotesButtonBottomAdapter: JsonAdapter<ChangesNotesButtonBottom> =
        moshi.adapter(ChangesNotesButtonBottom::class.java, emptySet(), "bottom")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChangeNotesButtonAction")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeNotesButtonAction {
        var top: ChangesNotesButtonTop? = null
        var bottom: ChangesNotesButtonBottom? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                // A later duplicate "top" key overwrites the earlier value.
                0 -> top = changesNotesButtonTopAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("top", "top", reader)
                1 -> bottom = changesNotesButtonBottomAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bottom", "bottom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject, so every key has had its chance to appear; a key
        // never seen raises missingProperty.
        return ChangeNotesButtonAction(
            top = top ?: throw Util.missingProperty("top", "top", reader),
            bottom = bottom ?: throw Util.missingProperty("bottom", "bottom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangeNotesButtonAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top")
        changesNotesButtonTopAdapter.toJson(writer, value_.top)
        writer.name("bottom")
        changesNotesButtonBottomAdapter.toJson(writer, value_.bottom)
        writer.endObject()
    }
}
