/*
 * Builds the transition used when the shown date changes. New content slides in horizontally and
 * fades in while the old content slides out and fades out. Which side each comes from is decided
 * by comparing the two dates.
 */
package app.recent

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import java.time.LocalDate

internal object DateSlideTransform : Function1<AnimatedContentTransitionScope<LocalDate>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<LocalDate>): ContentTransform {
        // The slide direction depends on whether the new date lies before the old one.
        val direction = if (scope.targetState.compareTo(scope.initialState) < 0) -1 else 1

        // A move to an earlier date passes true, so content enters from the left (offset -width)
        // and leaves to the right. A later or equal date enters from the right and leaves to the
        // left.
        var enter = slideInHorizontally(initialOffsetX = SlideInOffsetSelector(direction < 0)) + fadeIn()

        val exit = slideOutHorizontally(targetOffsetX = SlideOutOffsetSelector(direction < 0)) + fadeOut()

        return enter.togetherWith(exit)
    }
}
