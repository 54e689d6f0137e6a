/*
 * Converts TemplateInbox to and from a JSON object with five keys, and one shared adapter serves
 * all three nullable strings. The four nullable fields accept a JSON null or an absent key, and
 * both end up null. lang must be non-null if present and falls back to an empty list if absent.
 * While parsing, lang's presence is recorded in a mask, which picks between the plain constructor
 * and a reflective default-argument constructor. Writing always emits all five names. Whether null
 * values appear depends on the writer's serializeNulls setting.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateInboxJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateInbox>() {
    /**
     * Option indexes 0 to 4 follow this order and match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryID", "startTime", "endTime", "defaultLang", "lang")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryID")
    /**
     * The "startTime" label only names the property in error messages, yet the same adapter is
     * reused for endTime and defaultLang.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")
    private val listOfLanguageInboxAdapter: JsonAdapter<List<LanguageInbox>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LanguageInbox::class.java),
            emptySet(),
            "lang",
        )

    @Volatile
    private var constructorRef: Constructor<TemplateInbox>? = null

    override fun fromJson(reader: JsonReader): TemplateInbox {
        var categoryID: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var defaultLang: String? = null
        var lang: List<LanguageInbox>? = null
        var mask = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // Nullable fields without defaults need no presence tracking, because an
                        // absent key and a JSON null both leave the value null.
                        categoryID = nullableIntAdapter.fromJson(this)
                        // No need to clear a mask bit here.
                    }
                    1 -> {
                        startTime = nullableStringAdapter.fromJson(this)
                        // No need to clear a mask bit here.
                    }
                    2 -> {
                        endTime = nullableStringAdapter.fromJson(this)
                        // No need to clear a mask bit here.
                    }
                    3 -> {
                        defaultLang = nullableStringAdapter.fromJson(this)
                        // No need to clear a mask bit here.
                    }
                    4 -> {
                        lang = listOfLanguageInboxAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "lang",
                            "lang",
                            this,
                        )
                        // Bit 4 belongs to lang, the fifth parameter. 0x10 is 16, so clearing it
                        // from -1 gives -17.
                        mask = mask and 0x00000010.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // Reflection with parameter for default arguments
        return if (mask == -17) {
            // A mask of -17 means lang was read, so the direct constructor is used and the cast
            // applies to a non-null list.
            TemplateInbox(
                categoryID = categoryID,
                startTime = startTime,
                endTime = endTime,
                defaultLang = defaultLang,
                lang = lang as List<LanguageInbox>,
            )
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The lookup lists the five declared parameter types, then the mask int and the
                // marker. The boxed Int matches the nullable categoryID.
                localConstructorRef = TemplateInbox::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                // Caching the constructor means later parses without lang skip the reflective
                // lookup.
                this.constructorRef = localConstructorRef
            }
            // TemplateInbox(categoryID: Int?, startTime: String?, endTime: String?, defaultLang: String?, lang: List<LanguageInbox> = emptyList())
            localConstructorRef!!.newInstance(
                categoryID,
                startTime,
                endTime,
                defaultLang,
                lang,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TemplateInbox?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryID")
        // categoryID goes through the boxed Int adapter, so a null value is passed to the writer
        // as null.
        nullableIntAdapter.toJson(writer, value_.categoryID)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("defaultLang")
        nullableStringAdapter.toJson(writer, value_.defaultLang)
        writer.name("lang")
        listOfLanguageInboxAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TemplateInbox)"
}
