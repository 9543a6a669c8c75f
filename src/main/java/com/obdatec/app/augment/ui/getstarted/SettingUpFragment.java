package com.obdatec.app.augment.ui.getstarted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdatec.app.databinding.FragmentSettingUpBinding;

/**
 * The "setting up your account" screen shown while a new account is being prepared. Leaving it
 * is not possible: GetStartedActivity hands the back key to onBackPressed, which ignores it, and
 * the key is swallowed by the view as well.
 */
public class SettingUpFragment extends BaseFragment {

    private FragmentSettingUpBinding fragmentSettingUpBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSettingUpBinding = FragmentSettingUpBinding.inflate(inflater, container, false);
        return fragmentSettingUpBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disableBackKey();
    }

    /**
     * Back does nothing while the account is being set up.
     */
    public void onBackPressed() {
    }
}
