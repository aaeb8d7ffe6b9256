/*
 * Robolectric tests that start MainActivity on the bundled categories.json and check each
 * RecyclerView. They check row names in order, image requests to a local server, which row carries
 * the picked style before and after a tap, and the resulting title. They also check the chip
 * callback's arguments and the dropping of a quick second tap. A python3 http.server serving
 * stubs/ on port 8000 runs once for the whole class, and its request log is read back to prove
 * each image was fetched. Rows come from findViewHolderForAdapterPosition, so a row must be bound
 * before a helper reads it.
 */
package com.pelvaza.chocolatetobakery

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.chocolatetobakery.adapter.CategoriesAdapter
import com.pelvaza.chocolatetobakery.model.CategoryDataItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so each test starts a fresh activity taken through
     * create, start and resume.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Only the first three rows are compared, so extra categories in the JSON still pass.
     */
    private val names = listOf("Cakes", "Cookies", "Truffles")

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)
    /**
     * !! throws when no view holder is bound at that position.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id)
    private fun View.hasBackground(id: Int) =
        background.constantState == activity.resources.getDrawable(id, null).constantState
    private fun color(id: Int) = activity.getColor(id)
    /**
     * 1100 ms moves the main looper's clock past the one-second tap guard and runs the tasks due
     * by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun assertImagesLoaded(rv: RecyclerView, imageId: Int, folder: String) {
        for (i in names.indices) {
            val image = rv.row(i).findViewById<ImageView>(imageId)
            // Loading is asynchronous: up to 100 polls 50 ms apart, about 5 s, idling the main
            // looper so posted results land.
            for (n in 1..100) if (image.drawable == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            assertNotNull(image.drawable)
            // Example: grid row 1, Cookies, must have logged GET /images/cookies.png.
            assertTrue(log.readText().contains("GET /$folder/${names[i].lowercase()}.png"))
        }
    }

    @Test
    fun startShowsEveryCategoryInEachList() {
        // Pairs each list's id with the id of the text view its rows show the name in.
        val lists = mapOf(R.id.rvCategoriesList to R.id.tvProductName,
            R.id.rvCategoriesProduct to R.id.tvCategoriesName, R.id.rvCategories to R.id.tvCategoriesname)
        for ((listId, textId) in lists) {
            assertEquals(names, names.indices.map { list(listId).row(it).text(textId).text.toString() })
        }
    }

    // Row 0 is picked until a tap; a tap picks the tapped row alone and puts its name in the title.
    private fun assertTapMovesPick(list: RecyclerView, tapped: Int, assertStyle: (row: View, picked: Boolean) -> Unit) {
        // Before any tap only row 0 passes as picked.
        names.indices.forEach { assertStyle(list.row(it), it == 0) }
        list.row(tapped).performClick()
        // Runs the work the click posted before title and styles are read.
        idle()
        assertEquals(names[tapped], activity.title)
        names.indices.forEach { assertStyle(list.row(it), it == tapped) }
    }

    @Test
    fun stripLoadsIconsAndMovesHighlightToTappedRow() {
        val strip = list(R.id.rvCategoriesList)
        assertImagesLoaded(strip, R.id.ivCart, "icons")
        assertTapMovesPick(strip, 2) { row, picked ->
            assertTrue(row.hasBackground(if (picked) R.drawable.bg_brown_11 else R.drawable.bg_white_11))
            assertEquals(color(if (picked) R.color.white else R.color.black), row.text(R.id.tvProductName).currentTextColor)
        }
    }

    @Test
    fun gridLoadsImagesAndMovesBorderToTappedCell() {
        val grid = list(R.id.rvCategoriesProduct)
        assertImagesLoaded(grid, R.id.ivCategories, "images")
        assertTapMovesPick(grid, 1) { cell, picked ->
            assertTrue(cell.hasBackground(if (picked) R.drawable.border_chocolate_15 else R.drawable.bg_black_border_white))
        }
    }

    @Test
    fun chipsMoveStyleToTappedChip() {
        assertTapMovesPick(list(R.id.rvCategories), 2) { chip, picked ->
            assertTrue(chip.hasBackground(if (picked) R.drawable.bg_white_42 else R.drawable.border_chocolate_42))
            assertEquals(color(if (picked) R.color.textcolor_brown else R.color.chocolate),
                chip.text(R.id.tvCategoriesname).currentTextColor)
        }
    }

    @Test
    fun chipsReportEveryFieldAsTextNullIncluded() {
        val reported = mutableListOf<String>()
        val chips = list(R.id.rvCategories)
        // The second item sets only id and name, so its other two fields stay null.
        chips.adapter = CategoriesAdapter(activity, arrayListOf(CategoryDataItem(1, "Cakes", 10, "icons/cakes.png"),
            CategoryDataItem(7, "Pies"))) { id, name, main, icon -> reported += listOf(id, name, main, icon) }
        // Lets the RecyclerView lay out and bind the new adapter's rows before row(1) looks them
        // up.
        idle()
        chips.row(1).performClick()
        // Absent fields arrive as the text null, not as empty strings.
        assertEquals(listOf("7", "Pies", "null", "null"), reported)
    }

    @Test
    fun secondTapWithinASecondIsIgnored() {
        val row = list(R.id.rvCategoriesList).row(1)
        row.performClick()
        assertEquals("Cookies", activity.title)
        // Clearing the title shows whether the next tap, at the same clock time, does anything.
        activity.title = ""
        row.performClick()
        assertEquals("", activity.title)
        idle()
        // The row is fetched again, as idling may have rebound it.
        list(R.id.rvCategoriesList).row(1).performClick()
        assertEquals("Cookies", activity.title)
    }

    companion object {
        private val log = File("target/stubs.log")
        private lateinit var server: Process

        // The README's image server: the files of stubs/ on ApiClient's port; its request log goes to target/.
        @BeforeClass @JvmStatic
        fun serveStubs() {
            // http.server logs each request to stderr, hence the merged error stream; redirecting
            // to the file truncates it, so the log holds only this run.
            server = ProcessBuilder("python3", "-m", "http.server", "8000", "--directory", "stubs")
                .redirectErrorStream(true).redirectOutput(log).start()
            // Waits up to about 5 s for the port to accept a connection; if it never does, the
            // loop ends quietly.
            for (i in 1..100) if (runCatching { Socket("localhost", 8000).close() }.isFailure) Thread.sleep(50)
        }

        @AfterClass @JvmStatic
        fun stopStubs() = server.destroy()
    }
}
