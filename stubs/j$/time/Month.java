/** Stand-in for the desugared JDK library's j$.time.Month: the months of the year, as java.time.Month. */
package j$.time;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
}
