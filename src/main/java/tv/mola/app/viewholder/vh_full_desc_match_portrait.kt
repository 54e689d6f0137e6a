package tv.mola.app.viewholder

import android.view.View
import tv.mola.app.model.CardModel

/** The match card of vh_full_desc_match_landscape, in portrait. */
class vh_full_desc_match_portrait(
    view: View,
    onReminderClick: (cardModel: CardModel, contentStyle: Int, matchStatus: Int) -> Unit
) : vh_full_desc_match_landscape(view, onReminderClick, false)
