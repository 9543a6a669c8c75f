/*
 * Yields the ViewModelStore of the activity hosting the fragment, looked up afresh per call;
 * requireActivity throws when the fragment is detached.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider5(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore

    }

}
