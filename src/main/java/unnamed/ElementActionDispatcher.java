package unnamed;

public final class ElementActionDispatcher {
  public static void dispatch(com.qiyukf.unicorn.h.a.a.a.h.a action, com.qiyukf.unicorn.ui.e.a.f listener) {
    // Unknown action types fall to default and are ignored; a null type throws
    // NullPointerException.
    switch (action.c()) {
      case "url":
        listener.a(action.a());
        break;

      case "popup":
        listener.a(action.a(), action.b());
        break;

      case "float":
        listener.f();
        break;

      case "block":
        listener.a(action.a(), action.b(), action.d());
        break;

      default:
        break;
    }
  }
}
