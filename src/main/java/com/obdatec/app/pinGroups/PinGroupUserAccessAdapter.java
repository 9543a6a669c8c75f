/*
 * RecyclerView adapter that shows one row per AccessUser, with avatar, full name and @username.
 * For admins, each row's switch sends an add or remove access request for that user to
 * PinGroupAPI, scoped to the pin group id given at construction. A successful request calls the
 * UserAccessUpdateListener. Failures are only logged, and non-admins never see the switch. Every
 * request first checks the network and shows a no-connection dialog when offline.
 */
package com.obdatec.app.pinGroups;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.users.User;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.SMTAPI;

import java.util.ArrayList;

public class PinGroupUserAccessAdapter extends RecyclerView.Adapter<PinGroupUserAccessAdapter.ViewHolder> {

  /**
   * Looks up the row's child views once, so binding only sets their content.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public ImageView userImageView;
    public AppFontTextView nameTextView;
    public AppFontTextView usernameTextView;
    public Switch userAccessSwitch;
    public ViewHolder(View v) {
      super(v);
      userImageView = v.findViewById(R.id.pin_group_access_image_view);
      nameTextView = v.findViewById(R.id.pin_group_access_name_text_view);
      usernameTextView = v.findViewById(R.id.pin_group_access_username_text_view);
      userAccessSwitch = v.findViewById(R.id.pin_group_access_switch);
    }
  }
  private static final String TAG = "PinGroupUserAccessAdapt";
  private ArrayList<AccessUser> mUsers;
  private String mPinGroupId;
  private Context mContext;
  private PinGroupAPI mPinGroupAPI = new PinGroupAPI();
  private UserAccessUpdateListener mListener;
  private boolean isAdmin;

  public PinGroupUserAccessAdapter(Context context, ArrayList<AccessUser> users, String pinGroupId, boolean isAdmin, UserAccessUpdateListener listener){
    this.mUsers = users;
    this.mPinGroupId = pinGroupId;
    this.mListener = listener;
    this.mContext = context;
    this.isAdmin = isAdmin;
  }

  @Override
  public PinGroupUserAccessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The item layout's root must be a RelativeLayout, or this cast throws ClassCastException.
    RelativeLayout v = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_group_user_access_item, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // Shows the profile placeholder until Glide loads the user's image URL.
    Glide
        .with(mContext)
        .load(mUsers.get(position).getUser().getImageUrl())
        .placeholder(R.drawable.ic_profile_placeholder)
        .fitCenter()
        .into(holder.userImageView);

    // String concatenation turns a null first or last name into the text "null".
    String fullName = mUsers.get(position).getUser().getFirstName() + " " + mUsers.get(position).getUser().getLastName();
    holder.nameTextView.setText(fullName);

    String usernameText = "@" + mUsers.get(position).getUser().getUsername();
    holder.usernameTextView.setText(usernameText);

    if(isAdmin){
      // Every admin row starts checked, so the first tap on a row unchecks it and requests
      // removal.
      holder.userAccessSwitch.setChecked(true);
      holder.userAccessSwitch.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if(!holder.userAccessSwitch.isChecked()){
            // Uses the position captured when the row was bound to find the user.
            removeUserAccess(mUsers.get(position).getUser());
          }else{
            addUserAccess(mUsers.get(position).getUser());
          }
        }
      });
    }else{
      // Non-admins get no control at all: the switch is removed from the layout, not just
      // disabled.
      holder.userAccessSwitch.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return mUsers.size();
  }

  private void addUserAccess(User user){
    // When offline no request is made and only the dialog is shown.
    if(NetworkConnection.isConnected(mContext)) {
      mPinGroupAPI.addUserAccess(getAddUserAccessCallback(), mPinGroupId, user.getUserId());
    }else{
      NetworkConnection.getNoConnectionDialog(mContext);
    }
  }

  private void removeUserAccess(User user){
    if(NetworkConnection.isConnected(mContext)) {
      mPinGroupAPI.deleteUserAccess(getDeleteUserAccessCallback(), mPinGroupId, user.getUserId());
    }else{
      NetworkConnection.getNoConnectionDialog(mContext);
    }
  }

  /**
   * Only success reaches the listener; a failed delete is logged and nothing else happens.
   */
  private SMTAPI.APICallback getDeleteUserAccessCallback(){
    return new SMTAPI.APICallback() {
      @Override
      public void onSuccess(Object object) {
        Log.i(TAG, "onSuccess: user deleted");
        mListener.onAccessUpdated();
      }

      @Override
      public void onFailure(Throwable t) {
        Log.i(TAG, "onFailure: delete user failed");
      }
    };
  }

  /**
   * Same pattern as the delete callback: success notifies the listener once, and failure is logged
   * only.
   */
  private SMTAPI.APICallback getAddUserAccessCallback(){
    return new SMTAPI.APICallback() {
      @Override
      public void onSuccess(Object object) {
        Log.i(TAG, "onSuccess: user added");
        mListener.onAccessUpdated();
      }

      @Override
      public void onFailure(Throwable t) {
        Log.i(TAG, "onFailure: add user failed");
      }
    };
  }
}
