/*
 * Converts a TrackingPagesRequestData to and from a flat JSON object of 23 string-valued keys
 * using Moshi. fromJson reads keys in any order into local nullable variables, then builds the
 * object once the whole JSON object is consumed. Seven keys are optional and the rest are
 * required, so a required key that is null throws while reading, and one that is absent throws
 * while building. toJson writes every key in one fixed order, including the optional ones.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingPagesRequestDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingPagesRequestData>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must use the same order. For example, "host" is at index 3 and lands in the host
     * branch, and "country_id" is index 22.
     */
    private val options = JsonReader.Options.of(
        "user_id", "app_version", "referrer", "host", "client",
        "app", "session_id", "client_id", "screen_resolution",
        "platform", "os", "device", "project_id", "ip",
        "hit_timestamp", "latitude", "longitude", "path", "page_content",
        "utm_source", "utm_medium", "utm_campaign", "country_id"
    )

    /**
     * The same String type backs both adapters. The difference is only whether a null result is
     * accepted or turned into an exception by the caller. The trailing string is the field name
     * handed to Moshi for the lookup.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "user_id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "app_version")

    override fun fromJson(reader: JsonReader): TrackingPagesRequestData {
        reader.beginObject()
        // Each key gets its own local variable that starts as null. Null here means the key was
        // never seen, which the constructor call below uses to detect missing required keys.
        var user_id: String? = null
        var app_version: String? = null
        var referrer: String? = null
        var host: String? = null
        var client: String? = null
        var app: String? = null
        var session_id: String? = null
        var client_id: String? = null
        var screen_resolution: String? = null
        var platform: String? = null
        var os: String? = null
        var device: String? = null
        var project_id: String? = null
        var ip: String? = null
        var hit_timestamp: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var path: String? = null
        var page_content: String? = null
        var utm_source: String? = null
        var utm_medium: String? = null
        var utm_campaign: String? = null
        var country_id: String? = null

        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options return -1 and are skipped along with their value.
                    // This lets extra fields in the input pass through without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // user_id, latitude, longitude and the utm and country keys accept null, so an
                // explicit JSON null simply leaves the variable null.
                0 -> user_id = nullableStringAdapter.fromJson(reader)
                // For a required key, an explicit null fails right away here. This gives a
                // different error from a key that is missing entirely, which is only caught when
                // the object is built.
                1 -> app_version =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_version", "app_version", reader)
                2 -> referrer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrer", "referrer", reader)
                3 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
                4 -> client = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "client", reader)
                5 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                6 -> session_id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session_id", "session_id", reader)
                7 -> client_id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_id", "client_id", reader)
                8 -> screen_resolution =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screen_resolution",
                        "screen_resolution",
                        reader,
                    )
                9 -> platform =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                10 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                11 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                12 -> project_id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("project_id", "project_id", reader)
                13 -> ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
                14 -> hit_timestamp =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hit_timestamp", "hit_timestamp", reader)
                15 -> latitude = nullableStringAdapter.fromJson(reader)
                16 -> longitude = nullableStringAdapter.fromJson(reader)
                17 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                18 -> page_content =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page_content", "page_content", reader)
                19 -> utm_source = nullableStringAdapter.fromJson(reader)
                20 -> utm_medium = nullableStringAdapter.fromJson(reader)
                21 -> utm_campaign = nullableStringAdapter.fromJson(reader)
                22 -> country_id = nullableStringAdapter.fromJson(reader)
            }
        }
        // The closing brace must be consumed before the constructor call. Otherwise the
        // missing-property errors below would be raised while the reader is still inside the
        // object.
        reader.endObject()

        // Each required variable that is still null means its key never appeared, so
        // Util.missingProperty is thrown for the first one found, in this argument order. For
        // example, input lacking both "host" and "ip" reports "host". Optional values pass through
        // as null.
        return TrackingPagesRequestData(
            user_id = user_id,
            app_version = app_version ?: throw Util.missingProperty("app_version", "app_version", reader),
            referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
            host = host ?: throw Util.missingProperty("host", "host", reader),
            client = client ?: throw Util.missingProperty("client", "client", reader),
            app = app ?: throw Util.missingProperty("app", "app", reader),
            session_id = session_id ?: throw Util.missingProperty("session_id", "session_id", reader),
            client_id = client_id ?: throw Util.missingProperty("client_id", "client_id", reader),
            screen_resolution = screen_resolution ?: throw Util.missingProperty(
                "screen_resolution",
                "screen_resolution",
                reader,
            ),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            os = os ?: throw Util.missingProperty("os", "os", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            project_id = project_id ?: throw Util.missingProperty("project_id", "project_id", reader),
            ip = ip ?: throw Util.missingProperty("ip", "ip", reader),
            hit_timestamp = hit_timestamp ?: throw Util.missingProperty("hit_timestamp", "hit_timestamp", reader),
            latitude = latitude,
            longitude = longitude,
            path = path ?: throw Util.missingProperty("path", "path", reader),
            page_content = page_content ?: throw Util.missingProperty("page_content", "page_content", reader),
            utm_source = utm_source,
            utm_medium = utm_medium,
            utm_campaign = utm_campaign,
            country_id = country_id,
        )
    }

    /**
     * This adapter rejects a null root value. Callers that may serialize null must use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingPagesRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, and the optional ones are passed
        // to the nullable adapter even when their value is null.
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.user_id)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.app_version)
        writer.name("referrer")
        stringAdapter.toJson(writer, value_.referrer)
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.name("client")
        stringAdapter.toJson(writer, value_.client)
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.session_id)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.client_id)
        writer.name("screen_resolution")
        stringAdapter.toJson(writer, value_.screen_resolution)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("project_id")
        stringAdapter.toJson(writer, value_.project_id)
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.name("hit_timestamp")
        stringAdapter.toJson(writer, value_.hit_timestamp)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("page_content")
        stringAdapter.toJson(writer, value_.page_content)
        writer.name("utm_source")
        nullableStringAdapter.toJson(writer, value_.utm_source)
        writer.name("utm_medium")
        nullableStringAdapter.toJson(writer, value_.utm_medium)
        writer.name("utm_campaign")
        nullableStringAdapter.toJson(writer, value_.utm_campaign)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.endObject()
    }

    /**
     * This label only identifies the adapter when it is printed, for example in Moshi error or
     * debug output.
     */
    override fun toString() = "GeneratedJsonAdapter(TrackingPagesRequestData)"
}
