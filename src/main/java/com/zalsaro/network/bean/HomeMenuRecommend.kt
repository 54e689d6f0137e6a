/*
 * Models a home screen menu response as a four-level tree: the result holds menus, each menu holds
 * recommendation blocks, each block holds content items in rContent, and each item may list
 * purchasable products. Every constructor parameter at every level has a default, so Kotlin on the
 * JVM also generates a no-argument constructor, and fields that are not set fall back to empty
 * strings, zeros or empty lists. The var fields and mutable lists can be changed in place after
 * construction.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class HomeMenuRecommend(
    val menus: MutableList<Menu> = mutableListOf()
) : BaseResultData() {

    @Keep
    data class Menu(
        val focusIcon: String = "",
        val icon: String = "",
        val menuId: Int = 0,
        val menuName: String = "",
        val poster: String = "",
        val recommend: MutableList<Recommend> = mutableListOf(),
        val sort: Int = 0,
        val style: String = "",
        val type: String = "") {

        /**
         * Here episodeTotal and episodeUpdated are Strings, while in RContent they are Ints, so
         * moving values between the two levels needs a conversion. rContent, title, type, style
         * and both display flags are var, so a block can be relabelled or refilled after it is
         * built.
         */
        @Keep
        data class Recommend(
            val categoryId: String = "",
            val createTime: Long = 0L,
            val description: String = "",
            var isDisplayTitle: String = "",
            var isDisplayContentTitle: String = "",
            val maxDisplayCount: Int = 0,
            val poster: String = "",
            val vPoster: String = "",
            val id: Int = 0,
            var rContent: MutableList<RContent> = mutableListOf(),
            val markUrl: String = "",
            val episodeTotal: String = "",
            val episodeUpdated: String = "",
            val templateModel: String = "",
            val markPosition: String = "",
            val sort: Int = 0,
            var style: String = "",
            val sub_title: String = "",
            var title: String = "",
            var type: String = "",
            val url: String = "") {

            /**
             * poster, templateModel, vPoster and memberId default to an empty string but may hold
             * null, so readers must treat both null and empty as missing; listSort and epgTime
             * default to null.
             */
            @Keep
            data class RContent(
                var title: String = "",
                val poster: String? = "",
                var type: String = "",
                var url: String = "",
                val contentId: String = "",
                val sort: Int = 0,
                val channelId: Int = 0,
                val background: String = "",
                val categoryType: String = "",
                val createTime: Long = 0,
                val description: String = "",
                val duration: Int = 0,
                val episodeTotal: Int = 0,
                val episodeUpdated: Int = 0,
                val hitCount: Int = 0,
                val markPosition: String = "",
                val icon: String = "",
                var isDisplayTitle: String = "",
                val isVip: String = "",
                val markUrl: String = "",
                val onlineyear: Int = 0,
                val product: MutableList<Product> = mutableListOf(),
                val productId: String = "",
                val resAssetId: String = "",
                val seasonsTotalNum: Int = 0,
                val seasonsAssetId: String = "",
                val star: String = "",
                val style: String = "",
                val subtitle: String = "",
                val templateModel: String? = "",
                val vPoster: String? = "",
                var nickName: String = "",
                val avatar: String = "",
                val commentCount: Int = 0,
                val memberId: String? = "",
                val images: MutableList<String> = mutableListOf(),
                val listSort: Int? = null,
                val id: String = "",
                val epgTime: Long? = null,
                val name: String = "",
                val isBookmark: String = ""
            ) {
                // productId is an Int here but a String on RContent, so matching a product to its
                // content item needs a conversion.
                @Keep
                data class Product(
                    val currency: String = "",
                    val cycle: Int = 0,
                    val cycleUnit: String = "",
                    val description: String = "",
                    val payPlan: String = "",
                    val price: Double = 0.0,
                    val productId: Int = 0,
                    val productName: String = "",
                    val purchaseType: String = "") {
                }
            }
        }
    }
}
