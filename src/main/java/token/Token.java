package token;

/**
 * A parsed formula token.
 */
public interface Token {
}
