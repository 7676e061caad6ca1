/*
 * Draws a blinking caret over a text field's content as a Modifier. The keyframe spec keeps full
 * opacity for the first half of each second and zero for the second half. A CursorAnimationState
 * kept across recompositions is restarted on every text or selection change. The draw lambda reads
 * its alpha each frame, maps the selection end to displayed text and asks the layout result for
 * the caret rectangle.
 */
package text.cursor

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cursoranimation.CursorAnimationState

private val cursorAnimationSpec = infiniteRepeatable (
  keyframes<Float> {
    // A hard step rather than a fade: alpha holds 1 through 499 ms, drops to 0 at 500 ms and holds
    // until the cycle repeats.
    durationMillis = 1000
    1f at 0
    1f at 499
    0f at 500
    0f at 999
  }
)

private val cursorWidth = 2.dp

internal fun Modifier.cursor (
  state: TextFieldState,
  value: TextFieldValue,
  offsetMapping: OffsetMapping,
  cursorBrush: Brush,
  enabled: Boolean
): Modifier {
  // When disabled the chain is returned unchanged, so no composed block, effect or animation state
  // is created.
  if ( !enabled ) return this
  return composed {
    val cursorAnimation = remember { CursorAnimationState() }

    // A solid brush with an unspecified color draws no cursor
    val showCursor = cursorBrush !is SolidColor || cursorBrush.value != Color.Unspecified
    // A caret appears only with a focused window and field and a collapsed selection, where start
    // equals end; otherwise an empty Modifier is used.
    if ( !LocalWindowInfo.current.isWindowFocused || !state.isFocused || !value.selection.collapsed || !showCursor ) {
      Modifier
    } else {
      // Keyed on text and selection, so each edit or caret move cancels the running effect and
      // calls animateCursor again.
      LaunchedEffect ( value.annotatedString, value.selection ) {
        cursorAnimation.animateCursor ()
      }
      val cursorDrawer = remember(cursorAnimation, offsetMapping, value, state, cursorBrush) {
        { drawScope: ContentDrawScope ->
          drawScope.drawContent()
          // At alpha 0 the offset mapping and layout lookup are skipped for that frame.
          val alpha = cursorAnimation.cursorAlpha
          if ( alpha != 0f ) {
            // The selection end indexes the untransformed text; the mapping converts it into the
            // displayed text the layout was built from.
            val offset = offsetMapping.originalToTransformed ( value.selection.end )
            val cursorRect = state.layoutResult?.value?.getCursorRect( offset )
              ?: Rect ( 0f, 0f, 0f, 0f )
            val cursorWidthPx = drawScope.run { cursorWidth.toPx() }
            // Keep the whole cursor line inside the drawing bounds
            val adjustedLeft = ( cursorRect.left + cursorWidthPx / 2 )
              .coerceAtMost( drawScope.size.width - cursorWidthPx / 2 )
              .coerceAtLeast( cursorWidthPx / 2 )
            drawScope.drawLine (
              brush = cursorBrush,
              start = Offset ( adjustedLeft, cursorRect.top ),
              end = Offset ( adjustedLeft, cursorRect.bottom ),
              strokeWidth = cursorWidthPx,
              alpha = alpha
            )
          }
        }
      }
      // The drawer is remembered against every value it captures, so it is rebuilt only when one
      // of them changes.
      this.drawWithContent( cursorDrawer )
    }
  }
}
