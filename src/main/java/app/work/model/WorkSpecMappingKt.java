/*
 * Builds an m_2 from the given u_2's field a and the value of its d().
 */
package app.work.model;

import b9.t_2;

public abstract class WorkSpecMappingKt {
    public static final m_2 toWorkGenerationalId(u_2 workSpec) {
        t_2.g(workSpec, "<this>");
        return new m_2(workSpec.a, workSpec.d());
    }
}
