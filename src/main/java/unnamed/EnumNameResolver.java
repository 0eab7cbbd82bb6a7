/*
 * Maps any enum constant to a column name and a table name.
 */
package unnamed;

public interface EnumNameResolver {
    <N extends Enum<?>> String getColumnName(N container);
    <N extends Enum<?>> String getTableName(N container);
}
