package app.nav.routes

import p5.b0_2
import p5.i_2

/**
 * Stateless singleton; every call hands the same b0_2.n to builder.b.
 */
internal object RemoteArgConfig : (i_2) -> Unit {
    override fun invoke(builder: i_2) {
        builder.b(b0_2.n)
    }
}
