/* Stand-in for Scarlet 0.2's Moshi message adapter (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.messageadapter.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

/** Reads and writes each message as the JSON of its type. */
class MoshiMessageAdapter<T>(private val jsonAdapter: JsonAdapter<T>) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T = jsonAdapter.fromJson(
        when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> String(message.value)
        }
    ) ?: throw IllegalStateException("null message")

    override fun toMessage(data: T): Message = Message.Text(jsonAdapter.toJson(data))

    class Factory(private val moshi: Moshi = Moshi.Builder().build()) : MessageAdapter.Factory {
        // The annotations are ignored in this stub, while Scarlet's Moshi factory passes the JSON
        // qualifier annotations among them on to Moshi.
        @Suppress("UNCHECKED_CAST")
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<Any> =
            MoshiMessageAdapter(moshi.adapter<Any>(type))
    }
}
