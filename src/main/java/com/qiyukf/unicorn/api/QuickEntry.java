package com.qiyukf.unicorn.api;

/**
 * A shortcut button shown above the chat input.
 */
public class QuickEntry {
}
