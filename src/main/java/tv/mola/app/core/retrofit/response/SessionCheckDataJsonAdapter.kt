/*
 * Maps a SessionCheckData JSON object to and from the Kotlin class; the object has required "type"
 * and "id" members and a nested "attributes" member. Strings go through one shared String adapter.
 * The nested object goes to an adapter looked up from the same Moshi instance, which for the
 * @JsonClass-annotated SessionCheckAttribute is SessionCheckAttributeJsonAdapter, so its failures
 * surface from this call. Both directions follow the order type, id, attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SessionCheckDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCheckData>() {
    /**
     * selectName returns the index in this list, so "attributes" maps to branch 2 and any other
     * name to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>(
        "type",
        "id",
        "attributes"
    ))

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Fetched once at construction and reused for every attributes value read or written.
     */
    private val sessionCheckAttributeAdapter: JsonAdapter<SessionCheckAttribute?> =
        moshi.adapter(SessionCheckAttribute::class.java,
            emptySet(), "attributes")

    override fun toString(): String {
        // 38 is the exact length of the output: a 21-character prefix, the 16-character type name
        // and the closing parenthesis.
        val s = StringBuilder(38)
        val string = s.append("GeneratedJsonAdapter(").append("SessionCheckData")
            .append(')').toString()
        return string
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SessionCheckData? {
        var value_: SessionCheckData?
        var id = null as String?
        var type = null as String?
        var attributes = null as SessionCheckAttribute?
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val typeValue = stringAdapter.fromJson(reader)
                    if (typeValue == null) {
                        val e = Util.unexpectedNull("type", "type", reader)
                        throw e
                    }

                    type = typeValue
                }
                1 -> {
                    val idValue = stringAdapter.fromJson(reader)
                    if (idValue == null) {
                        val e = Util.unexpectedNull("id", "id", reader)
                        throw e
                    }

                    id = idValue
                }
                2 -> {
                    // Reads the whole nested object, so a missing status or Interval inside it
                    // throws from here before this loop continues.
                    val attributesValue = sessionCheckAttributeAdapter.fromJson(reader)
                    if (attributesValue == null) {
                        // A literal null for attributes is rejected instead of producing an empty
                        // value.
                        val e = Util.unexpectedNull("attributes", "attributes", reader)
                        throw e
                    }

                    attributes = attributesValue
                }
            }
        }

        reader.endObject()
        // Of type, id and attributes, the first one absent in that order is the one reported.
        if (type == null) {
            val e = Util.missingProperty("type", "type", reader)
            throw e
        } else if (id == null) {
            val e = Util.missingProperty("id", "id", reader)
            throw e
        } else if (attributes == null) {
            val e = Util.missingProperty("attributes", "attributes", reader)
            throw e
        } else {
            value_ = SessionCheckData(type, id, attributes)
            return value_
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SessionCheckData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("attributes")
            // The nested object goes through the same adapter, so it is written with the status
            // and Interval names that the nested reader expects.
            sessionCheckAttributeAdapter.toJson(writer, value_.attributes)
            writer.endObject()
        }
    }
}
