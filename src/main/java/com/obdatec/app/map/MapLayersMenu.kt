/*
 * Shows the map layers dialog: it inflates the layout, then gives the style list a vertical linear
 * layout manager once the view exists.
 */
package com.obdatec.app.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdatec.app.R
import com.obdatec.app.map.MapMenu.MapLayersListener
import com.obdatec.app.map.MapMenu.MapStyleAdapter
import com.obdatec.custom.views.recyclerview.SMTRecyclerView

// A menu that the system recreates (the phone turned) is built without its listeners.
class MapLayersMenu (private val mapStyleListener: MapStyleAdapter.MapSyleAdapterListener? = null, private val mapLayerListener: MapLayersListener? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.map_layer_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! turns a layout that lacks map_style_recycler_view into an exception here.
        view.findViewById<SMTRecyclerView>(R.id.map_style_recycler_view)!!.apply {
            // Inside apply, this is the recycler view, so the label picks the fragment's context
            // instead.
            layoutManager = LinearLayoutManager(this@MapLayersMenu.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
