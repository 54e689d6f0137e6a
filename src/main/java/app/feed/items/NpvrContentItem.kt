/*
 * Wraps one recorded content and its time heading as a list entry; both lateinit fields must be
 * set before any read.
 */
package app.feed.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.live.NPVRContentData

class NpvrContentItem(type: Int) : MultiItemEntity {
  override val itemType: Int = type
  lateinit var content: NPVRContentData.Content
  lateinit var timeTitle: String

  companion object
}
