/*
 * Generic callback that maps one P1 argument and one P2 argument to an R result.
 */
package functional;

public interface BinaryFunction <P1, P2, R> 
{
	R apply(P1 p1, P2 p2);
	}
