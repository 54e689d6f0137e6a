/*
 * Reads and writes GetRemindersLeague as a JSON object with a single optional "name" key. Unlike
 * the other reminder adapters, this one never fails on absence: a missing key and an explicit null
 * both leave name null, and any other keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetRemindersLeagueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRemindersLeague>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetRemindersLeague)"

    override fun fromJson(reader: JsonReader): GetRemindersLeague {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made, so a JSON null is stored as given; a repeated "name"
                // keeps its last value.
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRemindersLeague(
            name = name
        )
    }

    /**
     * Writing a null league is refused; a caller that needs to write one must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetRemindersLeague?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
