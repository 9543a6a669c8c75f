/*
 * Lists every discount brand fetched from the discounts API and opens a brand's detail screen on
 * tap. The adapter starts empty, is attached at once, and receives the brands when the request
 * succeeds; the same result is kept in the brands field so a tapped position can be mapped back to
 * a Brand. A failed load leaves the list empty and shows a toast.
 */
package com.obdatec.app.geardiscounts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.SMTAPI;

import java.util.ArrayList;
import java.util.List;

public class GeardiscountsAllBrandsActivity extends AppCompatActivity implements GearAllBrandsAdapter.OnBrandClickListener {

    private RecyclerView brandsRecyclerView;
    private GearAllBrandsAdapter brandsAdapter;
    /**
     * Starts empty and is replaced by the fetched list; onBrandClicked indexes into it with
     * adapter positions.
     */
    private List<Brand> brands = new ArrayList<>();
    private GeardiscountsApi api;
    private SMTToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geardiscounts_all_brands);

        brandsRecyclerView = (RecyclerView) findViewById(R.id.all_brands);
        brandsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created without brands, so it holds none until setBrands runs in the success callback.
        brandsAdapter = new GearAllBrandsAdapter(this);

        // Load the brands from the API.
        api = new GeardiscountsApi();
        // Sort type is fixed to "2".
        api.getAllBrands("2", new SMTAPI.APICallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> result) {
                brands = result; // "brands" must be set.
                brandsAdapter.setBrands(result);
                brandsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(GeardiscountsAllBrandsActivity.this, "Could not load brands", Toast.LENGTH_LONG).show();
            }
        });

        // The adapter is attached whether or not the request has finished.
        brandsRecyclerView.setAdapter(brandsAdapter);

        // Setup the toolbar.
        toolbar = (SMTToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBrandClicked(int position) {
        // Positions index brands, the same list the adapter was given, so rows and Brand objects
        // line up.
        Brand brand = brands.get(position);
        Intent intent = new Intent(this, GearBrandDetail.class);
        // The cast needs Brand to implement Parcelable at runtime; the detail screen receives it
        // under the key "brand".
        intent.putExtra("brand", (Parcelable) brand);
        startActivity(intent);
    }

}
