/*
 * Supplies constraint id 8. isMet returns the k() flag of the work spec's j field. convert negates
 * each Boolean it receives and throws on null or non-Boolean input.
 */
package app.work.constraints;

import b9.t_2;

import app.work.model.u_2;

/**
 * Controller for tracking whether the devices is not idle.
 */
public final class IdleController extends ConstraintController {
    private final int constraintId = 8;

    public IdleController(k6.h_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean isMet(u_2 workSpec) {
        t_2.g(workSpec, "workSpec");
        return workSpec.j.k();
    }

    @Override
    protected int getConstraintId() {
        return constraintId;
    }

    @Override
    public boolean convert(Object o) {
        return negate((Boolean) o);
    }

    protected boolean negate(boolean enabled) {
        return !enabled;
    }
}
