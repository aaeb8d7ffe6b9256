/*
 * Reads categories.json from the app's assets once and parses it three times with Gson: twice as
 * HomeCategoriesItem lists for the strip and the grid, once as CategoryDataItem for the chips.
 * Each list then has objects no other list shares. Each RecyclerView gets an adapter whose click
 * callback sets the activity title from the tapped category. The strip and grid look the name up
 * by position in their own list, while the chips pass it in directly.
 */
package com.pelvaza.chocolatetobakery

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.chocolatetobakery.adapter.CategoriesAdapter
import com.pelvaza.chocolatetobakery.adapter.CategoriesListAdapter
import com.pelvaza.chocolatetobakery.adapter.CategoriesProductAdapter
import com.pelvaza.chocolatetobakery.model.CategoryDataItem
import com.pelvaza.chocolatetobakery.model.HomeCategoriesItem

/** Shows the categories of assets/categories.json as a strip, a grid and chips; a pick's name becomes the title. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // use closes the reader and asset stream even if readText throws; a missing asset throws
        // here and the activity does not start.
        val json = assets.open("categories.json").reader().use { it.readText() }
        val gson = Gson()
        // Each list gets its own items, as the selection flag lives on them.
        val homeType = object : TypeToken<ArrayList<HomeCategoriesItem>>() {}.type
        val strip: ArrayList<HomeCategoriesItem> = gson.fromJson(json, homeType)
        val grid: ArrayList<HomeCategoriesItem> = gson.fromJson(json, homeType)
        val chips: ArrayList<CategoryDataItem> =
            gson.fromJson(json, object : TypeToken<ArrayList<CategoryDataItem>>() {}.type)
        findViewById<RecyclerView>(R.id.rvCategoriesList).adapter =
            CategoriesListAdapter(this, strip) { position, _ -> title = strip[position].name }
        findViewById<RecyclerView>(R.id.rvCategoriesProduct).adapter =
            CategoriesProductAdapter(this, grid) { position, _ -> title = grid[position].name }
        findViewById<RecyclerView>(R.id.rvCategories).adapter =
            CategoriesAdapter(this, chips) { _, name, _, _ -> title = name }
    }
}
