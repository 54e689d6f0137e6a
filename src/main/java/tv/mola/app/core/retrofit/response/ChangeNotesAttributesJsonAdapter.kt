/*
 * Converts ChangeNotesAttributes to and from JSON, passing the "response" array to a List<Notes>
 * adapter taken from the supplied Moshi. fromJson keeps a bit mask of which properties were read.
 * If every property was read, it calls the normal constructor. Otherwise it calls the reflective
 * default-arguments constructor, so the empty-list default fills the gap. toJson always writes the
 * list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeNotesAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeNotesAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val listOfNotesAdapter: JsonAdapter<List<Notes>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Notes::class.java),
        emptySet(),
        "response"
    )

    /**
     * Cached lookup of the synthetic constructor, shared across threads; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChangeNotesAttributes>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangeNotesAttributes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeNotesAttributes {
        var response: List<Notes>? = null
        // A cleared bit means that property came from JSON; -1 means none was read, and bit 0
        // stands for "response".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty-list
                    // default.
                    response = listOfNotesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the exact value the return check
                    // looks for.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "response" present, mask0 is 0xfffffffe and the list goes straight to the
        // constructor; without it, mask0 stays -1 and the defaulting path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            ChangeNotesAttributes(
                response = response!!
            )
        } else {
            // The synthetic constructor takes the list, the mask and a marker; set bits tell it
            // which parameters to replace with their defaults.
            val localConstructor: Constructor<ChangeNotesAttributes> = this.constructorRef ?:
            ChangeNotesAttributes::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                response,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChangeNotesAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        listOfNotesAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
