/*
 * Comparable interface declaring seven methods: an int getter, one taking a MessageBuilder and an
 * f2, one taking two MutableMessage values, two typed getters and two boolean getters.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzho;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhp;

public interface MergeableMessage extends Comparable {
		int zza();

		MessageBuilder zzb(MessageBuilder builder, f2 message);

		MutableMessage zzc(MutableMessage target, MutableMessage source);

		zzho zzd();

		zzhp zze();

		boolean zzf();

		boolean zzg();
	}
