/*
 * Reads and writes one SessionChatResponse JSON object with four required properties: key, id,
 * clientPollTimeout and affinityToken. fromJson scans the object once and passes each value to a
 * shared String or Int adapter. Only after endObject does it check that every property arrived
 * before calling the constructor. toJson writes the same four names back in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SessionChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionChatResponse>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson depend on that
     * order; for example, "clientPollTimeout" yields 2, so reordering the list without renumbering
     * the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>(
        "key",
        "id",
        "clientPollTimeout",
        "affinityToken"
    ))

    /**
     * This one String adapter serves key, id and affinityToken alike.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, emptySet(), "clientPollTimeout")

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result: a 21-character prefix, the
        // 19-character type name and the closing parenthesis.
        val s = StringBuilder(41)
        val string = s.append("GeneratedJsonAdapter(").append("SessionChatResponse")
            .append(')').toString()
        return string
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SessionChatResponse? {
        // Each property starts as null, so the checks after endObject can tell an absent name from
        // a present one.
        var value_: SessionChatResponse?
        var key = null as String?
        var id = null as String?
        var affinityToken = null as String?
        var clientPollTimeout = null as Int?
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options, such as an extra server field, are consumed together
                    // with their value, so they never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val keyValue = stringAdapter.fromJson(reader)
                    if (keyValue == null) {
                        // An explicit JSON null fails here at once, before the rest of the object
                        // is read, while an absent name is only reported after endObject.
                        val e = Util.unexpectedNull("key", "key", reader)
                        throw e
                    }

                    // A repeated name overwrites the earlier value, so the last occurrence wins.
                    key = keyValue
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
                    val timeoutValue = intAdapter.fromJson(reader)
                    if (timeoutValue == null) {
                        val e = Util.unexpectedNull("clientPollTimeout", "clientPollTimeout", reader)
                        throw e
                    }

                    clientPollTimeout = timeoutValue
                }
                3 -> {
                    val tokenValue = stringAdapter.fromJson(reader)
                    if (tokenValue == null) {
                        val e = Util.unexpectedNull("affinityToken", "affinityToken", reader)
                        throw e
                    }

                    affinityToken = tokenValue
                }
            }
        }

        reader.endObject()
        // Checks run in constructor order, so an object missing both id and affinityToken reports
        // only id.
        if (key == null) {
            val e = Util.missingProperty("key", "key", reader)
            throw e
        } else if (id == null) {
            val e = Util.missingProperty("id", "id", reader)
            throw e
        } else if (clientPollTimeout == null) {
            val e = Util.missingProperty("clientPollTimeout", "clientPollTimeout", reader)
            throw e
        } else if (affinityToken == null) {
            val e = Util.missingProperty("affinityToken", "affinityToken", reader)
            throw e
        } else {
            value_ = SessionChatResponse(key, id, clientPollTimeout, affinityToken)
            return value_
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SessionChatResponse?) {
        // Null is never written; callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Names are written in this fixed order, whatever order they were read in.
            writer.name("key")
            stringAdapter.toJson(writer, value_.key)
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("clientPollTimeout")
            intAdapter.toJson(writer, value_.clientPollTimeout)
            writer.name("affinityToken")
            stringAdapter.toJson(writer, value_.affinityToken)
            writer.endObject()
        }
    }
}
