package ui.monthly

/** A month of the monthly list: its "yyyy-MM" key, its title and its Calendar.MONTH (0 is January). */
data class MonthItem(val key: String, val label: String, val monthIndex: Int)
