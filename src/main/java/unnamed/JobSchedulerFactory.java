/*
 * Supplies datatransport Uploader objects from seven Providers held at construction, one for each
 * Uploader constructor argument. get resolves every provider on each call and hands the results to
 * newInstance, so each get builds a fresh Uploader. create and newInstance let callers build the
 * factory or an Uploader directly.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class JobSchedulerFactory implements ValueProvider<com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader> {
  private final Provider<Context> contextProvider;

  private final Provider<BackendRegistry> hbProvider;

  private final Provider<EventStore> mpProvider;

  private final Provider<WorkScheduler> emProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<SynchronizationGuard> m44Provider;

  private final Provider<Clock> euProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public JobSchedulerFactory(Provider<Context> contextProvider, Provider<BackendRegistry> hbProvider,
      Provider<EventStore> mpProvider, Provider<WorkScheduler> emProvider,
      Provider<Executor> executorProvider, Provider<SynchronizationGuard> m44Provider,
      Provider<Clock> euProvider) {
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
    // Providers are read in the order of newInstance's parameters; any caching of the dependencies
    // is up to the providers, not this factory.
    return newInstance(contextProvider.get(), hbProvider.get(), mpProvider.get(), emProvider.get(), executorProvider.get(), m44Provider.get(), euProvider.get());
  }

  public static JobSchedulerFactory create(Provider<Context> contextProvider,
      Provider<BackendRegistry> hbProvider, Provider<EventStore> mpProvider,
      Provider<WorkScheduler> emProvider, Provider<Executor> executorProvider,
      Provider<SynchronizationGuard> m44Provider, Provider<Clock> euProvider) {
    return new JobSchedulerFactory(contextProvider, hbProvider, mpProvider, emProvider, executorProvider, m44Provider, euProvider);
  }

  public static com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader newInstance(
      Context context, BackendRegistry hb, EventStore mp, WorkScheduler em, Executor executor,
      SynchronizationGuard m44, Clock eu) {
    // The seven parameter types all differ, so passing them to the Uploader constructor in a
    // different order would not compile.
    return new com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader(context, hb, mp, em, executor, m44, eu);
  }
}
