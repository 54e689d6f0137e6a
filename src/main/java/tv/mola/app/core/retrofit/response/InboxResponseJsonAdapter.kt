/*
 * Converts between InboxResponse and a JSON object whose only known key is "data", a list handled
 * by a DataInbox list adapter from Moshi. fromJson records in a bit mask whether "data" was read.
 * It then either calls the constructor directly or, when "data" was absent, uses a reflective
 * constructor that fills in defaults. toJson always writes "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InboxResponse>() {
    @Volatile
    private var constructorRef: Constructor<InboxResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataInboxAdapter: JsonAdapter<List<DataInbox>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataInbox::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): InboxResponse {
        reader.beginObject()
        // Bit 0 stays set while "data" is absent, so the default constructor value is used.
        var mask0 = -1
        var data_: List<DataInbox>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "data" throws instead of falling back to the
                    // default.
                    data_ = listOfDataInboxAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means "data" was read, so data_ is non-null here.
        if (mask0 == -2) {
            return InboxResponse(
                data = data_ as List<DataInbox>
            )
        }
        val localConstructor = this.constructorRef
            ?: InboxResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here mask0 is still -1 and data_ is null, so the set bit makes the constructor use the
        // parameter's default, and the trailing null fills the marker slot.
        return localConstructor.newInstance(data_, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InboxResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataInboxAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InboxResponse").append(')')
    }
}
