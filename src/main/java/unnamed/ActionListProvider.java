/*
 * Supplies, on each getActionList call, the BaseAction entries a caller should present.
 */
package unnamed;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

/**
 * 定制列表项相关接口
 */
public interface ActionListProvider {
    List<BaseAction> getActionList();
}
