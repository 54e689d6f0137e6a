/*
 * Pairs a recommended menu entry with a list item type, which stays -1 until it is assigned.
 */
package app.tablet.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class HomeMenuRecommendItem : MultiItemEntity {

    override var itemType: Int = -1

    var recommend: HomeMenuRecommend.Menu.Recommend? = null

    companion object {

    }

}
