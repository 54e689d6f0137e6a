/*
 * Reads and writes a UserSubscriptionResponse as a JSON object with a single data key, and hands
 * the list itself to a Moshi adapter for List<UserSubscriptionData>. fromJson records in a bit
 * mask whether data was read. When it was, fromJson calls the plain constructor. Otherwise it uses
 * a reflectively found defaults constructor, which it caches in constructorRef. toJson writes the
 * data key through the same list adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class UserSubscriptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscriptionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfUserSubscriptionDataAdapter:
            JsonAdapter<List<UserSubscriptionData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSubscriptionData::class.java
            ),
            emptySet(),
            "data"
        )

    @Volatile
    private var constructorRef:
            Constructor<UserSubscriptionResponse>? = null

    override fun fromJson(reader: JsonReader): UserSubscriptionResponse {
        reader.beginObject()

        var data: List<UserSubscriptionData>? = null
        // Bit 0 set means data was not supplied; starting at -1 sets every bit.
        var mask0: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfUserSubscriptionDataAdapter.fromJson(reader)
                    if (data == null) {
                        // An explicit JSON null for data is rejected rather than stored, so a
                        // cleared bit 0 always comes with a non-null list.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFFE is -1 with only bit 0 cleared, meaning data was read, so the cast below
        // cannot fail.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return UserSubscriptionResponse(data as List<UserSubscriptionData>)
        }

        // Reached when data was absent: for input {} mask0 stays -1, and the Kotlin defaults
        // constructor takes the list (null here), the mask with bit 0 set and a null marker.
        val constructor = constructorRef ?: UserSubscriptionResponse::class.java
            .getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorRef = it }

        return constructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserSubscriptionResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        listOfUserSubscriptionDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserSubscriptionResponse)"
}
