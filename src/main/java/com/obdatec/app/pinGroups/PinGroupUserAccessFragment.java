/*
 * Lists the users who have access to a pin group. In onCreate it reads the group id, the
 * AccessUser list and the admin flag from the parent activity's intent. onViewLoad then binds the
 * toolbar and the RecyclerView, so those fields must be set first. The fragment acts as the
 * adapter's listener: each reported change sets RESULT_OK on the host activity, so whoever started
 * it can tell that access changed. The toolbar's back icon finishes the activity.
 */
package com.obdatec.app.pinGroups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;

import java.util.ArrayList;

public class PinGroupUserAccessFragment extends SMTFragment implements SMTToolbar.OnToolbarListener,
        UserAccessUpdateListener {

  public static final String PIN_GROUP_USERS = "pin_group_users";
  public static final String PIN_GROUP_ID = "pin_group_id";


  private ArrayList<AccessUser> mUsers = new ArrayList<>();
  private String mPinGroupId;
  private SMTToolbar mToolbar;
  private PinGroupUserAccessAdapter mAdapter;
  private PinGroupUserAccessActivity mActivity;
  private boolean isAdmin;
  private boolean canEditMarkers = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPinGroupId = getParentActivity().getIntent().getStringExtra(PIN_GROUP_ID);
    // This replaces the empty default list, so the extra must hold an ArrayList of AccessUser. The
    // cast is unchecked.
    mUsers = (ArrayList<AccessUser>) getParentActivity().getIntent().getSerializableExtra(PIN_GROUP_USERS);
    isAdmin = getParentActivity().getIntent().getBooleanExtra("is_admin", false);
    canEditMarkers = getParentActivity().getIntent().getBooleanExtra("can_edit_users", false);
  }

  @Override
  public void onViewLoad() {
    super.onViewLoad();
    setContentView(R.layout.pin_group_access_fragment);
    bindToolbar();
    setUpRecyclerView();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // mActivity is set only when the host is a PinGroupUserAccessActivity; under any other host,
    // onAccessUpdated does nothing.
    if(context instanceof PinGroupUserAccessActivity){
      mActivity = (PinGroupUserAccessActivity) context;
    }
  }

  private void bindToolbar(){
    mToolbar = findViewById(getContentView(), R.id.toolbar);
    mToolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
    mToolbar.setTitle("User Access");
  }

  private void setUpRecyclerView(){
    SMTRecyclerView recyclerView = findViewById(getContentView(), R.id.recycler_view);
    recyclerView.setLayoutManager(
            new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // The adapter shares this fragment's list and gets the fragment as its
    // UserAccessUpdateListener.
    recyclerView.setAdapter(mAdapter = new PinGroupUserAccessAdapter(getContext(), mUsers, mPinGroupId, isAdmin, this));
  }

  @Override
  public void onLeftToolbarItemClick() {
    getParentActivity().finish();
  }

  /**
   * There is no right toolbar item, so nothing happens.
   */
  @Override
  public void onRightToolbarItemClick() {

  }

  @Override
  public void onAccessUpdated() {
    if(mActivity != null) {
      // This may run several times, but the result stays RESULT_OK and is delivered when the
      // activity finishes.
      mActivity.setResult(Activity.RESULT_OK);
    }
  }
}
