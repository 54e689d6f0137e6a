/*
 * Sorts cards by descending title by swapping the compareValues arguments.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.CardModel

class CardTitleDescComparator1<T> : Comparator<CardModel> {
    override fun compare(o1: CardModel, o2: CardModel): Int {
        return compareValues(o2.title, o1.title)
    }
}
