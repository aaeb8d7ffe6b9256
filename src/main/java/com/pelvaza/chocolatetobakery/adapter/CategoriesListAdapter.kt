/*
 * Lists home categories as cells with a name and an icon loaded by Glide, and highlights the
 * selected one through each HomeCategoriesItem's isSelect flag. The inner AddressViewHolder does
 * the binding and reads the adapter's list and firsttime counter, and it calls
 * notifyDataSetChanged. While firsttime is zero, every bind marks the first item as selected. A
 * tap moves the selection to the tapped item, rebinds all rows and reports the position with
 * Constants.itemClick to itemClick.
 */
package com.pelvaza.chocolatetobakery.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.chocolatetobakery.R
import com.pelvaza.chocolatetobakery.api.ApiClient
import com.pelvaza.chocolatetobakery.databinding.CellProductlistingBinding
import com.pelvaza.chocolatetobakery.model.HomeCategoriesItem
import com.pelvaza.chocolatetobakery.utils.Constants
import com.pelvaza.chocolatetobakery.utils.ExtensionFunctions.setSafeOnClickListener

class CategoriesListAdapter(
    private val context: Activity,
    val categoryList:ArrayList<HomeCategoriesItem>,
    private val itemClick: (position: Int, click: String) -> Unit
) :
    RecyclerView.Adapter<CategoriesListAdapter.AddressViewHolder>() {
    /**
     * Changes from 0 to 1 on the first tap and stays at 1; this turns off the forced selection of
     * the first item.
     */
    var firsttime:Int=0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view =
            CellProductlistingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = categoryList[position]
        // Passes the adapter position, which bind captures into this row's click handler.
        holder.bind(item, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class AddressViewHolder(private val binding: CellProductlistingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: HomeCategoriesItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, click: String) -> Unit
        ) {
            // Until the user picks a category, the first one is marked as selected
            if (firsttime == 0) {
                // Each iteration sets the same flag on item 0, so the first category counts as
                // selected before the style is chosen below.
                for (i in 0 until categoryList.size) {
                    categoryList[0].isSelect = true

                }
            }
            // Selected cells get a brown background with white text, and the others a white
            // background with black text. Both branches set both views because cells are recycled.
            if (data.isSelect) {
                binding.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_brown_11,null)
                binding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_white_11,null)
                binding.tvProductName.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            binding.tvProductName.text = data.name
            // The icon URL is the image base URL followed by the item's iconPath.
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.iconPath)
                .into(binding.ivCart)
            itemView.setSafeOnClickListener {
                // Set before notifyDataSetChanged, so the rebind does not mark item 0 as selected
                // again next to the tapped item.
                firsttime=1
                categoryList[0].isSelect = false
                for (element in categoryList) {
                    element.isSelect = false
                }
                data.isSelect = true
                notifyDataSetChanged()
                // The position is the value captured when this row was last bound.
                itemClick(position, Constants.itemClick)
            }
        }

    }

}
