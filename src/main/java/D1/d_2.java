package D1;

import kotlin.jvm.functions.Function0;

/**
 * Minified name of the thread that kotlin.concurrent.thread { } starts: runs the function (the
 * leading int is R8's merged-class id).
 */
public final class d_2 extends Thread {
    public d_2(int classId, Function0 block) {
        super(block::invoke);
    }
}
