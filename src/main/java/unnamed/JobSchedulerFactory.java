package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A provider-backed factory: each get() builds a new Uploader from the current value of all seven
 * providers.
 */
public final class JobSchedulerFactory implements ValueProvider<com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader> {
  private final Provider<Context> contextProvider;

  private final Provider<Lookup> hbProvider;

  private final Provider<SchedulerConfig> mpProvider;

  private final Provider<EventStore> emProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<CriticalSectionRunner> m44Provider;

  private final Provider<TimeSource> euProvider;

  public JobSchedulerFactory(Provider<Context> contextProvider, Provider<Lookup> hbProvider,
      Provider<SchedulerConfig> mpProvider, Provider<EventStore> emProvider,
      Provider<Executor> executorProvider, Provider<CriticalSectionRunner> m44Provider,
      Provider<TimeSource> euProvider) {
    this.contextProvider = contextProvider;
    this.hbProvider = hbProvider;
    this.mpProvider = mpProvider;
    this.emProvider = emProvider;
    this.executorProvider = executorProvider;
    this.m44Provider = m44Provider;
    this.euProvider = euProvider;
  }

  @Override
  public com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader get() {
    // Providers are queried in constructor-argument order on every call; no Uploader is cached
    // between calls.
    return newInstance(contextProvider.get(), hbProvider.get(), mpProvider.get(), emProvider.get(), executorProvider.get(), m44Provider.get(), euProvider.get());
  }

  public static JobSchedulerFactory create(Provider<Context> contextProvider,
      Provider<Lookup> hbProvider, Provider<SchedulerConfig> mpProvider,
      Provider<EventStore> emProvider, Provider<Executor> executorProvider,
      Provider<CriticalSectionRunner> m44Provider, Provider<TimeSource> euProvider) {
    return new JobSchedulerFactory(contextProvider, hbProvider, mpProvider, emProvider, executorProvider, m44Provider, euProvider);
  }

  /**
   * Builds an Uploader from dependencies already resolved, bypassing the providers. Argument order
   * must match the Uploader constructor.
   */
  public static com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader newInstance(
      Context context, Lookup hb, SchedulerConfig mp, EventStore em, Executor executor,
      CriticalSectionRunner m44, TimeSource eu) {
    return new com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader(context, hb, mp, em, executor, m44, eu);
  }
}
