/*
 * Converts between JSON objects holding a "data" array and SessionCheckResponse values. fromJson
 * passes the array to a list adapter for SessionCheckData and records in a bit mask whether the
 * key appeared. toJson writes the one key back through the same list adapter. When the key is
 * missing, the value is built through a reflected constructor that is cached for later calls.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionCheckResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionCheckResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfSessionCheckDataAdapter: JsonAdapter<List<SessionCheckData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SessionCheckData::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SessionCheckResponse>? = null

    /**
     * The capacity of 42 is the 21 characters of "GeneratedJsonAdapter(", plus the 20 of the class
     * name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SessionCheckResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): tv.mola.app.core.retrofit.response.SessionCheckResponse {
        reader.beginObject()
        var data: List<tv.mola.app.core.retrofit.response.SessionCheckData>? = null
        // Every bit starts set, and a set bit 0 means the "data" argument was not read from JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfSessionCheckDataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading "data" turns -1 into -1 and ~1, which is -2 (~1), so the ordinary constructor
        // runs. If "data" never appeared, the mask stays -1.
        if (mask0 == 0x1.inv()) {
            @Suppress("UNCHECKED_CAST")
            return tv.mola.app.core.retrofit.response.SessionCheckResponse(
                data as List<tv.mola.app.core.retrofit.response.SessionCheckData>)
        }

        // Kotlin's synthetic constructor takes the arguments, the mask and a marker. Set bit 0
        // makes it use the parameter's default in place of the null passed here.
        val localConstructor: Constructor<tv.mola.app.core.retrofit.response.SessionCheckResponse> =
            this.constructorRef ?:
            tv.mola.app.core.retrofit.response.SessionCheckResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: tv.mola.app.core.retrofit.response.SessionCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfSessionCheckDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
