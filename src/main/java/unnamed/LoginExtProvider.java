/*
 * Supplies an extra login value looked up by key.
 */
package unnamed;

public interface LoginExtProvider {

    /** 获取额外字段 */
    String getLoginExt(String key);
}
