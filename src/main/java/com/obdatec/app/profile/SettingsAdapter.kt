/*
 * Supplies a fixed list of settings items to a RecyclerView, and lets each SettingItemViewHolder
 * decide how its row looks and acts. The unread count and the two callbacks are held as adapter
 * properties and passed into every bind. Any change to the count rebinds all rows.
 */
package com.obdatec.app.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obdatec.app.databinding.ProfileSettingItemBinding
import com.obdatec.app.map.OnProPurchasedListener

class SettingsAdapter(
    private val items: List<SettingItem>,
    private val proPurchasedListener: OnProPurchasedListener,
) : RecyclerView.Adapter<SettingItemViewHolder>() {

    /**
     * Setting this calls notifyDataSetChanged, so every visible row is rebound, even though only
     * the notifications row reads the value.
     */
    var unreadNotificationCount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These callbacks are read only when a row is bound. Rows bound before a new value is assigned
     * keep the old value until they are bound again.
     */
    var subscriptionModalOpenedCallback: ((DialogFragment) -> Unit)? = null
    var navigateToGearTab: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemViewHolder {
        val binding = ProfileSettingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingItemViewHolder, position: Int) {
        // Position ranges from 0 to items.size - 1, as bounded by getItemCount.
        val item = items[position]
        holder.bind(item, unreadNotificationCount, proPurchasedListener, subscriptionModalOpenedCallback, navigateToGearTab)
    }

    override fun getItemCount(): Int = items.size
}
