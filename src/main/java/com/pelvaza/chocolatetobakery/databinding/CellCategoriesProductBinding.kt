/*
 * Wraps one inflated cell_categories_product row and looks up its image and name views once, so an
 * adapter holding the binding skips repeated findViewById calls.
 */
package com.pelvaza.chocolatetobakery.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvaza.chocolatetobakery.R

/** View binding of layout cell_categories_product, written by hand as the Android Gradle plugin would generate it. */
class CellCategoriesProductBinding private constructor(val root: LinearLayout) {
    /**
     * card is the same object as root under a second name.
     */
    val card: LinearLayout = root
    /**
     * A missing id fails here, as the lookup's result is assigned to a non-null type.
     */
    val ivCategories: ImageView = root.findViewById(R.id.ivCategories)
    val tvCategoriesName: TextView = root.findViewById(R.id.tvCategoriesName)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CellCategoriesProductBinding {
            // Passing false makes inflate return the layout root, not parent, so the cast applies
            // to the row itself.
            val root = inflater.inflate(R.layout.cell_categories_product, parent, false) as LinearLayout
            // With a null parent, attachToParent true attaches nothing.
            if (attachToParent) parent?.addView(root)
            return CellCategoriesProductBinding(root)
        }
    }
}
