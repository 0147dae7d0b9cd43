package util;

import java.util.HashMap;
import java.util.Map;

public final class LoggerFactory {

    public static final Map<String,Logger> _loggers = new HashMap<>();
    public static final Logger _nullLogger;
    public static String _loggerClassName = null;

    static {
        _nullLogger = new NoOpLogger();
    }

    /**
     * Returns a logger for the given class.
     *
     * @param cls the class for which you want to get a logger
     * @return return the logger
     */
    public static Logger getLogger(Class<?> cls) {
        String clsName = cls.getName();
        // The property is read only once. After that the cached class name decides for every
        // class.
        if (_loggerClassName == null) {
            try {
                _loggerClassName = System.getProperty("org.apache.poi.util.POILogger");
            } catch (Exception e) {
                // may not have permission for system properties
            }
            if (_loggerClassName == null) {
                _loggerClassName = _nullLogger.getClass().getName();
            }
        }
        Logger logger;
        // The comparison is by class name, so a property naming NoOpLogger also takes this path.
        if (_loggerClassName.equals(_nullLogger.getClass().getName())) {
            // we can skip all the map lookup and map insertion and directly return the NullLogger instance
            logger = _nullLogger;
        } else {
            logger = _loggers.get(clsName);
            if (logger == null) {
                try {
                    // The named class must be a Logger with an accessible no-argument constructor.
                    logger = (Logger) Class.forName(_loggerClassName).newInstance();
                    logger.setName(clsName);
                } catch (Exception e) {
                    // fall back to the no-op logger from now on
                    logger = _nullLogger;
                    // After one failure every later call returns the no-op logger, and this class
                    // keeps it in the map.
                    _loggerClassName = logger.getClass().getName();
                }
                _loggers.put(clsName, logger);
            }
        }
        return logger;
    }
}
