/*
 * Immutable pairing of a tag string with a work spec id; both constructor arguments are passed to
 * t_2.g before being stored.
 */
package app.work.model;

import b9.t_2;

public final class WorkTag {
    private final String tag;
    private final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        t_2.g(tag, "tag");
        t_2.g(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
