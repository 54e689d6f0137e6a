/*
 * Wraps one news item as a list entry; unlike its siblings, type defaults to 0 and itemType stays
 * reassignable.
 */
package app.feed.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.wemedia.TrendsData

class TrendsItem(type: Int = 0) : MultiItemEntity {
  override var itemType: Int = type
  lateinit var wmNewInfo: TrendsData.News

  companion object
}
