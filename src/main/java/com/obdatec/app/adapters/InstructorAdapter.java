/*
 * Lists instructors as rows with a name and a circle-cropped image loaded by Glide. Tapping a row
 * passes that row's InstructorModel to the callback given at construction, so the owning screen
 * decides what selection does.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obdatec.app.R;
import com.obdatec.rest.response.introVideo.InstructorModel;

import java.util.ArrayList;

public class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.ViewHolder> {

    private Context context;
    private ArrayList<InstructorModel> instructors;
    /**
     * Receives every row tap. It must be non-null before any row is tapped.
     */
    private InstructorSelectedInteface instructorSelectedInteface;
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView instructorName;
        private ImageView instructorImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            instructorImage = itemView.findViewById(R.id.row_instructor_image);
            instructorName = itemView.findViewById(R.id.row_instructor_video);
        }
    }

    public InstructorAdapter(Context context, ArrayList<InstructorModel> instructors, InstructorSelectedInteface instructorSelectedInteface) {
        this.context = context;
        this.instructors = instructors;
        this.instructorSelectedInteface = instructorSelectedInteface;
    }

    @NonNull
    @Override
    public InstructorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_instructor, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructorAdapter.ViewHolder holder, int position) {
        final InstructorModel instructorModel = instructors.get(position);
        // A new listener is set on each bind and captures that position's model, so a recycled row
        // reports the instructor it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructorSelectedInteface.instructorSelected(instructorModel);
            }
        });

        holder.instructorName.setText(instructorModel.getInstructorName());
        // With a null context the image load is skipped, and the ImageView keeps whatever it
        // showed before.
        if (context != null) {
            Glide.with(context).load(instructorModel.getInstructorImageUrl())
                    .apply(RequestOptions.circleCropTransform()).into(holder.instructorImage);
        }
    }

    @Override
    public int getItemCount() {
        return instructors.size();
    }

    /**
     * Implemented by the owner of the list to react to the chosen instructor.
     */
    public interface InstructorSelectedInteface {
        void instructorSelected(InstructorModel instructorModel);
    }
}
