/*
 * Each call yields the host activity's ViewModelStore, giving activity-scoped ViewModels;
 * requireActivity throws when no activity is attached.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda9(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
