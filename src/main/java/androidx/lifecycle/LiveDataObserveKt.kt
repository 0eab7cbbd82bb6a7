package androidx.lifecycle

import androidx.annotation.MainThread
import unnamed.ValueObserver
import unnamed.HasLifecycle

@MainThread
@Deprecated("This extension method is not required when using Kotlin 1.4. You should remove \"import androidx.lifecycle.observe\"")
inline fun <T> LiveData<T>.observe(
    owner: HasLifecycle,
    crossinline onChanged: (T) -> Unit
): ValueObserver<T> {
    // Registers and returns this same instance, so callers can remove exactly it later.
    val observer = ValueObserver<T> { onChanged(it) }
    observe(owner, observer)
    return observer
}
