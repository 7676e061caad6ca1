/*
 * Shares constraint id 7 with NetworkConnectedController. isMet accepts UNMETERED, and also
 * TEMPORARILY_UNMETERED but only on SDK 30 and above. convert casts its argument to i6.d_2 for
 * isViolated.
 */
package app.work.constraints;

import b9.t_2;

import app.work.v_2;

import app.work.model.u_2;

/**
 * Controller for tracking whether active network is not metered.
 */
public final class NetworkUnmeteredController extends ConstraintController {
    private final int constraintId = 7;

    public NetworkUnmeteredController(k6.h_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean isMet(u_2 workSpec) {
        t_2.g(workSpec, "workSpec");
        v_2 type = workSpec.j.f();
        // On SDK 29 or lower a TEMPORARILY_UNMETERED spec returns false.
        return type == v_2.UNMETERED ||
                (android.os.Build.VERSION.SDK_INT >= 30 && type == v_2.TEMPORARILY_UNMETERED);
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
        // Example: a() true and b() false gives false, the only combination that is not violated.
        return !value.a() || value.b();
    }
}
