/*
 * Converts a FacebookLoginRequest to and from a JSON object with the keys state, access_token,
 * user, os, app_key and scope. Reading matches each key against a fixed options table and decodes
 * its value, using one shared String adapter or a FacebookUser adapter. The request is built only
 * after the object closes. Writing emits the six keys in a fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tv.mola.app.core.model.FacebookUser

@Suppress("unused")
public class FacebookLoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacebookLoginRequest>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order; for example "os" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "access_token", "user",
        "os", "app_key", "scope")

    /**
     * One String adapter serves all five string fields (state, access_token, os, app_key and
     * scope), not just state.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "state")

    private val facebookUserAdapter: JsonAdapter<FacebookUser> =
        moshi.adapter(FacebookUser::class.java, emptySet(), "user")

    public override fun fromJson(reader: JsonReader): FacebookLoginRequest {
        // Every field starts as null so that, after the loop, a key that never appeared can be
        // told apart from one that was read.
        var state: String? = null
        var accessToken: String? = null
        var user: FacebookUser? = null
        var os: String? = null
        var appKey: String? = null
        var scope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites its earlier value, while an explicit JSON null for any
            // known key throws at once instead of counting as missing.
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)
                1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                    "access_token", reader)
                2 -> user = facebookUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user", reader)
                3 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os",
                    "os", reader)
                4 -> appKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appKey",
                    "app_key", reader)
                5 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
                    "scope", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked only here, after endObject, in constructor order, so a body
        // lacking both state and os fails naming state.
        return FacebookLoginRequest(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            os = os ?: throw Util.missingProperty("os", "os", reader),
            appKey = appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FacebookLoginRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, in the same order as the options table, since every
        // property is non-null.
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("user")
        facebookUserAdapter.toJson(writer, value_.user)
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("app_key")
        stringAdapter.toJson(writer, value_.appKey)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
     * 20 for "FacebookLoginRequest" and 1 for ")".
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FacebookLoginRequest").append(')')
    }
}
