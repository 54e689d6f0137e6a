/*
 * Converts SubscriptionBuyDescription to and from JSON with the keys "features" and
 * "miniDescription". miniDescription is required, but features may be absent. fromJson records in
 * bit 0 of a mask whether features was read. It then calls either the plain constructor or,
 * through reflection, the defaults constructor, so the class supplies its own features value. The
 * reflective lookup is cached in constructorRef after the first time it is needed, and toJson
 * always writes both keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionBuyDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionBuyDescription>() {

    private val options: JsonReader.Options = JsonReader.Options.of("features", "miniDescription")

    /**
     * Built for List<SubscriptionBuyDescriptionFeatures>, so each element is parsed by the Moshi
     * adapter registered for that element type.
     */
    private val listOfSubscriptionBuyDescriptionFeaturesAdapter:
        JsonAdapter<List<SubscriptionBuyDescriptionFeatures>> =
            moshi.adapter<List<SubscriptionBuyDescriptionFeatures>>(Types.newParameterizedType(List::class.java,
        SubscriptionBuyDescriptionFeatures::class.java), emptySet(), "features")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "miniDescription")

    @Volatile
    private var constructorRef: Constructor<SubscriptionBuyDescription>? = null

    override fun fromJson(reader: JsonReader): SubscriptionBuyDescription {
        var features: List<SubscriptionBuyDescriptionFeatures>? = null
        var miniDescription: String? = null
        // Starts with all 32 bits set (0xFFFFFFFF). A set bit 0 means features still needs its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    features = listOfSubscriptionBuyDescriptionFeaturesAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", reader)
                    }

                    // Clears bit 0, so -1 becomes 0xFFFFFFFE once features has been read. A later
                    // duplicate key leaves it unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> miniDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miniDescription",
                    "miniDescription", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when features was read. Otherwise mask0 is still -1 and the else
        // branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val featuresNonNull = features as List<SubscriptionBuyDescriptionFeatures>
            return SubscriptionBuyDescription(
                features = featuresNonNull,
                miniDescription = miniDescription ?: throw Util.missingProperty("miniDescription", "miniDescription",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, with the mask and a null Unit
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubscriptionBuyDescription> =
                this.constructorRef ?:
                SubscriptionBuyDescription::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor to ignore the null features argument and use its
            // default. The trailing null fills the marker parameter, and a missing miniDescription
            // still throws before the call.
            return localConstructor.newInstance(
                features,
                miniDescription ?: throw Util.missingProperty("miniDescription", "miniDescription", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionBuyDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        listOfSubscriptionBuyDescriptionFeaturesAdapter.toJson(writer, value_.features)
        writer.name("miniDescription")
        stringAdapter.toJson(writer, value_.miniDescription)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SubscriptionBuyDescription").append(')')
    }
}
