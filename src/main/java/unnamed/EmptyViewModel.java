/*
 * Clearable whose onCleared does nothing, so clearing it releases nothing.
 */
package unnamed;

public class EmptyViewModel implements Clearable {
    @Override
    public void onCleared() {

    }
}
