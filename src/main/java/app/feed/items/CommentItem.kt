/*
 * Wraps one comment as a multi-type list entry; commentData must be set before any read.
 */
package app.feed.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.wemedia.CommentData

class CommentItem(type: Int) : MultiItemEntity {
  override val itemType: Int = type
  lateinit var commentData: CommentData.Comments

  companion object
}
