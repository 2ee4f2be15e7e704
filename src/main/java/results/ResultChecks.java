package results;

import kotlin.ResultKt;

/** Minified name of kotlin.ResultKt. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
