/*
 * Immutable value holding a period's id, label, start and end strings, an optional ReportStatsDto
 * and a loaded flag, with equality over all six fields. copy builds a new instance. copy$default
 * and the mask constructor choose arguments by bits 1 through 0x20 in field order.
 */
package ui.stats;

import b9.t_2;

import com.brirora.android.data.remote.dto.ReportStatsDto;

public final class PeriodEntry {
    private final String id;
    private final String label;
    private final String start;
    private final String end;
    /**
     * Only field that hashCode treats as nullable; the mask constructor defaults it to null.
     */
    private final ReportStatsDto stats;
    private final boolean isLoaded;

    public PeriodEntry(String id, String label, String start, String end, ReportStatsDto stats, boolean isLoaded) {
        this.id = id;
        this.label = label;
        this.start = start;
        this.end = end;
        this.stats = stats;
        this.isLoaded = isLoaded;
    }

    // Takes the current value for each argument whose bit is set in mask
    public static PeriodEntry copy$default(PeriodEntry entry, String id, String label, String start, String end,
            ReportStatsDto stats, boolean isLoaded, int mask, Object marker) {
        // Example: mask 0x21 keeps entry.id and entry.isLoaded and takes label, start, end and
        // stats from the arguments; the marker is ignored.
        return entry.copy((mask & 1) != 0 ? entry.id : id, (mask & 2) != 0 ? entry.label : label,
                (mask & 4) != 0 ? entry.start : start, (mask & 8) != 0 ? entry.end : end,
                (mask & 0x10) != 0 ? entry.stats : stats, (mask & 0x20) != 0 ? entry.isLoaded : isLoaded);
    }

    public final PeriodEntry copy(String id, String label, String start, String end, ReportStatsDto stats,
            boolean isLoaded) {
        return new PeriodEntry(id, label, start, end, stats, isLoaded);
    }

    public final String getEnd() {
        return end;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeriodEntry)) {
            return false;
        }
        PeriodEntry other = (PeriodEntry) o;
        // Fields are checked in declaration order with t_2.b, returning false at the first that
        // fails; isLoaded is compared by value last.
        if (!t_2.b(id, other.id)) {
            return false;
        }
        if (!t_2.b(label, other.label)) {
            return false;
        }
        if (!t_2.b(start, other.start)) {
            return false;
        }
        if (!t_2.b(end, other.end)) {
            return false;
        }
        if (!t_2.b(stats, other.stats)) {
            return false;
        }
        return isLoaded == other.isLoaded;
    }

    public final String getStart() {
        return start;
    }

    public final ReportStatsDto getStats() {
        return stats;
    }

    public final boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public int hashCode() {
        // id, label, start and end are dereferenced directly, so a null in any of them throws
        // here; a null stats contributes 0.
        int result = (((id.hashCode() * 31 + label.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()) * 31;
        ReportStatsDto stats = this.stats;
        // Example: entries differing only in isLoaded differ in the last term, Boolean.hashCode
        // giving 1231 for true and 1237 for false.
        return (result + (stats == null ? 0 : stats.hashCode())) * 31 + Boolean.hashCode(isLoaded);
    }

    @Override
    public String toString() {
        return "PeriodEntry(id=" + id + ", label=" + label + ", start=" + start + ", end=" + end + ", stats=" + stats
                + ", isLoaded=" + isLoaded + ")";
    }

    // Defaults stats to null and isLoaded to false where their bit is set in mask
    public PeriodEntry(String id, String label, String start, String end, ReportStatsDto stats, boolean isLoaded,
            int mask, b9.k_2 marker) {
        // Example: mask 0x30 yields null stats and false isLoaded whatever was passed; bits below
        // 0x10 have no effect here.
        this(id, label, start, end, (mask & 0x10) != 0 ? null : stats, (mask & 0x20) != 0 ? false : isLoaded);
    }
}
