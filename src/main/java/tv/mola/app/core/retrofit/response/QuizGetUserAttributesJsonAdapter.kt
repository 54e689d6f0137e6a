/*
 * Converts QuizGetUserAttributes to and from a JSON object with "userId", "projectId" and
 * "status". Parsing fills three nullable locals as members arrive in any order and skips unknown
 * members. Only after the object closes does it check that each of the three was seen; a JSON null
 * for any of them fails right away. Writing emits the members in a fixed order using one string
 * adapter and one int adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizGetUserAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<QuizGetUserAttributes>() {

    /**
     * Positions here fix the selectName results: 0 is userId, 1 is projectId and 2 is status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "projectId", "status")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Shared by both projectId and status.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "projectId")

    override fun fromJson(reader: JsonReader): QuizGetUserAttributes {
        var userId: String? = null
        var projectId: Int? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"status":1,"userId":"a","x":[],"projectId":7} yields userId "a", projectId
            // 7 and status 1, with "x" skipped.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )
                1 -> projectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "projectId", "projectId", reader
                )
                2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when several members are absent the error names userId
        // first.
        return QuizGetUserAttributes(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: QuizGetUserAttributes?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("projectId")
        intAdapter.toJson(writer, value.projectId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("QuizGetUserAttributes")
        append(')')
    }
}
