/*
 * Wraps one recording job and its time heading as a list entry; both must be set before reading.
 */
package app.feed.items

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.live.NPVRTaskListData

class NpvrTaskItem(type: Int) : MultiItemEntity {
  override val itemType: Int = type
  lateinit var job: NPVRTaskListData.Job
  lateinit var timeTitle: String

  companion object
}
