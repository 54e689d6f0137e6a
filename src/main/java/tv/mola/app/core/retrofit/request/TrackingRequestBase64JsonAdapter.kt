/*
 * Converts TrackingRequestBase64 to and from a JSON object whose single required key, "messages",
 * holds an array of TrackingRequestBase64Data objects. The list adapter is requested from Moshi
 * for a parameterized List type. Each element is therefore handled by whatever adapter this Moshi
 * instance supplies for TrackingRequestBase64Data. Reading skips unknown keys and fails on a null
 * or missing "messages". Writing emits only that key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackingRequestBase64JsonAdapter(moshi: Moshi) : JsonAdapter<TrackingRequestBase64>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("messages")
    /**
     * MutableList::class.java is the raw java.util.List class, so this requests the same
     * parameterized type as the declared List<TrackingRequestBase64Data>.
     */
    private val listOfTrackingRequestBase64DataAdapter: JsonAdapter<List<TrackingRequestBase64Data>> =
        moshi.adapter<List<TrackingRequestBase64Data>>(
            Types.newParameterizedType(
                MutableList::class.java, TrackingRequestBase64Data::class.java
            ), emptySet(), "messages"
        )

    override fun fromJson(reader: JsonReader): TrackingRequestBase64 {
        reader.beginObject()
        var vMessages: List<TrackingRequestBase64Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected here.
                    vMessages =
                        listOfTrackingRequestBase64DataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "messages", "messages", reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingRequestBase64(
            vMessages ?: throw Util.missingProperty("messages", "messages", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingRequestBase64?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfTrackingRequestBase64DataAdapter.toJson(writer, value_.messages)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TrackingRequestBase64").append(')')
    }
}
