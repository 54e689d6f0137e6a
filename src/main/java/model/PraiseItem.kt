package model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.PraiseDate

/**
 * A row of the praises list: type 0 article, 1 comment, 2 video. [praises] is set before the row is added.
 */
class PraiseItem(override val itemType: Int) : MultiItemEntity {
    lateinit var praises: PraiseDate.Content
}
