/*
 * Carries a category page's title, description, imagery, style choices and flags as one mutable
 * value holder.
 */
package tv.mola.app.model

import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PageStyle
import tv.mola.app.model.constant.PlaylistStyle

/**
 * Every field has a default, so CategoryPageModel() builds a blank page; the style defaults come
 * from the constant objects, and only forceChildStyle is nullable.
 */
data class CategoryPageModel(
    var pageTitle      : String     = "",
    var pageDescription: String     = "",
    var pageBackgroundUrl: String   = "",
    var pageStyle      : String     = PageStyle.CATEGORIES_COVER_ONLY,
    var contentStyle   : String     = ContentStyle.BLANK_VIDEO_PORTRAIT,
    var playlistStyle  : String     = PlaylistStyle.BLANK_VIDEO_PORTRAIT,
    var forceChildStyle: String?    = null,
    var ogImageLandscape: String    = "",
    var ogImagePortrait: String     = "",
    var isFavorite     : Boolean    = false,
    var isSeason       : Boolean    = false,
    var isSeries       : Boolean    = false
)
