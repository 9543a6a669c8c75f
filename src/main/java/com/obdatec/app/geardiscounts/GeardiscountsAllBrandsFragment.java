/*
 * Shows a fixed list of brands handed over by intent, with no network request, and reports a
 * tapped brand with a toast. Callers build the launching intent with newInstance, which copies the
 * list into an extra that onCreate reads back before it creates the adapter.
 */
package com.obdatec.app.geardiscounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.model.Brand;

import java.util.ArrayList;
import java.util.List;

public class GeardiscountsAllBrandsFragment extends AppCompatActivity implements GearAllBrandsAdapter.OnBrandClickListener {

    /**
     * Extra key shared by newInstance and onCreate.
     */
    private static final String BRANDS_EXTRA = "brands";

    private RecyclerView brandsRecyclerView;
    private GearAllBrandsAdapter brandsAdapter;
    private List<Brand> brands = new ArrayList<>();

    /**
     * The intent that opens this list on brandsToShow, carried as an extra. An instance started
     * without it keeps the empty default list.
     */
    public static Intent newInstance(Context context, List<Brand> brandsToShow)
    {
        // Copied into a new ArrayList because putParcelableArrayListExtra accepts only ArrayList;
        // Brand must be Parcelable for this to compile.
        return new Intent(context, GeardiscountsAllBrandsFragment.class)
                .putParcelableArrayListExtra(BRANDS_EXTRA, new ArrayList<>(brandsToShow));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_geardiscounts_all_brands);
        // Without the extra, the empty default list is kept and the adapter shows no rows.
        if (getIntent().hasExtra(BRANDS_EXTRA))
            brands = getIntent().getParcelableArrayListExtra(BRANDS_EXTRA);

        brandsRecyclerView = (RecyclerView) findViewById(R.id.all_brands);
        brandsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object as this activity, so tapped positions index brands
        // directly.
        brandsAdapter = new GearAllBrandsAdapter(brands, this);
        brandsRecyclerView.setAdapter(brandsAdapter);
    }

    @Override
    public void onBrandClicked(int position) {
        // A tap on a brand named "X" shows "brand X clicked"; no other screen is opened.
        Toast.makeText(this, "brand " + brands.get(position).getName() + " clicked", Toast.LENGTH_SHORT).show();
    }

}
