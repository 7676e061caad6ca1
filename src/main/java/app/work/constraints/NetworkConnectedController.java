/*
 * Supplies constraint id 7. isMet holds only when the work spec's j.f() network type equals
 * CONNECTED. convert casts its argument to i6.d_2 and reports it as violated through isViolated.
 */
package app.work.constraints;

import b9.t_2;

import app.work.v_2;

import app.work.model.u_2;

/**
 * Controller for tracking whether any network is connected.
 */
public final class NetworkConnectedController extends ConstraintController {
    private final int constraintId = 7;

    public NetworkConnectedController(k6.h_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean isMet(u_2 workSpec) {
        t_2.g(workSpec, "workSpec");
        return workSpec.j.f() == v_2.CONNECTED;
    }

    @Override
    protected int getConstraintId() {
        return constraintId;
    }

    @Override
    public boolean convert(Object o) {
        return isViolated((i6.d_2) o);
    }

    protected boolean isViolated(i6.d_2 value) {
        t_2.g(value, "value");
        // Violated if either a() or d() is false; only both true gives false.
        return !value.a() || !value.d();
    }
}
