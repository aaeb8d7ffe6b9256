/*
 * Shows a list of categories as tappable cells and styles one of them as selected, using the
 * isSelect flag stored on each CategoryDataItem. The adapter changes the flags on the list it was
 * given, so the caller's items carry the selection state. Until the first tap, every bind flags
 * the first item as selected. A tap clears every flag, sets the tapped item's flag, rebinds all
 * rows and then passes the item's id, name, main category id and icon path to onClick as strings.
 */
package com.pelvaza.chocolatetobakery.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.chocolatetobakery.R
import com.pelvaza.chocolatetobakery.model.CategoryDataItem
import com.pelvaza.chocolatetobakery.utils.ExtensionFunctions.setSafeOnClickListener

class CategoriesAdapter
    (
    var context: Activity,
    private val featuredList: ArrayList<CategoryDataItem>, private val onClick: (String, String, String,String) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.viewHolder>() {
    // Zero until the first tap and one after it; while it is zero, every bind forces the first
    // item's isSelect flag on.
    var firsttime = 0


    // Looks up the cell's name text, icon and background container once per inflated cell, so
    // later binds reuse them.
    class viewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.tvCategoriesname)
        val imageView: ImageView = itemView.findViewById(R.id.ivCategoriesicon)
        val card: ConstraintLayout = itemView.findViewById(R.id.cl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_categorieshome,parent,false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val categoriesModel = featuredList[position]
        // Until the user picks a category, the first one is marked as selected
        if (firsttime == 0) {
            // Each pass does the same work: it sets the first item's flag and the highlighted
            // style on this cell. The isSelect branch below sets all three views again, so the
            // final look follows the item's own flag.
            for (i in 0 until featuredList.size) {
                featuredList[0].isSelect = true
                holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_white_42,null)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_brown))
                holder.imageView.backgroundTintList = ResourcesCompat.getColorStateList(holder.itemView.context.resources, R.color.textcolor_brown, null)
            }
        } else {
            // This style is also replaced by the isSelect branch below, which decides the final
            // look.
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_chocolate_42,null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.chocolate))
            holder.imageView.backgroundTintList = ResourcesCompat.getColorStateList(holder.itemView.context.resources, R.color.white, null)
        }
        // Selected cells get the white background with brown text and icon tint, and the others
        // get the chocolate border, text and tint. Both branches set every view because recycled
        // cells keep the previous item's style.
        if (categoriesModel.isSelect) {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_white_42,null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.textcolor_brown))
            holder.imageView.backgroundTintList = ResourcesCompat.getColorStateList(holder.itemView.context.resources, R.color.textcolor_brown, null)
        } else {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_chocolate_42,null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.chocolate))
            holder.imageView.backgroundTintList = ResourcesCompat.getColorStateList(holder.itemView.context.resources, R.color.chocolate, null)

        }
        holder.textView.text = categoriesModel.name
        holder.itemView.setSafeOnClickListener {
            // This must be set before the rebind. If it were still zero, binding would flag item 0
            // again, so after tapping item 2 of 3, both item 0 and item 2 would look selected.
            firsttime = 1
            featuredList[0].isSelect = false
            for (element in featuredList) {
                element.isSelect = false
            }
            categoriesModel.isSelect = true
            // Rebinds every row so the old selection loses its highlight; the callback below runs
            // with the flags already updated.
            notifyDataSetChanged()
            onClick.invoke(categoriesModel.id.toString(), categoriesModel.name.toString(), categoriesModel.maincategoryId.toString(),categoriesModel.iconPath.toString())
        }
    }

    override fun getItemCount(): Int {
        return featuredList.size
    }

   
}
