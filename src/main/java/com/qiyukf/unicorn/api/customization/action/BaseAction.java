package com.qiyukf.unicorn.api.customization.action;

/**
 * An action offered in the chat input's more panel.
 */
public abstract class BaseAction {
}
