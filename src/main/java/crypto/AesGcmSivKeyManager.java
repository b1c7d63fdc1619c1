/*
 * Collects several unrelated helpers behind one class and its shared singleton instances.
 * isFeatureEnabled looks up features by name, closeWithFailure starts a continuation and reports
 * any startup error to a second one, and keySizeOf maps an ordinal to a value from 1 to 3. b
 * builds serialized key data for the AES-GCM-SIV type URL from l72 parameters. These paths share
 * no mutable state, so they can be called in any order.
 */
package crypto;

import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.eh0;
import com.google.android.gms.internal.ads.ha2;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.ja2;
import com.google.android.gms.internal.ads.l72;
import com.google.android.gms.internal.ads.le2;
import com.google.android.gms.internal.ads.me2;
import com.google.android.gms.internal.ads.q82;
import com.google.android.gms.internal.ads.qo0;
import com.google.android.gms.internal.ads.ua2;
import com.google.android.gms.internal.ads.uh2;
import com.google.android.gms.internal.ads.vd2;
import com.google.android.gms.internal.ads.xq0;
import com.google.android.gms.internal.measurement.ia_2;

import feature.ApiFeature;
import feature.Feature;
import feature.FeatureRegistry;

import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;

import app.measurement.SupplierRegistry;
import app.measurement.ValueSupplier;

public class AesGcmSivKeyManager implements xq0, ja2, ValueSupplier {
	public static final AesGcmSivKeyManager INSTANCE_A = new AesGcmSivKeyManager();
	public static final if0 INSTANCE_B = new if0(0);
	public static final AesGcmSivKeyManager INSTANCE_C = new AesGcmSivKeyManager();
	public static final eh0 INSTANCE_D = new eh0(1);
	public static final AesGcmSivKeyManager INSTANCE_E = new AesGcmSivKeyManager();
	public static final AesGcmSivKeyManager INSTANCE_F = new AesGcmSivKeyManager();

	/**
	 * Collects every registered feature whose name equals str and returns true as soon as one
	 * reports supported. A name with no match throws RuntimeException, so a misspelt name fails
	 * loudly instead of reading as unsupported. When several features share the name, one
	 * supported feature is enough.
	 */
	public static boolean isFeatureEnabled(String str) {
		ApiFeature.Variant defaultVariant = FeatureRegistry.DEFAULT;
		Collection features = Collections.unmodifiableSet(ApiFeature.VALUES);
		HashSet matches = new HashSet();
		for (Feature feature : (Collection<Feature>) features) {
			if (feature.getName().equals(str)) {
				matches.add(feature);
			}
		}
		if (matches.isEmpty()) {
			throw new RuntimeException("Unknown feature ".concat(str));
		}
		Iterator it = matches.iterator();
		while (it.hasNext()) {
			if (((Feature) it.next()).isSupported()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * If starting the continuation throws, the completion first receives a failure result carrying
	 * the throwable, and the throwable is then rethrown. The caller and the completion therefore
	 * both see the error.
	 */
	public static final void closeWithFailure(Continuation resumable, Continuation completion) {
		try {
			q(resumable);
		} catch (Throwable th) {
			completion.resumeWith(ResultKt.createFailure(th));
			throw th;
		}
	}

	private static void q(Continuation resumable) {
		// The continuation is intercepted first so that resumption goes through its dispatcher,
		// and is then resumed with Unit in cancellable mode.
		Continuation intercepted = IntrinsicsKt.intercepted(resumable);
		DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
	}

	/**
	 * Returns the value from {1, 2, 3} whose value minus one equals ordinal, so ordinal 0 gives 1
	 * and ordinal 2 gives 3. Any ordinal outside 0 to 2, including negative ones, falls back to 1.
	 */
	public static int keySizeOf(int ordinal) {
		int[] values = {1, 2, 3};
		for (int i = 0; i < 3; ++i) {
			int value = values[i];
			if ((value != 0 ? value - 1 : 0) == ordinal) {
				return value;
			}
		}
		return 1;
	}

	@Override
	public Object get() {
		List suppliers = SupplierRegistry.suppliers;
		return ia_2.w.a_6().d();
	}

	@Override
	public ua2 b(c62 parameters) throws GeneralSecurityException {
		l72 keyParameters = (l72) parameters;
		ha2 registry = q82.a;
		le2 keyData = me2.F();
		keyData.s("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
		uh2 keyFormat = vd2.H();
		int keySize = keyParameters.a;
		keyFormat.q();
		vd2.K((vd2) keyFormat.w, keySize);
		keyData.t(((vd2) keyFormat.o()).b());
		keyData.r(q82.b(keyParameters.b));
		return ua2.b((me2) keyData.o());
	}

	@Override
	public void d_6(Object obj) {
		((qo0) obj).o();
	}
}
