/*
 * A last-in, first-out holder; clear calls a() on every remaining element, from bottom to top in
 * iteration order, before emptying the stack.
 */
package unnamed;

import java.util.Stack;

public class ObjectStack {

    public Stack<com.alipay.sdk.m.x.e> stack = new Stack<>();

    public void push(com.alipay.sdk.m.x.e e) {
        stack.push(e);
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    public com.alipay.sdk.m.x.e pop() {
        return stack.pop();
    }

    public void clear() {
        if (isEmpty() == true) {
            return;
        }

        for (com.alipay.sdk.m.x.e e : stack) {
            e.a();
        }

        stack.clear();

    }
}
