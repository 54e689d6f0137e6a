/*
 * Maps CheckEmailRequest to and from a JSON object with a single email key. Unknown keys are
 * skipped on reading. A null or missing email raises an error instead of producing an object.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CheckEmailRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of("email")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

	/**
	 * The method reads the entire object before checking the email. A missing key fails only after
	 * endObject. A repeated key keeps its last value.
	 */
	override fun fromJson(reader: JsonReader): CheckEmailRequest {
		var email: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails here at once, with the path of the offending value.
				0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Throws missingProperty when no email key appeared at all.
		return CheckEmailRequest(email = email ?: throw Util.missingProperty("email", "email", reader))
	}

	/**
	 * Null input throws, so callers writing nullable values must wrap the adapter with nullSafe.
	 */
	override fun toJson(writer: JsonWriter, value_: CheckEmailRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("email")
		stringAdapter.toJson(writer, value_.email)
		writer.endObject()
	}

	/**
	 * The capacity of 39 fits the result exactly: 21 characters for the prefix, 17 for the class
	 * name and 1 for the parenthesis.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("CheckEmailRequest").append(')')
	}
}
