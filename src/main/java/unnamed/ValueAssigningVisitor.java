/*
 * Sends each handled message through CommandSender.send, with its ValueNode value on success or
 * null otherwise.
 */
package unnamed;

public final class ValueAssigningVisitor extends CommandSender {
    @Override
    public final void handle(Message2 visitable) {
        CommandSender.send(visitable, visitable.isSuccess() ? ((ValueNode) visitable).getValue() : null);
    }
}
