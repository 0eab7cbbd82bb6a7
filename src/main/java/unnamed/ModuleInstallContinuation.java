/*
 * Turns a completed Void task into one that carries the ModuleInstallResponse held in a shared
 * AtomicReference. It fails with an ApiException of RESULT_INTERNAL_ERROR when the reference is
 * still null at that point.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallContinuation implements SuccessContinuation {
	public final AtomicReference responseRef;

	public ModuleInstallContinuation(AtomicReference atomicReference) {
		this.responseRef = atomicReference;
	}

	@Override
	public final Task then(Object obj) {
		AtomicReference atomicReference = this.responseRef;
		Void voidR = (Void) obj;
		// The Void input is ignored. Only the reference's content decides the outcome.
		if (atomicReference.get() != null) {
			ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) atomicReference.get();
			return Tasks.forResult(moduleInstallResponse);
		}
		return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
	}
}
