/*
 * Sets up XML helpers at class load: a logger and an entity resolver that answers every external
 * entity with empty input. The static block creates a non-validating, namespace-aware SAX parser
 * factory, logs any failure at severity 5 and rethrows it, wrapping checked exceptions in
 * RuntimeException.
 */
package util;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlHelper {

    public static final Logger logger = LoggerFactory.getLogger(XmlHelper.class);
    public static final EntityResolver entityResolver = (s, s1) -> new InputSource(new StringReader(""));

    static {
        try {
            // create the factory
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setValidating(false);
            factory.setNamespaceAware(true);
        } catch (RuntimeException e) {
            logger.log(5, "Failed to create SAXParserFactory", e);
            throw e;
        } catch (Exception e) {
            logger.log(5, "Failed to create SAXParserFactory", e);
            throw new RuntimeException("Failed to create SAXParserFactory", e);
        } catch (Error e) {
            logger.log(5, "Failed to create SAXParserFactory", e);
            throw e;
        }
    }
}
