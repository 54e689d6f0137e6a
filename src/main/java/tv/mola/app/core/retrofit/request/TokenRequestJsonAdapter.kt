/*
 * Converts TokenRequest to and from a JSON object with five string keys using Moshi. fromJson
 * matches each key to an index through options and reads its value with one shared string adapter.
 * It clears one bit of a mask for each key it sees. When all five keys are present it calls the
 * constructor directly; otherwise it looks up the constructor that takes that mask, stores it in
 * constructorRef and reuses it on later calls. toJson always writes all five keys in the same
 * order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenRequest>() {
    /**
     * The order of these names sets the indexes 0 to 4 matched in fromJson, so they must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_key",
            "grant_type",
            "scope",
            "email",
            "password")

    /**
     * One String adapter serves all five properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "app_key")

    /**
     * Starts null and holds the reflected defaults constructor once the first incomplete object is
     * read.
     */
    @Volatile
    private var constructorRef: Constructor<TokenRequest>? = null

    override fun fromJson(reader: JsonReader): TokenRequest {
        var app_key: String? = null
        var grant_type: String? = null
        var scope: String? = null
        var email: String? = null
        var password: String? = null
        // All bits start set; bit i is cleared when key i is read. For example, reading only
        // app_key and email clears bits 0 and 3, giving 0xfffffff6.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than leaving the field unset. A repeated
                    // key overwrites the earlier value and leaves the mask as it is.
                    app_key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_key",
                            "app_key", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    grant_type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("grant_type", "grant_type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
                            "scope", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    password = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("password", "password", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 to 4 were all cleared, so every key was read.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters are present
            return TokenRequest(
                app_key = app_key as String,
                grant_type = grant_type as String,
                scope = scope as String,
                email = email as String,
                password = password as String
            )
        } else {
            // Looks up the constructor that takes the five strings, an int mask and the
            // default-constructor marker.
            val localConstructor : Constructor<TokenRequest>? = this.constructorRef ?:
            TokenRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing fields are passed as null, and the mask tells the constructor which
            // arguments were not supplied.
            return localConstructor!!.newInstance(
                app_key,
                grant_type,
                scope,
                email,
                password,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
        if (value_ == null) {
            // Null values are rejected here; nullable callers must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_key")
        stringAdapter.toJson(writer, value_.app_key)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grant_type)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TokenRequest" + ")"
    }
}
