/*
 * Generic callback that maps a single P1 argument to an R result.
 */
package functional;

public interface UnaryFunction <P1, R> 
{
	R apply(P1 p);
	}
