package com.pelvaza.chocolatetobakery.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object ExtensionFunctions {
    private const val SAFE_CLICK_INTERVAL = 1000L

    // Kept per view, not per listener: adapters set a new listener on every bind.
    private val lastClicks = WeakHashMap<View, Long>()

    /** Passes a tap on, and ignores another tap on this view within a second of the last one taken. */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClicks[view]
            if (last == null || now - last >= SAFE_CLICK_INTERVAL) {
                lastClicks[view] = now
                onSafeClick(view)
            }
        }
    }
}
