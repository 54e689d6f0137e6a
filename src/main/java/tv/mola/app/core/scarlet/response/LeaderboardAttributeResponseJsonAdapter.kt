/*
 * Converts between JSON objects and LeaderboardAttributeResponse using Moshi's streaming reader
 * and writer. fromJson stores each field in a nullable local as keys arrive, in any order. It
 * builds the object only after the closing brace, so a missing key is detected only at the end.
 * The three delegate adapters are fetched once from the Moshi instance at construction, and both
 * directions use them.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderboardAttributeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderboardAttributeResponse>() {

    /**
     * selectName maps a key to its index 0–10 in this order, and the when branches in fromJson
     * depend on that exact order, so adding or reordering keys means changing both; the entries
     * are the JSON spellings, such as projectID, not the Kotlin names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerDuration",
        "createdAt", "deletedAt", "id", "point", "projectID", "rank", "showID", "status",
        "updateAt", "userID")

    /**
     * All seven Int fields share this one adapter, although it was requested under the
     * answerDuration field name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "answerDuration")

    /**
     * createdAt, updateAt and userId share this non-null String adapter; the checks in fromJson
     * reject a JSON null for any of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")

    /**
     * deletedAt has its own adapter because it is the only field whose JSON null is kept rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deletedAt")

    override fun fromJson(reader: JsonReader): LeaderboardAttributeResponse {
        // Each local starts as null, so a null after the loop means the key never appeared; a key
        // present with a null value has already thrown unexpectedNull inside the loop, which keeps
        // the two errors distinct.
        var answerDuration: Int? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var id: Int? = null
        var point: Int? = null
        var projectId: Int? = null
        var rank: Int? = null
        var showId: Int? = null
        var status: Int? = null
        var updateAt: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a known key's index or -1; if a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                // The elvis throw turns an explicit JSON null into an error that names both the
                // Kotlin property and the JSON key, for example projectId and projectID.
                0 -> answerDuration = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("answerDuration", "answerDuration", reader)
                1 -> createdAt = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("createdAt", "createdAt", reader)
                // There is no null check here, so deletedAt stays null whether the key holds null
                // or is absent.
                2 -> deletedAt = nullableStringAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
                4 -> point = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("point", "point", reader)
                5 -> projectId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("projectId", "projectID", reader)
                6 -> rank = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("rank", "rank", reader)
                7 -> showId = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showId", "showID", reader)
                8 -> status = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("status", "status", reader)
                9 -> updateAt = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("updateAt", "updateAt", reader)
                10 -> userId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("userId", "userID", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields from the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field except deletedAt must have been seen; arguments are checked in this order,
        // so an object missing both rank and showId fails on rank.
        return LeaderboardAttributeResponse(
            answerDuration = answerDuration ?: throw
            Util.missingProperty("answerDuration", "answerDuration", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            deletedAt = deletedAt,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            point = point ?: throw Util.missingProperty("point", "point", reader),
            projectId = projectId ?: throw Util.missingProperty("projectId", "projectID", reader),
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
            showId = showId ?: throw Util.missingProperty("showId", "showID", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            updateAt = updateAt ?: throw Util.missingProperty("updateAt", "updateAt", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardAttributeResponse?) {
        // A null value is refused rather than written; callers that need null output must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same JSON spellings that fromJson reads, so output from this
        // adapter reads back into an equal object.
        writer.beginObject()
        writer.name("answerDuration")
        intAdapter.toJson(writer, value.answerDuration)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("point")
        intAdapter.toJson(writer, value.point)
        writer.name("projectID")
        intAdapter.toJson(writer, value.projectId)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("showID")
        intAdapter.toJson(writer, value.showId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("updateAt")
        stringAdapter.toJson(writer, value.updateAt)
        writer.name("userID")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Gives a fixed label for when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LeaderboardAttributeResponse)"
    }
}
