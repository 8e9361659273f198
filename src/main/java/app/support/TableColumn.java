package app.support;

/**
 * A column of a table shape, as schema checks collect them.
 */
public interface TableColumn {
}
