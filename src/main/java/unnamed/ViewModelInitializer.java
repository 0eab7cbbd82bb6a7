/*
 * Three setup hooks: parameters, data, and view observers.
 */
package unnamed;

public interface ViewModelInitializer {

    void initParam();

    void initData();

    void initViewObservable();

}
