/*
 * Reads and writes JoinLiveChatResponse JSON, with status optional and data required. fromJson
 * delegates the nested object to the data adapter and records in mask0 whether status appeared. It
 * then picks the plain constructor, or a cached reflective default-arguments constructor that
 * supplies "OK". toJson writes status, then data.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinLiveChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JoinLiveChatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val joinLiveChatDataResponseAdapter: JsonAdapter<JoinLiveChatDataResponse> = moshi.adapter(JoinLiveChatDataResponse::class.java, emptySet(), "data")

    /**
     * Set lazily on the first response that lacks status and reused afterwards; volatile for
     * visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<JoinLiveChatResponse>? = null

    override fun fromJson(reader: JsonReader): JoinLiveChatResponse {
        var result: JoinLiveChatResponse? = null
        reader.beginObject()
        var status: String? = null
        var data: JoinLiveChatDataResponse? = null
        // Bit 0 (0x1) marks status and is cleared when status is read; an explicit JSON null for
        // status throws rather than falling back to the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status", "status", reader); mask0 = mask0 and 0x1.inv()}
                // data must be a non-null object; a missing data key is caught only after the
                // loop.
                1 -> data =
                    joinLiveChatDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe equals -1 with only bit 0 cleared, meaning status was read and is non-null.
        if (mask0 == 0xfffffffe.toInt()) {
            result = JoinLiveChatResponse(
                status = (status as String),
                data = (data ?: throw Util.missingProperty("data_", "data", reader))
            )
        } else {
            val localConstructor = constructorRef ?: JoinLiveChatResponse::class.java.getDeclaredConstructor(
                String::class.java,
                JoinLiveChatDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For example, {"data":{...}} leaves mask0 at -1, so the constructor ignores the null
            // status passed here and uses "OK"; missing data still throws before the call.
            result = localConstructor.newInstance(
                status, (data ?: throw Util.missingProperty("data_", "data", reader)), mask0, null)
        }
        return result!!
    }

    override fun toJson(writer: JsonWriter, value_: JoinLiveChatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("data")
        joinLiveChatDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("JoinLiveChatResponse").append(')') }
}
