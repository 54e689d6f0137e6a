/*
 * Converts JSON objects with keys id, type and attributes to AuthDataResponse and back, sharing
 * one String adapter for id and type and using a nested adapter for attributes. fromJson reads
 * keys in any order and skips unknown ones. An int mask records whether type was seen, and that
 * choice picks the plain constructor or a reflectively cached default-arguments constructor.
 * toJson always writes all three keys.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val authAttributesResponseAdapter: JsonAdapter<AuthAttributesResponse> =
        moshi.adapter(AuthAttributesResponse::class.java, emptySet(), "attributes")

    /**
     * Filled on the first default-arguments read and reused after that; concurrent first calls may
     * each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AuthDataResponse>? = null

    override fun fromJson(reader: JsonReader): AuthDataResponse {
        var id: String? = null
        var type: String? = null
        var attributes: AuthAttributesResponse? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a null result for any known key
            // throws instead of being stored.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 1, so -1 becomes -3; only this assignment changes mask0.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attributes = this.authAttributesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type is assigned a non-null value only where bit 1 is cleared, so the cast cannot meet
        // null; id and attributes have no default and throw here if absent.
        if (mask0 == -3) {
            return AuthDataResponse(id ?: throw Util.missingProperty("id", "id", reader), type as String, attributes ?:
                throw Util.missingProperty("attributes", "attributes", reader))
        } else {
            // The trailing int and marker parameters belong to Kotlin's default-arguments
            // constructor, which supplies type's default because bit 1 of the passed mask is still
            // set.
            val localConstructor: Constructor<AuthDataResponse> = this.constructorRef ?: AuthDataResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, AuthAttributesResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    type, attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value_.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.name("attributes")
            this.authAttributesResponseAdapter.toJson(writer, value_.attributes)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthDataResponse)"
    }
}
