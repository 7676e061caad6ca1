package ui.monthly

/**
 * A month's summary: the colour and type of its most frequent activity types, its number of
 * workouts, whether all of them are uploaded, and whether it has been loaded.
 */
data class MonthSummary(
    val recentActivities: List<Pair<Int, String>>,
    val entryCount: Int,
    val isFullySynced: Boolean,
    val isLoaded: Boolean
)
