/*
 * Supplies BleConnectionCompat instances for dependency injection, building a new one on every
 * get() from the Context the provider returns at that moment. newInstance builds one directly from
 * a given Context.
 */
package unnamed;

import android.content.Context;

import com.polidea.rxandroidble3.internal.util.BleConnectionCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UtilFactory implements Factory<BleConnectionCompat> {

  private final Provider<Context> contextProvider;

  public UtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BleConnectionCompat get() {
    // Nothing is cached, so each call returns a distinct object.
    return newInstance(contextProvider.get());
  }

  public static UtilFactory create(Provider<Context> contextProvider) {
    return new UtilFactory(contextProvider);
  }

  public static BleConnectionCompat newInstance(Context context) {
    return new BleConnectionCompat(context);
  }
}
