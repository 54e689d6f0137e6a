/*
 * Converts ErrorResponse to and from JSON with Moshi, using one String adapter for both status and
 * error. fromJson clears bit 0 of a mask when status is present. A full set of fields goes through
 * the normal constructor. A missing status goes through a cached reflected constructor that
 * applies the ERROR default. toJson writes status and then error.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * Index 0 means status, 1 means error and -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "error")

    /**
     * This one adapter also handles the error field, because both fields are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var status: String? = null
        var error: String? = null
        // Starts with every bit set; bit 0 is cleared once status is read.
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
                    // A null error value throws at once; a missing error key is caught only after
                    // the loop.
                    error = this.stringAdapter.fromJson(reader)
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means status was given, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return ErrorResponse(
                    status as String,
                    error ?: throw Util.missingProperty("error", "error", reader)
            )
        } else {
            // Looked up once and cached; the mask and marker arguments let Kotlin fill in ERROR
            // when bit 0 is set. For example, {"error":"x"} yields status ERROR.
            val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
            ErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                    status, error ?: throw Util.missingProperty("error", "error", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        // Null values are refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("error")
        this.stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 35 is the starting capacity; the output is GeneratedJsonAdapter(ErrorResponse).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
