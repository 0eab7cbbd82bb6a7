// Stand-in for com.qiyukf.nimlib.ipc.IpcResponseForwarder of the customer-service (Qiyu) SDK, which no registry serves:
// hands raw responses to the other process of the SDK.
package com.qiyukf.nimlib.ipc;

import unnamed.Message2;

public final class IpcResponseForwarder {
    // the app runs the SDK in one process here, so nothing is forwarded
    public static void forward(Message2.ResponseBuilder response) {
    }
}
