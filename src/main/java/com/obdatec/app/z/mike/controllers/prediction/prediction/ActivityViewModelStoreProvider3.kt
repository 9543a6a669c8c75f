package com.obdatec.app.z.mike.controllers.prediction.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Gives the host activity's ViewModelStore; requireActivity throws when detached.
 */
internal class ActivityViewModelStoreProvider3(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore

    }

}
