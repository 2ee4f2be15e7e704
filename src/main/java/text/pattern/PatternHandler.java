package text.pattern;

/**
 * Handles one part of a cell format, as POI's CellFormatPart.PartHandler (not public there) does:
 * returns the text to put into the description, or null to leave the part as it is.
 */
public interface PatternHandler {
    String applyPattern(String part, StringBuffer description);
}
