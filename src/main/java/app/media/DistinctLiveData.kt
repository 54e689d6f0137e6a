/*
 * A MutableLiveData whose setValue ignores values equal to the current one, so observers only see
 * changes.
 */
package app.media

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    override fun setValue(value: T) {
        if (value == getValue()) {
            return
        }
        super.setValue(value)
    }
}
