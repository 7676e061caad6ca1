/*
 * Supplies constraint id 9. isMet returns the h() flag of the work spec's j field. convert negates
 * each Boolean it receives. Unlike the battery and idle controllers, its constructor takes a
 * k6.c_2 tracker.
 */
package app.work.constraints;

import b9.t_2;

import app.work.model.u_2;

/**
 * Controller for tracking whether storage is not low.
 */
public final class StorageNotLowController extends ConstraintController {
    private final int constraintId = 9;

    public StorageNotLowController(k6.c_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean isMet(u_2 workSpec) {
        t_2.g(workSpec, "workSpec");
        return workSpec.j.h();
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
