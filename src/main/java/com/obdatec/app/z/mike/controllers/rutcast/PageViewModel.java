package com.obdatec.app.z.mike.controllers.rutcast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * State of one RutCast page: its section index, published as text so that the page can observe
 * when its index is set, and the pager the pages live in.
 */
public class PageViewModel extends ViewModel {

    private final MutableLiveData<Integer> index = new MutableLiveData<>();
    private final MediatorLiveData<String> text = new MediatorLiveData<>();
    private WeakReference<HeightWrappingViewPager> sharedViewPager;

    public PageViewModel() {
        text.addSource(index, value -> text.setValue("Section " + value));
    }

    public void setIndex(int index) {
        this.index.setValue(index);
    }

    /**
     * Emits once the index is set, and again on every change of it.
     */
    public LiveData<String> getText() {
        return text;
    }

    public void setSharedViewPager(HeightWrappingViewPager viewPager) {
        this.sharedViewPager = new WeakReference<>(viewPager);
    }
}
