package com.qiyukf.nimlib.ysf.attach;

/**
 * Marks an object AttachParser may build from a nested JSON object; it needs a no-argument
 * constructor.
 */
public interface AttachObject {
}
