/*
 * Routes a card layout action to a BaseCardHolder call by its type string. A url action opens a
 * link, popup opens a card popup, float shows a popup, and block sends a bot request. Any other
 * type does nothing.
 */
package unnamed;

public final class ElementActionDispatcher {
  public static void dispatch(com.qiyukf.unicorn.template.attach.CardLayoutAttachment.CardLayoutAction action, com.qiyukf.unicorn.ui.message.card.BaseCardHolder listener) {
    switch (action.getType()) {
      case "url":
        listener.openLink(action.getTarget());
        break;

      case "popup":
        listener.openCardPopup(action.getTarget(), action.getParams());
        break;

      case "float":
        listener.showPopup();
        break;

      case "block":
        listener.sendBotRequest(action.getTarget(), action.getParams(), action.getLabel());
        break;

      default:
        break;
    }
  }
}
