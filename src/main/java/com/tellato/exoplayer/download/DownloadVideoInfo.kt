/*
 * Holds one downloaded video's identifiers, DRM and playback fields, download percent and state.
 * As a LitePalSupport subclass it can be stored as a LitePal database row, and as a Parcelable it
 * can be passed between Android components. writeToParcel and CREATOR.createFromParcel share one
 * positional field order, so both must change together. A fresh instance starts with state -1,
 * percent 0 and playProgress 0.
 */
package com.tellato.exoplayer.download

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

/**
 * Download info bean
 */
data class DownloadVideoInfo(
    val assetId: String = "",
    val key: String = "",
    val posterUrl: String = "",
    val seasonId: String = "",
    val contentId: String = "",
    var drmLicenseUrl: String = "",
    var drmKey: String = "",
    val videoName: String = "",
    var episodeName: String? = "",
    var playUrl: String = "",
    val aesCookie: String = "",   //存密钥
    var encryptionType: String = "",
    // others
    var parentId: String? = "",
    var qualityName: String? = "",
    var playTracks: String? = "",
    var seasonAssertId: String? = "",
    var playSort: String? = "",

    // 下载进度
    var percent: Float = 0f,
    // 播放进度
    var playProgress: Long = 0,
    // 数据库ID
    var id: Long = 0,
    var type: String = "video",
    // 下载状态
    var state: Int = -1
) : LitePalSupport(), Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 22 constructor fields in declaration order: seventeen strings, then percent,
     * playProgress, id, type and state. createFromParcel reads them back by position only, so
     * adding, removing or reordering a write here without the matching read shifts values into the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(assetId)
        out.writeString(key)
        out.writeString(posterUrl)
        out.writeString(seasonId)
        out.writeString(contentId)
        out.writeString(drmLicenseUrl)
        out.writeString(drmKey)
        out.writeString(videoName)
        out.writeString(episodeName)
        out.writeString(playUrl)
        out.writeString(aesCookie)
        out.writeString(encryptionType)
        out.writeString(parentId)
        out.writeString(qualityName)
        out.writeString(playTracks)
        out.writeString(seasonAssertId)
        out.writeString(playSort)
        out.writeFloat(percent)
        out.writeLong(playProgress)
        out.writeLong(id)
        out.writeString(type)
        out.writeInt(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadVideoInfo> = object : Parcelable.Creator<DownloadVideoInfo> {
            // Reads the values in the same order they were written. The six nullable slots
            // (episodeName, parentId, qualityName, playTracks, seasonAssertId, playSort) accept
            // null. Every other string goes through !! and throws NullPointerException if the
            // parcel holds null at that position.
            override fun createFromParcel(parcel: Parcel): DownloadVideoInfo {
                return DownloadVideoInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            // Backs Parcelable array reads: every slot starts as null until the caller fills it.
            override fun newArray(size: Int): Array<DownloadVideoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
