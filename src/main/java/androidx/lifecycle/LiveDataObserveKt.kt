/*
 * Wraps the lambda in an Observer, registers it for the owner's lifecycle and returns it, so the
 * caller can later remove it.
 */
package androidx.lifecycle

import androidx.annotation.MainThread

@MainThread
@Deprecated("This extension method is not required when using Kotlin 1.4. You should remove \"import androidx.lifecycle.observe\"")
inline fun <T> LiveData<T>.observe(
    owner: LifecycleOwner,
    crossinline onChanged: (T) -> Unit
): Observer<T> {
    val observer = Observer<T> { onChanged(it) }
    observe(owner, observer)
    return observer
}
