package app.feed.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.wemedia.TrendsData

class TrendsItem : MultiItemEntity {
  /**
   * Mutable and defaults to 0, so set it before adding.
   */
  override var itemType: Int = 0
  lateinit var wmNewInfo: TrendsData.News

  companion object
}
