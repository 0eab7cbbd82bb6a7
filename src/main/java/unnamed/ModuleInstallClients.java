/*
 * Static entry points that delegate to ModuleInstall.getClient; the class cannot be instantiated.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;

import android.app.Activity;
import android.content.Context;

/**
 * 这个类提供了模块安装客户端的工厂方法。
 */
public final class ModuleInstallClients {

  /**
   * 创建给定<code>Activity</code>的<code>ModuleInstallClient</code>实例。
   */
  @NonNull
  public static ModuleInstallClient getClient(@NonNull Activity activity) {
    // Java picks the overload from the argument's static type, so an Activity typed as Context
    // uses the Context version below.
    return ModuleInstall.getClient(activity);
  }

  /**
   * 创建给定<code>Context</code>的<code>ModuleInstallClient</code>实例。
   */
  @NonNull
  public static ModuleInstallClient getClient(@NonNull Context context) {
    return ModuleInstall.getClient(context);
  }

  /** 不要直接调用构造函数。请改用 getClient。 */
  private ModuleInstallClients() {}
}
