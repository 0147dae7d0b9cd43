package l5;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** Stand-in for XMLBeans' XmlObject: the base of every schema interface. */
public interface k_2 {
    /** Writes this element as XML; the options are XMLBeans' save options, by name. */
    void save(OutputStream out, Map<String, Object> options) throws IOException;
}
