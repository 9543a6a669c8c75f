/*
 * Lists the onboarding screens for one app tab. onCreate reads the tab_source extra, binds the
 * views, and asks OnboardingAPI for that tab's screens. The callback either builds the
 * RecyclerView with a TutorialAdapter or shows the empty-state text, and hides the progress bar in
 * every case. Tapping a row puts that screen into a Bundle and shows it in an OnboardingDialog.
 * tabSource must be set before bindViews, because setUpToolbar uses it for the title.
 */
package com.obdatec.app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.SMTAPI;

import java.util.ArrayList;
import java.util.List;

public class TutorialsActivity extends AppCompatActivity {

    /**
     * Set only when a non-empty result arrives; the adapter holds this same list.
     */
    private ArrayList<OnboardingScreen> tutorials;

    private ProgressBar loadingIndicator;
    private AppFontTextView emptyText;
    private RecyclerView tutorialsRecyclerView;

    /**
     * Compared case-sensitively in getToolbarTitle.
     */
    private String tabSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorials);

        // Requires the launching intent to carry extras; TutorialsTabsActivity always puts
        // tab_source.
        tabSource = (String) getIntent().getExtras().get("tab_source");

        bindViews();

        // The request is started after bindViews, because both callback paths touch the bound
        // views.
        new OnboardingAPI().getTabOnboardingScreens(getAPICallback(), tabSource);

    }

    private SMTAPI.APICallback<ArrayList<OnboardingScreen>> getAPICallback() {
        return new SMTAPI.APICallback<ArrayList<OnboardingScreen>>() {
            @Override
            public void onSuccess(ArrayList<OnboardingScreen> result) {
                // The result must be non-null for size() to run; an empty list takes the
                // empty-state branch.
                if (result.size() > 0) {
                    tutorials = result;
                    setUpRecyclerView();
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                    tutorialsRecyclerView.setVisibility(View.GONE);
                }

                // Runs after either branch, so the spinner disappears whether or not there are
                // screens.
                loadingIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable error) {
                emptyText.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.GONE);
                tutorialsRecyclerView.setVisibility(View.GONE);
            }
        };
    }

    private void bindViews() {
        setUpToolbar();

        loadingIndicator = findViewById(R.id.tutorials_loading_indicator);
        emptyText = findViewById(R.id.tutorials_empty_state_text);
        tutorialsRecyclerView = findViewById(R.id.tutorials_recycler_view);
    }

    public void setUpToolbar() {
        SMTToolbar tutorialToolbar = findViewById(R.id.tutorial_list_toolbar);
        setSupportActionBar(tutorialToolbar);
        // The title depends on tabSource, so onCreate must assign tabSource before this runs; a
        // switch on a null String would throw.
        tutorialToolbar.setTitle(getToolbarTitle(tabSource));
        tutorialToolbar.setNavigationIconAsBackIcon();
        tutorialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private String getToolbarTitle(String tabSource) {
        String title;

        // Matching is exact. "More" with a capital M gives the title "More", "more" falls through
        // to the default, and an unknown tab gets an empty title.
        switch (tabSource) {
            case "logs":
                title = "Social Feed";
                break;
            case "map":
                title = "Map";
                break;
            case "forecast":
                title = "Prediction";
                break;
            case "gear":
                title = "Gear";
                break;
            case "More":
                title = "More";
                break;
            default:
                title = "";
        }

        return title;
    }

    private void setUpRecyclerView() {
        tutorialsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets RecyclerView skip re-measuring itself when items change, since row size doesn't
        // depend on content.
        tutorialsRecyclerView.setHasFixedSize(true);
        tutorialsRecyclerView.setAdapter(new TutorialAdapter(tutorials));
    }

    /**
     * Caches the row's root view for the click listener and its title view for binding.
     */
    private class ListItemViewHolder extends SMTViewHolder {
        public boolean isFollowing;
        View mainView;
        AppFontTextView tutorialTitleTextView;

        ListItemViewHolder(View itemView) {
            super(itemView);
            mainView = itemView;
            tutorialTitleTextView = itemView.findViewById(R.id.tutorial_title_text_view);
        }

    }

    private class TutorialAdapter extends RecyclerView.Adapter<TutorialsActivity.ListItemViewHolder> {
        private List<OnboardingScreen> tutorials;

        public TutorialAdapter(List<OnboardingScreen> tutorials) {
            this.tutorials = tutorials;
        }

        @Override
        public TutorialsActivity.ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(TutorialsActivity.this).inflate(R.layout.tutorial_item, parent, false);
            return new TutorialsActivity.ListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TutorialsActivity.ListItemViewHolder holder, final int position) {
            // Each bind sets a new click listener that captures this position, so a tap opens the
            // screen at that index.
            holder.tutorialTitleTextView.setText(tutorials.get(position).getTitle());
            holder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle args = new Bundle();
                    // Stored under the key that OnboardingDialog reads in its onCreate.
                    args.putParcelable(OnboardingDialog.ONBOARDING_SCREEN, tutorials.get(position));

                    OnboardingDialog dialog = new OnboardingDialog();
                    dialog.setArguments(args);
                    // Shown through the activity's fragment manager with the ONBOARDING_DIALOG
                    // tag.
                    dialog.show(getSupportFragmentManager(), OnboardingDialog.ONBOARDING_DIALOG);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tutorials.size();
        }

    }

}
