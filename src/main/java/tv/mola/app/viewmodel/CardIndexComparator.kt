/*
 * Sorts cards by ascending index, comparing the two index values with compareValues.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.CardModel

class CardIndexComparator<T> : Comparator<CardModel> {
    override fun compare(o1: CardModel, o2: CardModel): Int {
        return compareValues(o1.index, o2.index)
    }
}
