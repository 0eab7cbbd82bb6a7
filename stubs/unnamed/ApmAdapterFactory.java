// Stand-in for Taobao's APM adapter factory interface (not served), as ApmAdapterFactoryHolder implements it.
package unnamed;

public interface ApmAdapterFactory {
    ApmAdapter createApmAdapter();

    ApmAdapter createApmAdapterByType(String type);
}
