/*
 * Names the integer inbox category codes 1, 2, 4 and 8.
 */
package tv.mola.app.model.constant

class CategoryInboxType {
    companion object {
        const val EXPIRED_INVOICE = 1
        const val SUCCESS = 2
        const val PROMOTION = 8
        const val MESSAGE = 4
    }
}
