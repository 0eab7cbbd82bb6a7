// Stand-in for Taobao's APM adapter type (not served), as ApmAdapterFactoryHolder hands it out.
package unnamed;

public interface ApmAdapter {
}
