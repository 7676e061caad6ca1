/*
 * Shows one month's workouts as a scrollable list of cards under a header that holds a back button
 * and the month's title. It reads three flows from WorkoutCalendarViewModel (workouts, loading and
 * months) and, on entry, asks it to load the months and this month's workouts. The months entry
 * whose key equals yearMonth supplies the title and a palette index for the accent used by the
 * spinner and the cards. Pull to refresh reloads only the workouts, and tapping a card opens that
 * workout's detail route.
 */
package ui.monthly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ui.filters.ActivityRowCard

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthActivityListScreen(
    navController: NavController,
    yearMonth: String,
    calendarViewModel: WorkoutCalendarViewModel = viewModel(),
) {
    // Each State read below makes this screen recompose when its flow emits, so the list, spinner
    // and title update without further calls.
    val workouts = calendarViewModel.workouts.collectAsState()
    val refreshing = calendarViewModel.loading.collectAsState()
    val months = calendarViewModel.months.collectAsState()

    // Keyed on yearMonth, so the load runs on entry and again only when the month changes, not on
    // every recomposition. The months give the title and accent of this month.
    LaunchedEffect(yearMonth) { calendarViewModel.loadMonths(); calendarViewModel.loadWorkouts(yearMonth) }

    val accentPalette = listOf(
        Color(0xFF007AFF), Color(0xFF32ADE6), Color(0xFF30D158),
        Color(0xFF00C7BE), Color(0xFF5AC8FA), Color(0xFFFFCC00),
        Color(0xFFFF9500), Color(0xFFFF3B30), Color(0xFFFF2D55),
        Color(0xFFBF5AF2), Color(0xFF5856D6), Color(0xFFA2845E),
    )
    val matchingMonth = months.value.firstOrNull { it.key == yearMonth }
    // Without a matching month entry, derive the index from the "yyyy-MM" month part
    val monthIndex = matchingMonth?.monthIndex
        ?: yearMonth.split("-").getOrNull(1)?.toIntOrNull()?.minus(1) ?: 0
    // For example, with no matching entry and a month part of "03", the index is 3 minus 1, which
    // is 2, so the third colour is used. A month part of "00" gives -1, which is outside the
    // palette, so getOrElse falls back to the first colour.
    val accent = accentPalette.getOrElse(monthIndex) { accentPalette[0] }
    // Until the months load, or when no entry matches, the raw yearMonth string is shown as the
    // title.
    val monthTitle = matchingMonth?.label ?: yearMonth

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E)),
    ) {
        // Header with back button and month title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF2C2C2E))
                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Returns to whichever destination opened this screen.
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = monthTitle,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        val isRefreshing = refreshing.value
        // Remembered so that drag progress survives recomposition while the box tracks the loading
        // flag.
        val pullState = rememberPullToRefreshState()
        // Refresh reloads only the workouts, not the months.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { calendarViewModel.loadWorkouts(yearMonth) },
            modifier = Modifier.fillMaxSize(),
            state = pullState,
        ) {
            // Branch order matters: the spinner shows only while a load runs with nothing listed
            // yet. During a refresh of a non-empty list, the cards stay visible under the pull
            // indicator.
            when {
                isRefreshing && workouts.value.isEmpty() -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) { CircularProgressIndicator(color = accent) }

                workouts.value.isEmpty() -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("No workouts for this month", color = Color.Gray, fontSize = 15.sp)
                }

                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Keys are the workout ids as strings and must be unique within the list, as
                    // lazy list keys require. The keys let rows keep their state when the list is
                    // reloaded.
                    val workoutList = workouts.value
                    items(
                        count = workoutList.size,
                        key = { workoutList[it].id.toString() },
                        contentType = { null },
                    ) { index ->
                        val workout = workoutList[index]
                        ActivityRowCard(activity = workout, accent = accent) {
                            // The route carries the id and the isFromSite flag as path segments,
                            // so the detail destination must declare those two arguments in this
                            // order.
                            navController.navigate("workoutDetail/${workout.id}/${workout.isFromSite}")
                        }
                    }
                }
            }
        }
    }
}
