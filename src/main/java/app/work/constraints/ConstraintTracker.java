/*
 * Contract for per-work-spec constraint checks, plus a track method that takes a d6.d_2 and
 * returns an o9.f_2.
 */
package app.work.constraints;

import app.work.model.u_2;

public interface ConstraintTracker {
    boolean isConstrained(u_2 workSpec);

    boolean isMet(u_2 workSpec);

    o9.f_2 track(d6.d_2 workSpec);
}
