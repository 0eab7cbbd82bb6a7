package cn.galvilio.icdevicemanager.notify.global;

import unnamed.InstanceCounter;

/**
 * Global notice; model is optional and typed Object, so receivers cast by type.
 */
public class ICGPublishEvent extends InstanceCounter {
    public ICGPublishEventType type;
    public Object model;

    public enum ICGPublishEventType
    {
        ICGPublishEventTypeSDKInitFinish,      // SDK初始化完成
        ICGPublishEventTypeMemoryWaring,  //内存警告
        ICGPublishEventTypeEnterBackground, // 进入后台
        ICGPublishEventTypeEnterForeground, //进入前台
        ICGPublishEventTypeUpdateUserInfo, //更新当前用户
        ICGPublishEventTypeEnableBle,    //ble enable
        ICGPublishEventTypeDisableBle, //ble disable
        ICGPublishEventTypeUpdateUserInfoList,   //刷新用户列表
        ICGPublishEventTypeSDKModeChanged, //SDK模式切换
    }

    /**
     * Leaves model null; use the other overload when the event needs data.
     */
    public static ICGPublishEvent create(ICGPublishEventType type)
    {
        ICGPublishEvent event = new ICGPublishEvent();
        event.type = type;
        return event;
    }

    public static ICGPublishEvent create(ICGPublishEventType type, Object model)
    {
        ICGPublishEvent event = new ICGPublishEvent();
        event.type = type;
        event.model = model;
        return event;
    }
}
