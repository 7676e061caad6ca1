/*
 * Overrides c() from e9.a_2 to return the calling thread's ThreadLocalRandom, so each thread gets
 * its own generator without shared locking.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends e9.a_2 {
    
    @Override
    public Random c() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
