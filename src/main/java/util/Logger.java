package util;

/**
 * Logger base class with method to combine multiple calls into one
 * log line.
 */
public abstract class Logger {
    /**
     * Log a message
     *
     * @param severity the log level
     * @param args logged object
     */
    public void log(int severity, Object... args) {
        // This is checked first so that disabled levels skip building the message.
        if (!isEnabled(severity)) {
            return;
        }

        // a trailing Throwable is logged as the exception, everything else is concatenated
        final StringBuilder builder  = new StringBuilder(32);
        Throwable           exception = null;
        for (int i = 0; i < args.length; i++) {
            // Only the last argument counts as the exception. A Throwable anywhere else is
            // appended as text.
            if (i == args.length - 1 && args[i] instanceof Throwable) {
                exception = (Throwable) args[i];
            } else {
                // A null argument appends the text null, and no arguments give an empty message.
                builder.append(args[i]);
            }
        }
        // keep the message on a single line
        String msg = builder.toString().replaceAll("[\r\n]+", " ");
        if (exception == null) {
            logMessage(severity, msg);
        } else {
            logWithException(severity, msg, exception);
        }
    }

    public abstract void logMessage(int severity, Object message);

    public abstract void logWithException(int severity, Object message, Throwable t);

    public abstract boolean isEnabled(int severity);
    public abstract void setName(String name);
}
