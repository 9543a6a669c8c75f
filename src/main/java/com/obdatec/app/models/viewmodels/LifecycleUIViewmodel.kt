/*
 * Keeps the current tab (initially "huntcast") and an observer-registered flag in a ViewModel, so
 * both outlive configuration changes.
 */
package com.obdatec.app.models.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class LifecycleUIViewmodel(application: Application) : AndroidViewModel(application) {
    var currentTab = MutableLiveData("huntcast")
    var isObserverSet = false
}
