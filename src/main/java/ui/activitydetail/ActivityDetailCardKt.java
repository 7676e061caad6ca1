/*
 * Renders one workout as a tinted card and formats its figures as text. ActivityDetailCard reads
 * everything it needs from the workout up front: accent color, badge initials, group name, title,
 * start date text, elevation, calories, pace and share link. It then passes these to the local
 * CardContent body, which builds a header, a title row, optional info rows, media and map buttons,
 * stat cells and a share button. DetailInfoRow and DetailStatCell draw label and value pairs,
 * activityIcon picks an icon from the workout type text, and the format helpers turn raw numbers
 * into strings, with a dash or empty text for missing values.
 */
package ui.activitydetail;

import a0.c0_2;
import a0.f0_2;

import a3.h_2;
import a3.w_2;

import a9.q_2;

import activity.ActivityColors;
import app.activityclass.ActivityClassStore;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b9.t_2;
import b9.u_2;

import com.brirora.android.domain.model.WorkoutData;

import f2.e0_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import n8.g0_2;

import p5.n_2;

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

import t0.h1_2;
import t0.i1_2;
import t0.o_2;
import t0.r_2;
import t0.t0_2;
import t0.y2_2;

import v.i_2;

import x0.d4_2;
import x0.j_2;
import x0.l2_2;
import x0.m_2;
import x0.n3_2;
import x0.p_2;
import x0.x2_2;
import x0.y_2;

/**
 * Holds only static members; being abstract it cannot be instantiated, so callers use the methods
 * directly.
 */
public abstract class ActivityDetailCardKt {

