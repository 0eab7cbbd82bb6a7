package com.qiyukf.nimlib.sdk.msg.model;

/**
 * A read acknowledgement for one session, as handed to the status bar notifier.
 */
public class SessionAckInfo {
}
