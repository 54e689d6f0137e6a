/*
 * Wraps one interactive message as a list entry whose view type is fixed at construction; message
 * must be assigned first.
 */
package app.feed.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.wemedia.InteractiveData

class InteractiveItem(type: Int) : MultiItemEntity {
  override val itemType: Int = type
  lateinit var message: InteractiveData.Message

  companion object
}
