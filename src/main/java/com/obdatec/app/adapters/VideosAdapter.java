/*
 * Binds a mixed list of course and video entries to RecyclerView rows, choosing one of two row
 * layouts for the whole list from a flag fixed at construction. Each bind checks the runtime type
 * of the entry: courses show a video count and an optional new-chapter badge, while videos show
 * name, length, an optional instructor and a watch-progress bar. Thumbnails load through Glide
 * with rounded corners. Row and play-button taps go to the PlayVideoInterface callback supplied by
 * the host screen, which receives the tapped model.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.helpers.Display;
import com.obdatec.rest.response.introVideo.CourseModel;
import com.obdatec.rest.response.introVideo.VideoModel;

import java.util.List;

/**
 * Uses the base ViewHolder type because the holder class depends on isSmallVersion rather than on
 * the type of each item.
 */
public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries may be CourseModel or VideoModel; an entry of any other type binds nothing and
     * leaves the recycled row as it was.
     */
    private List<?> content;
    private Context context;
    /**
     * Set once in the constructor; it picks the layout for every row and also the video branch in
     * onBindViewHolder, so the holder class and the cast always agree.
     */
    private boolean isSmallVersion;
    public Integer featuredVideoId = -1;
    private PlayVideoInterface playVideoInterface;

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public VideosAdapter(Context context, List<?> content, boolean isSmallVersion, PlayVideoInterface playVideoInterface) {
        this.content = content;
        this.context = context;
        this.isSmallVersion = isSmallVersion;
        this.playVideoInterface = playVideoInterface;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so all rows share one view type and the layout
        // depends only on the list-wide flag.
        if (isSmallVersion) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_small, parent, false);
            return new SmallViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
            return new LargeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object state = content.get(position);

        if (state instanceof CourseModel) {
            CourseModel courseModel = (CourseModel) content.get(position);
            LargeViewHolder item = (LargeViewHolder) holder;

            // Course rows never show watch progress, so a bar left visible by a recycled video row
            // is hidden here.
            item.progressBar.setVisibility(View.GONE);

            // A null or zero new-video count hides the badge; a count of 3, for example, shows it.
            if(courseModel.getCourseNewVideos()!= null && courseModel.getCourseNewVideos() > 0) {
                item.newChapterHolder.setVisibility(View.VISIBLE);
            } else {
                item.newChapterHolder.setVisibility(View.GONE);
            }
            item.titleIcon.setColorFilter(Color.WHITE);
            item.titleIcon.setVisibility(View.VISIBLE);
            item.contentTitle.setText(courseModel.getCourseName());
            item.contentIcon.setImageResource(R.drawable.icon_video_list);
            // The same contentIcon shows the gray-tinted instructor icon on video rows, so the
            // tint is cleared before the list icon is shown.
            item.contentIcon.clearColorFilter();
            item.contentIcon.setVisibility(View.VISIBLE);;

            // Course rows put the video count in contentCourse and hide duration and separator,
            // undoing what a recycled video row set.
            item.contentCourse.setVisibility(View.VISIBLE);
            item.contentDuration.setVisibility(View.GONE);
            item.separatorView.setVisibility(View.GONE);
            // Exactly one video takes the singular string, giving "1 " plus strategy_video; zero
            // or several take the plural, e.g. "4 " plus strategy_videos.
            if(courseModel.getVideos().size() == 1) {
                item.contentCourse.setText(String.valueOf(courseModel.getVideos().size()) + " " + context.getResources().getString(R.string.strategy_video));
            } else {
                item.contentCourse.setText(String.valueOf(courseModel.getVideos().size()) + " " + context.getResources().getString(R.string.strategy_videos));

            }
            // When the image URL is null no load starts, and the image view is cleared.
            if (courseModel.getCourseImageUrl() != null && context != null) {
                // Display.convertDptoPx(8) supplies the radius given to RoundedCorners, which
                // Glide applies in pixels.
                Glide.with(context).load(courseModel.getCourseImageUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(Display.convertDptoPx(8)))).into(item.contentImage);
            } else {
                Glide.with(item.contentImage).clear(item.contentImage);
            }

            // Both the whole row and the play button open the course detail; neither starts
            // playback directly.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideoInterface.navigateToDetail(courseModel);
                }
            });
            item.contentPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideoInterface.navigateToDetail(courseModel);
                }
            });
        } else if (state instanceof VideoModel) {
            VideoModel videoModel = (VideoModel) content.get(position);
            // Video rows split on the same flag that chose the holder in onCreateViewHolder, so
            // the cast below matches the inflated layout.
            if(isSmallVersion) {
                SmallViewHolder item = (SmallViewHolder) holder;
                item.contentTitle.setText(videoModel.getVideoName());
                item.contentDuration.setText(videoModel.getVideoLength());
                item.contentPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The play button calls playVideo whatever the access state; access only
                        // changes the icon on the next line.
                        playVideoInterface.playVideo(videoModel);
                    }
                });
                // Entries the user cannot access show a lock icon in place of the play icon.
                item.contentPlay.setImageResource(!videoModel.canUserAccessIt() ? R.drawable.lock_icon_rutcast :R.drawable.ic_play_video);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideoInterface.navigateToDetail(videoModel);
                    }
                });

                // A null percentage hides the bar; otherwise the string is parsed as a double and
                // truncated, so "42.9" gives progress 42.
                item.progressBar.setVisibility(videoModel.getVideoPercentage() == null? View.GONE : View.VISIBLE);
                if (videoModel.getVideoPercentage() != null) {
                    item.progressBar.setProgress((int) Double.parseDouble(videoModel.getVideoPercentage()));
                }
                // The bar is scaled as a percentage from 0 to 100.
                item.progressBar.setMax(100);

                if (context != null) {
                    Glide.with(context)
                            .load(videoModel.getVideoImageUrl())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(Display.convertDptoPx(8))))
                            .into(item.contentImage);
                }
            } else {
                LargeViewHolder item = (LargeViewHolder) holder;
                item.contentTitle.setText(videoModel.getVideoName());
                item.contentDuration.setText(videoModel.getVideoLength());

                // Without an instructor the text and icon keep their old values, but the
                // visibility lines below hide both, so stale content is not seen.
                if (videoModel.getInstructor() != null) {
                    item.contentCourse.setText(videoModel.getInstructor().getInstructorName());
                    item.contentIcon.setImageResource(R.drawable.icon_user_round);
                    // The hint-gray tint set here is what the course branch clears when this
                    // holder is reused for a course.
                    item.contentIcon.setColorFilter(context.getResources().getColor(R.color.color_hint_gray));
                }
                // Video rows never show the new-chapter badge or the title icon, resetting what a
                // recycled course row set.
                item.newChapterHolder.setVisibility(View.GONE);

                item.contentIcon.setVisibility(videoModel.getInstructor() == null? View.GONE :View.VISIBLE);
                item.contentCourse.setVisibility(videoModel.getInstructor() == null? View.GONE :View.VISIBLE);
                item.contentDuration.setVisibility(View.VISIBLE);
                item.separatorView.setVisibility(View.VISIBLE);
                item.titleIcon.setVisibility(View.GONE);

                // In the large row the play button opens the detail view, unlike the small row,
                // where it calls playVideo.
                item.contentPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideoInterface.navigateToDetail(videoModel);
                    }
                });

                item.progressBar.setVisibility(videoModel.getVideoPercentage() == null? View.GONE : View.VISIBLE);
                if (videoModel.getVideoPercentage() != null) {
                    item.progressBar.setProgress((int) Double.parseDouble(videoModel.getVideoPercentage()));
                }
                item.progressBar.setMax(100);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideoInterface.navigateToDetail(videoModel);
                    }
                });

                if (context != null) {
                    Glide.with(context)
                            .load(videoModel.getVideoImageUrl())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(Display.convertDptoPx(8))))
                            .into(item.contentImage);
                }

            }
        }

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, as its size is read here without a
        // check.
        return content.size();
    }

    /**
     * Holds the views of row_video_small, looked up once per inflated row so each bind avoids
     * repeated findViewById calls.
     */
    public class SmallViewHolder extends RecyclerView.ViewHolder {
        private ImageView contentPlay;
        private ImageView contentImage;
        private TextView contentTitle;
        private TextView contentDuration;
        private ProgressBar progressBar;

        public SmallViewHolder(View itemView) {
            super(itemView);
            contentPlay = (ImageView) itemView.findViewById(R.id.row_video_small_image_play);
            contentImage = (ImageView) itemView.findViewById(R.id.row_video_small_image);
            contentTitle = (TextView) itemView.findViewById(R.id.row_video_small_content);
            contentDuration = (TextView) itemView.findViewById(R.id.row_video_small_length);
            progressBar = (ProgressBar) itemView.findViewById(R.id.row_video_small_progress);
        }
    }

    /**
     * Holds the views of row_video, shared by course and video rows; each bind sets the visibility
     * of the toggled views so a recycled row does not keep the other type's state.
     */
    public class LargeViewHolder extends RecyclerView.ViewHolder {
        private ImageView contentPlay;
        private ImageView contentImage;
        private ImageView contentIcon;
        private ImageView titleIcon;

        private View separatorView;
        private TextView contentTitle;
        private TextView contentDuration;
        private TextView contentCourse;
        private ProgressBar progressBar;
        private RelativeLayout newChapterHolder;
        private com.google.android.exoplayer2.ui.PlayerView playerView;

        public LargeViewHolder(View itemView) {
            super(itemView);
            contentPlay = (ImageView) itemView.findViewById(R.id.row_video_play);
            contentImage = (ImageView) itemView.findViewById(R.id.row_video_image);
            contentIcon = (ImageView) itemView.findViewById(R.id.row_video_course_image);
            titleIcon = (ImageView) itemView.findViewById(R.id.row_video_title_icon);

            separatorView = itemView.findViewById(R.id.row_video_separator);
            contentTitle = (TextView) itemView.findViewById(R.id.row_video_title);
            contentDuration = (TextView) itemView.findViewById(R.id.row_video_duration);
            contentCourse = (TextView) itemView.findViewById(R.id.row_video_course);
            progressBar = (ProgressBar) itemView.findViewById(R.id.row_video_progress);
            newChapterHolder = (RelativeLayout)itemView.findViewById(R.id.row_video_new_chapter);
        }
    }

    /**
     * Callbacks to the host screen; navigateToDetail takes Object because this adapter passes it
     * either a CourseModel or a VideoModel.
     */
    public interface PlayVideoInterface {
        void playVideo(VideoModel video);
        void navigateToDetail(Object  item);
        void playVideoInList(PlayerView playerView, VideoModel video, ImageView preview);

    }
}
