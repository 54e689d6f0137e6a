/*
 * Holds one season of on-demand video: a VodSeasonData wraps a single SeasonsDetail, whose
 * contents list holds Content entries, each with its own episodes and crew lists. The outer class
 * also carries mutable play position fields and extends BaseResultData.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class VodSeasonData(
    val seasonsDetail: SeasonsDetail,
    var playId: String?="",
    var playProgress: String="0",
    var playSort: String="0",
) :BaseResultData(){
    /**
     * This seasonsTotalNum is separate from the one on each Content. Nothing here ties either
     * value to the size of contents.
     */
    @Keep
    data class SeasonsDetail(
        val contents: List<Content>,
        val seasonsAssetId: String,
        val seasonsName: String,
        val seasonsTotalNum: Int,
        val background: String,
        val description: String
    ) {
        /**
         * Only poster and the writer, actors and directors lists may be null, so callers must
         * null-check them. Those three crew lists use the types nested in
         * VodDetailsData.ContentInfo.
         */
        @Keep
        data class Content(
            val actor: String,
            val background: String,
            val categoryName: String,
            val classification: String,
            val contentId: String,
            val description: String,
            val director: String,
            val screenwriter: String,
            val episodeTotal: Int,
            val episodeUpdated: Int,
            val episodes: List<EpisodeInfo>,
            val grade: Int,
            val hPosterPad: String,
            val hPosterPc: String,
            val hPosterPhone: String,
            val hPosterTV: String,
            val imgTitle: String,
            val isPlayList: Boolean,
            val isFavorites: Boolean,
            val onlineyear: String,
            val poster: String?,
            val quality: String,
            val rate: String,
            val score: Int,
            val seasonsTotalNum: Int,
            val sort: Int,
            val listSort: Int,
            val star: String,
            val templateModel: String,
            val title: String,
            val type: String,
            val vPoster: String,
            val vPosterPad: String,
            val vPosterPc: String,
            val vPosterPhone: String,
            val vPosterTV: String,

            val writer: List<VodDetailsData.ContentInfo.Writer>?,  //编剧

            val actors: List<VodDetailsData.ContentInfo.Actor>?, //演员
            val directors: List<VodDetailsData.ContentInfo.Director>?, //导演
        )
    }

    /**
     * Every property has a default, so a Writer can be built with no arguments.
     */
    @Keep
    data class Writer(
        val head: String="",
        val id: Int = 0,
        val relationName: String=""
    )

    /**
     * Same three defaulted fields as Writer.
     */
    @Keep
    data class Actor(
        val head: String="",
        val id: Int = 0,
        val relationName: String=""
    )

    /**
     * Same three defaulted fields as Writer and Actor.
     */
    @Keep
    data class Director(
        val head: String="",
        val id: Int = 0,
        val relationName: String=""
    )
}
