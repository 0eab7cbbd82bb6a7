// Stand-in for unnamed.ValueNode of the customer-service (Qiyu) SDK, which no registry serves:
// a response that carries one value.
package unnamed;

public interface ValueNode {
    Object getValue();
}
