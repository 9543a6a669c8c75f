/*
 * A full-screen picker that shows the species list in a two-column grid. It passes the tapped
 * species to the listener given at construction and then goes back. onViewLoad sets the layout,
 * wires the toolbar's back arrow, and attaches the spacing decoration and the adapter, and both of
 * these read mSpeciesList.
 */
package com.obdatec.app.z.mike.controllers.prediction.species;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.response.specie.SpeciesModel;

import java.util.List;

public class SpeciesSelectionFragment extends SMTFragment implements SpeciesGridAdapter.ListItemClickListener {
    /**
     * Used for both the column count and the cell height. ItemOffsetDecoration's odd/even and
     * last-row rules assume two columns.
     */
    private static final int NUM_COLUMNS = 2;
    private SpeciesSelectionFragment.OnSpeciesSelectedListener mSpeciesSelectedListener;
    public List<SpeciesModel> mSpeciesList;

    private static String SPECIES_LIST = "SPECIES_LIST";

    /**
     * The list and the listener are kept only in fields.
     */
    public SpeciesSelectionFragment(List<SpeciesModel> predictableSpecies, OnSpeciesSelectedListener onSpeciesSelectedListener) {
        super();
        mSpeciesSelectedListener = onSpeciesSelectedListener;
        mSpeciesList = predictableSpecies;
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();

        setContentView(R.layout.fragment_species_selection);

        ObdaTecToolbar toolbar = (ObdaTecToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_inverse));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentActivity().onBackPressed();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), NUM_COLUMNS);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The decoration gets the same list as the adapter, so its last-row logic matches the rows
        // the grid shows.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.image_select_offset, mSpeciesList));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // A 1080-pixel-wide screen gives 540, which is passed to the adapter as each cell's
        // minimum height.
        int itemHeight = displaymetrics.widthPixels / NUM_COLUMNS;
        SpeciesGridAdapter gridAdapter = new SpeciesGridAdapter(this, itemHeight);
        recyclerView.setAdapter(gridAdapter);
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
    }

    @Override
    public void onItemClick(int index, SpeciesModel speciesModel) {
        // The listener is told about the choice before the back press removes this screen.
        mSpeciesSelectedListener.onSpeciesSelected(index, speciesModel);
        getParentActivity().onBackPressed();
    }

    public interface OnSpeciesSelectedListener {
        void onSpeciesSelected(int index, SpeciesModel speciesModel);
    }
}
