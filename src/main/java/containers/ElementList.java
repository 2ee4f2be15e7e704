package containers;

/** A container whose element count SizeSupplier reads from its size field; no library holds it. */
public class ElementList {
    public int size;
}
