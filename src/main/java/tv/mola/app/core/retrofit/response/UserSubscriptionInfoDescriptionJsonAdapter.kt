/*
 * Reads and writes UserSubscriptionInfoDescription as JSON through Moshi, passing the features
 * list and the miniDescription string to adapters taken from the Moshi instance. fromJson walks
 * the object's keys and uses a bit mask to record whether features was present. If it was, the
 * data class constructor runs directly. Otherwise a cached reflective constructor lets Kotlin
 * apply the emptyList default. toJson writes both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSubscriptionInfoDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscriptionInfoDescription>() {

    /**
     * The key order here fixes the indices selectName returns: 0 is features, 1 is
     * miniDescription, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("features",
        "miniDescription")

    private val listOfUserSubscriptionInfoFeaturesAdapter:
            JsonAdapter<List<UserSubscriptionInfoFeatures>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserSubscriptionInfoFeatures::class.java), emptySet(), "features")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "miniDescription")

    /**
     * Cached after the first reflective lookup; Volatile makes one thread's write visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserSubscriptionInfoDescription>? = null

    override fun fromJson(reader: JsonReader): UserSubscriptionInfoDescription {
        var features: List<UserSubscriptionInfoFeatures>? = null
        // Bit 0 set means features was absent, and all other bits stay set; reading features
        // clears bit 0, so -1 becomes 0xfffffffe (-2).
        var mask0 = -1
        var miniDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    features = listOfUserSubscriptionInfoFeaturesAdapter.fromJson(reader)
                    // An explicit JSON null for features throws instead of falling back to the
                    // empty default.
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    miniDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("miniDescription", "miniDescription", reader)
                }
            }
        }
        reader.endObject()
        // A mask of -2 means features was read, so no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UserSubscriptionInfoDescription(
                features = features as List<UserSubscriptionInfoFeatures>,
                miniDescription = miniDescription ?: throw
                        Util.missingProperty("miniDescription", "miniDescription", reader)
            )
        }

        // This constructor takes the fields, the mask and a marker; with mask -1, bit 0 tells
        // Kotlin to substitute emptyList for the null features.
        val localConstructor: Constructor<UserSubscriptionInfoDescription> =
                this.constructorRef ?: UserSubscriptionInfoDescription::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
        return localConstructor.newInstance(
            features,
            miniDescription ?: throw Util.missingProperty("miniDescription", "miniDescription",
                reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSubscriptionInfoDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("features")
        listOfUserSubscriptionInfoFeaturesAdapter.toJson(writer, value_.features)
        writer.name("miniDescription")
        stringAdapter.toJson(writer, value_.miniDescription)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UserSubscriptionInfoDescription")
            .append(')')
    }
}
