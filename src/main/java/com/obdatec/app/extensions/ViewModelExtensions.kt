/*
 * Passes the first non-null LiveData value to the given observer, then removes the wrapping
 * observer. Null values are skipped and leave it registered.
 */
package com.obdatec.app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object: Observer<T> {
        override fun onChanged(value: T) {
            value?. let {
                observer.onChanged(it)
                removeObserver(this)
            }
        }
    })
}
