/*
 * Supplies the calling thread's ThreadLocalRandom, so concurrent callers never share one generator
 * instance.
 */
package randomsource

import random.AbstractRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractRandomSource() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
