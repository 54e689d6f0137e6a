/*
 * Converts DeleteAllContinueWatchingRequest to and from a JSON object with one required key,
 * userIds, which holds an array of strings. fromJson scans the keys, parses a userIds value
 * through a list adapter obtained from Moshi and skips unknown keys; toJson writes the list back
 * under the same key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DeleteAllContinueWatchingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAllContinueWatchingRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "userIds"
    )

    /**
     * The parameterized type List<String> makes Moshi supply a collection adapter, so the value is
     * read and written as a JSON array.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "userIds"
        )

    override fun fromJson(reader: JsonReader): DeleteAllContinueWatchingRequest {
        var UserIds: List<String>? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected.
                    UserIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userIds",
                        "userIds",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing key throws here, so a parsed request always carries a list.
        return DeleteAllContinueWatchingRequest(
            userIds = UserIds ?: throw Util.missingProperty("userIds", "userIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAllContinueWatchingRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("userIds")
        listOfStringAdapter.toJson(writer, value.userIds)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(54)
        .append("GeneratedJsonAdapter(").append("DeleteAllContinueWatchingRequest")
        .append(')').toString()
}
