/*
 * Shows up to five properties from the list it is given. Each row shows the property's main image,
 * its city and state code, and its price formatted as whole US dollars. A tap on the image opens
 * the property's detail screen through the main activity, tagged with the same view source the
 * favorites list uses.
 */
package com.obdatec.app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.properties.Property;
import com.obdatec.app.properties.PropertyDetailActivity;
import com.obdatec.custom.views.imageview.RoundedImageView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LandProfileAdapter extends RecyclerView.Adapter<LandProfileAdapter.ViewHolder>
{
    private List<Property> mProperties;

    public LandProfileAdapter(List<Property> properties)
    {
        mProperties = properties;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View landView = inflater.inflate(R.layout.profile_section_land_item, parent, false);
        return new ViewHolder(landView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position)
    {
        // Glide shows the property placeholder drawable while the main image loads.
        Glide.with(viewHolder.imageView.getContext()).load(mProperties.get(position).getMainImageURL())
                .centerCrop().placeholder(R.drawable.property_image_placeholder)
                .into(viewHolder.imageView);

        viewHolder.landTitle.setText(mProperties.get(position).getCity() + ", " + mProperties.get(position).getStateCode());
        // The price becomes a string and is parsed back, so a value such as 125000.0 reads as
        // "$125,000".
        viewHolder.landSummary.setText(getFormattedPrice(String.valueOf(mProperties.get(position).getPrice())));

        viewHolder.imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(v.getContext(), PropertyDetailActivity.class);
                // Uses the position captured when this row was bound to look up the property id.
                intent.putExtra("property_id", mProperties.get(position).getPropertyId());
                intent.putExtra("view_source", "property_favorite");
                MainActivity.getActivityMain().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        // No more than five rows are shown: with 7 properties the count is 5, and with 2 it is 2.
        if (mProperties.size() <= 5) {
            return mProperties.size();
        } else {
            return 5;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public RoundedImageView imageView;
        public TextView landTitle, landSummary;

        public ViewHolder(View itemView)
        {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_view);
            landTitle = itemView.findViewById(R.id.title_text_view);
            landSummary = itemView.findViewById(R.id.summary_text_view);
        }
    }

    /**
     * Formats as US currency and removes the last three characters, the cents, so 99500 gives
     * "$99,500.00" and then "$99,500".
     */
    private String getFormattedPrice(String stPrice)
    {
        Double dPrice = Double.parseDouble(stPrice);
        String price = NumberFormat.getCurrencyInstance(Locale.US).format(dPrice);
        price = price.substring(0, price.length() - 3);
        return price;
    }
}
