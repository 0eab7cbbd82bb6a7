// Stand-in for unnamed.SqlUtil of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public final class SqlUtil {
    // doubles single quotes so a value stays inside an SQL string literal
    public static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
