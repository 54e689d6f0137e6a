/*
 * Reads and writes AuthLiveChatAttributesResponse as a JSON object with keys name and imageURL,
 * mapping the latter to the imageUrl property. Both values go through one String adapter. Neither
 * field has a default, so fromJson calls the constructor directly once the object ends.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthLiveChatAttributesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthLiveChatAttributesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): AuthLiveChatAttributesResponse {
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    // Error messages carry both names: the property imageUrl and the JSON key
                    // imageURL.
                    imageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "imageURL", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null throws inside the loop, while an absent key throws here, after the
        // whole object has been consumed.
        return AuthLiveChatAttributesResponse(name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader))
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nullable output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: AuthLiveChatAttributesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.name("imageURL")
            this.stringAdapter.toJson(writer, value_.imageUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthLiveChatAttributesResponse)"
    }
}
