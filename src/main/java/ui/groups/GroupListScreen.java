/*
 * Draws a groups screen from four view-model streams: the group list, member counts keyed by
 * group-id string, a nullable stats report and a loading flag. groupListScreen builds a top bar
 * with back and add actions. Below it, the screen shows a progress indicator while loading,
 * per-group stat cards when a report is present, or otherwise a plain list of names with member
 * counts. groupStatsCard, statRow, activitiesBreakdownCard and breakdownRow nest in that order to
 * render one report map per group, and the format helpers turn the report's doubles into display
 * strings. Each composable ends by registering a restart object that calls the same function again
 * with the captured arguments, so a new parameter must also be threaded through that object.
 */
package ui.groups;

import a0.c0_2;
import a0.f0_2;

import a3.h_2;
import a3.w_2;

import activity.ActivityColors;

import android.content.Context;

import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b9.m0_2;
import b9.t_2;
import b9.u_2;

import com.brirora.android.data.remote.dto.ReportStatsDto;
import com.brirora.android.domain.model.Group;

import f2.e0_2;

import g0.g_2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n8.g0_2;

import o8.q_2;

import p5.n_2;

import q0.a0_2;
import q0.j0_2;
import q0.l0_2;
import q0.o_2;
import q0.s0_2;
import q0.w0_2;
import q0.x0_2;
import q0.x_2;
import q0.y0_2;
import q0.z_2;

import q1.q1_2;
import q1.s1_2;

import t0.c2_2;
import t0.h1_2;
import t0.i1_2;
import t0.n1_2;
import t0.t0_2;
import t0.y2_2;

import x0.d4_2;
import x0.l2_2;
import x0.m_2;
import x0.n3_2;
import x0.p_2;
import x0.x2_2;
import x0.y3_2;
import x0.y_2;

/**
 * Holder for static composable functions and pure helpers; no member reads or writes instance
 * state, so the abstract class needs no instance to be used.
 */
