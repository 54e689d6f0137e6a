/*
 * Holds the playback details of one item as seven nullable values set only at construction.
 * copyInstance builds a new instance that takes each non-null argument and keeps the current value
 * elsewhere, and the getters return the stored values unchanged.
 */
package com.tellato.elrefen.analyse

import androidx.annotation.Keep

@Keep
class PlayInfo(
    private val contentId: String?,
    private val programId: String?,
    @ContentType private val type: String?,
    private val quality: String?,
    private val playCode: String?,
    private val streamType: String?,
    private val drmType: Int?
) {
    /**
     * A null argument means keep the current value, so no field can be reset to null through this
     * method, and the receiver itself is left unchanged.
     */
    fun copyInstance(
        contentId: String? = null,
        programId: String? = null,
        @ContentType type: String? = null,
        quality: String? = null,
        playCode: String? = null,
        streamType: String? = null,
        drmType: Int? = null
    ): PlayInfo {
        return PlayInfo(
            contentId ?: this.contentId,
            programId ?: this.programId,
            type ?: this.type,
            quality ?: this.quality,
            playCode ?: this.playCode,
            streamType ?: this.streamType,
            drmType ?: this.drmType
        )
    }

    fun getContentId(): String? {
        return contentId
    }

    fun getProgramId(): String? {
        return programId
    }
    fun getType(): String? {
        return type
    }
    fun getQuality(): String? {
        return quality
    }
    fun getPlayCode(): String? {
        return playCode
    }
    fun getStreamType(): String? {
        return streamType
    }
    fun getDrmType(): Int? {
        return drmType
    }
}