    /**
     * Derives every display value before the card is built, so the body only reads captured locals
     * and the workout. navController goes to the media and map actions. The context read here goes
     * to the location and share actions.
     */
    public static final void ActivityDetailCard(WorkoutData workout, n_2 navController, m_2 composer, int changed) {
        m_2 restartComposer = composer.p(-29821981);
        if (p_2.H()) {
            p_2.Q(-29821981, changed, -1, "com.brirora.android.ui.components.ActivityDetailCard (ActivityDetailCard.kt:41)");
        }
        // The same context instance is captured by both OpenWoloAction and ShareWorkoutAction,
        // which start activities from it on click.
        Context context = (Context) restartComposer.y(AndroidCompositionLocals_androidKt.getLocalContext());
        // One accent color drives the card fill, border, badge background, icon background, icon
        // tint and the call after the action row; most uses pass a fraction alongside it (0.18,
        // 0.3, 0.2, 0.25), while the badge background and icon tint take it unchanged.
        long accentColor = activityDetailColor(workout, restartComposer, 8);
        Boolean imperial = workout.getImperial();
        // A null imperial flag is treated as metric, so distance, elevation and pace fall back to
        // meters, kilometers and the /km unit.
        boolean isImperial = imperial == null ? false : imperial.booleanValue();
        CharSequence groupName = workout.getGroupName();
        // Null or empty group names both become "Self", so the badge and name line are never
        // blank; for example an empty string shows "Self" and initials derived from it.
        String group = groupName != null && groupName.length() != 0 ? workout.getGroupName() : "Self";
        // Upper-casing with Locale.ROOT keeps the initials independent of the device language, so
        // letters such as i do not change shape under a Turkish locale.
        String initials = j9.m_2.O0(group, 2).toUpperCase(Locale.ROOT);
        CharSequence fullTitle = workout.getFullTitle();
        // When fullTitle is null or empty the workout type is used; that type may itself be null,
        // which the title row turns into an empty string.
        String title = fullTitle != null && fullTitle.length() != 0 ? workout.getFullTitle() : workout.getQWorkoutType();
        String qStartDate = workout.getQStartDate();
        // Without a start date text, fall back to the formatted start time
        if (qStartDate.length() == 0) {
            Date startTime = workout.getStartTime();
            // Locale.US fixes the digits and separators of the fallback text whatever the device
            // locale is. A null start time leaves the text empty, which later hides the date line
            // in the header.
            qStartDate = startTime != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(startTime) : null;
            if (qStartDate == null) {
                qStartDate = "";
            }
        }
        // formatElevation returns an empty string below its threshold, and that empty string is
        // what hides the Elevation Gain row further down.
        String elevationText = formatElevation(workout.getElevation(), isImperial);
        // The casts truncate toward zero, so 249.8 active calories shows as 249; the calorie row
        // appears only if at least one of the two ends up above zero.
        int activeCalories = (int) workout.getCalories();
        int totalCalories = (int) workout.getTotalCalories();
        // A pace of zero or less hides the Pace row; positive values go through formatPace with
        // the same imperial flag.
        double pace = workout.getQPace();
        // The share link is the fixed base text with the workout id appended via string
        // concatenation, so a null id would produce the text null at the end.
        String shareUrl = "https://www.trailstep.example/hikes/share?key=" + workout.getId();
        androidx.compose.ui.d_2 cardModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.ui.d_2.a_5, 0.0F, 1,
                null);
        g0.f_2 cardShape = g0.g_2.c(h_2.k(16));
        o_2 cardColors = t0.p_2.a.b(q1_2.m(accentColor, 0.18F, 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, 0L, restartComposer,
                t0.p_2.b << 12, 14);
        float borderWidth = h_2.k(1);
        v.h_2 cardBorder = i_2.a(borderWidth, q1_2.m(accentColor, 0.3F, 0.0F, 0.0F, 0.0F, 14, null));
        // A separate final copy is needed because qStartDate may be reassigned above, and a Java
        // local class may capture only effectively final locals.
        String startDateText = qStartDate;
        // Card body, handed to the card call below after wrapping; f unpacks the generic scope,
        // composer and flags arguments and forwards them to content.
        final class CardContent extends u_2 implements q_2 {
            CardContent() {
                super(3);
            }

            /**
             * Builds, in order: an outer box; a padded column with header, title row, info rows,
             * action row and stat row; then the share button inside the box. Every node opened
             * with r() is closed by a later O(), so blocks must be added or removed as whole open
             * and close pairs.
             */
            public final void content(a0.f_2 cardScope, m_2 cardComposer, int contentChanged) {
                if ((contentChanged & 0x51) == 16 && cardComposer.s()) {
                    cardComposer.x();
                    return;
                }
                if (p_2.H()) {
                    p_2.Q(-2116646827, contentChanged, -1,
                            "com.brirora.android.ui.components.ActivityDetailCard.<anonymous> (ActivityDetailCard.kt:72)");
                }
                androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
                j1.c_2.a_2 alignment = j1.c_2.a;
                // Outer box, so the share button can be aligned over the content column
                e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
                // Each layout node in this file repeats this sequence: read a hash and locals,
                // create or reuse the node, then set policy, locals and modifier through the
                // updater. The hash is written only when l() is true or the stored value differs.
                int boxHash = j_2.a(cardComposer, 0);
                y_2 boxLocals = cardComposer.C();
                androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.e(cardComposer, modifier);
                h2.g_2.a_2 node = h2.g_2.c_4;
                a9.a_2 boxFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(boxFactory);
                } else {
                    cardComposer.E();
                }
                m_2 boxUpdater = d4_2.a(cardComposer);
                d4_2.b(boxUpdater, boxPolicy, node.c());
                d4_2.b(boxUpdater, boxLocals, node.e());
                a9.p_2 boxSetHash = node.b();
                if (boxUpdater.l() || !t_2.b(boxUpdater.f(), boxHash)) {
                    boxUpdater.I(boxHash);
                    boxUpdater.F(boxHash, boxSetHash);
                }
                d4_2.b(boxUpdater, boxModifier, node.d());
                a0.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                // The 16 value is reused as the spacing of the media and map action row, so
                // changing it moves both the padding and that gap.
                float outerPadding = 16;
                androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.j_2.i(modifier, h_2.k(outerPadding));
                a0.b_2 arrangement = a0.b_2.a;
                // The 12 spacing is shared by the main column and the header row; other rows use
                // their own values of 10, 6 and 4.
                float sectionSpacing = 12;
                e0_2 columnPolicy = a0.d_2.a(arrangement.n(h_2.k(sectionSpacing)), alignment.k(), cardComposer, 6);
                int columnHash = j_2.a(cardComposer, 0);
                y_2 columnLocals = cardComposer.C();
                androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(cardComposer, paddedModifier);
                a9.a_2 columnFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(columnFactory);
                } else {
                    cardComposer.E();
                }
                m_2 columnUpdater = d4_2.a(cardComposer);
                d4_2.b(columnUpdater, columnPolicy, node.c());
                d4_2.b(columnUpdater, columnLocals, node.e());
                a9.p_2 columnSetHash = node.b();
                if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
                    columnUpdater.I(columnHash);
                    columnUpdater.F(columnHash, columnSetHash);
                }
                d4_2.b(columnUpdater, columnModifier, node.d());
                // Header: group badge, group name, start date and location
                j1.c_2.c_3 headerAlignment = alignment.l();
                e0_2 headerPolicy = c0_2.b(arrangement.n(h_2.k(sectionSpacing)), headerAlignment, cardComposer, 54);
                int headerHash = j_2.a(cardComposer, 0);
                y_2 headerLocals = cardComposer.C();
                androidx.compose.ui.d_2 headerModifier = androidx.compose.ui.c_2.e(cardComposer, modifier);
                a9.a_2 headerFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(headerFactory);
                } else {
                    cardComposer.E();
                }
                m_2 headerUpdater = d4_2.a(cardComposer);
                d4_2.b(headerUpdater, headerPolicy, node.c());
                d4_2.b(headerUpdater, headerLocals, node.e());
                a9.p_2 headerSetHash = node.b();
                if (headerUpdater.l() || !t_2.b(headerUpdater.f(), headerHash)) {
                    headerUpdater.I(headerHash);
                    headerUpdater.F(headerHash, headerSetHash);
                }
                d4_2.b(headerUpdater, headerModifier, node.d());
                f0_2 rowScope = f0_2.a;
                // The badge is a 42-sized box with the full accent color behind the initials, and
                // its content is centered through alignment.e().
                androidx.compose.ui.d_2 badgeBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.m_2.r(modifier,
                        h_2.k(42)), accentColor, g0.g_2.e());
                e0_2 badgePolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
                int badgeHash = j_2.a(cardComposer, 0);
                y_2 badgeLocals = cardComposer.C();
                androidx.compose.ui.d_2 badgeModifier = androidx.compose.ui.c_2.e(cardComposer, badgeBackground);
                a9.a_2 badgeFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(badgeFactory);
                } else {
                    cardComposer.E();
                }
                m_2 badgeUpdater = d4_2.a(cardComposer);
                d4_2.b(badgeUpdater, badgePolicy, node.c());
                d4_2.b(badgeUpdater, badgeLocals, node.e());
                a9.p_2 badgeSetHash = node.b();
                if (badgeUpdater.l() || !t_2.b(badgeUpdater.f(), badgeHash)) {
                    badgeUpdater.I(badgeHash);
                    badgeUpdater.F(badgeHash, badgeSetHash);
                }
                d4_2.b(badgeUpdater, badgeModifier, node.d());
                q1_2.a_2 colors = q1_2.b;
                long badgeTextColor = colors.h();
                t2.p_2.a_2 fontWeights = t2.p_2.o;
                t2.p_2 badgeWeight = fontWeights.a();
                y2_2.b(initials, null, badgeTextColor, w_2.f(14), null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        cardComposer, 200064, 0, 131026);
                // Closes the badge box; the next O() calls close, in order, the location row, the
                // name column and the header row.
                cardComposer.O();
                // Weight 1.0 gives the name column whatever width the badge leaves, and the date
                // and location lines stack inside that column under the group name.
                androidx.compose.ui.d_2 weightedModifier = a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null);
                e0_2 namePolicy = a0.d_2.a(arrangement.g(), alignment.k(), cardComposer, 0);
                int nameHash = j_2.a(cardComposer, 0);
                y_2 nameLocals = cardComposer.C();
                androidx.compose.ui.d_2 nameModifier = androidx.compose.ui.c_2.e(cardComposer, weightedModifier);
                a9.a_2 nameFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(nameFactory);
                } else {
                    cardComposer.E();
                }
                m_2 nameUpdater = d4_2.a(cardComposer);
                d4_2.b(nameUpdater, namePolicy, node.c());
                d4_2.b(nameUpdater, nameLocals, node.e());
                a9.p_2 nameSetHash = node.b();
                if (nameUpdater.l() || !t_2.b(nameUpdater.f(), nameHash)) {
                    nameUpdater.I(nameHash);
                    nameUpdater.F(nameHash, nameSetHash);
                }
                d4_2.b(nameUpdater, nameModifier, node.d());
                long nameColor = colors.h();
                t2.p_2 nameWeight = fontWeights.d();
                long nameSize = w_2.f(15);
                y2_2.b(group, null, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        cardComposer, 200064, 0, 131026);
                // Each T(key) and H() pair brackets exactly one optional branch. The keys differ
                // from branch to branch, so when adding a conditional, wrap it in its own pair
                // with a distinct key.
                cardComposer.T(-361148369);
                // An empty start date text, from a missing start time, skips this line entirely
                // rather than drawing an empty row.
                if (startDateText.length() > 0) {
                    y2_2.b(startDateText, null, colors.c(), w_2.f(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, cardComposer, 3456, 0, 131058);
                }
                cardComposer.H();
                cardComposer.T(-361142011);
                CharSequence location = workout.getLocation();
                // The location row exists only for a non-empty location. It holds the location
                // text and a 20-sized button whose click runs OpenWoloAction with this workout and
                // context.
                if (location != null && location.length() != 0) {
                    j1.c_2.c_3 locationAlignment = alignment.i();
                    e0_2 locationPolicy = c0_2.b(arrangement.n(h_2.k(6)), locationAlignment, cardComposer, 54);
                    int locationHash = j_2.a(cardComposer, 0);
                    y_2 locationLocals = cardComposer.C();
                    androidx.compose.ui.d_2 locationModifier = androidx.compose.ui.c_2.e(cardComposer, modifier);
                    a9.a_2 locationFactory = node.a();
                    if (cardComposer.t() == null) {
                        j_2.c();
                    }
                    cardComposer.r();
                    if (cardComposer.l()) {
                        cardComposer.P(locationFactory);
                    } else {
                        cardComposer.E();
                    }
                    m_2 locationUpdater = d4_2.a(cardComposer);
                    d4_2.b(locationUpdater, locationPolicy, node.c());
                    d4_2.b(locationUpdater, locationLocals, node.e());
                    a9.p_2 locationSetHash = node.b();
                    if (locationUpdater.l() || !t_2.b(locationUpdater.f(), locationHash)) {
                        locationUpdater.I(locationHash);
                        locationUpdater.F(locationHash, locationSetHash);
                    }
                    d4_2.b(locationUpdater, locationModifier, node.d());
                    String locationText = workout.getLocation();
                    long locationColor = colors.h();
                    t2.p_2 locationWeight = fontWeights.a();
                    long locationSize = w_2.f(14);
                    y2_2.b(locationText, null, locationColor, locationSize, null, locationWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, cardComposer, 200064, 0, 131026);
                    h1_2.a(new OpenWoloAction(workout, context),
                            androidx.compose.foundation.layout.m_2.r(modifier, h_2.k(20)), false, null, null,
                            (a9.p_2) (Object) ActivityDetailCardIcons.INSTANCE.getLocationButtonContent(), cardComposer, 196656, 28);
                    cardComposer.O();
                }
                // These three calls close the location bracket, the name column and the header
                // row; their order must mirror the openings above.
                cardComposer.H();
                cardComposer.O();
                cardComposer.O();
                // Title row: activity type icon and title
                j1.c_2.c_3 titleAlignment = alignment.i();
                e0_2 titlePolicy = c0_2.b(arrangement.n(h_2.k(10)), titleAlignment, cardComposer, 54);
                int titleHash = j_2.a(cardComposer, 0);
                y_2 titleLocals = cardComposer.C();
                androidx.compose.ui.d_2 titleModifier = androidx.compose.ui.c_2.e(cardComposer, modifier);
                a9.a_2 titleFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(titleFactory);
                } else {
                    cardComposer.E();
                }
                m_2 titleUpdater = d4_2.a(cardComposer);
                d4_2.b(titleUpdater, titlePolicy, node.c());
                d4_2.b(titleUpdater, titleLocals, node.e());
                a9.p_2 titleSetHash = node.b();
                if (titleUpdater.l() || !t_2.b(titleUpdater.f(), titleHash)) {
                    titleUpdater.I(titleHash);
                    titleUpdater.F(titleHash, titleSetHash);
                }
                d4_2.b(titleUpdater, titleModifier, node.d());
                // The icon sits on a 36-sized box tinted with the accent color at the 0.2
                // fraction, and the icon itself is 18 and tinted with the full accent.
                androidx.compose.ui.d_2 iconBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.m_2.r(modifier,
                        h_2.k(36)), q1_2.m(accentColor, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), g0.g_2.e());
                e0_2 iconPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
                int iconHash = j_2.a(cardComposer, 0);
                y_2 iconLocals = cardComposer.C();
                androidx.compose.ui.d_2 iconModifier = androidx.compose.ui.c_2.e(cardComposer, iconBackground);
                a9.a_2 iconFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(iconFactory);
                } else {
                    cardComposer.E();
                }
                m_2 iconUpdater = d4_2.a(cardComposer);
                d4_2.b(iconUpdater, iconPolicy, node.c());
                d4_2.b(iconUpdater, iconLocals, node.e());
                a9.p_2 iconSetHash = node.b();
                if (iconUpdater.l() || !t_2.b(iconUpdater.f(), iconHash)) {
                    iconUpdater.I(iconHash);
                    iconUpdater.F(iconHash, iconSetHash);
                }
                d4_2.b(iconUpdater, iconModifier, node.d());
                String qWorkoutType = workout.getQWorkoutType();
                // A null type becomes an empty string before the lookup; any type that matches no
                // branch of activityIcon gets the same icon as the walk branch.
                if (qWorkoutType == null) {
                    qWorkoutType = "";
                }
                i1_2.b(ActivityDetailCardKt.activityIcon(qWorkoutType), null, androidx.compose.foundation.layout.m_2.r(modifier, h_2.k(18)),
                        accentColor, cardComposer, 432, 0);
                cardComposer.O();
                // title is null only when fullTitle is empty and the type is null too; an empty
                // string is drawn then, keeping the row and its icon.
                String titleText = title == null ? "" : title;
                long titleColor = colors.h();
                t2.p_2 titleWeight = fontWeights.d();
                long titleSize = w_2.f(18);
                int titleOverflow = z2.t_2.a.b();
                // The title also takes weight 1.0, so it fills the width beside the icon; the
                // overflow value from z2.t_2 and the 2 are passed with it.
                y2_2.b(titleText, a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null), titleColor, titleSize, null, titleWeight, null,
                        0L, null, null, 0L, titleOverflow, false, 2, 0, null, null, cardComposer, 200064, 3120, 120784);
                cardComposer.O();
                // Optional info rows
                e0_2 infoPolicy = a0.d_2.a(arrangement.n(h_2.k(4)), alignment.k(), cardComposer, 6);
                int infoHash = j_2.a(cardComposer, 0);
                y_2 infoLocals = cardComposer.C();
                androidx.compose.ui.d_2 infoModifier = androidx.compose.ui.c_2.e(cardComposer, modifier);
                a9.a_2 infoFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(infoFactory);
                } else {
                    cardComposer.E();
                }
                m_2 infoUpdater = d4_2.a(cardComposer);
                d4_2.b(infoUpdater, infoPolicy, node.c());
                d4_2.b(infoUpdater, infoLocals, node.e());
                a9.p_2 infoSetHash = node.b();
                if (infoUpdater.l() || !t_2.b(infoUpdater.f(), infoHash)) {
                    infoUpdater.I(infoHash);
                    infoUpdater.F(infoHash, infoSetHash);
                }
                d4_2.b(infoUpdater, infoModifier, node.d());
                cardComposer.T(-1913600803);
                // Metric elevation of 2.5 gives "" and the row is skipped; 1234.7 gives "1,234 m"
                // and the row shows.
                if (elevationText.length() > 0) {
                    ActivityDetailCardKt.DetailInfoRow("Elevation Gain", elevationText, cardComposer, 6);
                }
                cardComposer.H();
                cardComposer.T(-1913596450);
                // The row shows both figures even when one is zero; 0 active and 1800 total shows
                // "0 / 1800".
                if (activeCalories > 0 || totalCalories > 0) {
                    ActivityDetailCardKt.DetailInfoRow("Active Cal / Base Cal", activeCalories + " / " + totalCalories, cardComposer, 6);
                }
                cardComposer.H();
                cardComposer.T(-1913591109);
                if (pace > 0.0) {
                    ActivityDetailCardKt.DetailInfoRow("Pace", ActivityDetailCardKt.formatPace(pace, isImperial), cardComposer, 6);
                }
                cardComposer.H();
                cardComposer.O();
                // Media and map buttons
                e0_2 actionsPolicy = c0_2.b(arrangement.n(h_2.k(outerPadding)), alignment.l(), cardComposer, 6);
                int actionsHash = j_2.a(cardComposer, 0);
                y_2 actionsLocals = cardComposer.C();
                androidx.compose.ui.d_2 actionsModifier = androidx.compose.ui.c_2.e(cardComposer, modifier);
                a9.a_2 actionsFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(actionsFactory);
                } else {
                    cardComposer.E();
                }
                m_2 actionsUpdater = d4_2.a(cardComposer);
                d4_2.b(actionsUpdater, actionsPolicy, node.c());
                d4_2.b(actionsUpdater, actionsLocals, node.e());
                a9.p_2 actionsSetHash = node.b();
                if (actionsUpdater.l() || !t_2.b(actionsUpdater.f(), actionsHash)) {
                    actionsUpdater.I(actionsHash);
                    actionsUpdater.F(actionsHash, actionsSetHash);
                }
                d4_2.b(actionsUpdater, actionsModifier, node.d());
                // Both buttons share the same navController and workout, and differ only in the
                // route they open and the icon content they draw.
                NavigateToMediaAction openMedia = new NavigateToMediaAction(navController, workout);
                ActivityDetailCardIcons singletons = ActivityDetailCardIcons.INSTANCE;
                h1_2.a(openMedia, null, false, null, null, (a9.p_2) (Object) singletons.getMediaButtonContent(), cardComposer, 196608, 30);
                h1_2.a(new NavigateToMapAction(navController, workout), null, false, null, null,
                        (a9.p_2) (Object) singletons.getMapButtonContent(), cardComposer, 196608, 30);
                cardComposer.O();
                // Drawn between the action row and the stat cells, using the accent color with the
                // 0.25 fraction.
                t0_2.a(null, 0.0F, q1_2.m(accentColor, 0.25F, 0.0F, 0.0F, 0.0F, 14, null), cardComposer, 0, 3);
                // Stat cells
                androidx.compose.ui.d_2 statsFill = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
                e0_2 statsPolicy = c0_2.b(arrangement.d(), alignment.l(), cardComposer, 6);
                int statsHash = j_2.a(cardComposer, 0);
                y_2 statsLocals = cardComposer.C();
                androidx.compose.ui.d_2 statsModifier = androidx.compose.ui.c_2.e(cardComposer, statsFill);
                a9.a_2 statsFactory = node.a();
                if (cardComposer.t() == null) {
                    j_2.c();
                }
                cardComposer.r();
                if (cardComposer.l()) {
                    cardComposer.P(statsFactory);
                } else {
                    cardComposer.E();
                }
                m_2 statsUpdater = d4_2.a(cardComposer);
                d4_2.b(statsUpdater, statsPolicy, node.c());
                d4_2.b(statsUpdater, statsLocals, node.e());
                a9.p_2 statsSetHash = node.b();
                if (statsUpdater.l() || !t_2.b(statsUpdater.f(), statsHash)) {
                    statsUpdater.I(statsHash);
                    statsUpdater.F(statsHash, statsSetHash);
                }
                d4_2.b(statsUpdater, statsModifier, node.d());
                // Distance and time cells are always drawn and show a dash when their value is
                // zero or less; steps and crew follow with their own conditions.
                ActivityDetailCardKt.DetailStatCell(ActivityDetailCardKt.formatDistance(workout.getDistance(), isImperial), "Distance",
                        cardComposer, 48);
                ActivityDetailCardKt.DetailStatCell(ActivityDetailCardKt.formatDuration(workout.getDurationDisplay()), "Time",
                        cardComposer, 48);
                String stepsText;
                if (workout.getSteps() > 0.0) {
                    // The steps value is truncated to a whole number and grouped by the default
                    // locale, so 12345.7 shows as 12,345 in a US locale.
                    stepsText = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) workout.getSteps())}, 1));
                } else {
                    // A single em dash marks missing steps, matching the dash that formatDistance
                    // and formatDuration use for missing values.
                    stepsText = "\u2014";
                }
                ActivityDetailCardKt.DetailStatCell(stepsText, "Steps", cardComposer, 48);
                cardComposer.T(-1913518380);
                // The crew cell appears only for more than one user, so the row holds three cells
                // for solo workouts and four for group ones.
                if (workout.getUserCount() > 1) {
                    ActivityDetailCardKt.DetailStatCell(String.valueOf(workout.getUserCount()), "Crew", cardComposer, 48);
                }
                cardComposer.H();
                cardComposer.O();
                cardComposer.O();
                // The share button is added to the outer box rather than the column, and
                // positioned through boxScope with alignment.n(), so it sits over the content
                // instead of taking a row.
                h1_2.a(new ShareWorkoutAction(context, shareUrl), boxScope.a(modifier, alignment.n()), false,
                        null, null, (a9.p_2) (Object) singletons.getShareButtonContent(), cardComposer, 196608, 28);
                cardComposer.O();
                if (p_2.H()) {
                    p_2.P();
                }
            }

            @Override
            public Object f(Object scopeObject, Object composerObject, Object changedObject) {
                content((a0.f_2) scopeObject, (m_2) composerObject, ((Number) changedObject).intValue());
                return g0_2.a;
            }
        }
        // The key -2116646827 given to f1.c_2.d matches the one in the trace call inside content,
        // tying the wrapper to that body.
        r_2.a(cardModifier, cardShape, cardColors, null, cardBorder, f1.c_2.d(-2116646827, true, new CardContent(), restartComposer, 54),
                restartComposer, 196614, 8);
        if (p_2.H()) {
            p_2.P();
        }
        // When v() returns a scope, RestartCard is handed to it and calls this method again with
        // the same workout and controller, so the card can be redrawn by itself.
        x2_2 restartScope = restartComposer.v();
        if (restartScope != null) {
            // Lets the runtime recompose this card on its own
            final class RestartCard extends u_2 implements a9.p_2 {
                RestartCard() {
                    super(2);
                }

                public final void restart(m_2 nextComposer, int ignoredChanged) {
                    // The new composer is used, but changed from the first call is reused with its
                    // low bit set through l2_2.a; the flags argument of restart is ignored.
                    ActivityDetailCardKt.ActivityDetailCard(workout, navController, nextComposer, l2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerObject, Object changedObject) {
                    restart((m_2) composerObject, ((Number) changedObject).intValue());
                    return g0_2.a;
                }
            }
            restartScope.a(new RestartCard());
        }
    }

    /**
     * Draws label and value side by side with a 6 gap, label at 13 in the c() color and value at
     * 13 in the h() color with weight b(). The card calls it for elevation, calories and pace.
     */
    public static final void DetailInfoRow(String label, String value, m_2 composer, int changed) {
        m_2 restartComposer = composer.p(-158987934);
        int dirty;
        // The dirty flags are built from changed: if the bits masked by 0xe are zero, S(label)
        // picks 4 or 2; if the bits masked by 0x70 are zero, S(value) picks 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = changed | (restartComposer.S(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.S(value) ? 32 : 16;
        }
        // The body is skipped only when the masked dirty bits equal 18 and s() is true; in both
        // cases the restart is still registered below.
        if ((dirty & 0x5b) == 18 && restartComposer.s()) {
            restartComposer.x();
        } else {
            if (p_2.H()) {
                p_2.Q(-158987934, dirty, -1, "com.brirora.android.ui.components.DetailInfoRow (ActivityDetailCard.kt:255)");
            }
            a0.b_2.f_2 spacing = a0.b_2.a.n(h_2.k(6));
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            e0_2 rowPolicy = c0_2.b(spacing, j1.c_2.a.l(), restartComposer, 6);
            int rowHash = j_2.a(restartComposer, 0);
            y_2 rowLocals = restartComposer.C();
            androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, modifier);
            h2.g_2.a_2 node = h2.g_2.c_4;
            a9.a_2 rowFactory = node.a();
            if (restartComposer.t() == null) {
                j_2.c();
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.P(rowFactory);
            } else {
                restartComposer.E();
            }
            m_2 rowUpdater = d4_2.a(restartComposer);
            d4_2.b(rowUpdater, rowPolicy, node.c());
            d4_2.b(rowUpdater, rowLocals, node.e());
            a9.p_2 rowSetHash = node.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.F(rowHash, rowSetHash);
            }
            d4_2.b(rowUpdater, rowModifier, node.d());
            q1_2.a_2 colors = q1_2.b;
            long labelColor = colors.c();
            long labelSize = w_2.f(13);
            // Only the label bits of dirty go to the first text call, while the second shifts
            // dirty right by 3 so the value bits land in the same slot.
            y2_2.b(label, androidx.compose.foundation.layout.m_2.v(modifier, h_2.k(140)), labelColor, labelSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0xdb0, 0, 131056);
            y2_2.b(value, null, colors.h(), w_2.f(13), null, t2.p_2.o.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty >> 3 & 0xe | 0x30d80, 0, 131026);
            restartComposer.O();
            if (p_2.H()) {
                p_2.P();
            }
        }
        x2_2 restartScope = restartComposer.v();
        if (restartScope != null) {
            // Calls DetailInfoRow again with the same label and value, reusing changed with its
            // low bit set.
            final class RestartInfoRow extends u_2 implements a9.p_2 {
                RestartInfoRow() {
                    super(2);
                }

                public final void restart(m_2 nextComposer, int ignoredChanged) {
                    ActivityDetailCardKt.DetailInfoRow(label, value, nextComposer, l2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerObject, Object changedObject) {
                    restart((m_2) composerObject, ((Number) changedObject).intValue());
                    return g0_2.a;
                }
            }
            restartScope.a(new RestartInfoRow());
        }
    }

    /**
     * Stacks the value (16, weight d()) above the upper-cased label (10, letter spacing 0.5) in
     * one column. Its arguments come in the opposite order to DetailInfoRow: value first, label
     * second.
     */
    public static final void DetailStatCell(String value, String label, m_2 composer, int changed) {
        m_2 restartComposer = composer.p(-1343565382);
        int dirty;
        // Same dirty scheme as DetailInfoRow, but value is tested against 0xe and label against
        // 0x70 to match the argument order.
        if ((changed & 0xe) == 0) {
            dirty = changed | (restartComposer.S(value) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.S(label) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.s()) {
            restartComposer.x();
        } else {
            if (p_2.H()) {
                p_2.Q(-1343565382, dirty, -1,
                        "com.brirora.android.ui.components.DetailStatCell (ActivityDetailCard.kt:273)");
            }
            j1.c_2.b_2 horizontalAlignment = j1.c_2.a.k();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            e0_2 columnPolicy = a0.d_2.a(a0.b_2.a.g(), horizontalAlignment, restartComposer, 48);
            int columnHash = j_2.a(restartComposer, 0);
            y_2 columnLocals = restartComposer.C();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(restartComposer, modifier);
            h2.g_2.a_2 node = h2.g_2.c_4;
            a9.a_2 columnFactory = node.a();
            if (restartComposer.t() == null) {
                j_2.c();
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.P(columnFactory);
            } else {
                restartComposer.E();
            }
            m_2 columnUpdater = d4_2.a(restartComposer);
            d4_2.b(columnUpdater, columnPolicy, node.c());
            d4_2.b(columnUpdater, columnLocals, node.e());
            a9.p_2 columnSetHash = node.b();
            if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.I(columnHash);
                columnUpdater.F(columnHash, columnSetHash);
            }
            d4_2.b(columnUpdater, columnModifier, node.d());
            q1_2.a_2 colors = q1_2.b;
            long valueColor = colors.h();
            t2.p_2 valueWeight = t2.p_2.o.d();
            y2_2.b(value, null, valueColor, w_2.f(16), null, valueWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    restartComposer, dirty & 0xe | 0x30d80, 3072, 122834);
            // Upper-casing with Locale.ROOT turns "Distance" into "DISTANCE" on any device locale.
            String upperCase = label.toUpperCase(Locale.ROOT);
            y2_2.b(upperCase, null, colors.c(), w_2.f(10), null, null, null, w_2.d(0.5), null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, 12586368, 0, 130930);
            restartComposer.O();
            if (p_2.H()) {
                p_2.P();
            }
        }
        x2_2 restartScope = restartComposer.v();
        if (restartScope != null) {
            // Calls DetailStatCell again with the same value and label, reusing changed with its
            // low bit set.
            final class RestartStatCell extends u_2 implements a9.p_2 {
                RestartStatCell() {
                    super(2);
                }

                public final void restart(m_2 nextComposer, int ignoredChanged) {
                    ActivityDetailCardKt.DetailStatCell(value, label, nextComposer, l2_2.a(changed | 1));
                }

                @Override
                public Object o(Object composerObject, Object changedObject) {
                    restart((m_2) composerObject, ((Number) changedObject).intValue());
                    return g0_2.a;
                }
            }
            restartScope.a(new RestartStatCell());
        }
    }

    /**
     * Looks up the workout's color from ActivityColors by its qColor and type, passing a null type
     * as an empty string. T(-469366540) at the start and H() before the return bracket the whole
     * call.
     */
    public static final long activityDetailColor(WorkoutData workout, m_2 composer, int changed) {
        composer.T(-469366540);
        if (p_2.H()) {
            p_2.Q(-469366540, changed, -1, "com.brirora.android.ui.components.activityDetailColor (ActivityDetailCard.kt:301)");
        }
        Context context = (Context) composer.y(AndroidCompositionLocals_androidKt.getLocalContext());
        // Observed so the color is recomputed when the mapping changes
        n3_2.b(ActivityClassStore.INSTANCE.getMappingVersionFlow(), null, composer, 8, 1);
        String qColor = workout.getQColor();
        String qWorkoutType = workout.getQWorkoutType();
        long color = ActivityColors.Companion.colorFor(qColor, qWorkoutType == null ? "" : qWorkoutType, context);
        if (p_2.H()) {
            p_2.P();
        }
        composer.H();
        return color;
    }

    /**
     * Trims and lower-cases the type, then runs the checks from top to bottom and returns the
     * first match. A type that fits several checks gets the earlier branch's icon, so specific
     * words such as table tennis must stay above broader ones.
     */
    public static final w1.c_2 activityIcon(String type) {
        String lowerCase = j9.m_2.L0(type).toString().toLowerCase(Locale.ROOT);
        if (t_2.b(lowerCase, "walk") || j9.m_2.H(lowerCase, "walking", false, 2, null) || j9.m_2.H(lowerCase, "wheelchair", false, 2, null)) {
            return p0.e_2.a(o0.a_2.a);
        }
        // walk, run and hiit are compared by t_2.b against the whole lower-cased text; every other
        // word is checked through H with the same extra arguments.
        if (t_2.b(lowerCase, "run") || j9.m_2.H(lowerCase, "running", false, 2, null) || j9.m_2.H(lowerCase, "treadmill", false, 2, null)) {
            return p0.d_2.a(o0.a_2.a);
        }
        // The hik branch and the climb branch return the same icon, built by b1_2.a.
        if (j9.m_2.H(lowerCase, "hik", false, 2, null)) {
            return b1_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "cycl", false, 2, null) || j9.m_2.H(lowerCase, "biking", false, 2, null)) {
            return p0.c_2.a(o0.a_2.a);
        }
        if (j9.m_2.H(lowerCase, "swim", false, 2, null)) {
            return j0_2.a(o0.b_2.a.a());
        }
        if (t_2.b(lowerCase, "hiit") || j9.m_2.H(lowerCase, "strength", false, 2, null) || j9.m_2.H(lowerCase, "weight", false, 2, null) || j9.m_2.H(lowerCase, "cross training", false, 2, null) || j9.m_2.H(lowerCase, "functional", false, 2, null) || j9.m_2.H(lowerCase, "boot camp", false, 2, null)) {
            return q0.w_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "yoga", false, 2, null) || j9.m_2.H(lowerCase, "pilates", false, 2, null) || j9.m_2.H(lowerCase, "flex", false, 2, null) || j9.m_2.H(lowerCase, "stretch", false, 2, null) || j9.m_2.H(lowerCase, "mind and body", false, 2, null)) {
            return n0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "dance", false, 2, null) || j9.m_2.H(lowerCase, "danc", false, 2, null) || j9.m_2.H(lowerCase, "zumba", false, 2, null)) {
            return q0.g0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "cricket", false, 2, null)) {
            return s0_2.a(o0.b_2.a.a());
        }
        // Table tennis and the tennis group return the same icon via x0_2.a, so this separate
        // branch has no visible effect unless one of them changes.
        if (j9.m_2.H(lowerCase, "table tennis", false, 2, null)) {
            return x0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "tennis", false, 2, null) || j9.m_2.H(lowerCase, "racquet", false, 2, null) || j9.m_2.H(lowerCase, "squash", false, 2, null) || j9.m_2.H(lowerCase, "badminton", false, 2, null)) {
            return x0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "golf", false, 2, null)) {
            return x_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "basketball", false, 2, null)) {
            return r0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "soccer", false, 2, null) || j9.m_2.H(lowerCase, "football", false, 2, null)) {
            return w0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "volleyball", false, 2, null)) {
            return y0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "handball", false, 2, null)) {
            return q0.t0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "hockey", false, 2, null)) {
            return u0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "row", false, 2, null) || j9.m_2.H(lowerCase, "paddl", false, 2, null) || j9.m_2.H(lowerCase, "kayak", false, 2, null) || j9.m_2.H(lowerCase, "sailing", false, 2, null)) {
            return l0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "ski", false, 2, null) || j9.m_2.H(lowerCase, "snow", false, 2, null) || j9.m_2.H(lowerCase, "snowboard", false, 2, null) || j9.m_2.H(lowerCase, "skat", false, 2, null) || j9.m_2.H(lowerCase, "ice", false, 2, null)) {
            return q0.p_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "stair", false, 2, null)) {
            return z0_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "climb", false, 2, null)) {
            return b1_2.a(o0.b_2.a.a());
        }
        if (j9.m_2.H(lowerCase, "martial", false, 2, null) || j9.m_2.H(lowerCase, "boxing", false, 2, null) || j9.m_2.H(lowerCase, "wrestling", false, 2, null)) {
            return v0_2.a(o0.b_2.a.a());
        }
        // Any type not caught above gets the same icon as the walk branch.
        return p0.e_2.a(o0.a_2.a);
    }

    /**
     * Takes meters: 1609.34 is meters per mile. Imperial 1609.34 gives "1.00 mi"; metric 850 gives
     * "850 m" and 12345 gives "12.3 km". Zero or less gives an em dash.
     */
    public static final String formatDistance(double distance, boolean isImperial) {
        if (distance <= 0.0d) {
            return "—";
        }
        if (isImperial) {
            String miles = String.format("%.2f mi", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1609.34d)}, 1));
            return miles;
        }
        // The cutoff is tested before rounding, so 999.6 m stays in meters and shows "1000 m"
        // instead of "1.0 km".
        String metric = distance / ((double) 1000) < 1.0d ? String.format("%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1)) : String.format("%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(distance / ((double) 1000))}, 1));
        return metric;
    }

    /**
     * Takes minutes: 135 gives hours 2 and minutes 15, printed "2:15 h", while 45.9 gives "45
     * min". Zero or less gives an em dash.
     */
    public static final String formatDuration(double duration) {
        if (duration <= 0.0d) {
            return "—";
        }
        // Both parts are truncated, so 90.9 gives 1 hour and 30 minutes, and the fraction of a
        // minute is dropped.
        int hours = (int) (duration / 60.0d);
        int minutes = (int) (duration % 60.0d);
        return hours > 0 ? hours + ":" + String.format("%02d h", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1)) : ((int) duration) + " min";
    }

    /**
     * Values below 10 (imperial) or 3 (metric) give "", which the card takes as no row. Otherwise
     * the value is truncated and grouped by the default locale: 1234.7 metric gives "1,234 m".
     */
    public static final String formatElevation(double elevation, boolean isImperial) {
        return elevation < (isImperial ? (double) 10 : (double) 3) ? "" : isImperial ? String.format("%,d ft", Arrays.copyOf(new Object[]{Integer.valueOf((int) elevation)}, 1)) : String.format("%,d m", Arrays.copyOf(new Object[]{Integer.valueOf((int) elevation)}, 1));
    }

    /**
     * Treats pace as units per hour and prints minutes per unit: pace 8 gives 7.5, shown "7:30
     * /km". Pace 7 gives 8.571, so 8 whole minutes and 34 truncated seconds, "8:34 /km".
     */
    public static final String formatPace(double pace, boolean isImperial) {
        if (pace <= 0.0d) {
            return "—";
        }
        double minutesPerUnit = 60.0d / pace;
        int wholeMinutes = (int) minutesPerUnit;
        int seconds = (int) ((minutesPerUnit - wholeMinutes) * 60);
        // The flag only picks the suffix; the number is not converted, so the caller must pass a
        // pace already in the matching unit.
        String unit = isImperial ? "/mi" : "/km";
        String paceText = String.format("%d:%02d %s", Arrays.copyOf(new Object[]{Integer.valueOf(wholeMinutes), Integer.valueOf(seconds), unit}, 3));
        return paceText;
    }
}
