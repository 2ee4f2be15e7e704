package runtime;

import kotlin.Function;

/** Minified name of kotlin.jvm.internal.FunctionAdapter: getSource = getFunctionDelegate. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    functions.Invoke1 getSource();

    @Override
    default Function getFunctionDelegate() {
        return getSource();
    }
}
