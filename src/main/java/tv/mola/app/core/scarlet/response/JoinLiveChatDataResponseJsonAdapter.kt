/*
 * Reads and writes JoinLiveChatDataResponse JSON. fromJson collects id, type and attributes into
 * locals and tracks in a bit mask whether type appeared. It then calls the primary constructor,
 * or, when type is absent, a cached reflective default-arguments constructor so the Kotlin default
 * applies. id and attributes are required, so an explicit null or a missing entry throws. toJson
 * always writes all three names.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinLiveChatDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JoinLiveChatDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val listOfLiveChatMessageAttributesResponseAdapter:
            JsonAdapter<List<LiveChatMessageAttributesResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LiveChatMessageAttributesResponse::class.java), emptySet(), "attributes")

    /**
     * Cached on the first use of the default-arguments path and reused afterwards; volatile so
     * other threads see the stored constructor, and two racing threads may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<JoinLiveChatDataResponse>? = null

    override fun fromJson(reader: JsonReader): JoinLiveChatDataResponse {
        var result: JoinLiveChatDataResponse? = null
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var attributes: List<LiveChatMessageAttributesResponse>? = null
        // All bits start set; bit 1 (0x2) stands for type and is cleared once type is read, so a
        // cleared bit means the value was supplied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> attributes =
                    listOfLiveChatMessageAttributesResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning type was present, so the plain
        // constructor can run; the cast holds because reading type already rejected null.
        if (mask0 == 0xfffffffd.toInt()) {
            result = JoinLiveChatDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as String,
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader)
            )
        } else {
            // The lookup signature lists the three properties followed by the mask int and the
            // marker type, matching the default-arguments constructor.
            val localConstructor = constructorRef ?:
                JoinLiveChatDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                    constructorRef = it
                }
            // With type missing, as in {"id":"a","attributes":[]}, mask0 stays -1, the set bit
            // makes the constructor use "history" in place of the null type passed here, and the
            // trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                (id ?: throw Util.missingProperty("id", "id", reader)), type,
                (attributes ?: throw Util.missingProperty("attributes", "attributes", reader)),
                    mask0,
                null
            )
        }
        return result!!
    }

    override fun toJson(writer: JsonWriter, value_: JoinLiveChatDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        listOfLiveChatMessageAttributesResponseAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("JoinLiveChatDataResponse").append(')')
    }
}
