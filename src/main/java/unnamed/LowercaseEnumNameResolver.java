/*
 * Derives table and column names from an enum constant's toString, lowercased with Locale.US. So
 * USER_ID becomes "user_id" whatever the device locale, for example under Turkish rules for i.
 */
package unnamed;

import java.util.Locale;

public class LowercaseEnumNameResolver implements EnumNameResolver {

    @Override
    public <N extends Enum<?>> String getTableName(N table) {
        return table.toString().toLowerCase(Locale.US);
    }

    @Override
    public <N extends Enum<?>> String getColumnName(N column) {
        return column.toString().toLowerCase(Locale.US);
    }
}
