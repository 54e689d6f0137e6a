/*
 * A short-video entry that passes its three constructor ids unchanged to CMSMediaData. It adds its
 * own feed fields (position, like state, count, text, cover, play URL, author and tags), which
 * start as zero, false or empty strings.
 */
package com.tellato.elrefen.base

import com.tellato.elrefen.analyse.ContentType

class ShortVideoData(contentId: String, contentType: String, @ContentType analysisContentType: String) :
        CMSMediaData(contentId, contentType, analysisContentType) {

    var index: Int = 0
    var liked = false
    var count = 0
    var title: String = ""
    var description = ""
    var coverUrl = ""
    var playUrl = ""
    var author = ""
    var tag = ""
    var subtitle = ""
    var category = ""

}
