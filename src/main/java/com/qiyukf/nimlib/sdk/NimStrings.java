package com.qiyukf.nimlib.sdk;

/**
 * The texts the SDK shows for messages it describes.
 */
public class NimStrings {
    public String status_bar_ticker_text = "%s";
}
