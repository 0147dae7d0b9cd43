/*
 * Logger whose every method does nothing; isEnabled returns false, and log is overridden so its
 * arguments are never concatenated.
 */
package util;

/**
 * Simple logger which produces no output
 */
public class NoOpLogger extends Logger {
    @Override
    public void logMessage(int severity, Object message) {

    }

    @Override
    public void logWithException(int severity, Object message, Throwable t) {

    }

    @Override
    public boolean isEnabled(int severity) {
        return false;
    }

    @Override
    public void setName(String name) {}

    @Override
    public void log(int severity, Object... args) {}
}
