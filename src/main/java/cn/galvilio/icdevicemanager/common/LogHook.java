/*
 * Receives each message Logger2 formats, along with its level ordinal.
 */
package cn.galvilio.icdevicemanager.common;

public interface LogHook {
    void onReceiveHookLog(String sdk, String log_tag, String thread, int level, String file, String func, Integer line, String log);
}
