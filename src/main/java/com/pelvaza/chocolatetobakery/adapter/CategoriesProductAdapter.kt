/*
 * Shows categories as product cells with a name and an image, and draws the selected one with a
 * chocolate border instead of the black-bordered white background. Selection lives in each
 * HomeCategoriesItem's isSelect flag, and the inner view holder reads and writes the adapter's
 * list and firsttime. A tap clears all flags, sets the tapped item's flag, rebinds every row and
 * calls itemClick with the position and Constants.itemClick. Before any tap, each bind forces the
 * first item's flag on.
 */
package com.pelvaza.chocolatetobakery.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.chocolatetobakery.R
import com.pelvaza.chocolatetobakery.api.ApiClient
import com.pelvaza.chocolatetobakery.databinding.CellCategoriesProductBinding
import com.pelvaza.chocolatetobakery.model.HomeCategoriesItem
import com.pelvaza.chocolatetobakery.utils.Constants
import com.pelvaza.chocolatetobakery.utils.ExtensionFunctions.setSafeOnClickListener

class CategoriesProductAdapter(
    private val context: Activity,
    val categoryList:ArrayList<HomeCategoriesItem>,
    private val itemClick: (position: Int, click: String) -> Unit
) :
    RecyclerView.Adapter<CategoriesProductAdapter.AddressViewHolder>() {
    /**
     * 0 means no tap yet; the click handler sets it to 1 and nothing sets it back.
     */
    var firsttime:Int=0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view =
            CellCategoriesProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = categoryList[position]
        holder.bind(item, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class AddressViewHolder(private val binding: CellCategoriesProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: HomeCategoriesItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, click: String) -> Unit
        ) {
            // Until the user picks a category, the first one is marked as selected
            if (firsttime == 0) {
                // Repeats one assignment for each list item; the background set here is
                // overwritten by the isSelect branch below.
                for (i in 0 until categoryList.size) {
                    categoryList[0].isSelect = true
                    binding.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_chocolate_15,null)
                }
            }
            else {
                binding.card.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_black_border_white,null
                )
            }
            // The final style depends only on isSelect. While firsttime is zero, item 0 has just
            // been flagged, so it gets the chocolate border and the others get the white
            // background.
            if (data.isSelect) {
                binding.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_chocolate_15,null)
            } else {
                binding.card.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_black_border_white,null
                )
            }
            binding.tvCategoriesName.text=data.name
            // The image URL is the image base URL followed by the item's image field, not its
            // iconPath.
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(binding.ivCategories);
            itemView.setSafeOnClickListener {
                // This must come before the rebind, or the first-time block would flag item 0
                // again and two cells would show the chocolate border.
                firsttime=1
                categoryList[0].isSelect = false
                for (element in categoryList) {
                    element.isSelect = false
                }
                data.isSelect = true
                notifyDataSetChanged()
                // Called after notifyDataSetChanged has been requested, with the position captured
                // when the row was bound.
                itemClick(position, Constants.itemClick)
            }
        }

    }

}
