/*
 * Shows the photo URL strings from the launching intent full screen in a horizontal RecyclerView,
 * starting at the "currentPhoto" index. A page counter is built from the 1-based page and the list
 * size. A custom LinearSnapHelper moves at most one page per fling and updates the counter with
 * its target page. A separate scroll listener writes the settled page into currentPage once
 * scrolling stops. The delete button is shown only when the intent's isImageMapFragment flag is
 * set. Confirming in its dialog calls the pin API with the intent's UserPinMedia, then closes the
 * activity.
 */
package com.obdatec.app.log.feed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.obdatec.app.R;
import com.obdatec.app.adapters.FullPhotosAdapter;
import com.obdatec.app.map.MoreOptionsImageAdapter;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.media.UserPinMedia;

import java.util.ArrayList;

public class FullPhotoActivity extends AppCompatActivity {

    MoreOptionsImageAdapter moreOptionsImageAdapter;
    private sPinAPI pinAPI;
    private ArrayList<String> media;
    private UserPinMedia userPinMedia;
    private int currentPage;
    private boolean isClicked;
    private TextView pageCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = getWindow().getDecorView();
        isClicked = false;
        // FULLSCREEN hides the status bar, and LAYOUT_STABLE keeps content from shifting when the
        // system bars are shown or hidden.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        v.setSystemUiVisibility(uiOptions);

        // Bundle.getBoolean returns false when the extra is absent, which hides the delete button.
        Boolean isImageMapFragment = getIntent().getExtras().getBoolean("isImageMapFragment");


        pinAPI = sPinAPI.getPinAPI();

        if(getIntent().getExtras() != null) {
            // The extras expected are "media" (a String list of photo locations), "currentPhoto"
            // (a zero-based index) and "userPinMedia" (a serializable or parcelable UserPinMedia).
            media = getIntent().getStringArrayListExtra("media");
            currentPage = getIntent().getExtras().getInt("currentPhoto");
            userPinMedia = (UserPinMedia) getIntent().getExtras().get("userPinMedia");
        }

        setContentView(R.layout.activity_full_photos);
        // With the window background removed, the layout alone paints the screen.
        getWindow().setBackgroundDrawable(null);

        RecyclerView recyclerPhotos = findViewById(R.id.recycler_full_photos);
        pageCountText = findViewById(R.id.full_photos_count);
        ImageButton close = findViewById(R.id.exit_full_photos_button);


        // For example, currentPhoto 2 with 5 media entries formats page_count with 3 and 5.
        pageCountText.setText(getString(R.string.page_count, currentPage + 1, media.size()));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerPhotos.setLayoutManager(linearLayoutManager);
        final ImageButton delete = findViewById(R.id.id_delete_image);

        recyclerPhotos.setAdapter(new FullPhotosAdapter(media));
        // Jumps straight to the opened photo without animating through the earlier pages.
        recyclerPhotos.scrollToPosition(currentPage);

        if(getIntent().getExtras() != null && isImageMapFragment){
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }

        setUpSnapHelper(recyclerPhotos);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the opened photo's media is held, so delete acts only while it is on screen.
                if(isImageMapFragment && currentPage == getIntent().getExtras().getInt("currentPhoto")) {
                    deleteImageAlert(currentPage);
                }
            }
        });

        recyclerPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    private void setUpSnapHelper(RecyclerView recyclerPhotos) {
        // The default LinearSnapHelper can skip several pages on a fast fling, so target selection
        // is replaced by a step of exactly one page from the view nearest the centre.
        SnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(
                    RecyclerView.LayoutManager layoutManager,
                    int velocityX,
                    int velocityY) {

                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                // A negative velocity goes back one page and any other velocity, zero included,
                // goes forward one. If the layout could scroll both ways, the vertical check runs
                // last and wins. For example, centre item 3 with velocityX -1200 gives 2.
                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                // The target is clamped to the item range. For example, with 5 items, a forward
                // fling from 4 gives 5, clamped to 4, and a backward fling from 0 gives -1, raised
                // to 0. With no items, lastItem is -1, so the result is -1, which equals
                // NO_POSITION.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));

                // The counter changes as soon as the fling target is chosen, before the snap
                // animation finishes. currentPage is not touched here.
                pageCountText.setText(getString(R.string.page_count, targetPosition + 1, media.size()));

                return targetPosition;
            }
        };

        snapHelper.attachToRecyclerView(recyclerPhotos);

        // Drags that settle without a fling never reach findTargetSnapPosition. This idle-state
        // listener therefore keeps currentPage and the counter in step with whichever page ends up
        // centred.
        recyclerPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
                if (snapView == null) return;
                int position = layoutManager.getPosition(snapView);
                if (position == RecyclerView.NO_POSITION) return;
                currentPage = position;
                pageCountText.setText(getString(R.string.page_count, position + 1, media.size()));
            }
        });
    }


    private void deleteImageAlert(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete this image?");

        // Because the dialog cannot be cancelled, only the Delete or Cancel buttons close it.
        builder.setMessage("This action cannot be reversed once completed, are you sure?")
                .setCancelable(false)
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // Any exception from the delete call is caught, printed and reported
                            // with a short "Error" toast. In either outcome the activity finishes
                            // afterwards.
                            pinAPI.deletePinMedia(userPinMedia);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(FullPhotoActivity.this, "Error", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
