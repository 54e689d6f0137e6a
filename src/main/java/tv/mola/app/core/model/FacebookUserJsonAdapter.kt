/*
 * Converts FacebookUser to and from a JSON object with the keys name and email, and hands the
 * nested name to the FacebookName adapter obtained from Moshi. fromJson reads the keys in any
 * order, treats name as required and email as optional, and picks between the plain constructor
 * and a cached reflective default-argument constructor. toJson writes both keys every time.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FacebookUserJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookUser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "email")

    private val facebookNameAdapter: JsonAdapter<FacebookName> =
        moshi.adapter(FacebookName::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<FacebookUser>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FacebookUser").append(')')
    }

    override fun fromJson(reader: JsonReader): FacebookUser {
        var nameValue: FacebookName? = null
        var emailValue: String? = null
        // Only bit 1, for email, is ever cleared; name has no default, so bit 0 stays set on every
        // path.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name throws here; a name key that is absent throws later,
                    // when the object is built.
                    nameValue = facebookNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    emailValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Skips the name and value of an unknown key so that the loop stays on key
                    // boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~2 means email was read. Example: an object with both name and email ends with mask ~2
        // and takes the plain constructor.
        if (mask0 == 0x00000002.inv()) {
            // On both branches a missing name throws through Util.missingProperty.
            return FacebookUser(
                name = nameValue ?: throw Util.missingProperty("name", "name", reader),
                email = emailValue!!
            )
        } else {
            // Without email the mask stays -1, so bit 1 makes this constructor use an empty email
            // while name is passed as read.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FacebookUser> =
                this.constructorRef ?: FacebookUser::class.java.getDeclaredConstructor(
                    FacebookName::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                nameValue ?: throw Util.missingProperty("name", "name", reader),
                emailValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FacebookUser?) {
        // Null values are rejected; callers that need them must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        facebookNameAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
