package model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.wemedia.UserHomePage

/**
 * A row of a creator's home page: type 0 one picture, 1 several pictures, 2 video.
 */
class HomePageMultiItem(override val itemType: Int, val content: UserHomePage.Content) : MultiItemEntity
