/*
 * Converts between JSON objects and TrackingVideoPlaysRequestData using Moshi's streaming reader
 * and writer. The options table gives each of the 28 JSON keys a fixed index. fromJson dispatches
 * on that index to one of four value adapters and collects the values in local variables.
 * Seventeen keys are required: an explicit JSON null for one of them fails as soon as it is read,
 * while an absent one fails only after the whole object has been consumed. toJson writes all keys
 * in the options order, whatever order the input had.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingVideoPlaysRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingVideoPlaysRequestData>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on. For example, "hit_timestamp" is index 4 and "country_id" is 27. Inserting or
     * reordering a name here shifts every later index, so the branches must be renumbered in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app", "client", "client_id", "device", "hit_timestamp", "host", "os",
        "platform", "project_id", "screen_resolution", "session_id", "app_version", "user_id", "path",
        "ip", "page_content", "referrer", "latitude", "longitude", "video_id", "stream_url",
        "interval_beats", "bitrate", "buffer_counter", "buffer_duration", "video_type", "time_position","country_id"
    )
    /**
     * This single String adapter serves every required string key, not only app.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "app")
    /**
     * Looked up with the same type and no qualifiers as stringAdapter, so null handling differs
     * only in what each branch does with the result. It backs the nine optional string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "user_id")
    /**
     * Int::class.java is the primitive int class. This adapter backs only interval_beats, which is
     * required.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "interval_beats")
    /**
     * javaObjectType requests the boxed Integer type, so a JSON null can come back as null. It
     * backs the optional buffer_counter and time_position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "buffer_counter")

    /**
     * Each value goes into a local nullable variable, and the required ones are checked and the
     * result built only after the object is closed, so a partial object is never constructed. If a
     * key appears twice, the later value overwrites the earlier one. A required key repeated with
     * null fails at that point even if an earlier occurrence was valid.
     */
    override fun fromJson(reader: JsonReader): TrackingVideoPlaysRequestData {
        var app: String? = null
        var client: String? = null
        var client_id: String? = null
        var device: String? = null
        var hit_timestamp: String? = null
        var host: String? = null
        var os: String? = null
        var platform: String? = null
        var project_id: String? = null
        var screen_resolution: String? = null
        var session_id: String? = null
        var app_version: String? = null
        var user_id: String? = null
        var path: String? = null
        var ip: String? = null
        var page_content: String? = null
        var referrer: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var video_id: String? = null
        var stream_url: String? = null
        var interval_beats: Int? = null
        var bitrate: String? = null
        var buffer_counter: Int? = null
        var buffer_duration: String? = null
        var video_type: String? = null
        var time_position: Int? = null
        var country_id: String? = null
        // Fails if the next token is not an object start, for example a top-level array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as "extra":{...}, are skipped together with their
                    // whole value, so unknown fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a required key, a JSON null passes through the adapter and is rejected
                    // here with unexpectedNull, which is a different error from the
                    // missingProperty raised for an absent key. For example, "app":null fails
                    // immediately.
                    app = stringAdapter.fromJson(reader)
                    if (app == null) {
                        throw Util.unexpectedNull("app", "app", reader)
                    }
                }
                1 -> {
                    client = stringAdapter.fromJson(reader)
                    if (client == null) {
                        throw Util.unexpectedNull("client", "client", reader)
                    }
                }
                2 -> {
                    client_id = stringAdapter.fromJson(reader)
                    if (client_id == null) {
                        throw Util.unexpectedNull("client_id", "client_id", reader)
                    }
                }
                3 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }
                4 -> {
                    hit_timestamp = stringAdapter.fromJson(reader)
                    if (hit_timestamp == null) {
                        throw Util.unexpectedNull(
                            "hit_timestamp",
                            "hit_timestamp",
                            reader
                        )
                    }
                }
                5 -> {
                    host = stringAdapter.fromJson(reader)
                    if (host == null) {
                        throw Util.unexpectedNull("host", "host", reader)
                    }
                }
                6 -> {
                    os = stringAdapter.fromJson(reader)
                    if (os == null) {
                        throw Util.unexpectedNull("os", "os", reader)
                    }
                }
                7 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                }
                8 -> {
                    project_id = stringAdapter.fromJson(reader)
                    if (project_id == null) {
                        throw Util.unexpectedNull(
                            "project_id",
                            "project_id",
                            reader
                        )
                    }
                }
                9 -> {
                    screen_resolution = stringAdapter.fromJson(reader)
                    if (screen_resolution == null) {
                        throw Util.unexpectedNull(
                            "screen_resolution",
                            "screen_resolution",
                            reader
                        )
                    }
                }

                10 -> {
                    session_id = stringAdapter.fromJson(reader)
                    if (session_id == null) {
                        throw Util.unexpectedNull(
                            "session_id",
                            "session_id",
                            reader
                        )
                    }
                }

                11 -> {
                    app_version = stringAdapter.fromJson(reader)
                    if (app_version == null) {
                        throw Util.unexpectedNull(
                            "app_version",
                            "app_version",
                            reader
                        )
                    }
                }

                // Optional keys store whatever the adapter returns, including null. An absent key
                // also leaves null, so the two cases cannot be told apart afterwards.
                12 -> user_id = nullableStringAdapter.fromJson(reader)
                13 -> {
                    path = stringAdapter.fromJson(reader)
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader)
                    }
                }

                14 -> {
                    ip = stringAdapter.fromJson(reader)
                    if (ip == null) {
                        throw Util.unexpectedNull("ip", "ip", reader)
                    }
                }

                15 -> {
                    page_content = stringAdapter.fromJson(reader)
                    if (page_content == null) {
                        throw Util.unexpectedNull(
                            "page_content",
                            "page_content",
                            reader
                        )
                    }
                }

                16 -> referrer = nullableStringAdapter.fromJson(reader)
                // latitude and longitude are held as strings. Moshi's string reading also accepts
                // a JSON number and returns its text, so -6.2 becomes "-6.2".
                17 -> latitude = nullableStringAdapter.fromJson(reader)
                18 -> longitude = nullableStringAdapter.fromJson(reader)
                19 -> {
                    video_id = stringAdapter.fromJson(reader)
                    if (video_id == null) {
                        throw Util.unexpectedNull("video_id", "video_id", reader)
                    }
                }

                20 -> stream_url = nullableStringAdapter.fromJson(reader)
                21 -> {
                    // The int reader accepts a JSON number or a numeric string, such as 30 or
                    // "30". It fails on a fraction such as 30.5, which does not fit an int
                    // exactly.
                    interval_beats = intAdapter.fromJson(reader)
                    if (interval_beats == null) {
                        throw Util.unexpectedNull(
                            "interval_beats",
                            "interval_beats",
                            reader
                        )
                    }
                }
                22 -> bitrate = nullableStringAdapter.fromJson(reader)
                23 -> buffer_counter = nullableIntAdapter.fromJson(reader)
                24 -> buffer_duration = nullableStringAdapter.fromJson(reader)
                25 -> video_type = nullableStringAdapter.fromJson(reader)
                26 -> time_position = nullableIntAdapter.fromJson(reader)
                27 -> country_id = nullableStringAdapter.fromJson(reader)
            }
        }
        // Closing the object before the presence checks means the whole object has been consumed
        // by the time a missingProperty error is raised.
        reader.endObject()
        // Every required key must have appeared with a non-null value. The first absent one in
        // this order is the one reported, so a body lacking both client and os reports client.
        if (app == null) {
            throw Util.missingProperty("app", "app", reader)
        }
        if (client == null) {
            throw Util.missingProperty("client", "client", reader)
        }
        if (client_id == null) {
            throw Util.missingProperty("client_id", "client_id", reader)
        }
        if (device == null) {
            throw Util.missingProperty("device", "device", reader)
        }
        if (hit_timestamp == null) {
            throw Util.missingProperty("hit_timestamp", "hit_timestamp", reader)
        }
        if (host == null) {
            throw Util.missingProperty("host", "host", reader)
        }
        if (os == null) {
            throw Util.missingProperty("os", "os", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        if (project_id == null) {
            throw Util.missingProperty("project_id", "project_id", reader)
        }
        if (screen_resolution == null) {
            throw Util.missingProperty(
                "screen_resolution",
                "screen_resolution",
                reader
            )
        }
        if (session_id == null) {
            throw Util.missingProperty(
                "session_id",
                "session_id",
                reader
            )
        }
        if (app_version == null) {
            throw Util.missingProperty(
                "app_version",
                "app_version",
                reader
            )
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader)
        }
        if (ip == null) {
            throw Util.missingProperty("ip", "ip", reader)
        }
        if (page_content == null) {
            throw Util.missingProperty("page_content", "page_content", reader)
        }
        if (video_id == null) {
            throw Util.missingProperty("video_id", "video_id", reader)
        }
        if (interval_beats == null) {
            throw Util.missingProperty("interval_beats", "interval_beats", reader)
        }
        // Named arguments tie each local to its property, so the argument order here need not
        // match the options order; page_content comes before ip here.
        return TrackingVideoPlaysRequestData(
            app = app,
            client = client,
            client_id = client_id,
            device = device,
            hit_timestamp = hit_timestamp,
            host = host,
            os = os,
            platform = platform,
            project_id = project_id,
            screen_resolution = screen_resolution,
            session_id = session_id,
            app_version = app_version,
            user_id = user_id,
            path = path,
            page_content = page_content,
            ip = ip,
            referrer = referrer,
            latitude = latitude,
            longitude = longitude,
            video_id = video_id,
            stream_url = stream_url,
            interval_beats = interval_beats,
            bitrate = bitrate,
            buffer_counter = buffer_counter,
            buffer_duration = buffer_duration,
            video_type = video_type,
            time_position = time_position,
            country_id = country_id
        )
    }

    /**
     * Callers that may hold a null must wrap this adapter with nullSafe(), because a null value is
     * rejected outright rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingVideoPlaysRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones holding null. Whether those appear as
        // explicit nulls or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("client")
        stringAdapter.toJson(writer, value_.client)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.client_id)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("hit_timestamp")
        stringAdapter.toJson(writer, value_.hit_timestamp)
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("project_id")
        stringAdapter.toJson(writer, value_.project_id)
        writer.name("screen_resolution")
        stringAdapter.toJson(writer, value_.screen_resolution)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.session_id)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.app_version)
        writer.name("user_id")
        // user_id is the first optional key in the output. Like every optional key, it goes
        // through the nullable adapter so that a null property can be written.
        nullableStringAdapter.toJson(writer, value_.user_id)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.name("page_content")
        stringAdapter.toJson(writer, value_.page_content)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value_.referrer)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("video_id")
        stringAdapter.toJson(writer, value_.video_id)
        writer.name("stream_url")
        nullableStringAdapter.toJson(writer, value_.stream_url)
        writer.name("interval_beats")
        // interval_beats is a non-null Int, so it is always written as a number.
        intAdapter.toJson(writer, value_.interval_beats)
        writer.name("bitrate")
        nullableStringAdapter.toJson(writer, value_.bitrate)
        writer.name("buffer_counter")
        nullableIntAdapter.toJson(writer, value_.buffer_counter)
        writer.name("buffer_duration")
        nullableStringAdapter.toJson(writer, value_.buffer_duration)
        writer.name("video_type")
        nullableStringAdapter.toJson(writer, value_.video_type)
        writer.name("time_position")
        nullableIntAdapter.toJson(writer, value_.time_position)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.endObject()
    }

    /**
     * Names only the data class, which identifies this adapter when it appears in logs or error
     * messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TrackingVideoPlaysRequestData" + ")"
    }
}
