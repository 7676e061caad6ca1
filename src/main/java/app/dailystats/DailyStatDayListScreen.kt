/*
 * Shows a scrollable list of recent days, each marked as uploaded or not, and opens a detail route
 * when a day is tapped. On first composition it asks the view model to load days. It then redraws
 * from the view model's days and loading flows, showing a loading view while loading is true and
 * the list otherwise. DayRow draws each entry and builds the navigation target from the day's id.
 */
package app.dailystats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.brirora.android.domain.model.DailyStatData
import ui.activitydetail.LoadingView
import ui.activitydetail.ScreenTitle

@Composable
fun DailyStatDayListScreen(
    navController: NavController,
    viewModel: DailyStatViewModel = viewModel()
) {
    // Keyed on Unit, so loadDays runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadDays()
    }

    // Both flows are collected as Compose state, so each new value from the view model triggers a
    // redraw.
    val days by viewModel.days.collectAsState()
    val loading by viewModel.loading.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        ScreenTitle(title = "Daily Stats")
        if (loading) {
            LoadingView("Loading...")
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp)
            ) {
                // No key is given, so rows are tracked by position, and the constant null content
                // type puts every row in one reuse group. A tap navigates to "dailyStatDetail/"
                // followed by the day's id, inserted as is.
                items(days, contentType = { null }) { data ->
                    DayRow(
                        data = data,
                        onClick = {
                            navController.navigate("dailyStatDetail/${data.id}")
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun DayRow(data: DailyStatData, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the tap area and ripple cover the padded
    // space as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = data.id,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // The same isUploaded flag picks the icon, tint and accessibility text together: a green
        // check when uploaded, and a close icon in the theme's muted color otherwise.
        val icon = if (data.isUploaded) Icons.Filled.CheckCircle else Icons.Outlined.Close
        val iconTint = if (data.isUploaded) Color(0xFF4CAF50) else MaterialTheme.colorScheme.onSurfaceVariant
        val desc = if (data.isUploaded) "Uploaded" else "Not uploaded"
        Icon(imageVector = icon, contentDescription = desc, tint = iconTint)
    }

    // Sits outside the Row, so a divider follows every row, the last one included.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}
