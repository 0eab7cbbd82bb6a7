/*
 * Keeps one eagerly created, process-wide instance that forwards both adapter-creation calls to a
 * replaceable inner factory. After setFactory, every caller of instance() gets adapters from the
 * new delegate.
 */
package unnamed;

public class ApmAdapterFactoryHolder implements ApmAdapterFactory {
    private static final ApmAdapterFactoryHolder INSTANCE = new ApmAdapterFactoryHolder();
    private ApmAdapterFactory factory = new com.taobao.monitor.performance.a();

    private ApmAdapterFactoryHolder() {
    }

    public static ApmAdapterFactoryHolder instance() {
        return INSTANCE;
    }

    @Override
    public ApmAdapter createApmAdapter() {
        return factory.createApmAdapter();
    }

    @Override
    public ApmAdapter createApmAdapterByType(String type) {
        return factory.createApmAdapterByType(type);
    }

    public void setFactory(ApmAdapterFactory factory) {
        this.factory = factory;
    }
}
