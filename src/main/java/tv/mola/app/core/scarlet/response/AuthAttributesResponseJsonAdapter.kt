/*
 * Converts AuthAttributesResponse to and from a JSON object whose three string values share one
 * String adapter. fromJson accepts keys in any order, skips unknown ones, and throws on an
 * explicit null or a missing key. None of the properties has a default, so construction is direct
 * with no mask or reflection.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthAttributesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthAttributesResponse>() {

    /**
     * Index order must match the when branches; the Kotlin property imageUrl maps to the JSON key
     * "imageURL".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageURL", "phone")

    /**
     * One adapter serves all three properties because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(AuthAttributesResponse)"

    override fun fromJson(reader: JsonReader): AuthAttributesResponse {
        var name: String? = null
        var imageUrl: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        // The error names both the property (imageUrl) and the JSON key
                        // (imageURL), so messages show which side differs.
                        throw Util.unexpectedNull("imageUrl", "imageURL", reader)
                    }
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required; for example, JSON lacking "phone" throws a missing-property
        // error here.
        return AuthAttributesResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageURL", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    /**
     * Writes "imageURL" as the key, so a read after a write produces an equal object.
     */
    override fun toJson(writer: JsonWriter, value_: AuthAttributesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
