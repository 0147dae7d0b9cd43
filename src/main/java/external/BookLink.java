package external;

/**
 * A link to an external workbook.
 */
public interface BookLink {
}
