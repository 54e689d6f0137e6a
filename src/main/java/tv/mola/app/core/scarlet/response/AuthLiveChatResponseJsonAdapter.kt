/*
 * Converts AuthLiveChatResponse to and from JSON with Moshi, handing status to a String adapter
 * and data to an AuthLiveChatDataResponse adapter. fromJson reads the object's keys and uses a bit
 * mask to record whether status appeared. If status appeared, it calls the plain constructor. If
 * status was absent, it calls a reflected constructor that applies Kotlin defaults, cached in
 * constructorRef. toJson always writes both keys in the order status, data.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthLiveChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthLiveChatResponse>() {
    /**
     * The order of the keys sets the index selectName returns: 0 for status, 1 for data, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    private val authLiveChatDataResponseAdapter: JsonAdapter<AuthLiveChatDataResponse> =
            moshi.adapter<AuthLiveChatDataResponse>(AuthLiveChatDataResponse::class.java,
            emptySet(), "data")

    /**
     * Filled on the first use of the default path and volatile so other threads see it; two
     * threads racing just look the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<AuthLiveChatResponse>? = null

    override fun fromJson(reader: JsonReader): AuthLiveChatResponse {
        var status: String? = null
        var data: AuthLiveChatDataResponse? = null
        // All bits start set, meaning every defaulted parameter is missing; bit 0 stands for
        // status.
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
                    // data has no default, so the mask does not track it; if the key repeats, the
                    // later value overwrites the earlier one.
                    data = this.authLiveChatDataResponseAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Drops an unknown key together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If status was seen, the mask is 0xfffffffe (-2) and the plain constructor runs;
        // otherwise the mask stays -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return AuthLiveChatResponse(
                    status as String,
                    data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // This constructor takes the parameters, the mask and a marker, and a set bit 0 makes
            // it put OK in place of the null status. For example, {"data":{...}} gives mask -1 and
            // status OK.
            val localConstructor: Constructor<AuthLiveChatResponse> = this.constructorRef ?:
            AuthLiveChatResponse::class.java
                    .getDeclaredConstructor(String::class.java, AuthLiveChatDataResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // A missing data key throws in both branches, but only after the whole object has been
            // read.
            return localConstructor.newInstance(
                    status, data ?: throw Util.missingProperty("data_", "data", reader),
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthLiveChatResponse?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        this.authLiveChatDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 42 is only the builder's starting capacity; the result is
     * GeneratedJsonAdapter(AuthLiveChatResponse).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AuthLiveChatResponse").append(')')
    }
}
