/*
 * Shows a privacy screen with two rows, each opening a web page in an outside app, and a toolbar
 * whose back icon pops this fragment off the main activity's navigation stack. onCreateView must
 * build the content through setViews before it reads contentView, because every lookup after that
 * searches the layout setViews installs. Rows and toolbar are found by id with safe calls, so a
 * missing id leaves that part without a handler instead of failing.
 */
package com.obdatec.app.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.custom.views.toolbar.SMTToolbar
import com.obdatec.foundation.SMTFragment

class StandalonePrivacyCenterListFragment : SMTFragment(), SMTToolbar.OnToolbarListener {

    private var mToolbar: SMTToolbar? = null
    private var mainView: View? = null

    companion object {

        fun newInstance(): StandalonePrivacyCenterListFragment {
            return StandalonePrivacyCenterListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setViews()
        mainView = this.contentView

        val privacyLayout = mainView?.findViewById<RelativeLayout>(R.id.privacy_policy_layout)
        val tousLayout = mainView?.findViewById<RelativeLayout>(R.id.terms_of_use_layout)
        privacyLayout?.setOnClickListener {
            openURL("https://www.outdoor-app.example/privacy-policy")
        }
        tousLayout?.setOnClickListener {
            openURL("https://www.outdoor-app.example/terms-of-use")
        }

        // The cast is to a nullable type, so a missing toolbar gives null and the two toolbar
        // calls below are skipped; a view of another type under this id would throw.
        mToolbar = mainView?.findViewById(R.id.user_list_toolbar) as SMTToolbar?
        mToolbar?.setLeftIcon(R.drawable.ic_back_inverse, this)
        mToolbar?.setTitle("Privacy Center")

        return mainView
    }

    private fun openURL(url: String) {
        // ACTION_VIEW with a parsed web address lets the system choose an app to show it; if no
        // installed app handles it, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun onLeftToolbarItemClick() {
        // The !! throws if activityMain has not been set when the back icon is tapped.
        MainActivity.activityMain!!.navController.popFragment()
    }

    override fun onRightToolbarItemClick() {
    }

    private fun setViews() {
        setContentView(R.layout.activity_standalone_privacy_center_list)

        setEmptyView(R.layout.empty_view, R.string.user_search_empty_state)
        setLoadingView(R.layout.user_search_loading_view)
        setErrorView(R.layout.user_search_error_view)
    }
}
