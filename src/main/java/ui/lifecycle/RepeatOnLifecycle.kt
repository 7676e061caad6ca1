/*
 * Waits for a Lifecycle to reach STARTED by adding an observer whose onStart resumes the suspended
 * coroutine.
 */
package ui.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the lifecycle has been started; returns at once if it already is.
suspend fun repeatOnLifecycle(lifecycle: Lifecycle) {
  if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
  var observer: DefaultLifecycleObserver? = null
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      val o = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
          cont.resume(Unit)
        }
      }
      observer = o
      lifecycle.addObserver(o)
    }
  } finally {
    // Runs on resume and on cancellation, so no observer stays attached after the wait ends.
    observer?.let { lifecycle.removeObserver(it) }
  }
}
