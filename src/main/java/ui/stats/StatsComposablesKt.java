/*
 * Builds the Jetpack Compose cards of a statistics screen from a ReportStatsDto, along with the
 * formatting and date helpers they rely on. PeriodCard is the entry point and shows one of three
 * things: a loading row, a "No data" row, or, when hasData finds values, a clickable
 * CombinedStatsCard. CombinedStatsCard takes the row that q_2.c0 picks from the stats list and
 * from the activities list, plus the breakdown list. It turns each string value into a double
 * through parseStat and lays the numbers out with StatCell, ActivityStatRow, Divider2 and
 * BreakdownCard. Each composable ends by handing composer2.v() a restart object that calls it
 * again with its captured arguments.
 */
package ui.stats;

import a0.c0_2;
import a0.f0_2;

import a3.w_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b9.t_2;
import b9.u_2;

import activity.ActivityColors;

import com.brirora.android.data.remote.dto.ReportStatsDto;

import f2.e0_2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import n8.g0_2;

import o8.k0_2;
import o8.q_2;

import q0.b1_2;
import q0.j0_2;
import q0.l0_2;
import q0.n0_2;
import q0.r0_2;
import q0.s0_2;
import q0.u0_2;
import q0.v0_2;
import q0.w0_2;
import q0.x0_2;
import q0.x_2;
import q0.y0_2;
import q0.z0_2;

import q1.q1_2;
import q1.s1_2;

import t0.c2_2;
import t0.h1_2;
import t0.i1_2;
import t0.r_2;
import t0.t0_2;
import t0.y2_2;

import x0.d4_2;
import x0.l2_2;
import x0.x2_2;
import x0.y_2;

/**
 * Has only static members, so it is never instantiated. The three lists are built once by the
 * static initializers when the class loads and are shared by every caller through their getters.
 */
