/*
 * Shows a screen with two links, one to the list of users this user follows and one to the list of
 * users following them, plus a back toolbar. newInstance stores the user id both in a field and in
 * the arguments bundle, and onCreate reads it back from the arguments. onCreateView first sets up
 * the base class's content, empty, loading and error layouts, then finds the links and the toolbar
 * inside the content view and wires them. Both link handlers use whatever id is held at tap time.
 */
package com.obdatec.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.custom.views.toolbar.SMTToolbar
import com.obdatec.foundation.SMTFragment

class StandaloneFollowersLinkFragment : SMTFragment(), SMTToolbar.OnToolbarListener {
    private var mainView: View? = null
    private var mToolbar: SMTToolbar? = null
    private var mUserID: String? = null

    companion object {
        /**
         * The user id is also put in the arguments bundle, so a fragment that the system recreates
         * reads it back in onCreate.
         */
        fun newInstance(mUserID: String): StandaloneFollowersLinkFragment {
            val fragment = StandaloneFollowersLinkFragment()
            fragment.mUserID = mUserID
            fragment.arguments = Bundle().apply { putString("user_id", mUserID) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This replaces the field that newInstance set, with the same value when the arguments are
        // present. If there are no arguments, the field becomes null.
        mUserID = arguments?.getString("user_id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This must run before getContentView, because it is the call that sets the content layout
        // the lookups below search in.
        setViews()

        mainView = getContentView()

        val items = arrayOf("Users I'm Following", "Users Following Me")

        val followingLink: RelativeLayout? = mainView?.findViewById(R.id.following_item)
        val followersLink: RelativeLayout? = mainView?.findViewById(R.id.followers_item)

        // Each tap builds a new list fragment and pushes it through the base class's push.
        followingLink?.setOnClickListener{
            // The user id is passed as is.
            push(FollowingFragment.newInstance(mUserID))
        }
        followersLink?.setOnClickListener{
            push(FollowersFragment.newInstance(mUserID))
        }

        mToolbar = mainView?.findViewById(R.id.user_list_toolbar)

        // Passing this as the listener sends back-icon taps to onLeftToolbarItemClick.
        mToolbar?.setLeftIcon(R.drawable.ic_back_inverse, this)
        mToolbar?.setTitle("Followers")

        return mainView
    }

    override fun onLeftToolbarItemClick() {
        // Back removes the top fragment from the main activity's navigation stack, which is
        // normally this screen.
        MainActivity.getActivityMain()!!.navController.popFragment()
    }

    /**
     * No right toolbar item is set up, so this handler has nothing to do.
     */
    override fun onRightToolbarItemClick() {
    }

    private fun setViews(){
        setContentView(R.layout.activity_standalone_followers_link)

        setEmptyView(R.layout.empty_view, R.string.user_search_empty_state)
        setLoadingView(R.layout.user_search_loading_view)
        setErrorView(R.layout.user_search_error_view)
    }
}
