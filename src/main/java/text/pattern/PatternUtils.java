package text.pattern;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.poi.ss.format.CellFormatPart;
import org.apache.poi.ss.format.CellFormatType;

/**
 * POI's CellFormatPart.parseFormat under the name the pattern classes call. The type is the
 * CellFormatType ordinal plus one; the handler is handed over as POI's own part handler.
 */
public final class PatternUtils {
    public static StringBuffer process(String format, int type, PatternHandler handler) {
        try {
            Class<?> partHandler = Class.forName("org.apache.poi.ss.format.CellFormatPart$PartHandler");
            Object poiHandler = Proxy.newProxyInstance(partHandler.getClassLoader(), new Class<?>[] {partHandler},
                    (proxy, method, args) -> handler.applyPattern((String) args[1], (StringBuffer) args[3]));
            Method parseFormat = CellFormatPart.class.getMethod("parseFormat", String.class, CellFormatType.class, partHandler);
            return (StringBuffer) parseFormat.invoke(null, format, CellFormatType.values()[type - 1], poiHandler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