public abstract class StatsComposablesKt {
    /**
     * Twelve three-letter names in calendar order at indexes 0 to 11. A 1-based month, like the
     * one daysInMonth takes, sits at index month - 1, so month 12 reads index 11.
     */
    private static final List shortMonthNames = q_2.p(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
    /**
     * Full month names with the same twelve-entry, zero-based layout as shortMonthNames, so one
     * index selects the matching entry in both lists.
     */
    private static final List longMonthNames = q_2.p(new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"});
    /**
     * Twelve entries, each a packed long passed through s1_2.d and then q1_2.i. getChartColors
     * returns this field itself, not a new list per call, so every caller sees the same instance.
     */
    private static final List chartColors = q_2.p(new q1_2[]{q1_2.i(s1_2.d(4278221567L)), q1_2.i(s1_2.d(4281511398L)), q1_2.i(s1_2.d(4281648985L)), q1_2.i(s1_2.d(4278241214L)), q1_2.i(s1_2.d(4284139770L)), q1_2.i(s1_2.d(4294953984L)), q1_2.i(s1_2.d(4294937600L)), q1_2.i(s1_2.d(4294916912L)), q1_2.i(s1_2.d(4294913365L)), q1_2.i(s1_2.d(4289680094L)), q1_2.i(s1_2.d(4283979478L)), q1_2.i(s1_2.d(4288840798L))});

    /**
     * Draws one line of the Activity Stats table. The label takes the width left over, while total
     * and average sit in fixed columns of 82 and 70. CombinedStatsCard gives its Total and Avg
     * header cells the same two widths, so change both places together or the columns stop lining
     * up.
     */
    private static final void ActivityStatRow(final String label, final String total, final String average, x0.m_2 composer, final int changed) {
        int dirty = changed;
        x0.m_2 composer2 = composer.p(516187355);
        // Each argument owns three bits of changed: label uses mask 0xe, total 0x70 and average
        // 0x380. When the caller left a slot at zero, composer2.S is consulted and the slot gets 4
        // or 2. When the caller filled the slot, its bits are kept as they are, so every slot ends
        // up nonzero.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.S(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.S(total) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.S(average) ? 256 : 128;
        }
        // The mask 0x2db keeps bit 0 and the 2 and 8 bits of every slot, and ignores the 4 bits.
        // With all three slots at 2, dirty is 2|16|128 = 146, which matches, so the body is
        // skipped when composer2.s() also agrees. If total had recorded 32, dirty is 162 and the
        // masked value is 130, so the row is drawn again.
        if ((dirty & 0x2db) == 146 && composer2.s()) {
            composer2.x();
        } else {
            // Every x0.p_2.Q trace call in this file sits under an x0.p_2.H() test and has a
            // matching x0.p_2.P() under the same test at the end. Keep each pair together when
            // moving code.
            if (x0.p_2.H()) {
                x0.p_2.Q(516187355, dirty, -1, "com.brirora.android.ui.stats.ActivityStatRow (StatsComposables.kt:338)");
            }
            androidx.compose.ui.d_2.a_2 base = androidx.compose.ui.d_2.a_5;
            // Every layout node in this file is emitted with the same fixed sequence. First come
            // the policy, the x0.j_2.a hash, composer2.C() and the materialized modifier. Then
            // r(), then P with the factory when l() is true or E otherwise, then the updater
            // writes policy, locals, hash and modifier. The children follow, and O() closes the
            // node, so each r() needs exactly one O().
            e0_2 rowPolicy = c0_2.b(a0.b_2.a.f(), j1.c_2.a.l(), composer2, 0);
            int rowHash = x0.j_2.a(composer2, 0);
            y_2 rowLocals = composer2.C();
            androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.e(composer2, base);
            h2.g_2.a_2 node = h2.g_2.c_4;
            a9.a_2 rowFactory = node.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(rowFactory);
            } else {
                composer2.E();
            }
            x0.m_2 rowUpdater = d4_2.a(composer2);
            d4_2.b(rowUpdater, rowPolicy, node.c());
            d4_2.b(rowUpdater, rowLocals, node.e());
            a9.p_2 rowSetHash = node.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            d4_2.b(rowUpdater, rowModifier, node.d());
            f0_2 rowScope = f0_2.a;
            q1_2.a_2 baseColors = q1_2.b;
            long labelColor = baseColors.h();
            t2.p_2.a_2 weights = t2.p_2.o;
            // All three texts use weights.d() and w_2.f(12). Only the two number columns also get
            // families.b() and the textAligns.b() alignment, so the label keeps the default family
            // and alignment.
            t2.p_2 labelWeight = weights.d();
            long labelSize = w_2.f(12);
            // dirty & 0xe hands the label's own slot to the first argument slot of y2_2.b. The
            // constant ORed in supplies fixed bits for the arguments that are literals here.
            y2_2.b(label, a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, dirty & 0xe | 0x30d80, 0, 131024);
            long totalColor = baseColors.h();
            t2.p_2 totalWeight = weights.d();
            t2.h_2.a_2 families = t2.h_2.b;
            t2.t_2 totalFamily = families.b();
            long totalSize = w_2.f(12);
            androidx.compose.ui.d_2 totalModifier = androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(82));
            z2.j_2.a_2 textAligns = z2.j_2.b;
            // dirty >> 3 & 0xe moves total's slot (0x70) down into the first slot of y2_2.b. For
            // example, 32 becomes 4 and 16 becomes 2, so the text call sees total's state where it
            // expects its own first argument.
            y2_2.b(total, totalModifier, totalColor, totalSize, null, totalWeight, totalFamily, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, dirty >> 3 & 0xe | 0x30db0, 0, 130448);
            long averageColor = baseColors.h();
            t2.p_2 averageWeight = weights.d();
            t2.t_2 averageFamily = families.b();
            long averageSize = w_2.f(12);
            // Same move for average, shifted by 6: 256 becomes 4 and 128 becomes 2. The 70-wide
            // column matches the Avg header in CombinedStatsCard.
            y2_2.b(average, androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(70)), averageColor, averageSize, null, averageWeight, averageFamily, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, dirty >> 6 & 0xe | 0x30db0, 0, 130448);
            // Closes the row node opened by r() above. The three texts must stay between the two
            // calls to be its children.
            composer2.O();
            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
        // composer2.v() can return null, and then nothing is registered. Otherwise the restart
        // object captures label, total, average and changed, so the row can be called again
        // without its parent.
        x2_2 scope = composer2.v();
        if (scope != null) {
            // A local class is used because it can read the final parameters label, total, average
            // and changed directly. Each of them must stay final for that capture to compile.
            final class ActivityStatRowRestart extends u_2 implements a9.p_2 {
                ActivityStatRowRestart() {
                    super(2);
                }

                /**
                 * changed | 1 sets bit 0, which is one of the bits the 0x2db skip mask tests. The
                 * result goes through l2_2.a before ActivityStatRow receives it.
                 */
                public final void invoke(x0.m_2 restartComposer, int force) {
                    StatsComposablesKt.ActivityStatRow(label, total, average, restartComposer, l2_2.a(changed | 1));
                }

                @Override
                public Object o(Object restartComposer, Object force) {
                    // o is the two-Object entry point. It unboxes force with Number.intValue,
                    // delegates to invoke and returns g0_2.a, and restartComposer must really be
                    // an x0.m_2 or the cast throws.
                    invoke((x0.m_2) restartComposer, ((Number) force).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new ActivityStatRowRestart());
        }
    }

    /**
     * Draws the per-activity table inside CombinedStatsCard: a title, a header row, a separator,
     * then one row per breakdown map with an icon badge, name, count, distance and calories. Every
     * number comes from parseStat, so a missing or unparseable value shows as 0 instead of
     * throwing. There is no skip check on changed here, unlike ActivityStatRow.
     */
    private static final void BreakdownCard(final List breakdown, final boolean isImperial, x0.m_2 composer, final int changed) {
        x0.m_2 composer2 = composer.p(468071082);
        if (x0.p_2.H()) {
            x0.p_2.Q(468071082, changed, -1, "com.brirora.android.ui.stats.BreakdownCard (StatsComposables.kt:355)");
        }
        // Highest total calories first
        List sorted = q_2.y0(breakdown, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // The two parsed values are passed to q8.a_2.d with second before first, which
                // reverses the usual comparison. Maps without a usable tcalories parse to 0 and
                // sort as 0.
                return q8.a_2.d(StatsComposablesKt.parseStat((Map) second, "tcalories"), StatsComposablesKt.parseStat((Map) first, "tcalories"));
            }
        });
        androidx.compose.ui.d_2.a_2 base = androidx.compose.ui.d_2.a_5;
        androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null);
        // The background, the title accent at accent and the count text colour all use the same
        // 4294937600L constant. Retinting the card means changing all three places.
        long background = q1_2.m(s1_2.d(4294937600L), 0.08F, 0.0F, 0.0F, 0.0F, 14, null);
        float corner = 12;
        androidx.compose.ui.d_2 cardModifier = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.a_2.a(fillWidth, background, g0.g_2.c(a3.h_2.k(corner))), a3.h_2.k(corner));
        a0.b_2 arrangement = a0.b_2.a;
        // spacing is used twice: for the gap between column children and, further down, for the
        // gap inside each row's icon-and-name group, so the two gaps stay equal.
        float spacing = 6;
        a0.b_2.f_2 columnSpacing = arrangement.n(a3.h_2.k(spacing));
        j1.c_2.a_2 alignment = j1.c_2.a;
        e0_2 columnPolicy = a0.d_2.a(columnSpacing, alignment.k(), composer2, 6);
        int columnHash = x0.j_2.a(composer2, 0);
        y_2 columnLocals = composer2.C();
        androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(composer2, cardModifier);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 columnFactory = node.a();
        if (composer2.t() == null) {
            x0.j_2.c();
        }
        composer2.r();
        if (composer2.l()) {
            composer2.P(columnFactory);
        } else {
            composer2.E();
        }
        x0.m_2 columnUpdater = d4_2.a(composer2);
        d4_2.b(columnUpdater, columnPolicy, node.c());
        d4_2.b(columnUpdater, columnLocals, node.e());
        a9.p_2 columnSetHash = node.b();
        if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
            columnUpdater.I(columnHash);
            columnUpdater.F(columnHash, columnSetHash);
        }
        d4_2.b(columnUpdater, columnModifier, node.d());
        a0.g_2 columnScope = a0.g_2.a;
        long accent = s1_2.d(4294937600L);
        t2.p_2.a_2 weights = t2.p_2.o;
        t2.p_2 titleWeight = weights.d();
        // The title and the later count text share the 4294937600L constant. The header labels
        // below use baseColors.c() instead.
        y2_2.b("Activities Breakdown", null, accent, w_2.f(13), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
        j1.c_2.c_3 headerAlignment = alignment.i();
        e0_2 headerPolicy = c0_2.b(arrangement.f(), headerAlignment, composer2, 48);
        int headerHash = x0.j_2.a(composer2, 0);
        y_2 headerLocals = composer2.C();
        androidx.compose.ui.d_2 headerModifier = androidx.compose.ui.c_2.e(composer2, base);
        a9.a_2 headerFactory = node.a();
        if (composer2.t() == null) {
            x0.j_2.c();
        }
        composer2.r();
        if (composer2.l()) {
            composer2.P(headerFactory);
        } else {
            composer2.E();
        }
        x0.m_2 headerUpdater = d4_2.a(composer2);
        d4_2.b(headerUpdater, headerPolicy, node.c());
        d4_2.b(headerUpdater, headerLocals, node.e());
        a9.p_2 headerSetHash = node.b();
        if (headerUpdater.l() || !t_2.b(headerUpdater.f(), headerHash)) {
            headerUpdater.I(headerHash);
            headerUpdater.F(headerHash, headerSetHash);
        }
        d4_2.b(headerUpdater, headerModifier, node.d());
        f0_2 headerScope = f0_2.a;
        q1_2.a_2 baseColors = q1_2.b;
        long typeColor = baseColors.c();
        long typeSize = w_2.f(11);
        t2.p_2 typeWeight = weights.d();
        // The Type header carries the same 1.0F call through a0.e0_2.b that each data row's label
        // group uses. Together with the equal fixed widths, this keeps the header cells above the
        // data.
        y2_2.b("Type", a0.e0_2.b(headerScope, base, 1.0F, false, 2, null), typeColor, typeSize, null, typeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131024);
        long countColor = baseColors.c();
        long countSize = w_2.f(11);
        t2.p_2 countWeight = weights.d();
        // countWidth 36, distanceWidth 58 and caloriesWidth 74 are locals because the data rows
        // reuse them for their cells. Editing one value moves both the header cell and every data
        // cell, so the columns stay aligned.
        float countWidth = 36;
        androidx.compose.ui.d_2 countModifier = androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(countWidth));
        z2.j_2.a_2 textAligns = z2.j_2.b;
        y2_2.b("#", countModifier, countColor, countSize, null, countWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, 200118, 0, 130512);
        // The unit comes from distanceUnit, so the header reads "Dist (mi)" when isImperial is
        // true and "Dist (km)" otherwise. The numbers in the rows are printed as parsed, with no
        // conversion.
        String distanceHeader = "Dist (" + distanceUnit(isImperial) + ")";
        long distanceColor = baseColors.c();
        long distanceSize = w_2.f(11);
        t2.p_2 distanceWeight = weights.d();
        float distanceWidth = 58;
        y2_2.b(distanceHeader, androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(distanceWidth)), distanceColor, distanceSize, null, distanceWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 130512);
        long caloriesColor = baseColors.c();
        long caloriesSize = w_2.f(11);
        t2.p_2 caloriesWeight = weights.d();
        float caloriesWidth = 74;
        y2_2.b("Cal", androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(caloriesWidth)), caloriesColor, caloriesSize, null, caloriesWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, 200118, 0, 130512);
        composer2.O();
        // This separator is drawn once, between the header row and the first data row, in a
        // different colour from the separators between data rows.
        t0_2.a(null, 0.0F, s1_2.d(4282006074L), composer2, 384, 3);
        // The Context comes from the LocalContext composition local and is only used by
        // ActivityColors.colorFor for each row.
        Context context = (Context) composer2.y(AndroidCompositionLocals_androidKt.getLocalContext());
        // The T call here and the H call after the loop enclose all rows, and each row adds its
        // own inner T/H pair for its separator. Keep each T matched by exactly one H on every
        // path.
        composer2.T(327523084);
        Iterator iterator = sorted.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                q_2.v();
            }
            Map row = (Map) item;
            // Six keys are tried in a fixed order, and the first non-null value wins. A row
            // holding both "type" and "name" therefore shows the type. Values are cast to String,
            // so each value read here must be a String.
            String name = (String) row.get("activity_key");
            if (name == null) {
                name = (String) row.get("key");
                if (name == null) {
                    name = (String) row.get("type");
                    if (name == null) {
                        name = (String) row.get("activityType");
                        if (name == null) {
                            name = (String) row.get("activity");
                            if (name == null) {
                                name = (String) row.get("name");
                                if (name == null) {
                                    // Fall back to the first non-blank, non-numeric value whose key looks like an activity type
                                    Iterator entries = ((Iterable) row.entrySet()).iterator();
                                    Map.Entry entry;
                                    String lowerKey;
                                    Object found;
                                    // An entry qualifies when its key, lowercased with
                                    // Locale.ROOT, equals activity_key, key or type, or passes
                                    // j9.m_2.H against "activ" or "type". Its value must also fail
                                    // j9.m_2.V, and j9.m_2.i must return null for it. When several
                                    // entries qualify, the iteration order of row decides which
                                    // one wins.
                                    do {
                                        if (!entries.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        Object next;
                                        found = next = entries.next();
                                        entry = (Map.Entry) next;
                                        lowerKey = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
                                    } while (!t_2.b(lowerKey, "activity_key") && !t_2.b(lowerKey, "key") && !t_2.b(lowerKey, "type")
                                            && (!j9.m_2.H(lowerKey, "activ", false, 2, null)
                                            && !j9.m_2.H(lowerKey, "type", false, 2, null))
                                            || (j9.m_2.V((CharSequence) entry.getValue())
                                            || j9.m_2.i((String) entry.getValue()) != null));
                                    // found stays null only when the iterator ran out without a
                                    // qualifying entry. match is then null, and name falls through
                                    // to the placeholder below.
                                    Map.Entry match = (Map.Entry) found;
                                    if (match != null) {
                                        name = (String) match.getValue();
                                    } else {
                                        name = null;
                                    }
                                    if (name == null) {
                                        // The placeholder is a single dash character. It still
                                        // passes through colorFor, activityIcon and the name text,
                                        // so the row draws with whatever those return for it.
                                        name = "\u2014";
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // activityName is the one string that drives colorFor, activityIcon and the visible
            // label, so whatever j9.m_2.L0 does to name shows up in all three.
            String activityName = j9.m_2.L0(name).toString();
            // activityColor tints both the badge background (through q1_2.m with 0.15F) and the
            // icon itself, so one lookup colours the whole badge.
            long activityColor = ActivityColors.Companion.colorFor("", activityName, context);
            j1.c_2.a_2 rowAlignments = j1.c_2.a;
            j1.c_2.c_3 rowCenter = rowAlignments.i();
            androidx.compose.ui.d_2.a_2 rowBase = androidx.compose.ui.d_2.a_5;
            a0.b_2 rowArrangement = a0.b_2.a;
            e0_2 rowPolicy = c0_2.b(rowArrangement.f(), rowCenter, composer2, 48);
            int rowHash = x0.j_2.a(composer2, 0);
            y_2 rowLocals = composer2.C();
            androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.e(composer2, rowBase);
            h2.g_2.a_2 rowNode = h2.g_2.c_4;
            a9.a_2 rowFactory = rowNode.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(rowFactory);
            } else {
                composer2.E();
            }
            x0.m_2 rowUpdater = d4_2.a(composer2);
            d4_2.b(rowUpdater, rowPolicy, rowNode.c());
            d4_2.b(rowUpdater, rowLocals, rowNode.e());
            a9.p_2 rowSetHash = rowNode.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            d4_2.b(rowUpdater, rowModifier, rowNode.d());
            // The label group takes the remaining width through the 1.0F modifier. The count,
            // distance and calorie cells after it keep their fixed header widths.
            androidx.compose.ui.d_2 labelModifier = a0.e0_2.b(f0_2.a, rowBase, 1.0F, false, 2, null);
            j1.c_2.c_3 labelCenter = rowAlignments.i();
            e0_2 labelPolicy = c0_2.b(rowArrangement.n(a3.h_2.k(spacing)), labelCenter, composer2, 54);
            int labelHash = x0.j_2.a(composer2, 0);
            y_2 labelLocals = composer2.C();
            androidx.compose.ui.d_2 labelMaterialized = androidx.compose.ui.c_2.e(composer2, labelModifier);
            a9.a_2 labelFactory = rowNode.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(labelFactory);
            } else {
                composer2.E();
            }
            x0.m_2 labelUpdater = d4_2.a(composer2);
            d4_2.b(labelUpdater, labelPolicy, rowNode.c());
            d4_2.b(labelUpdater, labelLocals, rowNode.e());
            a9.p_2 labelSetHash = rowNode.b();
            if (labelUpdater.l() || !t_2.b(labelUpdater.f(), labelHash)) {
                labelUpdater.I(labelHash);
                labelUpdater.F(labelHash, labelSetHash);
            }
            d4_2.b(labelUpdater, labelMaterialized, rowNode.d());
            // The badge box is 28 in size and the icon inside it 14. The shape is g0.g_2.e(),
            // unlike the g0.g_2.c(corner) shape the card uses.
            androidx.compose.ui.d_2 iconModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.m_2.r(rowBase, a3.h_2.k(28)), q1_2.m(activityColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), g0.g_2.e());
            e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(rowAlignments.e(), false);
            int boxHash = x0.j_2.a(composer2, 0);
            y_2 boxLocals = composer2.C();
            androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.e(composer2, iconModifier);
            a9.a_2 boxFactory = rowNode.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(boxFactory);
            } else {
                composer2.E();
            }
            x0.m_2 boxUpdater = d4_2.a(composer2);
            d4_2.b(boxUpdater, boxPolicy, rowNode.c());
            d4_2.b(boxUpdater, boxLocals, rowNode.e());
            a9.p_2 boxSetHash = rowNode.b();
            if (boxUpdater.l() || !t_2.b(boxUpdater.f(), boxHash)) {
                boxUpdater.I(boxHash);
                boxUpdater.F(boxHash, boxSetHash);
            }
            d4_2.b(boxUpdater, boxModifier, rowNode.d());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // activityIcon runs every time this row is composed, so the icon follows any change to
            // activityName.
            i1_2.b(activityIcon(activityName), null, androidx.compose.foundation.layout.m_2.r(rowBase, a3.h_2.k(14)), activityColor, composer2, 432, 0);
            composer2.O();
            q1_2.a_2 rowColors = q1_2.b;
            long nameColor = rowColors.d();
            long nameSize = w_2.f(12);
            t2.p_2.a_2 rowWeights = t2.p_2.o;
            t2.p_2 nameWeight = rowWeights.d();
            // distanceArgs is only allocated here. It is filled with the tdistance value further
            // down, just before the distance cell is formatted.
            int overflow = z2.t_2.a.b();
            Object[] distanceArgs = new Object[1];
            // The name text passes z2.t_2.a.b() and 1 in the later argument slots of y2_2.b. The
            // name cell is the only one here set up this way.
            y2_2.b(activityName, null, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null, composer2, 200064, 3120, 120786);
            composer2.O();
            // The count is cut to an int, not rounded, so "2.7" shows as "2". A missing counter
            // shows as "0".
            String count = String.valueOf((int) parseStat(row, "counter"));
            long countTextColor = s1_2.d(4294937600L);
            t2.h_2.a_2 fontFamilies = t2.h_2.b;
            t2.t_2 countFamily = fontFamilies.b();
            long countTextSize = w_2.f(12);
            t2.p_2 countTextWeight = rowWeights.a();
            androidx.compose.ui.d_2 countTextModifier = androidx.compose.foundation.layout.m_2.v(rowBase, a3.h_2.k(countWidth));
            z2.j_2.a_2 rowTextAligns = z2.j_2.b;
            y2_2.b(count, countTextModifier, countTextColor, countTextSize, null, countTextWeight, countFamily, 0L, null, z2.j_2.h(rowTextAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 130448);
            distanceArgs[0] = parseStat(row, "tdistance");
            // "%.1f" rounds to one decimal place in the default locale, so 12.34 becomes "12.3"
            // and the decimal separator can differ between devices.
            String distance = String.format("%.1f", Arrays.copyOf(distanceArgs, 1));
            long distanceTextColor = rowColors.h();
            t2.t_2 distanceFamily = fontFamilies.b();
            long distanceTextSize = w_2.f(12);
            t2.p_2 distanceTextWeight = rowWeights.d();
            y2_2.b(distance, androidx.compose.foundation.layout.m_2.v(rowBase, a3.h_2.k(distanceWidth)), distanceTextColor, distanceTextSize, null, distanceTextWeight, distanceFamily, 0L, null, z2.j_2.h(rowTextAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 130448);
            // Calories go through formatNumber, which cuts off the fraction and groups thousands.
            // For example, 1234.9 shows as "1,234" in an English locale.
            String calories = formatNumber(parseStat(row, "tcalories"));
            long caloriesTextColor = rowColors.h();
            t2.t_2 caloriesFamily = fontFamilies.b();
            long caloriesTextSize = w_2.f(12);
            t2.p_2 caloriesTextWeight = rowWeights.d();
            y2_2.b(calories, androidx.compose.foundation.layout.m_2.v(rowBase, a3.h_2.k(caloriesWidth)), caloriesTextColor, caloriesTextSize, null, caloriesTextWeight, caloriesFamily, 0L, null, z2.j_2.h(rowTextAligns.b()), 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 130448);
            composer2.O();
            composer2.T(327613966);
            // The separator after a row is drawn only while index is below q_2.o(sorted). The T/H
            // pair around it runs on every iteration, whether or not the separator is drawn.
            if (index < q_2.o(sorted)) {
                t0_2.a(null, 0.0F, s1_2.d(4280953386L), composer2, 384, 3);
            }
            composer2.H();
            index = nextIndex;
        }
        // H closes the group opened before the loop, and O then closes the column node opened at
        // the top of the card.
        composer2.H();
        composer2.O();
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
        // The restart captures breakdown, isImperial and changed, so BreakdownCard can run again
        // by itself.
        x2_2 scope = composer2.v();
        if (scope != null) {
            final class BreakdownCardRestart extends u_2 implements a9.p_2 {
                BreakdownCardRestart() {
                    super(2);
                }

                public final void invoke(x0.m_2 restartComposer, int force) {
                    StatsComposablesKt.BreakdownCard(breakdown, isImperial, restartComposer, l2_2.a(changed | 1));
                }

                @Override
                public Object o(Object restartComposer, Object force) {
                    invoke((x0.m_2) restartComposer, ((Number) force).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new BreakdownCardRestart());
        }
    }

    /**
     * Renders one report as a card with up to three sections: Stats, Activity Stats and the
     * breakdown table. Each section appears only when its own data has values. In defaults, bit 4
     * marks modifier as not given and bit 8 marks containerColor as not given. PeriodCard passes
     * 4, so its own cardColor is used and the modifier is the plain base.
     */
    public static final void CombinedStatsCard(final String title, final ReportStatsDto report, androidx.compose.ui.d_2 modifier, long containerColor, x0.m_2 composer, final int changed, final int defaults) {
        long containerColor2;
        androidx.compose.ui.d_2 modifier2;
        x0.m_2 composer2 = composer.p(-235958846);
        if ((defaults & 4) != 0) {
            modifier2 = androidx.compose.ui.d_2.a_5;
            containerColor2 = containerColor;
        } else {
            modifier2 = modifier;
            containerColor2 = containerColor;
        }
        // When bit 8 is set, the passed containerColor is ignored and the fixed 4283979478L
        // constant is used. That colour then feeds the background, border and accent text alike.
        if ((defaults & 8) != 0) {
            containerColor2 = s1_2.d(4283979478L);
        }
        if (x0.p_2.H()) {
            x0.p_2.Q(-235958846, changed, -1, "com.brirora.android.ui.stats.CombinedStatsCard (StatsComposables.kt:227)");
        }
        // All report fields are read once here, outside the content class, and copied to final
        // locals so the content class can capture them.
        final boolean isImperial = report.isImperial();
        List<Map<String, String>> stats = report.getStats();
        // statsRow is not null-checked. parseStat returns 0 for a null map, so a null here makes
        // every stat read as 0 and hides the Stats section.
        final Map statsRow = (Map) q_2.c0(stats);
        List<Map<String, String>> activities = report.getActivities();
        Map activitiesRow = (Map) q_2.c0(activities);
        // When activitiesRow is null, k0_2.g() is used instead, so the later reads of counter,
        // tdistance and the rest go to that map.
        final Map activityTotals = activitiesRow == null ? k0_2.g() : activitiesRow;
        final List breakdown = report.getActivitiesBreakdown();
        androidx.compose.ui.d_2 cardModifier = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(modifier2, 0.0F, 1, null), a3.h_2.k(12), 0.0F, 2, null);
        g0.f_2 shape = g0.g_2.c(a3.h_2.k(16));
        // The card background is containerColor2 passed through q1_2.m with 0.15F, the border uses
        // 0.3F, and the section titles use the colour itself. One parameter retints the whole
        // card.
        t0.o_2 cardColors = t0.p_2.a.b(q1_2.m(containerColor2, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, composer2, t0.p_2.b << 12, 14);
        float borderWidth = a3.h_2.k(1);
        // containerColor2 and modifier2 are reassigned above, so they are not effectively final
        // and cannot be captured by the local classes. cardBg, modifier3 and restartColor are the
        // final copies that are captured.
        final long cardBg = containerColor2;
        v.h_2 border = v.i_2.a(borderWidth, q1_2.m(cardBg, 0.3F, 0.0F, 0.0F, 0.0F, 14, null));
        final androidx.compose.ui.d_2 modifier3 = modifier2;
        // Content of the card, passed to r_2.a through f1.c_2.d with key 816663568. The trace call
        // inside uses the same number.
        final class CombinedStatsCardContent extends u_2 implements a9.q_2 {
            CombinedStatsCardContent() {
                super(3);
            }

            public final void invoke(a0.f_2 card, x0.m_2 composer3, int changed3) {
                // 0x51 tests bits 0, 4 and 6 of changed3. The body is skipped only when bit 4
                // alone is set and composer3.s() returns true.
                if ((changed3 & 0x51) == 16 && composer3.s()) {
                    composer3.x();
                    return;
                }
                if (x0.p_2.H()) {
                    x0.p_2.Q(816663568, changed3, -1, "com.brirora.android.ui.stats.CombinedStatsCard.<anonymous> (StatsComposables.kt:241)");
                }
                androidx.compose.ui.d_2.a_2 base = androidx.compose.ui.d_2.a_5;
                androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.j_2.i(base, a3.h_2.k(16));
                a0.b_2 arrangement = a0.b_2.a;
                a0.b_2.f_2 columnSpacing = arrangement.n(a3.h_2.k(14));
                String cardTitle = title;
                Map statsMap = statsRow;
                Map totals = activityTotals;
                List list = breakdown;
                boolean imperial = isImperial;
                long accent = cardBg;
                j1.c_2.a_2 alignment = j1.c_2.a;
                e0_2 columnPolicy = a0.d_2.a(columnSpacing, alignment.k(), composer3, 6);
                int columnHash = x0.j_2.a(composer3, 0);
                y_2 columnLocals = composer3.C();
                androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(composer3, padded);
                h2.g_2.a_2 node = h2.g_2.c_4;
                a9.a_2 columnFactory = node.a();
                if (composer3.t() == null) {
                    x0.j_2.c();
                }
                composer3.r();
                if (composer3.l()) {
                    composer3.P(columnFactory);
                } else {
                    composer3.E();
                }
                x0.m_2 columnUpdater = d4_2.a(composer3);
                d4_2.b(columnUpdater, columnPolicy, node.c());
                d4_2.b(columnUpdater, columnLocals, node.e());
                a9.p_2 columnSetHash = node.b();
                if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
                    columnUpdater.I(columnHash);
                    columnUpdater.F(columnHash, columnSetHash);
                }
                d4_2.b(columnUpdater, columnModifier, node.d());
                a0.g_2 columnScope = a0.g_2.a;
                q1_2.a_2 baseColors = q1_2.b;
                long titleColor = baseColors.h();
                t2.p_2.a_2 weights = t2.p_2.o;
                t2.p_2 titleWeight = weights.a();
                y2_2.b(cardTitle, null, titleColor, w_2.f(18), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200064, 0, 131026);
                // Dist, Steps and Minutes decide whether the Stats section appears. hasData tests
                // the same three keys, so a PeriodCard that reaches this card has at least one of
                // them positive or a positive activity counter.
                double distance = StatsComposablesKt.parseStat(statsMap, "Dist");
                double steps = StatsComposablesKt.parseStat(statsMap, "Steps");
                double minutes = StatsComposablesKt.parseStat(statsMap, "Minutes");
                // This T and the H after the if run whether or not the stats block is drawn, so
                // the group count stays the same in both cases.
                composer3.T(2049505297);
                // Any one positive value is enough. If only Minutes is present, say 12, the
                // section shows with Distance "0.0 km" and Steps "0". If all three are missing, it
                // is left out entirely.
                if (distance > 0.0 || steps > 0.0 || minutes > 0.0) {
                    androidx.compose.ui.d_2 statsWidth = androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null);
                    long statsBackground = s1_2.d(4280953386L);
                    float statsCorner = 12;
                    androidx.compose.ui.d_2 statsModifier = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.a_2.a(statsWidth, statsBackground, g0.g_2.c(a3.h_2.k(statsCorner))), a3.h_2.k(statsCorner));
                    e0_2 statsPolicy = a0.d_2.a(arrangement.n(a3.h_2.k(10)), alignment.k(), composer3, 6);
                    int statsHash = x0.j_2.a(composer3, 0);
                    y_2 statsLocals = composer3.C();
                    androidx.compose.ui.d_2 statsMaterialized = androidx.compose.ui.c_2.e(composer3, statsModifier);
                    a9.a_2 statsFactory = node.a();
                    if (composer3.t() == null) {
                        x0.j_2.c();
                    }
                    composer3.r();
                    if (composer3.l()) {
                        composer3.P(statsFactory);
                    } else {
                        composer3.E();
                    }
                    x0.m_2 statsUpdater = d4_2.a(composer3);
                    d4_2.b(statsUpdater, statsPolicy, node.c());
                    d4_2.b(statsUpdater, statsLocals, node.e());
                    a9.p_2 statsSetHash = node.b();
                    if (statsUpdater.l() || !t_2.b(statsUpdater.f(), statsHash)) {
                        statsUpdater.I(statsHash);
                        statsUpdater.F(statsHash, statsSetHash);
                    }
                    d4_2.b(statsUpdater, statsMaterialized, node.d());
                    t2.p_2 statsWeight = weights.d();
                    // "Stats" is drawn in accent, which is cardBg, so it follows the card colour,
                    // unlike the fixed-colour "Activity Stats" header below.
                    y2_2.b("Stats", null, accent, w_2.f(13), null, statsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                    androidx.compose.ui.d_2 firstRowWidth = androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null);
                    e0_2 firstRowPolicy = c0_2.b(arrangement.f(), alignment.l(), composer3, 0);
                    int firstRowHash = x0.j_2.a(composer3, 0);
                    y_2 firstRowLocals = composer3.C();
                    androidx.compose.ui.d_2 firstRowModifier = androidx.compose.ui.c_2.e(composer3, firstRowWidth);
                    a9.a_2 firstRowFactory = node.a();
                    if (composer3.t() == null) {
                        x0.j_2.c();
                    }
                    composer3.r();
                    if (composer3.l()) {
                        composer3.P(firstRowFactory);
                    } else {
                        composer3.E();
                    }
                    x0.m_2 firstRowUpdater = d4_2.a(composer3);
                    d4_2.b(firstRowUpdater, firstRowPolicy, node.c());
                    d4_2.b(firstRowUpdater, firstRowLocals, node.e());
                    a9.p_2 firstRowSetHash = node.b();
                    if (firstRowUpdater.l() || !t_2.b(firstRowUpdater.f(), firstRowHash)) {
                        firstRowUpdater.I(firstRowHash);
                        firstRowUpdater.F(firstRowHash, firstRowSetHash);
                    }
                    d4_2.b(firstRowUpdater, firstRowModifier, node.d());
                    f0_2 rowScope = f0_2.a;
                    // StatCell's first argument is the large value and its second the small
                    // caption. Each cell here gets the same 1.0F modifier through a0.e0_2.b. For
                    // example, Dist "8.46" with metric units shows "8.5 km" over "DISTANCE".
                    StatsComposablesKt.StatCell(StatsComposablesKt.formatDistance(distance, imperial), "Distance", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), composer3, 48, 0);
                    StatsComposablesKt.StatCell(StatsComposablesKt.formatNumber(steps), "Steps", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), composer3, 48, 0);
                    // Elevation is formatNumber plus a space and the unit, so 152.7 becomes "152
                    // m" or "152 ft". The number itself is not converted.
                    StatsComposablesKt.StatCell(StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(statsMap, "Elevation")) + " " + StatsComposablesKt.elevationUnit(imperial), "Elevation", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), composer3, 48, 0);
                    composer3.O();
                    androidx.compose.ui.d_2 secondRowWidth = androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null);
                    e0_2 secondRowPolicy = c0_2.b(arrangement.f(), alignment.l(), composer3, 0);
                    int secondRowHash = x0.j_2.a(composer3, 0);
                    y_2 secondRowLocals = composer3.C();
                    androidx.compose.ui.d_2 secondRowModifier = androidx.compose.ui.c_2.e(composer3, secondRowWidth);
                    a9.a_2 secondRowFactory = node.a();
                    if (composer3.t() == null) {
                        x0.j_2.c();
                    }
                    composer3.r();
                    if (composer3.l()) {
                        composer3.P(secondRowFactory);
                    } else {
                        composer3.E();
                    }
                    x0.m_2 secondRowUpdater = d4_2.a(composer3);
                    d4_2.b(secondRowUpdater, secondRowPolicy, node.c());
                    d4_2.b(secondRowUpdater, secondRowLocals, node.e());
                    a9.p_2 secondRowSetHash = node.b();
                    if (secondRowUpdater.l() || !t_2.b(secondRowUpdater.f(), secondRowHash)) {
                        secondRowUpdater.I(secondRowHash);
                        secondRowUpdater.F(secondRowHash, secondRowSetHash);
                    }
                    d4_2.b(secondRowUpdater, secondRowModifier, node.d());
                    // Minutes goes through formatDuration, so 135 shows as "2h 15m" and 45 as
                    // "45m". Active and Base are whole calories with grouping.
                    StatsComposablesKt.StatCell(StatsComposablesKt.formatDuration(minutes), "Time", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), composer3, 48, 0);
                    StatsComposablesKt.StatCell(StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(statsMap, "Active")), "Active Cal", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), composer3, 48, 0);
                    StatsComposablesKt.StatCell(StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(statsMap, "Base")), "Base Cal", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), composer3, 48, 0);
                    // The first O closes the second row and the second O closes the stats column
                    // opened above.
                    composer3.O();
                    composer3.O();
                }
                composer3.H();
                // The Activity Stats block is shown only when counter in activityTotals parses to
                // a positive number. A missing counter reads as 0 and hides the whole block.
                double activityCount = StatsComposablesKt.parseStat(totals, "counter");
                composer3.T(2049554433);
                if (activityCount > 0.0) {
                    androidx.compose.ui.d_2 activityWidth = androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null);
                    // The background and the "Activity Stats" header both use the 4278241214L
                    // constant, so change them together.
                    long activityBackground = q1_2.m(s1_2.d(4278241214L), 0.15F, 0.0F, 0.0F, 0.0F, 14, null);
                    float activityCorner = 12;
                    androidx.compose.ui.d_2 activityModifier = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.a_2.a(activityWidth, activityBackground, g0.g_2.c(a3.h_2.k(activityCorner))), a3.h_2.k(activityCorner));
                    e0_2 activityPolicy = a0.d_2.a(arrangement.n(a3.h_2.k(6)), alignment.k(), composer3, 6);
                    int activityHash = x0.j_2.a(composer3, 0);
                    y_2 activityLocals = composer3.C();
                    androidx.compose.ui.d_2 activityMaterialized = androidx.compose.ui.c_2.e(composer3, activityModifier);
                    a9.a_2 activityFactory = node.a();
                    if (composer3.t() == null) {
                        x0.j_2.c();
                    }
                    composer3.r();
                    if (composer3.l()) {
                        composer3.P(activityFactory);
                    } else {
                        composer3.E();
                    }
                    x0.m_2 activityUpdater = d4_2.a(composer3);
                    d4_2.b(activityUpdater, activityPolicy, node.c());
                    d4_2.b(activityUpdater, activityLocals, node.e());
                    a9.p_2 activitySetHash = node.b();
                    if (activityUpdater.l() || !t_2.b(activityUpdater.f(), activityHash)) {
                        activityUpdater.I(activityHash);
                        activityUpdater.F(activityHash, activitySetHash);
                    }
                    d4_2.b(activityUpdater, activityMaterialized, node.d());
                    j1.c_2.c_3 headerCenter = alignment.i();
                    e0_2 headerPolicy = c0_2.b(arrangement.f(), headerCenter, composer3, 48);
                    int headerHash = x0.j_2.a(composer3, 0);
                    y_2 headerLocals = composer3.C();
                    androidx.compose.ui.d_2 headerModifier = androidx.compose.ui.c_2.e(composer3, base);
                    a9.a_2 headerFactory = node.a();
                    if (composer3.t() == null) {
                        x0.j_2.c();
                    }
                    composer3.r();
                    if (composer3.l()) {
                        composer3.P(headerFactory);
                    } else {
                        composer3.E();
                    }
                    x0.m_2 headerUpdater = d4_2.a(composer3);
                    d4_2.b(headerUpdater, headerPolicy, node.c());
                    d4_2.b(headerUpdater, headerLocals, node.e());
                    a9.p_2 headerSetHash = node.b();
                    if (headerUpdater.l() || !t_2.b(headerUpdater.f(), headerHash)) {
                        headerUpdater.I(headerHash);
                        headerUpdater.F(headerHash, headerSetHash);
                    }
                    d4_2.b(headerUpdater, headerModifier, node.d());
                    f0_2 rowScope = f0_2.a;
                    long headerColor = s1_2.d(4278241214L);
                    t2.p_2 headerWeight = weights.d();
                    long headerSize = w_2.f(13);
                    y2_2.b("Activity Stats", a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), headerColor, headerSize, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200070, 0, 131024);
                    // Summary line, for example counter "12" and points "340.5" give "12
                    // activities · 340 pts". Both numbers lose their fraction through
                    // formatNumber.
                    y2_2.b(StatsComposablesKt.formatNumber(activityCount) + " activities \u00b7 " + StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "points")) + " pts", null, baseColors.c(), w_2.f(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 131058);
                    composer3.O();
                    t0_2.a(null, 0.0F, s1_2.d(4282006074L), composer3, 384, 3);
                    // The header widths 82 and 70 must equal the fixed widths of ActivityStatRow's
                    // total and average cells. Otherwise the Total and Avg headings drift off
                    // their columns.
                    e0_2 tableHeaderPolicy = c0_2.b(arrangement.f(), alignment.l(), composer3, 0);
                    int tableHeaderHash = x0.j_2.a(composer3, 0);
                    y_2 tableHeaderLocals = composer3.C();
                    androidx.compose.ui.d_2 tableHeaderModifier = androidx.compose.ui.c_2.e(composer3, base);
                    a9.a_2 tableHeaderFactory = node.a();
                    if (composer3.t() == null) {
                        x0.j_2.c();
                    }
                    composer3.r();
                    if (composer3.l()) {
                        composer3.P(tableHeaderFactory);
                    } else {
                        composer3.E();
                    }
                    x0.m_2 tableHeaderUpdater = d4_2.a(composer3);
                    d4_2.b(tableHeaderUpdater, tableHeaderPolicy, node.c());
                    d4_2.b(tableHeaderUpdater, tableHeaderLocals, node.e());
                    a9.p_2 tableHeaderSetHash = node.b();
                    if (tableHeaderUpdater.l() || !t_2.b(tableHeaderUpdater.f(), tableHeaderHash)) {
                        tableHeaderUpdater.I(tableHeaderHash);
                        tableHeaderUpdater.F(tableHeaderHash, tableHeaderSetHash);
                    }
                    d4_2.b(tableHeaderUpdater, tableHeaderModifier, node.d());
                    long statColor = baseColors.c();
                    long statSize = w_2.f(11);
                    t2.p_2 statWeight = weights.d();
                    androidx.compose.ui.d_2 statModifier = a0.e0_2.b(rowScope, base, 1.0F, false, 2, null);
                    // averageArgs and totalArgs are allocated before the header texts but only
                    // filled for the distance row below.
                    Object[] averageArgs = new Object[1];
                    Object[] totalArgs = new Object[1];
                    y2_2.b("Stat", statModifier, statColor, statSize, null, statWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200070, 0, 131024);
                    long totalColor = baseColors.c();
                    long totalSize = w_2.f(11);
                    t2.p_2 totalWeight = weights.d();
                    androidx.compose.ui.d_2 totalModifier = androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(82));
                    z2.j_2.a_2 textAligns = z2.j_2.b;
                    y2_2.b("Total", totalModifier, totalColor, totalSize, null, totalWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer3, 200118, 0, 130512);
                    long averageColor = baseColors.c();
                    long averageSize = w_2.f(11);
                    t2.p_2 averageWeight = weights.d();
                    y2_2.b("Avg", androidx.compose.foundation.layout.m_2.v(base, a3.h_2.k(70)), averageColor, averageSize, null, averageWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composer3, 200118, 0, 130512);
                    composer3.O();
                    t0_2.a(null, 0.0F, s1_2.d(4282006074L), composer3, 384, 3);
                    // Distance uses "%.1f" instead of formatDistance because the unit is already
                    // in the label. For example, tdistance "42.17" and adistance "8.4" show as
                    // "42.2" and "8.4" under "Distance (km)".
                    String distanceLabel = "Distance (" + StatsComposablesKt.distanceUnit(imperial) + ")";
                    totalArgs[0] = StatsComposablesKt.parseStat(totals, "tdistance");
                    String totalDistance = String.format("%.1f", Arrays.copyOf(totalArgs, 1));
                    averageArgs[0] = StatsComposablesKt.parseStat(totals, "adistance");
                    String averageDistance = String.format("%.1f", Arrays.copyOf(averageArgs, 1));
                    // Keys starting with t feed the Total column and keys starting with a feed the
                    // Avg column. Each value goes through parseStat, so a missing key shows 0.
                    StatsComposablesKt.ActivityStatRow(distanceLabel, totalDistance, averageDistance, composer3, 0);
                    // Divider2 separates rows and is placed only between them, so there are four
                    // dividers for five rows.
                    StatsComposablesKt.Divider2(composer3, 0);
                    // Rows whose label is a string literal pass 6 as changed, and rows whose label
                    // is built at runtime pass 0. Any other row added later should follow the same
                    // choice.
                    StatsComposablesKt.ActivityStatRow("Steps", StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "tsteps")), StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "asteps")), composer3, 6);
                    StatsComposablesKt.Divider2(composer3, 0);
                    StatsComposablesKt.ActivityStatRow("Elevation (" + StatsComposablesKt.elevationUnit(imperial) + ")", StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "televation")), StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "aelevation")), composer3, 0);
                    StatsComposablesKt.Divider2(composer3, 0);
                    // tduration and aduration go through formatDuration, which reads its argument
                    // as minutes and drops the fraction.
                    StatsComposablesKt.ActivityStatRow("Time", StatsComposablesKt.formatDuration(StatsComposablesKt.parseStat(totals, "tduration")), StatsComposablesKt.formatDuration(StatsComposablesKt.parseStat(totals, "aduration")), composer3, 6);
                    StatsComposablesKt.Divider2(composer3, 0);
                    StatsComposablesKt.ActivityStatRow("Calories", StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "tcalories")), StatsComposablesKt.formatNumber(StatsComposablesKt.parseStat(totals, "acalories")), composer3, 6);
                    composer3.O();
                }
                composer3.H();
                // The breakdown table shows only when the list is not empty. t_2.d(list) runs
                // before the isEmpty call.
                composer3.T(2049634910);
                t_2.d(list);
                if (!list.isEmpty()) {
                    StatsComposablesKt.BreakdownCard(list, imperial, composer3, 8);
                }
                composer3.H();
                composer3.O();
                if (x0.p_2.H()) {
                    x0.p_2.P();
                }
            }

            @Override
            public Object f(Object card, Object composer3, Object changed3) {
                invoke((a0.f_2) card, (x0.m_2) composer3, ((Number) changed3).intValue());
                return g0_2.a;
            }
        }
        CombinedStatsCardContent content = new CombinedStatsCardContent();
        final long restartColor = cardBg;
        // The card modifier, shape, colors and border are all computed outside the content, so
        // only the content class runs inside the card.
        r_2.a(cardModifier, shape, cardColors, null, border, f1.c_2.d(816663568, true, content, composer2, 54), composer2, 196608, 8);
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
        // The restart passes modifier3 and restartColor, the values already resolved, together
        // with the original defaults. With bit 8 set, the colour is still replaced by the fixed
        // constant on the next call.
        x2_2 scope = composer2.v();
        if (scope != null) {
            final class CombinedStatsCardRestart extends u_2 implements a9.p_2 {
                CombinedStatsCardRestart() {
                    super(2);
                }

                public final void invoke(x0.m_2 restartComposer, int force) {
                    StatsComposablesKt.CombinedStatsCard(title, report, modifier3, restartColor, restartComposer, l2_2.a(changed | 1), defaults);
                }

                @Override
                public Object o(Object restartComposer, Object force) {
                    invoke((x0.m_2) restartComposer, ((Number) force).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new CombinedStatsCardRestart());
        }
    }

    /**
     * A single thin separator between ActivityStatRow lines. When changed is 0 and composer2.s()
     * returns true, the drawing is skipped.
     */
    private static final void Divider2(x0.m_2 composer, final int changed) {
        x0.m_2 composer2 = composer.p(1133451788);
        if (changed == 0 && composer2.s()) {
            composer2.x();
        } else {
            if (x0.p_2.H()) {
                x0.p_2.Q(1133451788, changed, -1, "com.brirora.android.ui.stats.Divider2 (StatsComposables.kt:352)");
            }
            // Uses the same 4280953386L constant as the Stats box background and the separators
            // between breakdown rows.
            t0_2.a(null, 0.0F, s1_2.d(4280953386L), composer2, 384, 3);
            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
        x2_2 scope = composer2.v();
        if (scope != null) {
            final class Divider2Restart extends u_2 implements a9.p_2 {
                Divider2Restart() {
                    super(2);
                }

                public final void invoke(x0.m_2 restartComposer, int force) {
                    StatsComposablesKt.Divider2(restartComposer, l2_2.a(changed | 1));
                }

                @Override
                public Object o(Object restartComposer, Object force) {
                    invoke((x0.m_2) restartComposer, ((Number) force).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new Divider2Restart());
        }
    }

    /**
     * Shows one period. The branch is chosen from entry.isLoaded() and hasData, in that order. In
     * defaults, bit 8 marks onAction as not given, and it then becomes null, which hides the
     * action button. onClick is attached only in the branch that draws the full card.
     */
    public static final void PeriodCard(final PeriodEntry entry, final long cardColor, final a9.a_2 onClick, a9.a_2 onAction, x0.m_2 composer, final int changed, final int defaults) {
        a9.a_2 onAction2;
        x0.m_2 composer2 = composer.p(-404348510);
        if ((defaults & 8) != 0) {
            onAction2 = null;
        } else {
            onAction2 = onAction;
        }
        if (x0.p_2.H()) {
            x0.p_2.Q(-404348510, changed, -1, "com.brirora.android.ui.stats.PeriodCard (StatsComposables.kt:159)");
        }
        androidx.compose.ui.d_2.a_2 base = androidx.compose.ui.d_2.a_5;
        androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null);
        j1.c_2.a_2 alignment = j1.c_2.a;
        // The outer box fills the width and holds exactly one of the three branches. Each branch
        // has its own T key and closes with H before the shared O.
        e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
        int boxHash = x0.j_2.a(composer2, 0);
        y_2 boxLocals = composer2.C();
        androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.e(composer2, fillWidth);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 boxFactory = node.a();
        if (composer2.t() == null) {
            x0.j_2.c();
        }
        composer2.r();
        if (composer2.l()) {
            composer2.P(boxFactory);
        } else {
            composer2.E();
        }
        x0.m_2 boxUpdater = d4_2.a(composer2);
        d4_2.b(boxUpdater, boxPolicy, node.c());
        d4_2.b(boxUpdater, boxLocals, node.e());
        a9.p_2 boxSetHash = node.b();
        if (boxUpdater.l() || !t_2.b(boxUpdater.f(), boxHash)) {
            boxUpdater.I(boxHash);
            boxUpdater.F(boxHash, boxSetHash);
        }
        d4_2.b(boxUpdater, boxModifier, node.d());
        a0.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        // Not loaded: the label is shown next to a size-20 c2_2.a element in cardColor. Stats are
        // not read in this branch, so entry.getStats() may be null here.
        if (!entry.isLoaded()) {
            composer2.T(495799423);
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null), a3.h_2.k(12), 0.0F, 2, null);
            long background = q1_2.m(cardColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null);
            float corner = 16;
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.a_2.a(padded, background, g0.g_2.c(a3.h_2.k(corner))), a3.h_2.k(corner));
            j1.c_2.c_3 center = alignment.i();
            e0_2 rowPolicy = c0_2.b(a0.b_2.a.f(), center, composer2, 48);
            int rowHash = x0.j_2.a(composer2, 0);
            y_2 rowLocals = composer2.C();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer2, rowModifier);
            a9.a_2 rowFactory = node.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(rowFactory);
            } else {
                composer2.E();
            }
            x0.m_2 rowUpdater = d4_2.a(composer2);
            d4_2.b(rowUpdater, rowPolicy, node.c());
            d4_2.b(rowUpdater, rowLocals, node.e());
            a9.p_2 rowSetHash = node.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            d4_2.b(rowUpdater, rowMaterialized, node.d());
            f0_2 rowScope = f0_2.a;
            String periodTitle = entry.getLabel();
            long titleColor = q1_2.b.h();
            t2.p_2 titleWeight = t2.p_2.o.a();
            long titleSize = w_2.f(18);
            y2_2.b(periodTitle, a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131024);
            // changed & 0x70 is cardColor's slot in PeriodCard. cardColor is the second argument
            // of c2_2.a too, so it is forwarded without shifting.
            c2_2.a(androidx.compose.foundation.layout.m_2.r(base, a3.h_2.k(20)), cardColor, a3.h_2.k(2), 0L, 0, composer2, changed & 0x70 | 0x186, 24);
            composer2.O();
            composer2.H();
        } else if (entry.getStats() == null || !hasData(entry.getStats())) {
            composer2.T(496569091);
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(base, 0.0F, 1, null), a3.h_2.k(12), 0.0F, 2, null);
            // This branch passes 0.07F to q1_2.m where the loading branch passes 0.15F, and its
            // title uses baseColors.c() instead of baseColors.h().
            long background = q1_2.m(cardColor, 0.07F, 0.0F, 0.0F, 0.0F, 14, null);
            float corner = 16;
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.a_2.a(padded, background, g0.g_2.c(a3.h_2.k(corner))), a3.h_2.k(corner));
            j1.c_2.c_3 center = alignment.i();
            e0_2 rowPolicy = c0_2.b(a0.b_2.a.f(), center, composer2, 48);
            int rowHash = x0.j_2.a(composer2, 0);
            y_2 rowLocals = composer2.C();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer2, rowModifier);
            a9.a_2 rowFactory = node.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(rowFactory);
            } else {
                composer2.E();
            }
            x0.m_2 rowUpdater = d4_2.a(composer2);
            d4_2.b(rowUpdater, rowPolicy, node.c());
            d4_2.b(rowUpdater, rowLocals, node.e());
            a9.p_2 rowSetHash = node.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            d4_2.b(rowUpdater, rowMaterialized, node.d());
            f0_2 rowScope = f0_2.a;
            String periodTitle = entry.getLabel();
            q1_2.a_2 baseColors = q1_2.b;
            long titleColor = baseColors.c();
            t2.p_2 titleWeight = t2.p_2.o.a();
            long titleSize = w_2.f(18);
            y2_2.b(periodTitle, a0.e0_2.b(rowScope, base, 1.0F, false, 2, null), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131024);
            // The row holds only the label and "No data". No click handler is attached, so an
            // empty period does not react to onClick.
            y2_2.b("No data", null, baseColors.c(), w_2.f(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
            composer2.O();
            composer2.H();
        } else {
            composer2.T(497270993);
            // onClick is attached only in this branch, to the box wrapping CombinedStatsCard, and
            // the card is a child of that box.
            androidx.compose.ui.d_2 clickable = androidx.compose.foundation.c_2.d(base, false, null, null, onClick, 7, null);
            e0_2 clickablePolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
            int clickableHash = x0.j_2.a(composer2, 0);
            y_2 clickableLocals = composer2.C();
            androidx.compose.ui.d_2 clickableModifier = androidx.compose.ui.c_2.e(composer2, clickable);
            a9.a_2 clickableFactory = node.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(clickableFactory);
            } else {
                composer2.E();
            }
            x0.m_2 clickableUpdater = d4_2.a(composer2);
            d4_2.b(clickableUpdater, clickablePolicy, node.c());
            d4_2.b(clickableUpdater, clickableLocals, node.e());
            a9.p_2 clickableSetHash = node.b();
            if (clickableUpdater.l() || !t_2.b(clickableUpdater.f(), clickableHash)) {
                clickableUpdater.I(clickableHash);
                clickableUpdater.F(clickableHash, clickableSetHash);
            }
            d4_2.b(clickableUpdater, clickableModifier, node.d());
            // changed << 6 & 0x1c00 moves cardColor's bits from slot 0x70 in PeriodCard to slot
            // 0x1c00, the fourth-argument slot where CombinedStatsCard keeps containerColor. For
            // example, 32 becomes 2048. defaults 4 leaves the modifier to its default.
            CombinedStatsCard(entry.getLabel(), entry.getStats(), null, cardColor, composer2, changed << 6 & 0x1c00 | 0x40, 4);
            composer2.O();
            // changed >> 9 & 0xe moves onAction's slot (0x1c00) into the first-argument slot of
            // h1_2.a. The button is added to the outer box only when onAction2 is not null.
            if (onAction2 != null) {
                h1_2.a(onAction2, androidx.compose.foundation.layout.m_2.r(androidx.compose.foundation.layout.j_2.m(boxScope.a(base, alignment.n()), 0.0F, a3.h_2.k(8), a3.h_2.k(20), 0.0F, 9, null), a3.h_2.k(28)), false, null, null, StatsComposables.INSTANCE.getRefreshButtonLambda(), composer2, changed >> 9 & 0xe | 0x30000, 28);
            }
            composer2.H();
        }
        composer2.O();
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
        x2_2 scope = composer2.v();
        if (scope != null) {
            // restartAction holds the resolved onAction2, so a restart passes null again when it
            // was not given. The original defaults are passed too.
            final a9.a_2 restartAction = onAction2;
            final class PeriodCardRestart extends u_2 implements a9.p_2 {
                PeriodCardRestart() {
                    super(2);
                }

                public final void invoke(x0.m_2 restartComposer, int force) {
                    StatsComposablesKt.PeriodCard(entry, cardColor, onClick, restartAction, restartComposer, l2_2.a(changed | 1), defaults);
                }

                @Override
                public Object o(Object restartComposer, Object force) {
                    invoke((x0.m_2) restartComposer, ((Number) force).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new PeriodCardRestart());
        }
    }

    /**
     * The argument named title is drawn large (size 13) and the one named value small, uppercased
     * (size 10). CombinedStatsCard passes the formatted number as title and the caption as value,
     * so StatCell("12,400", "Steps") shows the count above "STEPS".
     */
    private static final void StatCell(final String title, final String value, androidx.compose.ui.d_2 modifier, x0.m_2 composer, final int changed, final int defaults) {
        androidx.compose.ui.d_2 modifier2;
        int dirty = changed;
        x0.m_2 composer2 = composer.p(-1320811994);
        // In defaults, bits 1, 2 and 4 mark title, value and modifier as not given. Their slots
        // are then set to 6, 0x30 and 0x180 without asking composer2. Only the modifier is
        // replaced later, in the drawing branch.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.S(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.S(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composer2.S(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Same skip rule as ActivityStatRow: every slot must read 2 with the 8 bit and bit 0
        // clear, and composer2.s() must return true.
        if ((dirty & 0x2db) == 146 && composer2.s()) {
            composer2.x();
        } else {
            // The default modifier is substituted only here, so on the skip path modifier2 stays
            // as passed, and that is the value the restart captures.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.d_2.a_5;
            }
            if (x0.p_2.H()) {
                x0.p_2.Q(-1320811994, dirty, -1, "com.brirora.android.ui.stats.StatCell (StatsComposables.kt:329)");
            }
            e0_2 columnPolicy = a0.d_2.a(a0.b_2.a.g(), j1.c_2.a.k(), composer2, 0);
            int columnHash = x0.j_2.a(composer2, 0);
            y_2 columnLocals = composer2.C();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(composer2, modifier2);
            h2.g_2.a_2 node = h2.g_2.c_4;
            a9.a_2 columnFactory = node.a();
            if (composer2.t() == null) {
                x0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.P(columnFactory);
            } else {
                composer2.E();
            }
            x0.m_2 columnUpdater = d4_2.a(composer2);
            d4_2.b(columnUpdater, columnPolicy, node.c());
            d4_2.b(columnUpdater, columnLocals, node.e());
            a9.p_2 columnSetHash = node.b();
            if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.I(columnHash);
                columnUpdater.F(columnHash, columnSetHash);
            }
            d4_2.b(columnUpdater, columnModifier, node.d());
            a0.g_2 columnScope = a0.g_2.a;
            q1_2.a_2 baseColors = q1_2.b;
            long titleColor = baseColors.h();
            t2.p_2 titleWeight = t2.p_2.o.d();
            t2.t_2 titleFamily = t2.h_2.b.b();
            y2_2.b(title, null, titleColor, w_2.f(13), null, titleWeight, titleFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, dirty & 0xe | 0x30d80, 3072, 122770);
            // Locale.ROOT keeps the uppercasing independent of the device language, so "Active
            // Cal" always becomes "ACTIVE CAL".
            String strToUpperCase = value.toUpperCase(Locale.ROOT);
            y2_2.b(strToUpperCase, null, baseColors.c(), w_2.f(10), null, null, null, w_2.d(0.4), null, null, 0L, 0, false, 1, 0, null, null, composer2, 12586368, 3072, 122738);
            composer2.O();
            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
        x2_2 scope = composer2.v();
        if (scope != null) {
            final androidx.compose.ui.d_2 modifier3 = modifier2;
            final class StatCellRestart extends u_2 implements a9.p_2 {
                StatCellRestart() {
                    super(2);
                }

                public final void invoke(x0.m_2 restartComposer, int force) {
                    StatsComposablesKt.StatCell(title, value, modifier3, restartComposer, l2_2.a(changed | 1), defaults);
                }

                @Override
                public Object o(Object restartComposer, Object force) {
                    invoke((x0.m_2) restartComposer, ((Number) force).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new StatCellRestart());
        }
    }

    /**
     * Maps an activity name to an icon through an ordered chain of tests on the lowercased text.
     * The first test that passes decides, so put new, more specific tests before broader ones.
     * Locale.ROOT keeps the lowercasing the same on every device. Names that pass no test get the
     * same value as the strength group.
     */
    public static final w1.c_2 activityIcon(String type) {
        String string = j9.m_2.L0(type).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        // Here "walk" has to equal the whole name, while "walking" and "wheelchair" go through
        // j9.m_2.H. The run test has the same split between "run" and its longer words.
        if (t_2.b(lowerCase, "walk") || j9.m_2.H(lowerCase, "walking", false, 2, null) || j9.m_2.H(lowerCase, "wheelchair", false, 2, null)) {
            return p0.e_2.a(o0.a_2.a);
        } else if (t_2.b(lowerCase, "run") || j9.m_2.H(lowerCase, "running", false, 2, null) || j9.m_2.H(lowerCase, "treadmill", false, 2, null)) {
            return p0.d_2.a(o0.a_2.a);
        } else if (j9.m_2.H(lowerCase, "hik", false, 2, null)) {
            return b1_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "cycl", false, 2, null) || j9.m_2.H(lowerCase, "biking", false, 2, null)) {
            return p0.c_2.a(o0.a_2.a);
        } else if (j9.m_2.H(lowerCase, "swim", false, 2, null)) {
            return j0_2.a(o0.b_2.a.a());
        } else if (t_2.b(lowerCase, "hiit") || j9.m_2.H(lowerCase, "strength", false, 2, null) || j9.m_2.H(lowerCase, "weight", false, 2, null) || j9.m_2.H(lowerCase, "cross training", false, 2, null) || j9.m_2.H(lowerCase, "functional", false, 2, null) || j9.m_2.H(lowerCase, "boot camp", false, 2, null) || j9.m_2.H(lowerCase, "calisth", false, 2, null)) {
            return q0.w_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "yoga", false, 2, null) || j9.m_2.H(lowerCase, "pilates", false, 2, null) || j9.m_2.H(lowerCase, "flex", false, 2, null) || j9.m_2.H(lowerCase, "stretch", false, 2, null) || j9.m_2.H(lowerCase, "mind and body", false, 2, null)) {
            return n0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "dance", false, 2, null) || j9.m_2.H(lowerCase, "danc", false, 2, null) || j9.m_2.H(lowerCase, "zumba", false, 2, null)) {
            return q0.g0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "cricket", false, 2, null)) {
            return s0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "table tennis", false, 2, null)) {
            return x0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "tennis", false, 2, null) || j9.m_2.H(lowerCase, "racquet", false, 2, null) || j9.m_2.H(lowerCase, "squash", false, 2, null) || j9.m_2.H(lowerCase, "badminton", false, 2, null)) {
            return x0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "golf", false, 2, null)) {
            return x_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "basketball", false, 2, null)) {
            return r0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "soccer", false, 2, null) || j9.m_2.H(lowerCase, "football", false, 2, null)) {
            return w0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "volleyball", false, 2, null)) {
            return y0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "handball", false, 2, null)) {
            return q0.t0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "hockey", false, 2, null)) {
            return u0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "row", false, 2, null) || j9.m_2.H(lowerCase, "paddl", false, 2, null) || j9.m_2.H(lowerCase, "kayak", false, 2, null) || j9.m_2.H(lowerCase, "sailing", false, 2, null)) {
            return l0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "ski", false, 2, null) || j9.m_2.H(lowerCase, "snow", false, 2, null) || j9.m_2.H(lowerCase, "snowboard", false, 2, null)) {
            return q0.p_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "skat", false, 2, null) || j9.m_2.H(lowerCase, "ice", false, 2, null)) {
            return q0.p_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "stair", false, 2, null)) {
            return z0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "climb", false, 2, null)) {
            return b1_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "martial", false, 2, null) || j9.m_2.H(lowerCase, "boxing", false, 2, null) || j9.m_2.H(lowerCase, "kabaddi", false, 2, null) || j9.m_2.H(lowerCase, "wrestling", false, 2, null)) {
            return v0_2.a(o0.b_2.a.a());
        } else if (j9.m_2.H(lowerCase, "rugby", false, 2, null) || j9.m_2.H(lowerCase, "baseball", false, 2, null) || j9.m_2.H(lowerCase, "softball", false, 2, null)) {
            // This group returns w0_2, the same value as the soccer and football group.
            return w0_2.a(o0.b_2.a.a());
        } else {
            // Reached for any name that no test above accepts, including the dash placeholder from
            // BreakdownCard unless an earlier test accepts it.
            return q0.w_2.a(o0.b_2.a.a());
        }
    }

    /**
     * Only picks the label. No value passed through this file is converted between units.
     */
    public static final String distanceUnit(boolean isImperial) {
        return isImperial ? "mi" : "km";
    }

    /**
     * Label only, like distanceUnit: "ft" when isImperial is true, otherwise "m".
     */
    public static final String elevationUnit(boolean isImperial) {
        return isImperial ? "ft" : "m";
    }

    // Turns "yyyy... to yyyy..." into the list of years it spans; empty when it can't be parsed
    public static final List yearsInRange(String timeRangeValue) {
        // The split must yield exactly two parts. "2019 to 2021" qualifies, but a single year or a
        // text containing " to " twice returns q_2.m().
        List parts = j9.m_2.s0(timeRangeValue, new String[]{" to "}, false, 0, 6, null);
        if (parts.size() != 2) {
            return q_2.m();
        }
        // Each side is cut with j9.m_2.O0(part, 4) before j9.m_2.j. If either side gives null, the
        // method returns q_2.m() without looking further.
        Integer startYear = j9.m_2.j(j9.m_2.O0((String) parts.get(0), 4));
        if (startYear == null) {
            return q_2.m();
        }
        int start = startYear.intValue();
        Integer endYear = j9.m_2.j(j9.m_2.O0((String) parts.get(1), 4));
        if (endYear == null) {
            return q_2.m();
        }
        // start and end go straight into g9.f_2 with no ordering check, and q_2.F0 turns it into
        // the list that is returned.
        return q_2.F0(new g9.f_2(start, endYear.intValue()));
    }

    /**
     * Pads the year to four digits and the month and day to two, in year-month-day order. The
     * month is printed exactly as given, so callers pass a 1-based month, the same numbering
     * daysInMonth expects.
     */
    public static final String formatDate(int year, int month, int day) {
        String str = String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)}, 3));
        return str;
    }

    /**
     * The number is printed as given with one decimal, and only the suffix changes. For example,
     * 5.26 gives "5.3 km" or "5.3 mi". The decimal separator follows the default locale.
     */
    public static final String formatDistance(double distance, boolean isImperial) {
        Object[] args = {Double.valueOf(distance)};
        String str = isImperial ? String.format("%.1f mi", Arrays.copyOf(args, 1)) : String.format("%.1f km", Arrays.copyOf(args, 1));
        return str;
    }

    /**
     * The cast drops the fraction, so 135.9 becomes 135, which splits into 2 hours and 15 minutes:
     * "2h 15m". The hours part is left out when it is 0, so 45 gives "45m" and 0 gives "0m".
     */
    public static final String formatDuration(double minutes) {
        long totalMinutes = (long) minutes;
        long sixty = 60;
        long hours = totalMinutes / sixty;
        long remainder = totalMinutes % sixty;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("h ");
        }
        builder.append(remainder).append("m");
        return builder.toString();
    }

    /**
     * The cast cuts off the fraction, not rounding it, so 1234.9 becomes 1234. "%,d" then adds the
     * default locale's grouping, giving "1,234" in an English locale.
     */
    public static final String formatNumber(double value) {
        String str = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) value)}, 1));
        return str;
    }

    public static final List getChartColors() {
        return chartColors;
    }

    public static final List getLongMonthNames() {
        return longMonthNames;
    }

    public static final List getShortMonthNames() {
        return shortMonthNames;
    }

    /**
     * Tests the same four values that decide whether CombinedStatsCard draws its Stats and
     * Activity Stats sections. getActivitiesBreakdown is not consulted, so a report with only
     * breakdown rows counts as empty, and PeriodCard shows "No data" for it.
     */
    public static final boolean hasData(ReportStatsDto reportStatsDto) {
        List<Map<String, String>> stats = reportStatsDto.getStats();
        Map map = (Map) q_2.c0(stats);
        boolean hasStats = (parseStat(map, "Dist") > 0.0d) || (parseStat(map, "Steps") > 0.0d) || (parseStat(map, "Minutes") > 0.0d);
        List<Map<String, String>> activities = reportStatsDto.getActivities();
        boolean hasActivities = parseStat((Map) q_2.c0(activities), "counter") > 0.0d;
        return hasStats || hasActivities;
    }

    /**
     * month is 1-based and becomes Calendar's 0-based month through month - 1. Field 5 is
     * Calendar.DATE, so getActualMaximum returns the length of that month, for example 29 for
     * February of a leap year.
     */
    public static final int daysInMonth(int year, int month) {
        Calendar calendarGetInstance = Calendar.getInstance();
        calendarGetInstance.set(year, month - 1, 1);
        return calendarGetInstance.getActualMaximum(5);
    }

    /**
     * Returns 0.0 whenever map is null, the key is absent, or j9.m_2.i gives null for the stored
     * string. Callers cannot tell a real zero from missing data, and every "> 0" test in this file
     * relies on that.
     */
    public static final double parseStat(Map map, String key) {
        String str;
        Double value;
        if (map != null && (str = (String) map.get(key)) != null && (value = j9.m_2.i(str)) != null) {
            return value.doubleValue();
        }
        return 0.0d;
    }
}
