/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's 25
 * data-bound layouts. A layout resource id is first turned into a small local id (1–25) by
 * INTERNAL_LAYOUT_ID_LOOKUP, and that id picks a switch case. The case checks the root view's tag
 * against the expected "layout/<name>_0" string and then constructs the matching binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * back into variable names. All state is static tables filled once at class load or on first use.
 */
package com.obdatec.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obdatec.app.databinding.ActivityPrivacyPolicyBindingImpl;
import com.obdatec.app.databinding.ActivityTermsConditionsBindingImpl;
import com.obdatec.app.databinding.AdapterHuntAreasBindingImpl;
import com.obdatec.app.databinding.AdapterMarkersBindingImpl;
import com.obdatec.app.databinding.AdapterOfflineAreasBindingImpl;
import com.obdatec.app.databinding.FragmentCreateEmailBindingImpl;
import com.obdatec.app.databinding.FragmentCreateProfileBindingImpl;
import com.obdatec.app.databinding.FragmentCreateProfileImageBindingImpl;
import com.obdatec.app.databinding.FragmentForgotPasswordBindingImpl;
import com.obdatec.app.databinding.FragmentGetStartedBindingImpl;
import com.obdatec.app.databinding.FragmentHuntAreasBindingImpl;
import com.obdatec.app.databinding.FragmentHuntingLandSignUpBindingImpl;
import com.obdatec.app.databinding.FragmentLoginBindingImpl;
import com.obdatec.app.databinding.FragmentMarkersBindingImpl;
import com.obdatec.app.databinding.FragmentOfflineAreasBindingImpl;
import com.obdatec.app.databinding.FragmentOtherHuntingAppsBindingImpl;
import com.obdatec.app.databinding.FragmentPasswordBindingImpl;
import com.obdatec.app.databinding.FragmentPasswordResetLinkSuccessBindingImpl;
import com.obdatec.app.databinding.FragmentResetPasswordBindingImpl;
import com.obdatec.app.databinding.FragmentSettingUpBindingImpl;
import com.obdatec.app.databinding.FragmentVerifyPhoneBindingImpl;
import com.obdatec.app.databinding.LayoutBottomSheetCameraGalleryBindingImpl;
import com.obdatec.app.databinding.LayoutBottomSheetReplaceRemoveImageBindingImpl;
import com.obdatec.app.databinding.LayoutLoadingProgressBindingImpl;
import com.obdatec.app.databinding.VerifyInfoLayoutBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way. collectDependencies adds the
 * base-adapters mapper as the one other mapper this one lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * therefore reads 0 as "not a layout of this module". Each value must be unique and must have
   * exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 1;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 2;

  private static final int LAYOUT_ADAPTERHUNTAREAS = 3;

  private static final int LAYOUT_ADAPTERMARKERS = 4;

  private static final int LAYOUT_ADAPTEROFFLINEAREAS = 5;

  private static final int LAYOUT_FRAGMENTCREATEEMAIL = 6;

  private static final int LAYOUT_FRAGMENTCREATEPROFILE = 7;

  private static final int LAYOUT_FRAGMENTCREATEPROFILEIMAGE = 8;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 10;

  private static final int LAYOUT_FRAGMENTHUNTAREAS = 11;

  private static final int LAYOUT_FRAGMENTHUNTINGLANDSIGNUP = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMARKERS = 14;

  private static final int LAYOUT_FRAGMENTOFFLINEAREAS = 15;

  private static final int LAYOUT_FRAGMENTOTHERHUNTINGAPPS = 16;

  private static final int LAYOUT_FRAGMENTPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTPASSWORDRESETLINKSUCCESS = 18;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 20;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCAMERAGALLERY = 21;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETREPLACEREMOVEIMAGE = 22;

  private static final int LAYOUT_LAYOUTLOADINGPROGRESS = 23;

  private static final int LAYOUT_VERIFYINFOLAYOUT = 24;

  /**
   * Numbered 25, yet its table entry and switch case sit between adapter_markers and
   * adapter_offline_areas. Only the value is used, never the position.
   */
  private static final int LAYOUT_FRAGMENTSETTINGUP = 25;

  /**
   * Sized for the 25 entries so it does not grow. The static block below fills it before any
   * method of the class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are R.layout resource ids. A layout with no entry here makes getDataBinder return null
    // instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.adapter_hunt_areas, LAYOUT_ADAPTERHUNTAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.adapter_markers, LAYOUT_ADAPTERMARKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_setting_up, LAYOUT_FRAGMENTSETTINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.adapter_offline_areas, LAYOUT_ADAPTEROFFLINEAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_create_email, LAYOUT_FRAGMENTCREATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_create_profile, LAYOUT_FRAGMENTCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_create_profile_image, LAYOUT_FRAGMENTCREATEPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_hunt_areas, LAYOUT_FRAGMENTHUNTAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_hunting_land_sign_up, LAYOUT_FRAGMENTHUNTINGLANDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_markers, LAYOUT_FRAGMENTMARKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_offline_areas, LAYOUT_FRAGMENTOFFLINEAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_other_hunting_apps, LAYOUT_FRAGMENTOTHERHUNTINGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_password_reset_link_success, LAYOUT_FRAGMENTPASSWORDRESETLINKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.layout_bottom_sheet_camera_gallery, LAYOUT_LAYOUTBOTTOMSHEETCAMERAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.layout_bottom_sheet_replace_remove_image, LAYOUT_LAYOUTBOTTOMSHEETREPLACEREMOVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.layout_loading_progress, LAYOUT_LAYOUTLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdatec.app.R.layout.verify_info_layout, LAYOUT_VERIFYINFOLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in the
   * table, throws RuntimeException when the view has no tag, and throws IllegalArgumentException
   * when the tag names another variant. Example: R.layout.fragment_login maps to 13, the tag must
   * equal "layout/fragment_login_0", and a FragmentLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after a match, so views of layouts outside this table need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          // equals is called on the literal, so a tag that is not an equal String, such as another
          // object type, simply fails and reaches the throw. The "_0" suffix is the only variant
          // accepted.
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          // The message carries the received tag, showing which variant was actually inflated.
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
          if ("layout/activity_terms_conditions_0".equals(tag)) {
            return new ActivityTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHUNTAREAS: {
          if ("layout/adapter_hunt_areas_0".equals(tag)) {
            return new AdapterHuntAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hunt_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMARKERS: {
          if ("layout/adapter_markers_0".equals(tag)) {
            return new AdapterMarkersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_markers is invalid. Received: " + tag);
        }
        // Cases are written in table order, not value order. Dispatch is by value, so reordering
        // them changes nothing.
        case  LAYOUT_FRAGMENTSETTINGUP: {
          if ("layout/fragment_setting_up_0".equals(tag)) {
            return new FragmentSettingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROFFLINEAREAS: {
          if ("layout/adapter_offline_areas_0".equals(tag)) {
            return new AdapterOfflineAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_offline_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEMAIL: {
          if ("layout/fragment_create_email_0".equals(tag)) {
            return new FragmentCreateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPROFILE: {
          if ("layout/fragment_create_profile_0".equals(tag)) {
            return new FragmentCreateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPROFILEIMAGE: {
          if ("layout/fragment_create_profile_image_0".equals(tag)) {
            return new FragmentCreateProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSTARTED: {
          if ("layout/fragment_get_started_0".equals(tag)) {
            return new FragmentGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTAREAS: {
          if ("layout/fragment_hunt_areas_0".equals(tag)) {
            return new FragmentHuntAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunt_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTINGLANDSIGNUP: {
          if ("layout/fragment_hunting_land_sign_up_0".equals(tag)) {
            return new FragmentHuntingLandSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunting_land_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKERS: {
          if ("layout/fragment_markers_0".equals(tag)) {
            return new FragmentMarkersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_markers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEAREAS: {
          if ("layout/fragment_offline_areas_0".equals(tag)) {
            return new FragmentOfflineAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERHUNTINGAPPS: {
          if ("layout/fragment_other_hunting_apps_0".equals(tag)) {
            return new FragmentOtherHuntingAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_hunting_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESETLINKSUCCESS: {
          if ("layout/fragment_password_reset_link_success_0".equals(tag)) {
            return new FragmentPasswordResetLinkSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset_link_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETCAMERAGALLERY: {
          if ("layout/layout_bottom_sheet_camera_gallery_0".equals(tag)) {
            return new LayoutBottomSheetCameraGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_camera_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETREPLACEREMOVEIMAGE: {
          if ("layout/layout_bottom_sheet_replace_remove_image_0".equals(tag)) {
            return new LayoutBottomSheetReplaceRemoveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_replace_remove_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGPROGRESS: {
          if ("layout/layout_loading_progress_0".equals(tag)) {
            return new LayoutLoadingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYINFOLAYOUT: {
          if ("layout/verify_info_layout_0".equals(tag)) {
            return new VerifyInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layoutIds not in the table. Every case returns or throws, and the cases
    // cover all 25 local ids.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. None of this module's layouts is built
   * here: a known layoutId still needs a tag on views[0] or a RuntimeException is thrown, and then
   * null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no cases, so every path through here ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/fragment_login_0" gives R.layout.fragment_login. Null and
   * unknown tags both return 0, the same value the resource table uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A HashMap miss gives null. Unboxing is done only after the null test below, since unboxing
    // null throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 10 gives "model". An unknown id returns null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding a fresh base-adapters mapper is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the JVM builds this table only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the BR ids 0–10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Ids and names copy the BR constants by hand, so a new BR variable also needs a matching
      // entry here to be named.
      sKeys.put(0, "_all");
      sKeys.put(1, "actioncallback");
      sKeys.put(2, "context");
      sKeys.put(3, "isBackgroundConfirmEmail");
      sKeys.put(4, "isBackgroundEmail");
      sKeys.put(5, "isConfirm");
      sKeys.put(6, "isError");
      sKeys.put(7, "isErrorEmailConfirm");
      sKeys.put(8, "isErrorPhone");
      sKeys.put(9, "isShowProgress");
      sKeys.put(10, "model");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string. Each value is the resource id whose tag getDataBinder checks
     * against the same string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a tag entry here and a switch case above
      // to work both ways.
      sKeys.put("layout/activity_privacy_policy_0", com.obdatec.app.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_terms_conditions_0", com.obdatec.app.R.layout.activity_terms_conditions);
      sKeys.put("layout/adapter_hunt_areas_0", com.obdatec.app.R.layout.adapter_hunt_areas);
      sKeys.put("layout/adapter_markers_0", com.obdatec.app.R.layout.adapter_markers);
      sKeys.put("layout/fragment_setting_up_0", com.obdatec.app.R.layout.fragment_setting_up);
      sKeys.put("layout/adapter_offline_areas_0", com.obdatec.app.R.layout.adapter_offline_areas);
      sKeys.put("layout/fragment_create_email_0", com.obdatec.app.R.layout.fragment_create_email);
      sKeys.put("layout/fragment_create_profile_0", com.obdatec.app.R.layout.fragment_create_profile);
      sKeys.put("layout/fragment_create_profile_image_0", com.obdatec.app.R.layout.fragment_create_profile_image);
      sKeys.put("layout/fragment_forgot_password_0", com.obdatec.app.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_get_started_0", com.obdatec.app.R.layout.fragment_get_started);
      sKeys.put("layout/fragment_hunt_areas_0", com.obdatec.app.R.layout.fragment_hunt_areas);
      sKeys.put("layout/fragment_hunting_land_sign_up_0", com.obdatec.app.R.layout.fragment_hunting_land_sign_up);
      sKeys.put("layout/fragment_login_0", com.obdatec.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_markers_0", com.obdatec.app.R.layout.fragment_markers);
      sKeys.put("layout/fragment_offline_areas_0", com.obdatec.app.R.layout.fragment_offline_areas);
      sKeys.put("layout/fragment_other_hunting_apps_0", com.obdatec.app.R.layout.fragment_other_hunting_apps);
      sKeys.put("layout/fragment_password_0", com.obdatec.app.R.layout.fragment_password);
      sKeys.put("layout/fragment_password_reset_link_success_0", com.obdatec.app.R.layout.fragment_password_reset_link_success);
      sKeys.put("layout/fragment_reset_password_0", com.obdatec.app.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_verify_phone_0", com.obdatec.app.R.layout.fragment_verify_phone);
      sKeys.put("layout/layout_bottom_sheet_camera_gallery_0", com.obdatec.app.R.layout.layout_bottom_sheet_camera_gallery);
      sKeys.put("layout/layout_bottom_sheet_replace_remove_image_0", com.obdatec.app.R.layout.layout_bottom_sheet_replace_remove_image);
      sKeys.put("layout/layout_loading_progress_0", com.obdatec.app.R.layout.layout_loading_progress);
      sKeys.put("layout/verify_info_layout_0", com.obdatec.app.R.layout.verify_info_layout);
    }
  }
}
