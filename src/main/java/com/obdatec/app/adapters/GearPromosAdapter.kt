/*
 * Fills a RecyclerView with the promo images held in imagesCarousel. Each row inflates
 * gear_promo_item, and Glide loads that entry's imageUrl into the row. A tap on a row with a
 * non-empty linkUrl passes that URL to goToWeb, which opens GearWebViewActivity. The list is read
 * by position on every bind and on every click, so the item count always follows the current size
 * of imagesCarousel.
 */
package com.obdatec.app.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obdatec.app.MainActivity
import com.obdatec.app.R
import com.obdatec.app.extensions.isAvailable
import com.obdatec.app.geardiscounts.model.Image
import com.obdatec.app.z.mike.controllers.gear.GearWebViewActivity

class GearPromosAdapter(val context: Context) :
        RecyclerView.Adapter<GearPromosAdapter.ViewHolder>() {

    var imagesCarousel = ArrayList<Image>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gear_promo_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide only starts when isAvailable reports the context usable; otherwise a recycled
        // holder keeps the image it showed before.
        if(context.isAvailable()) {
            Glide.with(context).asBitmap().load(imagesCarousel[position].imageUrl).into(holder.imageview)
        }
        holder.itemView.setOnClickListener () {
            // The click lambda captures the bind-time position and reads that index from the list
            // when tapped. A null or empty link makes the tap do nothing.
            if (imagesCarousel[position].linkUrl.isNullOrEmpty()) return@setOnClickListener
            goToWeb(imagesCarousel[position].linkUrl)
        }
    }

    override fun getItemCount(): Int {
        return imagesCarousel.size
    }

    private fun goToWeb(url: String?) {
        // The activity is launched through the static MainActivity.mainActivity rather than the
        // adapter's context. The URL travels under the "url_identifier" key.
        val intent = Intent(MainActivity.mainActivity, GearWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url_identifier", url)
        intent.putExtras(bundle)
        MainActivity.mainActivity?.startActivity(intent)
    }

    inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        var imageview: ImageView = itemView.findViewById(R.id.gear_image)!!
    }

    interface OnPromoClickedCallback {
        fun onPromoClicked(slug: String)
    }

}
