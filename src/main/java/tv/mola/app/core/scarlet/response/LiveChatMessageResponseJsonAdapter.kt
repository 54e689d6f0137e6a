/*
 * Converts LiveChatMessageResponse to and from a JSON object with the keys id, type and
 * attributes. It uses one String adapter and one adapter for the nested
 * LiveChatMessageAttributesResponse. fromJson tracks in a bit mask whether type was present. A
 * present type leads to a direct constructor call, and an absent one leads to a reflective call to
 * the default-argument constructor, whose lookup is cached in constructorRef. toJson writes the
 * three fields back in a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveChatMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveChatMessageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "attributes"
    )

    /**
     * This single adapter reads and writes both id and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(), "id"
    )

    private val liveChatMessageAttributesResponseAdapter: JsonAdapter<LiveChatMessageAttributesResponse> =
        moshi.adapter(
            LiveChatMessageAttributesResponse::class.java,
            emptySet(),
            "attributes"
        )

    @Volatile
    private var constructorRef: Constructor<LiveChatMessageResponse>? = null

    override fun fromJson(reader: JsonReader): LiveChatMessageResponse {
        var id: String? = null
        var type: String? = null
        var attributes: LiveChatMessageAttributesResponse? = null
        // Starts as all ones; clearing bit 1 below marks that type came from the JSON instead of
        // the default.
        var `$mask` = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id, type or attributes throws at once instead of being
                    // treated as missing.
                    id = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    type = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    `$mask` = `$mask` and 2.inv()
                }
                2 -> {
                    attributes = liveChatMessageAttributesResponseAdapter
                        .fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "attributes",
                            "attributes",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed with their values, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The mask equals 0xfffffffd (-3) only after type was read. An object holding just id and
        // attributes leaves the mask at -1 and goes to the reflective branch.
        return if (`$mask` == 0xfffffffd.toInt()) {
            // Call fast constructor
            LiveChatMessageResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as String,
                attributes = attributes ?: throw Util.missingProperty(
                    "attributes",
                    "attributes",
                    reader
                )
            )
        } else {
            // Slow constructor used to overridden argument defaults (if any)
            val localConstructor: Constructor<LiveChatMessageResponse> = this.constructorRef ?:
            LiveChatMessageResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                LiveChatMessageAttributesResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Passing null for type with bit 1 set yields a message whose type is the declared
            // default "chat"; a missing id or attributes still throws.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                attributes ?: throw Util.missingProperty(
                    "attributes",
                    "attributes",
                    reader
                ),
                `$mask`,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveChatMessageResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every message is written with all three keys, even when type is just the "chat" default.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        liveChatMessageAttributesResponseAdapter.toJson(
            writer,
            value.attributes
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiveChatMessageResponse)"
    }
}
