/*
 * Hosts one of two user-access fragments in user_frame_layout, chosen by the UserAccessView passed
 * in the USER_ACCESS_VIEW extra. Without that extra the frame stays empty. The is_admin and
 * can_edit_users extras are copied into fields here, but PinGroupUserAccessFragment reads them
 * again from the intent itself.
 */
package com.obdatec.app.pinGroups;

import android.os.Bundle;

import com.obdatec.app.R;
import com.obdatec.foundation.SMTActivity;

import java.io.Serializable;

public class PinGroupUserAccessActivity extends SMTActivity {
  public static String USER_ACCESS_VIEW = "user_access_view";
  public UserAccessView userAccessView;
  private boolean isAdmin;
  private boolean canEditMarkers;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_group_add_user);
    if(getIntent().getSerializableExtra(USER_ACCESS_VIEW) != null) {
      this.userAccessView = (UserAccessView) getIntent().getSerializableExtra(USER_ACCESS_VIEW);
    }
    isAdmin = getIntent().getBooleanExtra("is_admin", false);
    canEditMarkers = getIntent().getBooleanExtra("can_edit_users", false);
    // The switch runs only when the extra was present, since a switch on a null enum would throw
    // NullPointerException.
    if (userAccessView != null) switch (userAccessView){
      case ADD_USER_FRAGMENT:
        getSupportFragmentManager().beginTransaction().add(R.id.user_frame_layout, new PinGroupAddUserFragment()).commit();
        break;
      case USER_ACCESS_FRAGMENT:
        getSupportFragmentManager().beginTransaction().add(R.id.user_frame_layout, new PinGroupUserAccessFragment()).commit();
        break;
    }

  }

  /**
   * Serializable so a constant can be stored in and read back from the intent extras above.
   */
  public enum UserAccessView implements Serializable {
    ADD_USER_FRAGMENT, USER_ACCESS_FRAGMENT;
  }
}
