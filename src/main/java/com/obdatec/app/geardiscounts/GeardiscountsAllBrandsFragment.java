package com.obdatec.app.geardiscounts;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.model.Brand;

import java.util.ArrayList;
import java.util.List;

public class GeardiscountsAllBrandsFragment extends AppCompatActivity implements GearAllBrandsAdapter.OnBrandClickListener {

    private RecyclerView brandsRecyclerView;
    private GearAllBrandsAdapter brandsAdapter;
    private List<Brand> brands = new ArrayList<>();

    /**
     * Only the object returned here carries brandsToShow. An instance the system creates itself
     * keeps the empty default list.
     */
    public static GeardiscountsAllBrandsFragment newInstance(List<Brand> brandsToShow)
    {
        GeardiscountsAllBrandsFragment fragment = new GeardiscountsAllBrandsFragment();
        fragment.brands = brandsToShow;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_geardiscounts_all_brands);

        brandsRecyclerView = (RecyclerView) findViewById(R.id.all_brands);
        brandsAdapter = new GearAllBrandsAdapter(brands, this);
        brandsRecyclerView.setAdapter(brandsAdapter);
    }

    @Override
    public void onBrandClicked(int position) {
        // Shows a toast naming the brand at the clicked position.
        Toast.makeText(this, "brand " + brands.get(position).getName() + " clicked", Toast.LENGTH_SHORT).show();
    }

}
