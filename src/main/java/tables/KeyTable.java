package tables;

import java.util.HashMap;

/**
 * A hash table whose callers count their own changes in modCount, as IndexRemover op 9 does; no
 * library holds it.
 */
public class KeyTable extends HashMap {
    public int modCount;
}