public abstract class GroupListScreen {
    /**
     * Entry composable for the screen. When bit 2 of defaultsMask is set, the viewModel argument
     * is ignored and a view model is fetched from the current store owner instead. navController
     * is used only inside the back and add click handlers. n carries per-argument change flags in
     * three-bit slots starting at bit 1, the layout statRow makes visible.
     */
    public static final void groupListScreen(n_2 navController, GroupsViewModel viewModel, m_2 composer, int n, int defaultsMask) {
        m_2 $composer = composer.p(537117185);
        int dirty;
        GroupsViewModel viewModel2;
        if ((defaultsMask & 2) != 0) {
            $composer.e(1729797275);
            androidx.lifecycle.r0_2 viewModelStoreOwner = n5.a_2.a_5.a($composer, 6);
            // Composing without any view-model store owner is a hard failure here rather than a
            // silent fallback; the message names the local that has to be provided higher up.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that also implement i_2 supply their own creation extras through c(); any
            // other owner gets m5.a_2.a_3.b. The extras are handed to n5.c_2.b together with the
            // GroupsViewModel class.
            m5.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.i_2
                    ? ((androidx.lifecycle.i_2) viewModelStoreOwner).c() : m5.a_2.a_3.b;
            androidx.lifecycle.n0_2 defaultViewModel = n5.c_2.b(m0_2.b(GroupsViewModel.class), viewModelStoreOwner, null, null,
                    creationExtras, $composer, 0, 0);
            $composer.N();
            viewModel2 = (GroupsViewModel) (Object) defaultViewModel;
            // The view model came from the default, so its change bits no longer apply
            dirty = n & ~0x70;
        } else {
            viewModel2 = viewModel;
            dirty = n;
        }
        // The Q call here pairs with the P call near the end of the method; both run only when H()
        // is true, so the two must stay balanced if branches are added.
        if (p_2.H()) {
            p_2.Q(537117185, dirty, -1, "com.brirora.android.ui.groups.GroupListScreen (GroupListScreen.kt:43)");
        }
        // Each stream becomes a y3_2 state that the read helpers below cast without checks. Groups
        // must hold a List of Group and member counts a Map from id string to Integer. The remote
        // stream must be a ReportStatsDto or null, and loading a non-null Boolean, because
        // readBoolean unboxes it.
        y3_2 groupsState = n3_2.b(viewModel2.getGroupsFlow(), null, $composer, 8, 1);
        y3_2 memberCountsState = n3_2.b(viewModel2.getMemberCountsFlow(), null, $composer, 8, 1);
        y3_2 statsState = n3_2.b(viewModel2.getRemoteGroupsFlow(), null, $composer, 8, 1);
        y3_2 loadingState = n3_2.b(viewModel2.getLoadingFlow(), null, $composer, 8, 1);
        d_2.a_2 companion = d_2.a_5;
        // Outer container for the whole screen: the top bar and exactly one of the three body
        // branches further down become its children, stacked with the arrangement from g() and the
        // alignment from k().
        d_2 screenModifier = androidx.compose.foundation.layout.m_2.f(companion, 0.0F, 1, null);
        a0.b_2 arrangement = a0.b_2.a;
        a0.b_2.m_2 topArrangement = arrangement.g();
        j1.c_2.a_2 alignment = j1.c_2.a;
        e0_2 screenPolicy = a0.d_2.a(topArrangement, alignment.k(), $composer, 0);
        int screenHash = x0.j_2.a($composer, 0);
        y_2 screenLocals = $composer.C();
        d_2 screenMaterialized = androidx.compose.ui.c_2.e($composer, screenModifier);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 screenFactory = node.a();
        // Layout-node block used throughout this class. After the t() check and r(), P(factory) is
        // called when l() is true and E() otherwise. The updater then sets policy, locals and
        // modifier, and writes the hash only when l() is true or the stored value differs. Each
        // block is closed by a matching O(), and moving a child across that O() changes its
        // parent.
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(screenFactory);
        } else {
            $composer.E();
        }
        m_2 screenUpdater = d4_2.a($composer);
        d4_2.b(screenUpdater, screenPolicy, node.c());
        d4_2.b(screenUpdater, screenLocals, node.e());
        a9.p_2 screenSetHash = node.b();
        if (screenUpdater.l() || !t_2.b(screenUpdater.f(), screenHash)) {
            screenUpdater.I(screenHash);
            screenUpdater.F(screenHash, screenSetHash);
        }
        d4_2.b(screenUpdater, screenMaterialized, node.d());
        a0.g_2 screenScope = a0.g_2.a;
        // Top bar spanning the width with 4 padding on both axes. Each child is placed
        // individually through barScope.a with its own alignment (h(), e(), f()), so the title's
        // position does not depend on how wide the two icons are.
        d_2 barBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null), s1_2.d(4294937600L), null, 2, null);
        float barPadding = 4;
        d_2 barModifier = androidx.compose.foundation.layout.j_2.j(barBackground, h_2.k(barPadding), h_2.k(barPadding));
        e0_2 barPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
        int barHash = x0.j_2.a($composer, 0);
        y_2 barLocals = $composer.C();
        d_2 barMaterialized = androidx.compose.ui.c_2.e($composer, barModifier);
        a9.a_2 barFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(barFactory);
        } else {
            $composer.E();
        }
        m_2 barUpdater = d4_2.a($composer);
        d4_2.b(barUpdater, barPolicy, node.c());
        d4_2.b(barUpdater, barLocals, node.e());
        a9.p_2 barSetHash = node.b();
        if (barUpdater.l() || !t_2.b(barUpdater.f(), barHash)) {
            barUpdater.I(barHash);
            barUpdater.F(barHash, barSetHash);
        }
        d4_2.b(barUpdater, barMaterialized, node.d());
        a0.c_2 barScope = androidx.compose.foundation.layout.d_2.a;
        // Click handler for the back icon. a() runs invoke and returns g0_2.a; the only effect is
        // navController.X().
        final class BackClick extends u_2 implements a9.a_2 {
            BackClick() {
                super(0);
            }

            @Override
            public Object a() {
                invoke();
                return g0_2.a;
            }

            public final void invoke() {
                navController.X();
            }
        }
        BackClick backClick = new BackClick();
        d_2 backModifier = barScope.a(companion, alignment.h());
        GroupListScreenIcons icons = GroupListScreenIcons.INSTANCE;
        // Back icon button; the add button below takes its icon from the same GroupListScreenIcons
        // instance and the same flag values 196608 and 28.
        h1_2.a(backClick, backModifier, false, null, null, icons.backIcon(), $composer, 196608, 28);
        long titleColor = q1_2.b.h();
        long titleSize = w_2.f(18);
        t2.p_2 titleWeight = t2.p_2.o.a();
        d_2 titleModifier = barScope.a(companion, alignment.e());
        // Title text placed by the middle alignment e(); its color comes from q1_2.b.h() and not
        // from the theme, so it stays the same on any theme.
        y2_2.b("Groups", titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, $composer, 200070, 0, 131024);
        // Navigates to the "addGroup" route. In the U call, 6 sets the bits for the second and
        // third optional parameters, so the two nulls are replaced by U's own defaults instead of
        // being passed as values.
        final class AddClick extends u_2 implements a9.a_2 {
            AddClick() {
                super(0);
            }

            @Override
            public Object a() {
                invoke();
                return g0_2.a;
            }

            public final void invoke() {
                n_2.U(navController, "addGroup", null, null, 6, null);
            }
        }
        h1_2.a(new AddClick(), barScope.a(companion, alignment.f()), false, null, null, icons.addIcon(), $composer, 196608,
                28);
        // Closes the top bar node; everything emitted after this line is a sibling of the bar
        // inside the outer container.
        $composer.O();
        // Loading takes priority over everything else: while the flag is true, neither the report
        // nor the group list is read, even if both already hold data from an earlier load.
        if (readBoolean(loadingState)) {
            // Each body branch opens its own group with a distinct T key and closes it with H, so
            // when the chosen branch changes, its content does not land in the other branch's
            // positions.
            $composer.T(-2137078990);
            d_2 loadingModifier = androidx.compose.foundation.layout.m_2.f(companion, 0.0F, 1, null);
            e0_2 loadingPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
            int loadingHash = x0.j_2.a($composer, 0);
            y_2 loadingLocals = $composer.C();
            d_2 loadingMaterialized = androidx.compose.ui.c_2.e($composer, loadingModifier);
            a9.a_2 loadingFactory = node.a();
            if ($composer.t() == null) {
                x0.j_2.c();
            }
            $composer.r();
            if ($composer.l()) {
                $composer.P(loadingFactory);
            } else {
                $composer.E();
            }
            m_2 loadingUpdater = d4_2.a($composer);
            d4_2.b(loadingUpdater, loadingPolicy, node.c());
            d4_2.b(loadingUpdater, loadingLocals, node.e());
            a9.p_2 loadingSetHash = node.b();
            if (loadingUpdater.l() || !t_2.b(loadingUpdater.f(), loadingHash)) {
                loadingUpdater.I(loadingHash);
                loadingUpdater.F(loadingHash, loadingSetHash);
            }
            d4_2.b(loadingUpdater, loadingMaterialized, node.d());
            // Progress indicator in a full-size box; it uses the same color literal as the top bar
            // background.
            c2_2.a(null, s1_2.d(4294937600L), 0.0F, 0L, 0, $composer, 48, 29);
            $composer.O();
            $composer.H();
        } else if (readStats(statsState) != null) {
            $composer.T(-2136759969);
            ReportStatsDto stats = readStats(statsState);
            // One flag on the report chooses both unit labels: imperial gives "mi" and "ft",
            // otherwise "km" and "m". Only the labels change; the numbers are displayed as the
            // report gives them.
            boolean isImperial = stats.isImperial();
            String distUnit = isImperial ? "mi" : "km";
            String elevUnit = isImperial ? "ft" : "m";
            Iterable groupsList = readList(groupsState);
            // groupIds holds the id of every loaded group as a string, because the report's
            // group_id values are read as strings; a Group whose id prints as 5 contributes "5".
            Collection groupIds = new ArrayList<>(q_2.w(groupsList, 10));
            for (Group group : (Iterable<Group>) groupsList) {
                groupIds.add(group.getId().toString());
            }
            Set visibleGroupIds = q_2.K0(groupIds);
            Iterable activities = stats.getActivities();
            Collection groupActivities = new ArrayList<>();
            // Keep activities that belong to one of the listed groups
            for (Object element : activities) {
                // Example: with loaded ids "5" and "7", activities tagged "5" or "7" are kept.
                // Those tagged "9" or "0", or missing the key (treated as "0"), are dropped. A
                // group_id stored as a non-String would fail this cast.
                String gid = (String) ((Map) element).get("group_id");
                if (gid == null) {
                    gid = "0";
                }
                if (!t_2.b(gid, "0") && visibleGroupIds.contains(gid)) {
                    groupActivities.add(element);
                }
            }
            // The comparator passes the second map's counter before the first's, swapping the
            // usual argument order, so the groups come out ranked the reverse of q8.a_2.d's plain
            // order on the counter values.
            List sortedActivities = q_2.y0(groupActivities, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return q8.a_2.d(ReportStatsDto.stat((Map) second, "counter"), ReportStatsDto.stat((Map) first, "counter"));
                }
            });
            v0.e_2 pullToRefreshState = v0.c_2.r($composer, 0);
            // The refreshing flag is read from the same loading state that chose the first branch
            // above.
            boolean refreshing = readBoolean(loadingState);
            d_2 refreshModifier = androidx.compose.foundation.layout.m_2.f(d_2.a_5, 0.0F, 1, null);
            // Pull-to-refresh action: it only calls loadGroups() on the resolved view model. Any
            // new data reaches the screen solely through the four collected streams.
            final class Refresh extends u_2 implements a9.a_2 {
                Refresh() {
                    super(0);
                }

                @Override
                public Object a() {
                    invoke();
                    return g0_2.a;
                }

                public final void invoke() {
                    viewModel2.loadGroups();
                }
            }
            // Content lambda of the pull-to-refresh container, taking scope, composer and change
            // flags. It captures sortedActivities, stats, the unit strings and the group and
            // member-count states from the enclosing call.
            final class RefreshContent extends u_2 implements a9.q_2 {
                RefreshContent() {
                    super(3);
                }

                public final void invoke(a0.c_2 boxScope, m_2 contentComposer, int contentChanged) {
                    // Skips emission when the bits under 0x51 equal exactly 16 and s() is true,
                    // calling x() instead. Example: contentChanged 16 or 18 can skip, while 17
                    // (bit 0 set) or 80 (bit 6 set) always re-emits.
                    if ((contentChanged & 0x51) == 16 && contentComposer.s()) {
                        contentComposer.x();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(221460336, contentChanged, -1,
                                "com.brirora.android.ui.groups.GroupListScreen.<anonymous>.<anonymous> (GroupListScreen.kt:118)");
                    }
                    // Reached when the report has activities, but none of them belongs to a loaded
                    // group, for example when every group_id is "0" or refers to a group not in
                    // the list.
                    if (sortedActivities.isEmpty()) {
                        contentComposer.T(-379118755);
                        d_2 emptyModifier = androidx.compose.foundation.layout.m_2.f(d_2.a_5, 0.0F, 1, null);
                        e0_2 emptyPolicy = androidx.compose.foundation.layout.b_2.h(j1.c_2.a.e(), false);
                        int emptyHash = x0.j_2.a(contentComposer, 0);
                        y_2 emptyLocals = contentComposer.C();
                        d_2 emptyMaterialized = androidx.compose.ui.c_2.e(contentComposer, emptyModifier);
                        h2.g_2.a_2 emptyNode = h2.g_2.c_4;
                        a9.a_2 emptyFactory = emptyNode.a();
                        if (contentComposer.t() == null) {
                            x0.j_2.c();
                        }
                        contentComposer.r();
                        if (contentComposer.l()) {
                            contentComposer.P(emptyFactory);
                        } else {
                            contentComposer.E();
                        }
                        m_2 emptyUpdater = d4_2.a(contentComposer);
                        d4_2.b(emptyUpdater, emptyPolicy, emptyNode.c());
                        d4_2.b(emptyUpdater, emptyLocals, emptyNode.e());
                        a9.p_2 emptySetHash = emptyNode.b();
                        if (emptyUpdater.l() || !t_2.b(emptyUpdater.f(), emptyHash)) {
                            emptyUpdater.I(emptyHash);
                            emptyUpdater.F(emptyHash, emptySetHash);
                        }
                        d4_2.b(emptyUpdater, emptyMaterialized, emptyNode.d());
                        androidx.compose.foundation.layout.d_2 emptyScope = androidx.compose.foundation.layout.d_2.a;
                        y2_2.b("No group stats available", null, n1_2.a.a(contentComposer, n1_2.b).B(), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131066);
                        contentComposer.O();
                        contentComposer.H();
                    } else {
                        contentComposer.T(-378642905);
                        // Scrollable column of cards with 16 between cards and 16 vertical
                        // padding. The scroll state comes from h_2.a inside this lambda, so it
                        // lives in the content's own composition.
                        d_2 scrolled = androidx.compose.foundation.h_2.d(androidx.compose.foundation.layout.m_2.f(d_2.a_5, 0.0F, 1, null),
                                androidx.compose.foundation.h_2.a(0, contentComposer, 0, 1), false, null, false, 14, null);
                        float spacing = 16;
                        d_2 listModifier = androidx.compose.foundation.layout.j_2.k(scrolled, 0.0F, h_2.k(spacing), 1, null);
                        a0.b_2.f_2 listArrangement = a0.b_2.a.n(h_2.k(spacing));
                        e0_2 listPolicy = a0.d_2.a(listArrangement, j1.c_2.a.k(), contentComposer, 6);
                        int listHash = x0.j_2.a(contentComposer, 0);
                        y_2 listLocals = contentComposer.C();
                        d_2 listMaterialized = androidx.compose.ui.c_2.e(contentComposer, listModifier);
                        h2.g_2.a_2 listNode = h2.g_2.c_4;
                        a9.a_2 listFactory = listNode.a();
                        if (contentComposer.t() == null) {
                            x0.j_2.c();
                        }
                        contentComposer.r();
                        if (contentComposer.l()) {
                            contentComposer.P(listFactory);
                        } else {
                            contentComposer.E();
                        }
                        m_2 listUpdater = d4_2.a(contentComposer);
                        d4_2.b(listUpdater, listPolicy, listNode.c());
                        d4_2.b(listUpdater, listLocals, listNode.e());
                        a9.p_2 listSetHash = listNode.b();
                        if (listUpdater.l() || !t_2.b(listUpdater.f(), listHash)) {
                            listUpdater.I(listHash);
                            listUpdater.F(listHash, listSetHash);
                        }
                        d4_2.b(listUpdater, listMaterialized, listNode.d());
                        a0.g_2 listScope = a0.g_2.a;
                        // Groups the whole loop under one key so the number of cards can change
                        // between runs without disturbing the surrounding nodes.
                        contentComposer.T(-1850572135);
                        for (Map groupStats : (Iterable<Map>) sortedActivities) {
                            // Every entry here already passed the filter above, so group_id is
                            // present and not "0". The fallback mirrors the filter's rule rather
                            // than handling a case that can occur at this point.
                            String groupId = (String) groupStats.get("group_id");
                            if (groupId == null) {
                                groupId = "0";
                            }
                            // findGroupName scans the whole group list for each card, so the cost
                            // grows with cards times groups on every run of this lambda.
                            String groupName = findGroupName(groupId, readList(groupsState));
                            // A missing key yields null, which groupStatsCard takes as "no badge".
                            // The value is cast to Integer, so the map must not hold another
                            // number type.
                            Integer memberCount = (Integer) readMap(memberCountsState).get(groupId);
                            // Each card rescans the full breakdown list of the report and keeps
                            // only entries whose group_id matches this card's id. The cost is
                            // cards times breakdown entries.
                            Iterable activitiesBreakdown = stats.getActivitiesBreakdown();
                            ArrayList groupBreakdown = new ArrayList<>();
                            for (Object entry : activitiesBreakdown) {
                                if (t_2.b(((Map) entry).get("group_id"), groupId)) {
                                    groupBreakdown.add(entry);
                                }
                            }
                            // 4608 is 0x1200: one bit in the stats slot (bits 7 to 9) and one in
                            // the breakdown slot (bits 10 to 12). The remaining slots are left at
                            // 0.
                            groupStatsCard(groupName, memberCount, groupStats, groupBreakdown, distUnit, elevUnit,
                                    contentComposer, 4608);
                        }
                        contentComposer.H();
                        contentComposer.O();
                        contentComposer.H();
                    }
                    if (p_2.H()) {
                        p_2.P();
                    }
                }

                @Override
                public Object f(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((a0.c_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
                    return g0_2.a;
                }
            }
            // The pull-to-refresh container receives the refresh flag, the action and the state,
            // and wraps RefreshContent through f1.c_2.d under the same key 221460336 that the
            // lambda's own trace call uses.
            v0.c_2.d(refreshing, new Refresh(), refreshModifier, pullToRefreshState, null, null,
                    f1.c_2.d(221460336, true, new RefreshContent(), $composer, 54), $composer, 1573248, 48);
            $composer.H();
        } else {
            // Report absent and not loading: an empty group list shows a centered message instead
            // of an empty scroll area.
            if (readList(groupsState).isEmpty()) {
                $composer.T(-2133951369);
                d_2 emptyModifier = androidx.compose.foundation.layout.m_2.f(companion, 0.0F, 1, null);
                e0_2 emptyPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
                int emptyHash = x0.j_2.a($composer, 0);
                y_2 emptyLocals = $composer.C();
                d_2 emptyMaterialized = androidx.compose.ui.c_2.e($composer, emptyModifier);
                a9.a_2 emptyFactory = node.a();
                if ($composer.t() == null) {
                    x0.j_2.c();
                }
                $composer.r();
                if ($composer.l()) {
                    $composer.P(emptyFactory);
                } else {
                    $composer.E();
                }
                m_2 emptyUpdater = d4_2.a($composer);
                d4_2.b(emptyUpdater, emptyPolicy, node.c());
                d4_2.b(emptyUpdater, emptyLocals, node.e());
                a9.p_2 emptySetHash = node.b();
                if (emptyUpdater.l() || !t_2.b(emptyUpdater.f(), emptyHash)) {
                    emptyUpdater.I(emptyHash);
                    emptyUpdater.F(emptyHash, emptySetHash);
                }
                d4_2.b(emptyUpdater, emptyMaterialized, node.d());
                y2_2.b("No groups yet", null, n1_2.a.a($composer, n1_2.b).B(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 6, 0, 131066);
                $composer.O();
                $composer.H();
            } else {
                $composer.T(-2133472047);
                // Scrollable column for the plain list with 8 vertical padding. Unlike the stats
                // branch, rows have no spacing of their own; dividers separate them instead.
                d_2 listModifier = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.h_2.d(androidx.compose.foundation.layout.m_2.f(companion, 0.0F, 1, null),
                        androidx.compose.foundation.h_2.a(0, $composer, 0, 1), false, null, false, 14, null), 0.0F, h_2.k(8), 1, null);
                e0_2 listPolicy = a0.d_2.a(arrangement.g(), alignment.k(), $composer, 0);
                int listHash = x0.j_2.a($composer, 0);
                y_2 listLocals = $composer.C();
                d_2 listMaterialized = androidx.compose.ui.c_2.e($composer, listModifier);
                a9.a_2 listFactory = node.a();
                if ($composer.t() == null) {
                    x0.j_2.c();
                }
                $composer.r();
                if ($composer.l()) {
                    $composer.P(listFactory);
                } else {
                    $composer.E();
                }
                m_2 listUpdater = d4_2.a($composer);
                d4_2.b(listUpdater, listPolicy, node.c());
                d4_2.b(listUpdater, listLocals, node.e());
                a9.p_2 listSetHash = node.b();
                if (listUpdater.l() || !t_2.b(listUpdater.f(), listHash)) {
                    listUpdater.I(listHash);
                    listUpdater.F(listHash, listSetHash);
                }
                d4_2.b(listUpdater, listMaterialized, node.d());
                $composer.T(-1813263161);
                // One row per loaded group, in list order. Each row holds the name in 16 with b()
                // weight and, when a count exists, a smaller member line. A divider inset by 16 on
                // both sides follows every row, including the last.
                for (Group group : (List<Group>) readList(groupsState)) {
                    d_2.a_2 rowCompanion = d_2.a_5;
                    d_2 rowWidth = androidx.compose.foundation.layout.m_2.h(rowCompanion, 0.0F, 1, null);
                    float horizontalPadding = 16;
                    d_2 rowModifier = androidx.compose.foundation.layout.j_2.j(rowWidth, h_2.k(horizontalPadding), h_2.k(14));
                    e0_2 rowPolicy = c0_2.b(a0.b_2.a.d(), j1.c_2.a.i(), $composer, 54);
                    int rowHash = x0.j_2.a($composer, 0);
                    y_2 rowLocals = $composer.C();
                    d_2 rowMaterialized = androidx.compose.ui.c_2.e($composer, rowModifier);
                    h2.g_2.a_2 rowNode = h2.g_2.c_4;
                    a9.a_2 rowFactory = rowNode.a();
                    if ($composer.t() == null) {
                        x0.j_2.c();
                    }
                    $composer.r();
                    if ($composer.l()) {
                        $composer.P(rowFactory);
                    } else {
                        $composer.E();
                    }
                    m_2 rowUpdater = d4_2.a($composer);
                    d4_2.b(rowUpdater, rowPolicy, rowNode.c());
                    d4_2.b(rowUpdater, rowLocals, rowNode.e());
                    a9.p_2 rowSetHash = rowNode.b();
                    if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                        rowUpdater.I(rowHash);
                        rowUpdater.F(rowHash, rowSetHash);
                    }
                    d4_2.b(rowUpdater, rowMaterialized, rowNode.d());
                    f0_2 rowScope = f0_2.a;
                    String name = group.getName();
                    y2_2.b(name, null, 0L, w_2.f(16), null, t2.p_2.o.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 199680, 0, 131030);
                    // Counts are looked up by the id's string form, the same key the stats branch
                    // uses. A missing entry hides the member line rather than showing zero.
                    Number number = (Integer) readMap(memberCountsState).get(group.getId().toString());
                    // Wraps the optional member text in its own group, so its appearing or
                    // vanishing affects only this group and not the row's other children.
                    $composer.T(1290972162);
                    if (number != null) {
                        // No singular form is chosen: a count of 1 reads "1 members".
                        String membersText = number.intValue() + " members";
                        long membersSize = w_2.f(12);
                        y2_2.b(membersText, null, n1_2.a.a($composer, n1_2.b).B(), membersSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                        g0_2 unit = g0_2.a;
                    }
                    $composer.H();
                    $composer.O();
                    // Divider after the row, inset by the same 16 used as the row's horizontal
                    // padding, so its ends line up with the text.
                    t0_2.a(androidx.compose.foundation.layout.j_2.k(rowCompanion, h_2.k(horizontalPadding), 0.0F, 2, null), 0.0F, 0L, $composer, 6, 6);
                }
                $composer.H();
                $composer.O();
                $composer.H();
            }
        }
        $composer.O();
        if (p_2.H()) {
            p_2.P();
        }
        // When v() gives a scope, the registered object re-invokes groupListScreen with the
        // resolved viewModel2 and l2_2.a(n | 1). Because defaultsMask is passed unchanged, a call
        // that used the default resolves the view model again and ignores the captured one.
        x2_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            final class GroupListScreenRestart extends u_2 implements a9.p_2 {
                GroupListScreenRestart() {
                    super(2);
                }

                public final void invoke(m_2 restartComposer, int force) {
                    groupListScreen(navController, viewModel2, restartComposer, l2_2.a(n | 1), defaultsMask);
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    invoke((m_2) composerArg, ((Number) forceArg).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new GroupListScreenRestart());
        }
    }

    /**
     * Unchecked cast; a stream emitting anything but a List fails here at read time, not when the
     * stream is collected.
     */
    private static final List readList(y3_2 state) {
        return (List) state.getValue();
    }

    private static final Map readMap(y3_2 state) {
        return (Map) state.getValue();
    }

    private static final ReportStatsDto readStats(y3_2 state) {
        return (ReportStatsDto) state.getValue();
    }

    /**
     * Unboxes the state value, so a null loading value throws NullPointerException on the first
     * read.
     */
    private static final boolean readBoolean(y3_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * One group's card: a header with icon, name and optional member badge, then a stats table
     * only when counter is above zero, then the breakdown card only when activities is non-empty.
     * stats is one report map, and activities must already be filtered to this group by the
     * caller. Parts of n are forwarded to child calls by shifting slots.
     */
    private static final void groupStatsCard(String groupName, Integer memberCount, Map stats, List activities,
            String distUnit, String elevUnit, m_2 composer, int n) {
        m_2 $composer = composer.p(-1070333412);
        if (p_2.H()) {
            p_2.Q(-1070333412, n, -1, "com.brirora.android.ui.groups.GroupStatsCard (GroupListScreen.kt:223)");
        }
        long accentColor = s1_2.d(4278221567L);
        // Read once and reused for both the table gate and the summary line; zero or a negative
        // counter hides the table and summary, but the header still shows.
        double counter = ReportStatsDto.stat(stats, "counter");
        d_2.a_2 companion = d_2.a_5;
        d_2 fullWidth = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
        float cardPadding = 16;
        // Background with accentColor at a 0.15 factor and the same 16 value for horizontal
        // padding and corner size. The border below uses 0.3 of the same color and the same shape,
        // so the two outlines coincide.
        d_2 cardBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.j_2.k(fullWidth, h_2.k(cardPadding), 0.0F, 2, null),
                q1_2.m(accentColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), g_2.c(h_2.k(cardPadding)));
        float borderWidth = 1;
        d_2 cardModifier = androidx.compose.foundation.layout.j_2.i(v.f_2.f(cardBackground, h_2.k(borderWidth),
                q1_2.m(accentColor, 0.3F, 0.0F, 0.0F, 0.0F, 14, null), g_2.c(h_2.k(cardPadding))), h_2.k(cardPadding));
        a0.b_2 arrangement = a0.b_2.a;
        float innerSpacing = 12;
        a0.b_2.f_2 cardArrangement = arrangement.n(h_2.k(innerSpacing));
        j1.c_2.a_2 alignment = j1.c_2.a;
        e0_2 cardPolicy = a0.d_2.a(cardArrangement, alignment.k(), $composer, 6);
        int cardHash = x0.j_2.a($composer, 0);
        y_2 cardLocals = $composer.C();
        d_2 cardMaterialized = androidx.compose.ui.c_2.e($composer, cardModifier);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 cardFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(cardFactory);
        } else {
            $composer.E();
        }
        m_2 cardUpdater = d4_2.a($composer);
        d4_2.b(cardUpdater, cardPolicy, node.c());
        d4_2.b(cardUpdater, cardLocals, node.e());
        a9.p_2 cardSetHash = node.b();
        if (cardUpdater.l() || !t_2.b(cardUpdater.f(), cardHash)) {
            cardUpdater.I(cardHash);
            cardUpdater.F(cardHash, cardSetHash);
        }
        d4_2.b(cardUpdater, cardMaterialized, node.d());
        a0.g_2 cardScope = a0.g_2.a;
        d_2 headerModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
        j1.c_2.c_3 centerVertically = alignment.i();
        float smallSpacing = 8;
        // Header row: icon, name and badge spaced by 8 and centered vertically with i(), the same
        // alignment statRow and breakdownRow use.
        e0_2 headerPolicy = c0_2.b(arrangement.n(h_2.k(smallSpacing)), centerVertically, $composer, 54);
        int headerHash = x0.j_2.a($composer, 0);
        y_2 headerLocals = $composer.C();
        d_2 headerMaterialized = androidx.compose.ui.c_2.e($composer, headerModifier);
        a9.a_2 headerFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(headerFactory);
        } else {
            $composer.E();
        }
        m_2 headerUpdater = d4_2.a($composer);
        d4_2.b(headerUpdater, headerPolicy, node.c());
        d4_2.b(headerUpdater, headerLocals, node.e());
        a9.p_2 headerSetHash = node.b();
        if (headerUpdater.l() || !t_2.b(headerUpdater.f(), headerHash)) {
            headerUpdater.I(headerHash);
            headerUpdater.F(headerHash, headerSetHash);
        }
        d4_2.b(headerUpdater, headerMaterialized, node.d());
        f0_2 rowScope = f0_2.a;
        // Icon of size 22 tinted with accentColor and no content description, so it is skipped by
        // accessibility readers.
        i1_2.b(z_2.a(o0.b_2.a_2.a), null, androidx.compose.foundation.layout.m_2.r(companion, h_2.k(22)), accentColor, $composer, 3504, 0);
        long nameSize = w_2.f(17);
        t2.p_2.a_2 fontWeights = t2.p_2.o;
        t2.p_2 nameWeight = fontWeights.a();
        n1_2 theme = n1_2.a;
        int themeStable = n1_2.b;
        long nameColor = theme.a($composer, themeStable).A();
        // The name takes the remaining width through weight 1.0 and is limited to one line with
        // the b() overflow. n & 0xe passes groupName's own change slot on to the text call.
        y2_2.b(groupName, a0.e0_2.b(rowScope, companion, 1.0F, false, 2, null), nameColor, nameSize, null, nameWeight, null,
                0L, null, null, 0L, z2.t_2.a.b(), false, 1, 0, null, null, $composer, n & 0xe | 0x30c00, 3120, 120784);
        $composer.T(-1026756564);
        // The badge is shown only for a non-null count; for example, 3 gives "3 members" at size
        // 11 on an accentColor pill at a 0.7 factor.
        if (memberCount != null) {
            String membersText = memberCount + " members";
            long membersSize = w_2.f(11);
            t2.p_2 membersWeight = fontWeights.b();
            long membersColor = q1_2.b.h();
            y2_2.b(membersText,
                    androidx.compose.foundation.layout.j_2.j(androidx.compose.foundation.a_2.a(companion, q1_2.m(accentColor, 0.7F, 0.0F, 0.0F, 0.0F, 14, null), g_2.e()),
                            h_2.k(7), h_2.k(3)), membersColor, membersSize, null, membersWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 200064, 0, 131024);
        }
        $composer.H();
        $composer.O();
        $composer.T(1433470230);
        // Stats section gate; the section uses its own color literal at factors 0.15, 0.3 and 0.2,
        // separate from the card's accentColor.
        if (counter > 0.0) {
            long statsColor = s1_2.d(4278238420L);
            d_2 statsModifier = androidx.compose.foundation.layout.j_2.i(v.f_2.f(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null),
                    q1_2.m(statsColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), g_2.c(h_2.k(innerSpacing))), h_2.k(borderWidth),
                    q1_2.m(statsColor, 0.3F, 0.0F, 0.0F, 0.0F, 14, null), g_2.c(h_2.k(innerSpacing))), h_2.k(innerSpacing));
            e0_2 statsPolicy = a0.d_2.a(arrangement.n(h_2.k(smallSpacing)), alignment.k(), $composer, 6);
            int statsHash = x0.j_2.a($composer, 0);
            y_2 statsLocals = $composer.C();
            d_2 statsMaterialized = androidx.compose.ui.c_2.e($composer, statsModifier);
            a9.a_2 statsFactory = node.a();
            if ($composer.t() == null) {
                x0.j_2.c();
            }
            $composer.r();
            if ($composer.l()) {
                $composer.P(statsFactory);
            } else {
                $composer.E();
            }
            m_2 statsUpdater = d4_2.a($composer);
            d4_2.b(statsUpdater, statsPolicy, node.c());
            d4_2.b(statsUpdater, statsLocals, node.e());
            a9.p_2 statsSetHash = node.b();
            if (statsUpdater.l() || !t_2.b(statsUpdater.f(), statsHash)) {
                statsUpdater.I(statsHash);
                statsUpdater.F(statsHash, statsSetHash);
            }
            d4_2.b(statsUpdater, statsMaterialized, node.d());
            d_2 titleRowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
            e0_2 titleRowPolicy = c0_2.b(arrangement.d(), alignment.i(), $composer, 54);
            int titleRowHash = x0.j_2.a($composer, 0);
            y_2 titleRowLocals = $composer.C();
            d_2 titleRowMaterialized = androidx.compose.ui.c_2.e($composer, titleRowModifier);
            a9.a_2 titleRowFactory = node.a();
            if ($composer.t() == null) {
                x0.j_2.c();
            }
            $composer.r();
            if ($composer.l()) {
                $composer.P(titleRowFactory);
            } else {
                $composer.E();
            }
            m_2 titleRowUpdater = d4_2.a($composer);
            d4_2.b(titleRowUpdater, titleRowPolicy, node.c());
            d4_2.b(titleRowUpdater, titleRowLocals, node.e());
            a9.p_2 titleRowSetHash = node.b();
            if (titleRowUpdater.l() || !t_2.b(titleRowUpdater.f(), titleRowHash)) {
                titleRowUpdater.I(titleRowHash);
                titleRowUpdater.F(titleRowHash, titleRowSetHash);
            }
            d4_2.b(titleRowUpdater, titleRowMaterialized, node.d());
            y2_2.b("Activity Stats", null, statsColor, w_2.f(13), null, fontWeights.d(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 200070, 0, 131026);
            // Example: counter 12.0 and points 1500.0 give "12 activities · 1,500 pts" in an
            // English locale; grouping separators follow the device locale through formatInt.
            String summary = formatInt(counter) + " activities · " + formatInt(ReportStatsDto.stat(stats, "points")) + " pts";
            long summarySize = w_2.f(11);
            y2_2.b(summary, null, theme.a($composer, themeStable).B(), summarySize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 3072, 0, 131058);
            $composer.O();
            // Divider under the title row, drawn at a 0.2 factor; the dividers between table rows
            // use 0.15.
            t0_2.a(null, 0.0F, q1_2.m(statsColor, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            d_2 columnsModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
            e0_2 columnsPolicy = c0_2.b(arrangement.f(), alignment.l(), $composer, 0);
            int columnsHash = x0.j_2.a($composer, 0);
            y_2 columnsLocals = $composer.C();
            d_2 columnsMaterialized = androidx.compose.ui.c_2.e($composer, columnsModifier);
            a9.a_2 columnsFactory = node.a();
            if ($composer.t() == null) {
                x0.j_2.c();
            }
            $composer.r();
            if ($composer.l()) {
                $composer.P(columnsFactory);
            } else {
                $composer.E();
            }
            m_2 columnsUpdater = d4_2.a($composer);
            d4_2.b(columnsUpdater, columnsPolicy, node.c());
            d4_2.b(columnsUpdater, columnsLocals, node.e());
            a9.p_2 columnsSetHash = node.b();
            if (columnsUpdater.l() || !t_2.b(columnsUpdater.f(), columnsHash)) {
                columnsUpdater.I(columnsHash);
                columnsUpdater.F(columnsHash, columnsSetHash);
            }
            d4_2.b(columnsUpdater, columnsMaterialized, node.d());
            long statLabelSize = w_2.f(10);
            t2.p_2 statLabelWeight = fontWeights.d();
            long statLabelColor = theme.a($composer, themeStable).B();
            y2_2.b("Stat", a0.e0_2.b(rowScope, companion, 1.0F, false, 2, null), statLabelColor, statLabelSize, null,
                    statLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131024);
            long totalLabelSize = w_2.f(10);
            t2.p_2 totalLabelWeight = fontWeights.d();
            long totalLabelColor = theme.a($composer, themeStable).B();
            // Heading widths 82 and 76 must equal statRow's value column widths, or the Total and
            // Avg headings drift away from their numbers.
            d_2 totalWidth = androidx.compose.foundation.layout.m_2.v(companion, h_2.k(82));
            z2.j_2.a_2 textAligns = z2.j_2.b;
            y2_2.b("Total", totalWidth, totalLabelColor, totalLabelSize, null, totalLabelWeight, null, 0L, null,
                    z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199734, 0, 130512);
            long avgLabelSize = w_2.f(10);
            t2.p_2 avgLabelWeight = fontWeights.d();
            long avgLabelColor = theme.a($composer, themeStable).B();
            y2_2.b("Avg", androidx.compose.foundation.layout.m_2.v(companion, h_2.k(76)), avgLabelColor, avgLabelSize, null, avgLabelWeight, null, 0L, null,
                    z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199734, 0, 130512);
            $composer.O();
            t0_2.a(null, 0.0F, q1_2.m(statsColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            // Distance keeps one decimal through formatDecimal, while steps, elevation and
            // calories go through formatInt and time through formatDuration. Each row pairs a
            // t-prefixed total key with an a-prefixed average key.
            statRow("Distance (" + distUnit + ")", formatDecimal(ReportStatsDto.stat(stats, "tdistance")),
                    formatDecimal(ReportStatsDto.stat(stats, "adistance")), $composer, 0);
            t0_2.a(null, 0.0F, q1_2.m(statsColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            String totalSteps = formatInt(ReportStatsDto.stat(stats, "tsteps"));
            String avgSteps = formatInt(ReportStatsDto.stat(stats, "asteps"));
            // The last argument differs by label: 6 for a literal label and 0 for a built one.
            // With 6, (6 & 0xe) is nonzero, so statRow skips its own S(label) check. With 0,
            // statRow asks the composer whether the label changed.
            statRow("Steps", totalSteps, avgSteps, $composer, 6);
            t0_2.a(null, 0.0F, q1_2.m(statsColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            String elevationLabel = "Elevation (" + elevUnit + ")";
            String totalElevation = formatInt(ReportStatsDto.stat(stats, "televation"));
            String avgElevation = formatInt(ReportStatsDto.stat(stats, "aelevation"));
            statRow(elevationLabel, totalElevation, avgElevation, $composer, 0);
            t0_2.a(null, 0.0F, q1_2.m(statsColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            statRow("Time", formatDuration(ReportStatsDto.stat(stats, "tduration")),
                    formatDuration(ReportStatsDto.stat(stats, "aduration")), $composer, 6);
            t0_2.a(null, 0.0F, q1_2.m(statsColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            String totalCalories = formatInt(ReportStatsDto.stat(stats, "tcalories"));
            String avgCalories = formatInt(ReportStatsDto.stat(stats, "acalories"));
            statRow("Calories", totalCalories, avgCalories, $composer, 6);
            // Closes the stats column started at the gate; the breakdown card below is a sibling
            // inside the card column.
            $composer.O();
        }
        $composer.H();
        $composer.T(1433573575);
        if (!activities.isEmpty()) {
            // n >> 9 & 0x70 moves distUnit's slot from bits 13 to 15 (fifth argument) to bits 4 to
            // 6, its second position in activitiesBreakdownCard. The | 8 sets the top bit of the
            // list's slot.
            activitiesBreakdownCard(activities, distUnit, $composer, n >> 9 & 0x70 | 8);
        }
        $composer.H();
        $composer.O();
        if (p_2.H()) {
            p_2.P();
        }
        // Restart path re-invokes groupStatsCard with all captured arguments; any new parameter
        // must be added both here and to the call in groupListScreen.
        x2_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            final class GroupStatsCardRestart extends u_2 implements a9.p_2 {
                GroupStatsCardRestart() {
                    super(2);
                }

                public final void invoke(m_2 restartComposer, int force) {
                    groupStatsCard(groupName, memberCount, stats, activities, distUnit, elevUnit, restartComposer,
                            l2_2.a(n | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    invoke((m_2) composerArg, ((Number) forceArg).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new GroupStatsCardRestart());
        }
    }

    /**
     * Formats with "%.1f" in the default format locale, so 12.0 becomes "12.0" and a comma may
     * replace the dot on some devices.
     */
    private static final String formatDecimal(double value) {
        String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        return formatted;
    }

    /**
     * Treats the value as minutes, dropping any fraction with the int cast. Example: 135.9 becomes
     * 135, giving "2h 15m", while 45 gives "45m" and 0 gives "0m". Minutes are not zero-padded, so
     * 65 reads "1h 5m".
     */
    private static final String formatDuration(double value) {
        int total = (int) value;
        int hours = total / 60;
        int minutes = total % 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m";
        }
        return minutes + "m";
    }

    /**
     * Converts the double to an int through d9.a_2.c and formats it with the default locale's
     * number format, so 12345 shows as "12,345" in an English locale.
     */
    private static final String formatInt(double value) {
        return NumberFormat.getNumberInstance().format(Integer.valueOf(d9.a_2.c(value)));
    }

    /**
     * One table row: the label takes the remaining width, then value1 in an 82-wide and value2 in
     * a 76-wide end-aligned column. All three use size 12, weight d() and the A() theme color, and
     * both values use font b().
     */
    private static final void statRow(String label, String value1, String value2, m_2 composer, int n) {
        int dirty = n;
        m_2 $composer = composer.p(-1114511135);
        // Each argument owns a three-bit slot: label bits 1 to 3 (0xe), value1 bits 4 to 6 (0x70),
        // value2 bits 7 to 9 (0x380). A zero slot means the caller gave no answer, so S() is
        // asked. The slot then becomes 4 when S is true or 2 when not; value1 gets 32 or 16 and
        // value2 256 or 128, the same marks shifted.
        if ((n & 0xe) == 0) {
            dirty = ($composer.S(label) ? 4 : 2) | n;
        }
        if ((n & 0x70) == 0) {
            dirty |= $composer.S(value1) ? 32 : 16;
        }
        if ((n & 0x380) == 0) {
            dirty |= $composer.S(value2) ? 256 : 128;
        }
        // Skip when none of the arguments changed
        if ((dirty & 0x2db) == 146 && $composer.s()) {
            // Example: all three arguments unchanged give 2 | 16 | 128 = 146. The mask 0x2db also
            // covers bit 0 and bit 9, so a set bit 0 prevents the skip, even when nothing else
            // changed.
            $composer.x();
        } else {
            if (p_2.H()) {
                p_2.Q(-1114511135, dirty, -1, "com.brirora.android.ui.groups.StatRow (GroupListScreen.kt:345)");
            }
            d_2.a_2 companion = d_2.a_5;
            d_2 rowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
            j1.c_2.c_3 centerVertically = j1.c_2.a.i();
            e0_2 rowPolicy = c0_2.b(a0.b_2.a.f(), centerVertically, $composer, 48);
            int rowHash = x0.j_2.a($composer, 0);
            y_2 rowLocals = $composer.C();
            d_2 rowMaterialized = androidx.compose.ui.c_2.e($composer, rowModifier);
            h2.g_2.a_2 node = h2.g_2.c_4;
            a9.a_2 rowFactory = node.a();
            if ($composer.t() == null) {
                x0.j_2.c();
            }
            $composer.r();
            if ($composer.l()) {
                $composer.P(rowFactory);
            } else {
                $composer.E();
            }
            m_2 rowUpdater = d4_2.a($composer);
            d4_2.b(rowUpdater, rowPolicy, node.c());
            d4_2.b(rowUpdater, rowLocals, node.e());
            a9.p_2 rowSetHash = node.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            d4_2.b(rowUpdater, rowMaterialized, node.d());
            f0_2 rowScope = f0_2.a;
            long labelSize = w_2.f(12);
            t2.p_2.a_2 fontWeights = t2.p_2.o;
            t2.p_2 labelWeight = fontWeights.d();
            n1_2 theme = n1_2.a;
            int themeStable = n1_2.b;
            long labelColor = theme.a($composer, themeStable).A();
            // dirty & 0xe forwards the label's slot unchanged to the text call, whose first
            // argument is the label; 0x30c00 adds fixed flags for the other arguments.
            y2_2.b(label, a0.e0_2.b(rowScope, companion, 1.0F, false, 2, null), labelColor, labelSize, null, labelWeight,
                    null, 0L, null, null, 0L, z2.t_2.a.b(), false, 1, 0, null, null, $composer, dirty & 0xe | 0x30c00, 3120,
                    120784);
            long totalSize = w_2.f(12);
            t2.p_2 totalWeight = fontWeights.d();
            t2.h_2.a_2 fontFamilies = t2.h_2.b;
            t2.t_2 totalFont = fontFamilies.b();
            long totalColor = theme.a($composer, themeStable).A();
            d_2 totalWidth = androidx.compose.foundation.layout.m_2.v(companion, h_2.k(82));
            z2.j_2.a_2 textAligns = z2.j_2.b;
            // dirty >> 3 & 0xe moves value1's slot down to bits 1 to 3 for the text call. Example:
            // dirty 146 gives 18, masked to 2, the "unchanged" mark.
            y2_2.b(value1, totalWidth, totalColor, totalSize, null, totalWeight, totalFont, 0L, null,
                    z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, dirty >> 3 & 0xe | 0x30c30, 0,
                    130448);
            long avgSize = w_2.f(12);
            t2.p_2 avgWeight = fontWeights.d();
            t2.t_2 avgFont = fontFamilies.b();
            long avgColor = theme.a($composer, themeStable).A();
            // dirty >> 6 & 0xe does the same for value2. Example: dirty 146 gives 2, masked to 2.
            y2_2.b(value2, androidx.compose.foundation.layout.m_2.v(companion, h_2.k(76)), avgColor, avgSize, null, avgWeight, avgFont, 0L, null,
                    z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, dirty >> 6 & 0xe | 0x30c30, 0,
                    130448);
            $composer.O();
            if (p_2.H()) {
                p_2.P();
            }
        }
        x2_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            final class StatRowRestart extends u_2 implements a9.p_2 {
                StatRowRestart() {
                    super(2);
                }

                public final void invoke(m_2 restartComposer, int force) {
                    statRow(label, value1, value2, restartComposer, l2_2.a(n | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    invoke((m_2) composerArg, ((Number) forceArg).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new StatRowRestart());
        }
    }

    /**
     * Card listing one group's breakdown entries, ordered by tcalories with the comparator's
     * arguments swapped like the counter sort in groupListScreen. A header row labels the columns,
     * followed by one breakdownRow per entry with dividers between rows.
     */
    private static final void activitiesBreakdownCard(List activities, String distUnit, m_2 composer, int n) {
        m_2 $composer = composer.p(1403186061);
        if (p_2.H()) {
            p_2.Q(1403186061, n, -1, "com.brirora.android.ui.groups.ActivitiesBreakdownCard (GroupListScreen.kt:365)");
        }
        long accentColor = s1_2.d(4294937600L);
        // The second map's tcalories is passed first, so entries come out in the reverse of
        // q8.a_2.d's plain order on calories.
        List sortedActivities = q_2.y0(activities, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return q8.a_2.d(ReportStatsDto.stat((Map) second, "tcalories"), ReportStatsDto.stat((Map) first, "tcalories"));
            }
        });
        d_2.a_2 companion = d_2.a_5;
        d_2 fullWidth = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
        long backgroundColor = q1_2.m(accentColor, 0.08F, 0.0F, 0.0F, 0.0F, 14, null);
        float cornerSize = 12;
        // Background at a 0.08 factor and a 1-wide border at 0.25 of the accent color, both with
        // corner 12; the same 12 is also the inner padding.
        d_2 cardModifier = androidx.compose.foundation.layout.j_2.i(v.f_2.f(androidx.compose.foundation.a_2.a(fullWidth, backgroundColor, g_2.c(h_2.k(cornerSize))),
                h_2.k(1), q1_2.m(accentColor, 0.25F, 0.0F, 0.0F, 0.0F, 14, null), g_2.c(h_2.k(cornerSize))),
                h_2.k(cornerSize));
        a0.b_2 arrangement = a0.b_2.a;
        a0.b_2.f_2 cardArrangement = arrangement.n(h_2.k(8));
        j1.c_2.a_2 alignment = j1.c_2.a;
        e0_2 cardPolicy = a0.d_2.a(cardArrangement, alignment.k(), $composer, 6);
        int cardHash = x0.j_2.a($composer, 0);
        y_2 cardLocals = $composer.C();
        d_2 cardMaterialized = androidx.compose.ui.c_2.e($composer, cardModifier);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 cardFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(cardFactory);
        } else {
            $composer.E();
        }
        m_2 cardUpdater = d4_2.a($composer);
        d4_2.b(cardUpdater, cardPolicy, node.c());
        d4_2.b(cardUpdater, cardLocals, node.e());
        a9.p_2 cardSetHash = node.b();
        if (cardUpdater.l() || !t_2.b(cardUpdater.f(), cardHash)) {
            cardUpdater.I(cardHash);
            cardUpdater.F(cardHash, cardSetHash);
        }
        d4_2.b(cardUpdater, cardMaterialized, node.d());
        a0.g_2 cardScope = a0.g_2.a;
        long titleSize = w_2.f(13);
        t2.p_2.a_2 fontWeights = t2.p_2.o;
        y2_2.b("Activities Breakdown", null, accentColor, titleSize, null, fontWeights.d(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, $composer, 200070, 0, 131026);
        d_2 headerRowModifier = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
        j1.c_2.c_3 centerVertically = alignment.i();
        e0_2 headerPolicy = c0_2.b(arrangement.f(), centerVertically, $composer, 48);
        int headerHash = x0.j_2.a($composer, 0);
        y_2 headerLocals = $composer.C();
        d_2 headerMaterialized = androidx.compose.ui.c_2.e($composer, headerRowModifier);
        a9.a_2 headerFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(headerFactory);
        } else {
            $composer.E();
        }
        m_2 headerUpdater = d4_2.a($composer);
        d4_2.b(headerUpdater, headerPolicy, node.c());
        d4_2.b(headerUpdater, headerLocals, node.e());
        a9.p_2 headerSetHash = node.b();
        if (headerUpdater.l() || !t_2.b(headerUpdater.f(), headerHash)) {
            headerUpdater.I(headerHash);
            headerUpdater.F(headerHash, headerSetHash);
        }
        d4_2.b(headerUpdater, headerMaterialized, node.d());
        f0_2 rowScope = f0_2.a;
        long typeSize = w_2.f(10);
        t2.p_2 typeWeight = fontWeights.d();
        n1_2 theme = n1_2.a;
        int themeStable = n1_2.b;
        long typeColor = theme.a($composer, themeStable).B();
        y2_2.b("Type", a0.e0_2.b(rowScope, companion, 1.0F, false, 2, null), typeColor, typeSize, null, typeWeight, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131024);
        long countSize = w_2.f(10);
        t2.p_2 countWeight = fontWeights.d();
        long countColor = theme.a($composer, themeStable).B();
        // The "#" and Dist heading widths, 36 and 58, are the same widths breakdownRow gives its
        // count and distance values, so those headings stay over their columns.
        d_2 countWidth = androidx.compose.foundation.layout.m_2.v(companion, h_2.k(36));
        z2.j_2.a_2 textAligns = z2.j_2.b;
        y2_2.b("#", countWidth, countColor, countSize, null, countWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0,
                false, 0, 0, null, null, $composer, 199734, 0, 130512);
        String distanceLabel = "Dist (" + distUnit + ")";
        long distanceSize = w_2.f(10);
        t2.p_2 distanceWeight = fontWeights.d();
        long distanceColor = theme.a($composer, themeStable).B();
        y2_2.b(distanceLabel, androidx.compose.foundation.layout.m_2.v(companion, h_2.k(58)), distanceColor, distanceSize, null, distanceWeight, null, 0L,
                null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130512);
        long caloriesSize = w_2.f(10);
        t2.p_2 caloriesWeight = fontWeights.d();
        long caloriesColor = theme.a($composer, themeStable).B();
        y2_2.b("Cal", androidx.compose.foundation.layout.m_2.v(companion, h_2.k(74)), caloriesColor, caloriesSize, null, caloriesWeight, null, 0L, null,
                z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199734, 0, 130512);
        $composer.O();
        t0_2.a(null, 0.0F, q1_2.m(accentColor, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
        $composer.T(651654826);
        // An index is tracked beside the iterator only to decide whether a divider follows.
        // Example: with three entries, dividers follow index 0 and 1, and none follows index 2.
        Iterator iterator = sortedActivities.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            int nextIndex = index + 1;
            // Each row is its own composable call with flags 8. Entries are passed as raw maps, so
            // breakdownRow must cope with any missing key.
            breakdownRow((Map) entry, $composer, 8);
            $composer.T(651657203);
            // Divider between rows, not after the last one
            if (index < q_2.o(sortedActivities)) {
                t0_2.a(null, 0.0F, q1_2.m(accentColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), $composer, 384, 3);
            }
            $composer.H();
            index = nextIndex;
        }
        $composer.H();
        $composer.O();
        if (p_2.H()) {
            p_2.P();
        }
        x2_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            final class BreakdownCardRestart extends u_2 implements a9.p_2 {
                BreakdownCardRestart() {
                    super(2);
                }

                public final void invoke(m_2 restartComposer, int force) {
                    // Restart path re-invokes the card with the captured list and unit label,
                    // carrying the original n through l2_2.a(n | 1).
                    activitiesBreakdownCard(activities, distUnit, restartComposer, l2_2.a(n | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    invoke((m_2) composerArg, ((Number) forceArg).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new BreakdownCardRestart());
        }
    }

    /**
     * One breakdown line: a circle icon and type name sharing the remaining width, then count,
     * distance and calories in fixed-width end-aligned columns. All values are read from the map
     * on each run.
     */
    private static final void breakdownRow(Map breakdown, m_2 composer, int n) {
        m_2 $composer = composer.p(2018343707);
        if (p_2.H()) {
            p_2.Q(2018343707, n, -1, "com.brirora.android.ui.groups.BreakdownRow (GroupListScreen.kt:415)");
        }
        // Falls back through three keys before using "—". type is therefore never null below,
        // which the String switch in activityIcon needs to avoid a NullPointerException.
        String type = (String) breakdown.get("activity_type");
        if (type == null) {
            type = (String) breakdown.get("activity_key");
            if (type == null) {
                type = (String) breakdown.get("key");
                if (type == null) {
                    type = "—";
                }
            }
        }
        // Count and calories go through d9.a_2.c to become ints, while distance stays a double for
        // one-decimal formatting below.
        int count = d9.a_2.c(ReportStatsDto.stat(breakdown, "counter"));
        double distance = ReportStatsDto.stat(breakdown, "tdistance");
        int calories = d9.a_2.c(ReportStatsDto.stat(breakdown, "tcalories"));
        // The Android context is read from the LocalContext composition local and passed to
        // colorFor together with an empty first argument and the type. The returned color tints
        // both the icon and its circle.
        Context context = (Context) $composer.y(AndroidCompositionLocals_androidKt.getLocalContext());
        long activityColor = ActivityColors.Companion.colorFor("", type, context);
        d_2.a_2 companion = d_2.a_5;
        d_2 rowModifier = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null), 0.0F, h_2.k(2), 1, null);
        j1.c_2.a_2 alignment = j1.c_2.a;
        j1.c_2.c_3 centerVertically = alignment.i();
        a0.b_2 arrangement = a0.b_2.a;
        e0_2 rowPolicy = c0_2.b(arrangement.f(), centerVertically, $composer, 48);
        int rowHash = x0.j_2.a($composer, 0);
        y_2 rowLocals = $composer.C();
        d_2 rowMaterialized = androidx.compose.ui.c_2.e($composer, rowModifier);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 rowFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(rowFactory);
        } else {
            $composer.E();
        }
        m_2 rowUpdater = d4_2.a($composer);
        d4_2.b(rowUpdater, rowPolicy, node.c());
        d4_2.b(rowUpdater, rowLocals, node.e());
        a9.p_2 rowSetHash = node.b();
        if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
            rowUpdater.I(rowHash);
            rowUpdater.F(rowHash, rowSetHash);
        }
        d4_2.b(rowUpdater, rowMaterialized, node.d());
        // The label area takes weight 1.0 of the outer row and lays out the icon circle and the
        // name with 6 between them.
        d_2 labelModifier = a0.e0_2.b(f0_2.a, companion, 1.0F, false, 2, null);
        j1.c_2.c_3 labelAlignment = alignment.i();
        e0_2 labelPolicy = c0_2.b(arrangement.n(h_2.k(6)), labelAlignment, $composer, 54);
        int labelHash = x0.j_2.a($composer, 0);
        y_2 labelLocals = $composer.C();
        d_2 labelMaterialized = androidx.compose.ui.c_2.e($composer, labelModifier);
        a9.a_2 labelFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(labelFactory);
        } else {
            $composer.E();
        }
        m_2 labelUpdater = d4_2.a($composer);
        d4_2.b(labelUpdater, labelPolicy, node.c());
        d4_2.b(labelUpdater, labelLocals, node.e());
        a9.p_2 labelSetHash = node.b();
        if (labelUpdater.l() || !t_2.b(labelUpdater.f(), labelHash)) {
            labelUpdater.I(labelHash);
            labelUpdater.F(labelHash, labelSetHash);
        }
        d4_2.b(labelUpdater, labelMaterialized, node.d());
        // Circle of size 28 filled with activityColor at a 0.15 factor, holding a 14-sized icon in
        // the activity color on top.
        d_2 iconModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.m_2.r(companion, h_2.k(28)),
                q1_2.m(activityColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), g_2.e());
        e0_2 iconPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
        int iconHash = x0.j_2.a($composer, 0);
        y_2 iconLocals = $composer.C();
        d_2 iconMaterialized = androidx.compose.ui.c_2.e($composer, iconModifier);
        a9.a_2 iconFactory = node.a();
        if ($composer.t() == null) {
            x0.j_2.c();
        }
        $composer.r();
        if ($composer.l()) {
            $composer.P(iconFactory);
        } else {
            $composer.E();
        }
        m_2 iconUpdater = d4_2.a($composer);
        d4_2.b(iconUpdater, iconPolicy, node.c());
        d4_2.b(iconUpdater, iconLocals, node.e());
        a9.p_2 iconSetHash = node.b();
        if (iconUpdater.l() || !t_2.b(iconUpdater.f(), iconHash)) {
            iconUpdater.I(iconHash);
            iconUpdater.F(iconHash, iconSetHash);
        }
        d4_2.b(iconUpdater, iconMaterialized, node.d());
        androidx.compose.foundation.layout.d_2 iconScope = androidx.compose.foundation.layout.d_2.a;
        // The type string doubles as the icon's content description, so "—" is what accessibility
        // readers get for an unnamed type.
        i1_2.b(activityIcon(type), type, androidx.compose.foundation.layout.m_2.r(companion, h_2.k(14)), activityColor, $composer, 384, 0);
        $composer.O();
        long nameSize = w_2.f(12);
        t2.p_2.a_2 fontWeights = t2.p_2.o;
        t2.p_2 nameWeight = fontWeights.d();
        n1_2 theme = n1_2.a;
        int themeStable = n1_2.b;
        // Name limited to one line with the b() overflow so long type names do not push the
        // numeric columns aside.
        y2_2.b(type, null, theme.a($composer, themeStable).A(), nameSize, null, nameWeight, null, 0L, null, null, 0L,
                z2.t_2.a.b(), false, 1, 0, null, null, $composer, 199680, 3120, 120786);
        $composer.O();
        String countText = String.valueOf(count);
        long countSize = w_2.f(12);
        t2.p_2 countWeight = fontWeights.a();
        t2.h_2.a_2 fontFamilies = t2.h_2.b;
        t2.t_2 countFont = fontFamilies.b();
        // The count uses the same fixed color literal as the breakdown card's accent instead of a
        // theme color.
        long countColor = s1_2.d(4294937600L);
        d_2 countWidth = androidx.compose.foundation.layout.m_2.v(companion, h_2.k(36));
        z2.j_2.a_2 textAligns = z2.j_2.b;
        y2_2.b(countText, countWidth, countColor, countSize, null, countWeight, countFont, 0L, null,
                z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 200112, 0, 130448);
        // Same "%.1f" pattern as formatDecimal, applied inline; output follows the default format
        // locale.
        String distStr = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1));
        long distanceSize = w_2.f(12);
        t2.p_2 distanceWeight = fontWeights.d();
        t2.t_2 distanceFont = fontFamilies.b();
        long distanceColor = theme.a($composer, themeStable).A();
        y2_2.b(distStr, androidx.compose.foundation.layout.m_2.v(companion, h_2.k(58)), distanceColor, distanceSize, null, distanceWeight, distanceFont,
                0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130448);
        // Calories use the default locale's number format, matching formatInt's output for the
        // same int.
        String caloriesStr = NumberFormat.getNumberInstance().format(calories);
        long caloriesSize = w_2.f(12);
        t2.p_2 caloriesWeight = fontWeights.d();
        t2.t_2 caloriesFont = fontFamilies.b();
        long caloriesColor = theme.a($composer, themeStable).A();
        d_2 caloriesWidth = androidx.compose.foundation.layout.m_2.v(companion, h_2.k(62));
        int endAlign = textAligns.b();
        y2_2.b(caloriesStr, caloriesWidth, caloriesColor, caloriesSize, null, caloriesWeight, caloriesFont, 0L, null,
                z2.j_2.h(endAlign), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130448);
        $composer.O();
        if (p_2.H()) {
            p_2.P();
        }
        x2_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            final class BreakdownRowRestart extends u_2 implements a9.p_2 {
                BreakdownRowRestart() {
                    super(2);
                }

                public final void invoke(m_2 restartComposer, int force) {
                    breakdownRow(breakdown, restartComposer, l2_2.a(n | 1));
                }

                @Override
                public Object o(Object composerArg, Object forceArg) {
                    invoke((m_2) composerArg, ((Number) forceArg).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new BreakdownRowRestart());
        }
    }

    /**
     * Maps an activity type to an icon by exact, case-sensitive match, so "run" or "Running" falls
     * to the default, which is the same icon as "Walk". Climbing and Hike share an icon, as do the
     * two tennis types and the three strength and interval types.
     */
    private static final w1.c_2 activityIcon(String type) {
        switch (type) {
            case "Run":
                return q0.n_2.a(o0.b_2.a_2.a);
            case "Walk":
                return o_2.a(o0.b_2.a_2.a);
            case "Cycling":
                return q0.m_2.a(o0.b_2.a_2.a);
            case "Yoga":
                return q0.n0_2.a(o0.b_2.a_2.a);
            case "Climbing":
            case "Hike":
                return a0_2.a(o0.b_2.a_2.a);
            case "Table Tennis":
            case "Tennis":
                return x0_2.a(o0.b_2.a_2.a);
            case "Swimming":
                return j0_2.a(o0.b_2.a_2.a);
            case "Rowing":
                return l0_2.a(o0.b_2.a_2.a);
            case "Golf":
                return x_2.a(o0.b_2.a_2.a);
            case "Soccer":
                return w0_2.a(o0.b_2.a_2.a);
            case "Cricket":
                return s0_2.a(o0.b_2.a_2.a);
            case "HIIT":
            case "Traditional Strength Training":
            case "Functional Strength Training":
                return q0.w_2.a(o0.b_2.a_2.a);
            case "Basketball":
                return q0.r0_2.a(o0.b_2.a_2.a);
            case "Volleyball":
                return y0_2.a(o0.b_2.a_2.a);
            default:
                return o_2.a(o0.b_2.a_2.a);
        }
    }

    /**
     * Resolves a group id to a display name. "0" returns "No Group" without scanning. Otherwise
     * the name of the first group whose id string equals groupId is returned, or the raw id when
     * there is no match or the name is null, so an unknown "9" displays as "9".
     */
    private static final String findGroupName(String groupId, List groups) {
        if (t_2.b(groupId, "0")) {
            return "No Group";
        }
        Iterator it = groups.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Compares by the id's string form, the same form used to build visibleGroupIds and to
            // key member counts, so all three lookups agree on one key format.
            if (t_2.b(((Group) found).getId().toString(), groupId)) {
                break;
            }
        }
        Group group = (Group) found;
        String name = null;
        if (group != null) {
            name = group.getName();
        }
        if (name == null) {
            return groupId;
        }
        return name;
    }
}
