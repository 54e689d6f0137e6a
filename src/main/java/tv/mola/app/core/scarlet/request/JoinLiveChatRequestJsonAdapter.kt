/*
 * Converts JoinLiveChatRequest to and from a JSON object with keys data and type. It hands data to
 * a JoinLiveChatDataRequest adapter and type to a String adapter. Parsing records in a bit mask
 * whether type appeared, then uses either the plain constructor or a reflectively found
 * default-argument constructor that is cached after first use. Writing always emits both keys.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinLiveChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoinLiveChatRequest>() {
    /**
     * The order here fixes the indexes selectName returns: 0 for data, 1 for type, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val joinLiveChatDataRequestAdapter: JsonAdapter<JoinLiveChatDataRequest> =
        moshi.adapter(
            JoinLiveChatDataRequest::class.java,
            emptySet(),
            "data",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This is set on the first object that lacks type. Racing threads may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<JoinLiveChatRequest>? = null

    override fun fromJson(reader: JsonReader): JoinLiveChatRequest {
        var result: JoinLiveChatDataRequest? = null
        var result1: String? = null
        // Every bit starts set, and bit 1 (value 2) stands for type, so reading type turns the
        // mask from -1 into -1 and -3 = -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws.
                0 -> result =
                    joinLiveChatDataRequestAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("data_", "data", reader)

                1 -> {
                    result1 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = (mask0 and -3)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When type is present, mask0 is -3 and result1 is non-null, so the plain constructor
        // runs; without type, mask0 stays -1.
        if (mask0 == -3) {
            return JoinLiveChatRequest(
                data = result ?: throw Util.missingProperty("data_", "data", reader),
                type = result1!!,
            )
        } else {
            // "type" was absent: the synthetic constructor applies its default value.
            val localConstructor: Constructor<JoinLiveChatRequest> =
                this.constructorRef ?: JoinLiveChatRequest::class.java.getDeclaredConstructor(
                    JoinLiveChatDataRequest::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments match the synthetic constructor: data, the null type, the mask marking
            // type as defaulted, and null for the marker. A missing data throws before the call.
            return localConstructor.newInstance(
                result ?: throw Util.missingProperty("data_", "data", reader),
                result1,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: JoinLiveChatRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        joinLiveChatDataRequestAdapter.toJson(writer, value_.data)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("JoinLiveChatRequest").append(')')
        }
}
