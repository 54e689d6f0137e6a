/*
 * Converts VideosLeagues to and from JSON through Moshi, passing the attributes object to the
 * VideosLeaguesAttribute adapter that Moshi supplies. When reading, id may be null or missing, but
 * attributes is required: both an explicit null and an absent key throw. When writing, id comes
 * first, then attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class VideosLeaguesJsonAdapter(moshi: Moshi) : JsonAdapter<VideosLeagues>() {

    /**
     * Positions 0 and 1 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val videosLeaguesAttributeAdapter: JsonAdapter<VideosLeaguesAttribute> = moshi.adapter(VideosLeaguesAttribute::class.java,
        emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): VideosLeagues {
        var id: String? = null
        // This stays null until an attributes key is read, so null after the loop means the key
        // never appeared.
        var attribute: VideosLeaguesAttribute? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit "attributes": null throws here, naming the property and the
                    // reader path.
                    attribute = videosLeaguesAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
                    "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"5"} leaves attribute null and throws missingProperty here.
        // {"attributes":{}} gives a null id and an attribute object with all properties null.
        return VideosLeagues(id, attribute?: throw Util.missingProperty("attributes", "attributes", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VideosLeagues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        videosLeaguesAttributeAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("VideosLeagues").append(')')
        }
    }
}
