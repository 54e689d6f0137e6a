/*
 * Converts RenewTokenRequest to and from a JSON object keyed app_key, refresh_token and
 * staging_mode, with every field required. fromJson fails as soon as it reads an explicit JSON
 * null. It fails on a missing key only after the whole object has been consumed. toJson writes the
 * three keys in the same order as the options table.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenewTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RenewTokenRequest>() {
    /**
     * Indexes 0 to 2 select the when branches in fromJson and use the JSON key names, not the
     * Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_key", "refresh_token",
            "staging_mode")

    /**
     * A single String adapter is reused for all three fields. Its fromJson can still return null
     * for a JSON null literal, hence the checks below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appKey")

    override fun fromJson(reader: JsonReader): RenewTokenRequest {
        // These locals are nullable only to mark keys not yet seen, so a null left after the loop
        // means the key never appeared.
        var appKey: String? = null
        var refreshToken: String? = null
        var stagingMode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    appKey = this.stringAdapter.fromJson(reader)
                    // The error names both the property and the JSON key, so {"app_key": null}
                    // reports appKey and app_key.
                    if (appKey == null) {
                        throw Util.unexpectedNull("appKey", "app_key", reader)
                    }
                }
                1 -> {
                    refreshToken = this.stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
                2 -> {
                    stagingMode = this.stringAdapter.fromJson(reader)
                    if (stagingMode == null) {
                        throw Util.unexpectedNull("stagingMode", "staging_mode", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in parameter order. If both app_key and refresh_token are missing,
        // the error reports appKey.
        return RenewTokenRequest(
                appKey = appKey ?: throw Util.missingProperty("appKey", "app_key", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                        "refresh_token", reader),
                stagingMode = stagingMode ?: throw Util.missingProperty("stagingMode",
                "staging_mode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenewTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_key")
        this.stringAdapter.toJson(writer, value_.appKey)
        writer.name("refresh_token")
        this.stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("staging_mode")
        this.stringAdapter.toJson(writer, value_.stagingMode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RenewTokenRequest)"
}
