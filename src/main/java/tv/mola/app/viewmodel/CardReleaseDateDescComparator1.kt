/*
 * Sorts cards by release date, newest first, by swapping the compareValues arguments.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.CardModel

class CardReleaseDateDescComparator1<T> : Comparator<CardModel> {
    override fun compare(o1: CardModel, o2: CardModel): Int {
        return compareValues(o2.releaseDate, o1.releaseDate)
    }
}
