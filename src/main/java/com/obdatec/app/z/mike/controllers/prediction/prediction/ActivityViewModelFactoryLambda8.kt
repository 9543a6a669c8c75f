/*
 * Each call returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment has no activity.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda8(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
