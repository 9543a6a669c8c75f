/*
 * Shows radar layers as tappable cards in a RecyclerView. Locked layers are greyed out for non-Pro
 * users, and the selected layer is outlined. A tap hands the layer to radarItemSelected.
 * updateSelectedItem then moves the isSelected flag on the shared layer objects and redraws every
 * row.
 */
package com.obdatec.app.z.mike.controllers.prediction.radar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.databinding.RadarMenuItemBinding

import java.util.Locale

class RadarMenuItemAdapter(
    private val items: List<MapRadarLayer>,
    private val radarItemSelected: (MapRadarLayer) -> Unit
) :
    RecyclerView.Adapter<RadarMenuItemAdapter.ViewHolder>() {
    private var selectedMapRadarLayer: MapRadarLayer? = null
    var isPro: Boolean = false

    init {
        // Pro status is read only once, here. A later change shows only if isPro is set again and
        // the rows rebind.
        isPro = MainActivity.mainActivity?.subscriptionLevelManager?.isPro() ?: false
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RadarMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The label is the slug with its first letter capitalised; for example, "rain" becomes
        // "Rain".
        holder.binding.text.text = item.slug.replaceFirstChar { it.uppercase(Locale.ROOT) }

        if (item.is_locked && !isPro) {
            holder.binding.locked.visibility = View.VISIBLE
            holder.binding.text.alpha = 0.5f;
        } else {
            holder.binding.locked.visibility = View.GONE;
            holder.binding.text.alpha = 1.0f;
        }

        // This runs after the lock block, so selection overrides its text alpha. A locked but
        // selected row still shows full-strength text.
        if (item.isSelected) {
            holder.binding.text.alpha = 1.0f;
            holder.binding.icon.alpha = 1.0f;

            holder.binding.cardview.strokeColor = ContextCompat.getColor(holder.binding.cardview.context, R.color.orange_hunt)
            holder.binding.cardview.strokeWidth = 2
        } else {
            holder.binding.text.alpha = 0.5f;
            holder.binding.icon.alpha = 0.5f;

            holder.binding.cardview.strokeWidth = 0
        }

        // Visibility is reset first because holders are recycled. Otherwise a row that was hidden
        // earlier would stay hidden.
        holder.binding.root.visibility = View.VISIBLE
        if(item.slug.isBlank()) {
            holder.binding.root.visibility = View.GONE
        }


        // A row whose slug is exactly "Unlock All Layers" acts as an upsell card. Non-Pro users
        // see a white lock icon, and Pro users get an INVISIBLE row that still takes up space.
        if (item.slug == "Unlock All Layers") {

            if(!isPro) {
                holder.binding.text.alpha = 1.0f;
                holder.binding.icon.setImageResource(R.drawable.ic_lock)
                holder.binding.icon.setColorFilter(ContextCompat.getColor(holder.binding.icon.context, R.color.white))
                holder.binding.cardview.setBackgroundColor(ContextCompat.getColor(holder.binding.cardview.context, R.color.orange_hunt_75))
            }
            else {
                holder.binding.root.visibility = View.INVISIBLE
            }

        }
        else {
            // This resets the background and colour filter that a recycled upsell row may have
            // left, then loads the PNG icon through Glide.
            holder.binding.cardview.setBackgroundColor(ContextCompat.getColor(holder.binding.cardview.context, R.color.radar_card_background))

            holder.binding.icon.clearColorFilter()
            Glide.with(holder.binding.icon.context).load(item.image?.png).into(holder.binding.icon)
        }

        holder.binding.root.setOnClickListener {
            radarItemSelected(item)
        }
    }

    fun updateSelectedItem(itemSelected: MapRadarLayer) {
        if (this.selectedMapRadarLayer?.slug == itemSelected.slug) {
            return;
        }

        // Every flag is cleared first, so at most one layer stays selected.
        this.items.forEach { it.isSelected = false }

        // The match is by slug, so only the first layer with that slug is flagged.
        val found: MapRadarLayer? = this.items.find { it.slug == itemSelected.slug }
        found?.isSelected = true;

        // The whole list is refreshed because the positions of the old and new selections are not
        // tracked.
        notifyDataSetChanged();
    }

    inner class ViewHolder(val binding: RadarMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
}
