/*
 * Returns, typed as a plain Object, the class loader that loaded this class.
 */
package unnamed;

@DoNotStrip
public class ClassLoaderProvider {

  @DoNotStrip
  public static Object getClassLoader() {
    return ClassLoaderProvider.class.getClassLoader();
  }
}
