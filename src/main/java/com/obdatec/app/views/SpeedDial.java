package com.obdatec.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.map.SpeedDialListener;
import com.obdatec.custom.views.imageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating action button that opens a small menu of labelled mini buttons above it (the map
 * screen's actions: 0 compare the wind of the stands, 1 add a marker). Tapping the main button
 * opens or closes the menu; tapping outside the menu closes it. The listener hears each open and
 * close. Callers find the mini buttons by index to hide them or give them click listeners.
 */
public class SpeedDial extends FrameLayout {

    private static final int[] ITEM_ICONS = {R.drawable.ic_compare_stands, R.drawable.ic_pin};
    private static final String[] ITEM_LABELS = {"Compare Wind", "Add Marker"};

    private final List<RoundedImageView> miniFabs = new ArrayList<>();
    private final List<TextView> miniFabTextViews = new ArrayList<>();
    private View mainFab;
    private View menuContainer;
    private View touchGuard;
    private SpeedDialListener speedDialListener;
    private boolean isOpen;

    public SpeedDial(Context context) {
        super(context);
        init(context);
    }

    public SpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeedDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.square_speed_dial, this, true);
        mainFab = findViewById(R.id.fab_main);
        menuContainer = findViewById(R.id.menu_container);
        touchGuard = findViewById(R.id.touch_guard);
        LinearLayout fabsContainer = findViewById(R.id.fabs_container);

        for (int i = 0; i < ITEM_ICONS.length; i++) {
            View item = inflater.inflate(R.layout.square_speed_dial_item, fabsContainer, false);
            RoundedImageView miniFab = item.findViewById(R.id.fab_mini);
            TextView label = item.findViewById(R.id.text);
            miniFab.setImageResource(ITEM_ICONS[i]);
            label.setText(ITEM_LABELS[i]);
            fabsContainer.addView(item);
            miniFabs.add(miniFab);
            miniFabTextViews.add(label);
        }

        mainFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }
        });
        touchGuard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        showMenu(false);
    }

    public void setSpeedDialListener(SpeedDialListener speedDialListener) {
        this.speedDialListener = speedDialListener;
    }

    /**
     * The round button of menu item index (0 compare wind, 1 add marker).
     */
    public RoundedImageView getMiniFab(int index) {
        return miniFabs.get(index);
    }

    /**
     * The label beside menu item index.
     */
    public TextView getMiniFabTextView(int index) {
        return miniFabTextViews.get(index);
    }

    private void openMenu() {
        if (isOpen) {
            return;
        }
        showMenu(true);
        if (speedDialListener != null) {
            speedDialListener.onSpeedDialOpened();
        }
    }

    /**
     * Closing a closed menu does nothing (the listener is not told).
     */
    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        showMenu(false);
        if (speedDialListener != null) {
            speedDialListener.onSpeedDialClosed();
        }
    }

    private void showMenu(boolean open) {
        isOpen = open;
        menuContainer.setVisibility(open ? VISIBLE : GONE);
        touchGuard.setVisibility(open ? VISIBLE : GONE);
        mainFab.setActivated(open);
    }
}
