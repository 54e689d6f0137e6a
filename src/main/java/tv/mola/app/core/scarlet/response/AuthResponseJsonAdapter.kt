/*
 * Converts AuthResponse to and from JSON with Moshi, using a String adapter for status and an
 * AuthDataResponse adapter for data. While reading, a mask records whether status was present.
 * That mask decides between the direct constructor and a cached, reflected constructor that fills
 * in the default status. Writing always emits status and then data.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
    /**
     * selectName returns 0 for status, 1 for data and -1 for keys not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    private val authDataResponseAdapter: JsonAdapter<AuthDataResponse> =
            moshi.adapter<AuthDataResponse>(AuthDataResponse::class.java, emptySet(), "data")

    /**
     * Set lazily by the first read that lacks status; volatile makes the cached value visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AuthResponse>? = null

    override fun fromJson(reader: JsonReader): AuthResponse {
        var status: String? = null
        var data: AuthDataResponse? = null
        // -1 has every bit set, so each defaulted parameter starts out as absent; only bit 0
        // (status) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    // "status" was present, so its default is not used
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null here throws; a repeated data key keeps only the last value.
                    data = this.authDataResponseAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Ignores keys this type does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only when status was read, which allows the ordinary constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return AuthResponse(
                    status as String,
                    data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // The reflected constructor's extra Int is the mask and the last argument is a marker;
            // bit 0 still set makes it use OK for status.
            val localConstructor: Constructor<AuthResponse> = this.constructorRef ?:
            AuthResponse::class.java.getDeclaredConstructor(String::class.java,
                    AuthDataResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the null status together with mask -1, so the constructor puts OK in its
            // place; a missing data key still throws.
            return localConstructor.newInstance(
                    status, data ?: throw Util.missingProperty("data_", "data", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        // Null cannot be written; the message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        this.authDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 34 is the starting buffer size; the text produced is GeneratedJsonAdapter(AuthResponse).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }
}
