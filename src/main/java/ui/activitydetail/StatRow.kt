/*
 * Two stateless composables for detail screens. DateHeader shows its string exactly as given.
 * StatRow puts a label on the left and its value at the right edge.
 */
package ui.activitydetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// A detail screen's date heading and its label and value rows, beside the shared parts in ScreenTitle.kt.

@Composable
fun DateHeader(dateId: String) {
    Text(dateId, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().padding(16.dp))
}

@Composable
fun StatRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // weight(1f) gives the label all the width the value does not take, which pushes the value
        // against the right edge.
        Text(label, modifier = Modifier.weight(1f))
        Text(value, fontWeight = FontWeight.Medium)
    }
}
