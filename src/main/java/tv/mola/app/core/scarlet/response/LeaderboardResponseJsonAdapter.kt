/*
 * Converts LeaderboardResponse to and from a JSON object with the keys id, type and attributes,
 * using Moshi adapters for Int, String and a list of LeaderboardAttributeResponse. fromJson reads
 * the keys in any order and skips unknown ones, and a bit mask records whether type appeared. Once
 * the object closes, fromJson either calls the constructor directly or calls Kotlin's
 * default-argument constructor by reflection, and that constructor lookup is cached in
 * constructorRef.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeaderboardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderboardResponse>() {

    /**
     * The key order fixes the indices that selectName returns below: id is 0, type is 1 and
     * attributes is 2, while any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "attributes"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val listOfLeaderboardAttributeResponseAdapter: JsonAdapter<List<LeaderboardAttributeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LeaderboardAttributeResponse::class.java),
            emptySet(),
            "attributes"
        )

    @Volatile
    private var constructorRef: Constructor<LeaderboardResponse>? = null

    override fun fromJson(reader: JsonReader): LeaderboardResponse {
        var id: Int? = null
        var type: String? = null
        var attributes: List<LeaderboardAttributeResponse>? = null
        // With every bit set, each defaultable parameter takes its default; reading type clears
        // bit 1 (value 2), so the value that was read is used instead.
        var `$mask` = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than leaving id unset; a repeated key simply
                    // overwrites the earlier value.
                    id = intAdapter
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
                    attributes = listOfLeaderboardAttributeResponseAdapter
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
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so this holds exactly when type was read. For
        // example, {"id":1,"type":"x","attributes":[]} takes the first branch, while the same
        // object without type keeps the mask at -1 and takes the second.
        return if (`$mask` == 0xfffffffd.toInt()) {
            // Call fast constructor
            LeaderboardResponse(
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
            val localConstructor: Constructor<LeaderboardResponse> = this.constructorRef ?:
            LeaderboardResponse::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java,
                List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // type arrives here as null, and bit 1, still set in the mask, makes the constructor
            // use the parameter's default for it; id and attributes must still be present or a
            // missing-property error is thrown.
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

    override fun toJson(writer: JsonWriter, value: LeaderboardResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All three keys are always written in this order, type included even when it holds a
        // default value.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        listOfLeaderboardAttributeResponseAdapter.toJson(
            writer,
            value.attributes
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LeaderboardResponse)"
    }
}
