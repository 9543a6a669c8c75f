/*
 * Returns the default ViewModelProvider.Factory of the activity hosting the fragment on each call;
 * requireActivity throws when no activity is attached.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {

        return fragment.requireActivity().defaultViewModelProviderFactory

    }

}
