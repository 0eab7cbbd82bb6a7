// Stand-in for unnamed.e85 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface e85 {
}
