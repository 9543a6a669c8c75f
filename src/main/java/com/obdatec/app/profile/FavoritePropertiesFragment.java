/*
 * Lists favorite properties. Each resume requests them from PropertiesAPI and shows the loading
 * view. The callback then either swaps in the returned list with a new adapter and shows the
 * content, or clears the list and shows the error view. The adapter calls back into
 * onListItemAtIndex for every row, which reads that row's property from mProperties by index, so
 * the adapter and mProperties must hold the same list. Each row shows an image, a price, the city
 * and state, and a sale status, and a tap opens the property's detail screen.
 */
package com.obdatec.app.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.properties.PropertiesAPI;
import com.obdatec.app.properties.PropertyDetailActivity;
import com.obdatec.app.properties.RecommendedProperty;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.lists.SMTRecyclerViewAdapter;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.SMTAPI;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FavoritePropertiesFragment extends SMTFragment implements SMTToolbar.OnToolbarListener, SMTRecyclerViewAdapter.OnAdapterListener
{
    /**
     * Starts empty so onFailure can clear it before any success has happened; onSuccess replaces
     * it with the returned list.
     */
    private List<RecommendedProperty> mProperties = new ArrayList<>();
    private SMTRecyclerViewAdapter mAdapter;
    private PropertiesAPI propertiesAPI = new PropertiesAPI();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Sent once per fragment creation, not on each return to the screen.
        EventBuilder.createAnalyticsEvent("property_view_favorites").sendEvent();
    }

    @Override
    public void onViewLoad()
    {
        super.onViewLoad();
        // The state layouts must be registered before showLoadingView can display one of them.
        configureViews();
        showLoadingView();
        SMTToolbar toolbar = findViewById(getContentView(), R.id.favorite_properties_toolbar);
        toolbar.setLeftIcon(R.drawable.ic_back_inverse, this);
        toolbar.setTitle("Favorite Properties");
    }

    @Override
    public void onResume() {
        super.onResume();
        // propertiesAPI is already set when the fragment is built, so this only creates one if the
        // field is null here.
        if (propertiesAPI == null) {
            propertiesAPI = new PropertiesAPI();
        }
        // Refetches on every resume, and each success replaces both the list and the adapter.
        propertiesAPI.getFavoriteProperties(getFavoritePropertiesCallbacks(), false);
        showLoadingView();
    }

    @Override
    public void onLeftToolbarItemClick()
    {
        pop();
    }

    @Override
    public void onRightToolbarItemClick()
    {
    }

    /**
     * Left empty: favorites come from a single request and no further page is fetched.
     */
    @Override
    public void onLastListItemShown(int dataItemIndex)
    {
    }

    @Override
    public void onListItemAtIndex(SMTViewHolder viewHolder, int index)
    {
        // A new holder wraps the row's view on every bind, looking up its child views again each
        // time.
        RecommendedProperty p = mProperties.get(index);
        ListItemViewHolder holder = new ListItemViewHolder(viewHolder.itemView);
        holder.bind(p);
    }

    private void configureViews()
    {
        // Registers the layouts that the show calls switch between; the empty view also carries
        // its own message string.
        setContentView(R.layout.fragment_favorite_properties);
        setEmptyView(R.layout.empty_view, R.string.empty_favorite_properties);
        setLoadingView(R.layout.user_search_loading_view);
        setErrorView(R.layout.favorite_properties_error_view);
    }

    private SMTAPI.APICallback<ArrayList<RecommendedProperty>> getFavoritePropertiesCallbacks()
    {
        return new SMTAPI.APICallback<ArrayList<RecommendedProperty>>()
        {
            @Override
            public void onSuccess(ArrayList<RecommendedProperty> result)
            {
                mProperties = result;

                SMTRecyclerView view = findViewById(getContentView(), R.id.favorite_properties_recycler_view);
                view.setContentAlwaysSameHeight(false);

                // The adapter takes mProperties itself and calls back into this fragment for each
                // row, which then reads the same list by index.
                mAdapter = new SMTRecyclerViewAdapter(mProperties, FavoritePropertiesFragment.this);
                mAdapter.setListItemView(R.layout.recommended_property_view);
                view.setAdapter(mAdapter);

                showContentView();
            }

            @Override
            public void onFailure(Throwable t)
            {
                // Clearing empties the list that the current adapter holds before the error view
                // covers the screen.
                mProperties.clear();
                showErrorView();
            }
        };
    }

    private static class ListItemViewHolder extends SMTViewHolder
    {
        private Context context;
        private ImageView imageView;
        private TextView priceTextView, addressTextView, statusTextView;
        private View mainView;

        public ListItemViewHolder(View view)
        {
            super(view);
            mainView = view;
            context = mainView.getContext();
            imageView = view.findViewById(R.id.recommended_image_view);
            priceTextView = view.findViewById(R.id.recommended_price_text_view);
            addressTextView = view.findViewById(R.id.recommended_address_text_view);
            statusTextView = view.findViewById(R.id.property_status_text_view);
        }

        public void bind(final RecommendedProperty property)
        {
            // A null or empty image URL loads the local placeholder drawable instead.
            if (property.getMainImageUrl() == null || property.getMainImageUrl().equalsIgnoreCase("")) {
                Glide.with(context).load(R.drawable.property_image_placeholder).centerCrop().into(imageView);
            } else {
                Glide.with(context).load(property.getMainImageUrl()).centerCrop().into(imageView);
            }

            priceTextView.setTextColor(ContextCompat.getColor(context, R.color.gray));
            priceTextView.setText(getFormattedPrice(property.getPrice()));

            addressTextView.setTextColor(ContextCompat.getColor(context, R.color.gray));
            addressTextView.setText(property.getCity() + ", " + property.getStateCode());

            mainView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(context, PropertyDetailActivity.class);
                    // The detail screen receives the property id and the source tag
                    // "property_favorite", and it is started from the main activity rather than
                    // from this holder's context.
                    intent.putExtra("property_id", property.getPropertyId());
                    intent.putExtra("view_source", "property_favorite");
                    MainActivity.getActivityMain().startActivity(intent);
                }
            });

            // Only a status of "sold", in any letter case, is written, in red; other statuses
            // show the layout's own label and colour again.
            if (property.getStatus().equalsIgnoreCase("sold")) {
                statusTextView.setTextColor(ContextCompat.getColor(context, R.color.red));
                statusTextView.setText(property.getStatus());
            } else {
                statusTextView.setTextColor(ContextCompat.getColor(context, R.color.primary));
                statusTextView.setText(R.string.property_for_sale);
            }
        }

        /**
         * Formats the price as US currency and strips the last three characters, the cents:
         * "250000" becomes "$250,000.00" and then "$250,000". A string that Double.parseDouble
         * cannot read throws NumberFormatException, and a null string throws NullPointerException.
         */
        private String getFormattedPrice(String stPrice)
        {
            Double dPrice = Double.parseDouble(stPrice);
            String price = NumberFormat.getCurrencyInstance(Locale.US).format(dPrice);
            price = price.substring(0, price.length() - 3);

            return price;
        }

    }

}
