package base;

/**
 * A plain base class with no members.
 */
public class Base {
}
