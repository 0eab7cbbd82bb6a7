/*
 * Turns a raw IBinder into the q7 interface for the barcode scanner creator service. A null binder
 * gives null, a same-process object that already implements q7 is returned as is, and any other
 * binder is wrapped in a p7 proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_barcode.p7;
import com.google.android.gms.internal.mlkit_vision_barcode.q7;
import com.google.android.gms.internal.mlkit_vision_barcode.r;

public abstract class BarcodeScannerCreatorStub extends r implements q7 {
	
	public static q7 asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface queryLocalInterface = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
		if (queryLocalInterface instanceof q7) {
			return (q7) queryLocalInterface;
		}
		return new p7(binder);
	}
}
