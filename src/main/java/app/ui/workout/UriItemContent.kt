/*
 * Supplies the content for each index of a URI list. It looks up uris[index] and passes it to
 * t_2.a with a modifier built from a3.h_2.k(110f), ButtonColor and g0.g_2.c(a3.h_2.k(10f)), plus a
 * builder from f2.h_2.a.a(). The skip test combines flags for the receiver and for the index.
 */
package app.ui.workout

import android.net.Uri
import kotlin.jvm.internal.Lambda
import r6.t_2
import x0.m_2
import x0.p_2

class UriItemContent(
  private val uris: List<Uri>,
) : Lambda<Unit>(4), (b0.c_2, Int, m_2, Int) -> Unit {
  override fun invoke(
    receiver: b0.c_2,
    index: Int,
    composer: m_2,
    changed: Int,
  ) {
    // Change flags for the item scope and the index.
    val dirty = if ((changed and 0b0110) == 0) {
      changed or (if (composer.S(receiver)) 0b0100 else 0b0010)
    } else {
      changed
    }
    var dirty1 = dirty
    // If changed has no bits in 0b00110000, composer.h(index) picks 0b0010_0000 or 0b0001_0000.
    // For example, changed = 0b10000000 with S and h both false gives 0b10010010, which meets the
    // skip test.
    dirty1 = if ((changed and 0b00110000) == 0) {
      dirty1 or (if (composer.h(index)) 0b0010_0000 else 0b0001_0000)
    } else {
      dirty1
    }
    if ((dirty1 and 0b10010011) == 0b10010010 && composer.s()) {
      composer.x()
      return
    }
    if (p_2.H()) {
      p_2.Q(-632812321, dirty1, -0b0001, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
    }
    // index must lie in 0 until uris.size, or the lookup throws IndexOutOfBoundsException.
    val uri = uris[index]
    composer.T(781096539)
    // A fresh builder is made on each call. composer.T(781096539) above pairs with composer.H()
    // after the t_2.a call.
    val builder = f2.h_2.a.a()
    t_2.a(
      uri,
      null,
      androidx.compose.foundation.a_2.a(
        androidx.compose.foundation.layout.m_2.r(androidx.compose.ui.d_2.a_5, a3.h_2.k(110f)),
        ButtonColor.value.toLong(),
        g0.g_2.c(a3.h_2.k(10f)),
      ),
      null,
      null,
      null,
      builder,
      0f,
      null,
      0,
      false,
      null,
      composer,
      1572920,
      0,
      4024,
    )
    composer.H()
    if (p_2.H()) {
      p_2.P()
    }
  }
}
