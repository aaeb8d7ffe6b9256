/*
 * Wraps one inflated cell_productlisting row, a LinearLayout, and looks up its cart image and
 * product name views once at construction.
 */
package com.pelvaza.chocolatetobakery.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvaza.chocolatetobakery.R

/** View binding of layout cell_productlisting, written by hand as the Android Gradle plugin would generate it. */
class CellProductlistingBinding private constructor(val root: LinearLayout) {
    /**
     * card is the same object as root under a second name.
     */
    val card: LinearLayout = root
    val ivCart: ImageView = root.findViewById(R.id.ivCart)
    /**
     * Like ivCart, a missing id fails at construction because the type is non-null.
     */
    val tvProductName: TextView = root.findViewById(R.id.tvProductName)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CellProductlistingBinding {
            // false makes inflate return the row root, which the LinearLayout cast needs.
            val root = inflater.inflate(R.layout.cell_productlisting, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return CellProductlistingBinding(root)
        }
    }
}
