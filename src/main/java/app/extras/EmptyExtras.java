package app.extras;

/** The extras that hold no entry, as CreationExtras.Empty is for the library's extras. */
public final class EmptyExtras extends ExtrasMap {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
