/*
 * Converts SessionChatResponse to and from JSON. fromJson matches each name against a fixed
 * options table and keeps each field in a nullable local. It builds the object only after the
 * whole JSON object is read, so an absent field and an explicit null both fail with an error that
 * names the field. toJson writes the same four fields in a fixed order. Both directions share one
 * String adapter and one Int adapter.
 */
package tv.mola.app.core.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SessionChatResponseJsonAdapter(moshi: Moshi) :
		JsonAdapter<SessionChatResponse>() {
	/**
	 * The position of each name sets the index 0 to 3 that the when branches in fromJson match.
	 * Reordering this list requires renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("key", "id",
			"clientPollTimeout", "affinityToken")

	/**
	 * The last argument is the property name used in error messages. This one adapter serves key,
	 * id and affinityToken.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "key")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "clientPollTimeout")

	override fun fromJson(reader: JsonReader): SessionChatResponse {
		var key: String? = null
		var id: String? = null
		var clientPollTimeout: Int? = null
		var affinityToken: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns -1 for any name that is not in options.
			when (reader.selectName(options)) {
				// An explicit JSON null throws immediately. If a name appears twice, the later
				// value replaces the earlier one.
				0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
						reader)
				1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
						reader)
				2 -> clientPollTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"clientPollTimeout", "clientPollTimeout", reader)
				3 -> affinityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"affinityToken", "affinityToken", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The unknown value must also be skipped, or the next name read would be that
					// value.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A local that is still null here means the field never appeared. It throws
		// missingProperty rather than unexpectedNull.
		return SessionChatResponse(key = key ?: throw Util.missingProperty("key", "key", reader),
				id = id ?: throw Util.missingProperty("id", "id", reader),
				clientPollTimeout = clientPollTimeout ?: throw Util.missingProperty(
					"clientPollTimeout", "clientPollTimeout", reader),
				affinityToken = affinityToken ?: throw Util.missingProperty("affinityToken",
					"affinityToken", reader))
	}

	override fun toJson(writer: JsonWriter, value_: SessionChatResponse?) {
		if (value_ == null) {
			// The parameter is nullable to match JsonAdapter's signature, but a null value is
			// rejected rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("key")
		stringAdapter.toJson(writer, value_.key)
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("clientPollTimeout")
		intAdapter.toJson(writer, value_.clientPollTimeout)
		writer.name("affinityToken")
		stringAdapter.toJson(writer, value_.affinityToken)
		writer.endObject()
	}

	/**
	 * 41 is the exact length of GeneratedJsonAdapter(SessionChatResponse): 21 + 19 + 1 characters.
	 */
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("SessionChatResponse").append(')')
	}
}
