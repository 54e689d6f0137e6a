/*
 * Maps JSON objects with keys id, type and attributes to AuthLiveChatDataResponse and back,
 * reusing one String adapter for id and type and a nested adapter for attributes. While reading,
 * an int mask records whether type appeared. Afterwards the mask picks between the plain
 * constructor and a reflectively found default-arguments constructor that fills type with its
 * declared default. Writing always emits all three keys, including type when it holds the default.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthLiveChatDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthLiveChatDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val authLiveChatAttributesResponseAdapter: JsonAdapter<AuthLiveChatAttributesResponse> =
        moshi.adapter(AuthLiveChatAttributesResponse::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<AuthLiveChatDataResponse>? = null

    override fun fromJson(reader: JsonReader): AuthLiveChatDataResponse {
        var id: String? = null
        var type: String? = null
        var attributes: AuthLiveChatAttributesResponse? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys match by their position in options. A null result for a known key throws, and a
            // later duplicate key replaces the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    // -3 is 2.inv(): starting from -1, clearing bit 1 leaves -3.
                    mask0 = mask0 and -3
                }
                2 -> {
                    attributes = this.authLiveChatAttributesResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"7","type":"bot","attributes":{...}} leaves mask0 at -3 and takes this
        // branch, so type is "bot".
        if (mask0 == -3) {
            return AuthLiveChatDataResponse(id ?: throw Util.missingProperty("id", "id", reader),
                    type as String, attributes ?: throw Util.missingProperty("attributes",
                    "attributes", reader))
        } else {
            // Example: the same object without type keeps mask0 at -1, so the set bit 1 tells the
            // constructor to use "user". The final null fills the marker parameter.
            val localConstructor: Constructor<AuthLiveChatDataResponse> =
                    this.constructorRef ?: AuthLiveChatDataResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, AuthLiveChatAttributesResponse::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    type, attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthLiveChatDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value_.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.name("attributes")
            this.authLiveChatAttributesResponseAdapter.toJson(writer, value_.attributes)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthLiveChatDataResponse)"
    }
}
