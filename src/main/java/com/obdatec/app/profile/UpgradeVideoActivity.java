/*
 * Full-screen activity that plays one of two bundled upgrade videos and closes itself when the
 * video ends or the exit button is tapped. onCreate reads a serialized UserModel from the
 * launching intent's extras under "user_model" and uses isElite to pick the elite or the pro
 * video.
 */
package com.obdatec.app.profile;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

public class UpgradeVideoActivity extends AppCompatActivity {

    private Uri uri;
    private VideoView videoview;
    private ImageButton exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_video);

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations; it is applied
        // only from KitKat up.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        exit = findViewById(R.id.exit);
        exit.setOnClickListener(view -> finish());

        // The intent must carry extras with a UserModel under this key. Missing extras or a
        // missing entry throw here before any video starts.
        UserModel user = (UserModel) getIntent().getExtras().getSerializable("user_model");
        if(user.isElite())
            showEliteVideo();
        else
            showProVideo();
    }

    private void showProVideo()
    {
        // The URI addresses a resource inside this app's own package by a fixed numeric id.
        uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName()
                        + "/2131886569");
        videoview = findViewById(R.id.video_upgrade);
        videoview.setVisibility(View.VISIBLE);
        videoview.setVideoURI(uri);
        // Finishing on completion returns the user to the previous screen without further input.
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
        videoview.start();
    }

    private void showEliteVideo()
    {
        uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName()
                + "/2131886082");
        videoview = findViewById(R.id.video_upgrade);
        videoview.setVisibility(View.VISIBLE);
        videoview.setVideoURI(uri);
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
        videoview.start();
    }
}
