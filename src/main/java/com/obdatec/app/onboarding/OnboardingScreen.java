/*
 * Model for one onboarding screen, filled by Gson from snake_case JSON keys through SerializedName
 * and passed between components as a Parcelable. The Parcel constructor and writeToParcel read and
 * write the same seven fields in the same order. That order must stay matched, or every later
 * field is read from the wrong slot.
 */
package com.obdatec.app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OnboardingScreen implements Parcelable {

  /**
   * No getter exposes the id; it only travels through the parcel.
   */
  @SerializedName("app_onboard_screen_id")
  private double appOnboardScreenId;

  @SerializedName("source")
  private String source;

  @SerializedName("title")
  private String title;

  @SerializedName("message")
  private String message;

  @SerializedName("level")
  private double level;

  @SerializedName("image_url")
  private String imageUrl;

  @SerializedName("gif_url")
  private String gifUrl;

  /**
   * Reads the values in exactly the order writeToParcel writes them: double, four strings, double,
   * then the last string.
   */
  public OnboardingScreen(Parcel in) {
    appOnboardScreenId = in.readDouble();
    source = in.readString();
    title = in.readString();
    message = in.readString();
    level = in.readDouble();
    imageUrl = in.readString();
    gifUrl = in.readString();
  }

  /**
   * Raw Creator used by Android to rebuild the screen from a Bundle, for example when
   * OnboardingDialog reads its argument.
   */
  public static final Creator CREATOR = new Creator() {
    @Override
    public OnboardingScreen createFromParcel(Parcel in) {
      return new OnboardingScreen(in);
    }

    @Override
    public Object[] newArray(int i) {
      return new OnboardingScreen[i];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeDouble(appOnboardScreenId);
    parcel.writeString(source);
    parcel.writeString(title);
    parcel.writeString(message);
    parcel.writeDouble(level);
    parcel.writeString(imageUrl);
    parcel.writeString(gifUrl);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  public String getSource() {
    return source;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public double getLevel() {
    return level;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getGifUrl() {
    return gifUrl;
  }
}
