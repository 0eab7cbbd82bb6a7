/*
 * Runs process on each message of an array and ignores a null array. A message whose b() returns 1
 * triggers c.a(), then a call on e.a() with plugin class b.
 */
package unnamed;

public final class InteractPluginUtils {

    public static final void processAll(com.qiyukf.nimlib.l.h[] systemMessages) {
        if (systemMessages == null) {
            return;
        }
        for (com.qiyukf.nimlib.l.h msg : systemMessages) {
            process(msg);
        }
    }

    public static final void process(com.qiyukf.nimlib.l.h systemMessage) {
        if (systemMessage.b() == 1) {
            com.qiyukf.nimlib.l.c.a();
            notifyInteractPlugin();
        }
    }
    private static void notifyInteractPlugin() {
        com.qiyukf.nimlib.plugin.interact.e.a().a(com.qiyukf.nimlib.plugin.interact.b.class);
    }
}
