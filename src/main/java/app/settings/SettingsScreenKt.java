/*
 * Builds the settings screen with Jetpack Compose from the state a SettingsViewModel exposes.
 * SettingsScreen wraps each of the view model's getters in a y3_2 holder and picks one of three
 * bodies: a syncing indicator, a registration prompt that passes the route "registration" to the
 * navigation controller, or a refreshable body. That body holds an optional update banner, then
 * ProfileCard or ProfileLoadingPill, then SettingsCardsGrid. The grid builds each tile with
 * SettingsCard and each Add or Refresh action with SettingsCardButton, and ProfileCard fills its
 * table with ProfileStatRow and the three format helpers. Each composable follows the same order:
 * open a group with p(key), collect argument checks into a dirty mask, skip or emit nodes, then
 * hand a restart callback to the scope returned by v().
 */
package app.settings;

import a0.c0_2;
import a0.f0_2;

import a3.w_2;

import a9.l_2;
import a9.q_2;

import android.content.Context;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.r0_2;

import b9.m0_2;
import b9.t_2;
import b9.u_2;

import com.brirora.android.data.remote.dto.UserProfileDto;

import ui.activitydetail.ScreenTitleKt;

import f2.e0_2;

import health.HealthAccessManager;
import health.HealthPermissions;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import n8.g0_2;

import p5.n_2;

import q0.a1_2;
import q0.h0_2;
import q0.k0_2;
import q0.r_2;
import q0.s_2;
import q0.z_2;

import q1.q1_2;
import q1.s1_2;

import t0.c2_2;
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
 * Has only static members and is never instantiated here: the public composables SettingsScreen
 * and ProfileCard, the private composables they nest, the y3_2 readers and the format helpers.
 * Members prefixed access$ are public pass-throughs to private members, called from the local
 * classes declared inside the composables. A change to a private signature has to be copied to its
 * pass-through, or the local classes stop compiling.
 */
public abstract class SettingsScreenKt {
  /**
   * Forwards to the private reader of the same name. The SettingsContent class inside
   * SettingsScreen reaches its captured y3_2 holders through the nine pass-throughs that follow,
   * and each adds nothing beyond the call. If a reader's cast or return type changes, the matching
   * pass-through has to change with it.
   */
  public static final boolean access$hasHealthAccess(y3_2 state) {
    return hasHealthAccess(state);
  }

  public static final boolean access$isUpdateAvailable(y3_2 state) {
    return isUpdateAvailable(state);
  }

  public static final List access$getGroups(y3_2 state) {
    return getGroups(state);
  }

  public static final List access$getLocations(y3_2 state) {
    return getLocations(state);
  }

  public static final List access$getFriends(y3_2 state) {
    return getFriends(state);
  }

  public static final UserProfileDto access$getProfile(y3_2 state) {
    return getProfile(state);
  }

  public static final boolean access$isRefreshingGroups(y3_2 state) {
    return isRefreshingGroups(state);
  }

  public static final boolean access$isRefreshingFriends(y3_2 state) {
    return isRefreshingFriends(state);
  }

  public static final boolean access$isRefreshingLocations(y3_2 state) {
    return isRefreshingLocations(state);
  }

  /**
   * Renders the profile summary. First comes an optional header with a photo or a fallback icon,
   * the name and the "Member Profile" caption. Then come an "Activity Stats" line, a
   * Stat/Total/Avg header and five stat rows. Unlike the other composables here, it collects no
   * argument checks and has no skip branch, so its body runs on every pass that calls it. defaults
   * records which optional arguments were left out, and only its bit 2 is read.
   */
  public static final void ProfileCard(UserProfileDto profile, boolean showHeader, m_2 composer, int changed,
      int defaults) {
    t_2.g(profile, "profile");
    m_2 composerImpl = composer.p(231310445);
    // Bit 2 of defaults marks showHeader as omitted, and when it is set the header is drawn no
    // matter which boolean was passed. Example: defaults 2 with showHeader false still ends with
    // showHeader true, while defaults 0 keeps the caller's value.
    if ((defaults & 2) != 0) {
      showHeader = true;
    }
    if (p_2.H()) {
      p_2.Q(231310445, changed, -1, "com.stridely.android.ui.settings.ProfileCard (SettingsScreen.kt:518)");
    }
    // One colour, built once from a fixed constant, supplies every tint on the card. Each use
    // passes it through q1_2.m with a different first float (0.15, 0.3, 0.4 or 0.2), so the layers
    // differ only in that value. ProfileLoadingPill builds its accent from the same constant with
    // lower floats.
    long accent = s1_2.d(4283979478L);
    // Only the unit labels depend on this flag. The "tdistance", "adistance", "televation" and
    // "aelevation" numbers from profile.stat are formatted as they arrive, and this method does no
    // conversion between units.
    boolean imperial = profile.isImperial();
    String distanceUnit;
    if (imperial) {
      distanceUnit = "mi";
    } else {
      distanceUnit = "km";
    }
    String elevationUnit;
    if (imperial) {
      elevationUnit = "ft";
    } else {
      elevationUnit = "m";
    }
    androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
    androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
    // cardPadding (16) is used four times in the chain below. It is the inset passed to the
    // innermost j_2.k call, the value for both g0.g_2.c shapes, and the value of the outermost
    // j_2.i call that wraps the whole chain. The chain is written inside-out, so fillWidth is the
    // first value handed in and the j_2.i call is the last wrapper. Moving a call inside or
    // outside the others changes which layers it encloses.
    float cardPadding = 16;
    androidx.compose.ui.d_2 cardModifier = j_2.i(v.f_2.f(androidx.compose.foundation.a_2.a(j_2.k(fillWidth,
        a3.h_2.k(cardPadding), 0.0F, 2, null), q1_2.m(accent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null),
        g0.g_2.c(a3.h_2.k(cardPadding))), a3.h_2.k(1), q1_2.m(accent, 0.3F, 0.0F, 0.0F, 0.0F, 14, null),
        g0.g_2.c(a3.h_2.k(cardPadding))), a3.h_2.k(cardPadding));
    a0.b_2 arrangement = a0.b_2.a;
    a0.b_2.f_2 cardSpacing = arrangement.n(a3.h_2.k(12));
    j1.c_2.a_2 alignment = j1.c_2.a;
    e0_2 cardPolicy = a0.d_2.a(cardSpacing, alignment.k(), composerImpl, 6);
    int cardHash = x0.j_2.a(composerImpl, 0);
    y_2 cardLocals = composerImpl.C();
    androidx.compose.ui.d_2 cardMaterialized = androidx.compose.ui.c_2.e(composerImpl, cardModifier);
    h2.g_2.a_2 node = h2.g_2.c_4;
    a9.a_2 cardFactory = node.a();
    if (composerImpl.t() == null) {
      x0.j_2.c();
    }
    composerImpl.r();
    if (composerImpl.l()) {
      composerImpl.P(cardFactory);
    } else {
      composerImpl.E();
    }
    m_2 cardUpdater = d4_2.a(composerImpl);
    d4_2.b(cardUpdater, cardPolicy, node.c());
    d4_2.b(cardUpdater, cardLocals, node.e());
    a9.p_2 cardSetHash = node.b();
    if (cardUpdater.l() || !t_2.b(cardUpdater.f(), cardHash)) {
      cardUpdater.I(cardHash);
      cardUpdater.F(cardHash, cardSetHash);
    }
    d4_2.b(cardUpdater, cardMaterialized, node.d());
    a0.g_2 cardScope = a0.g_2.a;
    // T with key -2073360538 is paired with the H() after the if, and both run whether or not
    // showHeader is true. The photo choice nested inside uses a separate key per branch
    // (-1223222027 and -1222830497), each closed by its own H(). Other optional groups in the file
    // follow the same pattern.
    composerImpl.T(-2073360538);
    if (showHeader) {
      j1.c_2.c_3 centerVertically = alignment.i();
      // The header row is built with arrangement.n(14) and alignment.i(). Its children, in order,
      // are the 56-size picture or fallback icon, then the name column. The row's node stays open
      // until the second of the two O() calls that follow the caption.
      e0_2 headerPolicy = c0_2.b(arrangement.n(a3.h_2.k(14)), centerVertically, composerImpl, 54);
      int headerHash = x0.j_2.a(composerImpl, 0);
      y_2 headerLocals = composerImpl.C();
      androidx.compose.ui.d_2 headerMaterialized = androidx.compose.ui.c_2.e(composerImpl, modifier);
      a9.a_2 headerFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(headerFactory);
      } else {
        composerImpl.E();
      }
      m_2 headerUpdater = d4_2.a(composerImpl);
      d4_2.b(headerUpdater, headerPolicy, node.c());
      d4_2.b(headerUpdater, headerLocals, node.e());
      a9.p_2 headerSetHash = node.b();
      if (headerUpdater.l() || !t_2.b(headerUpdater.f(), headerHash)) {
        headerUpdater.I(headerHash);
        headerUpdater.F(headerHash, headerSetHash);
      }
      d4_2.b(headerUpdater, headerMaterialized, node.d());
      f0_2 headerScope = f0_2.a;
      CharSequence photo = profile.getPhoto();
      t_2.f(photo, "getPhoto(...)");
      // A non-empty photo string selects r6.t_2.a with the photo and the name, at size 56, with
      // two g0.g_2.e() shapes and a width-2 layer of the accent at 0.4. An empty string falls back
      // to i1_2.b with the q0.a_2.a icon, the name as its second argument, the same 56 size and
      // the plain accent. Only the length is tested, so a photo string made only of spaces still
      // takes the first branch.
      if (photo.length() > 0) {
        composerImpl.T(-1223222027);
        r6.t_2.a(profile.getPhoto(), profile.getName(),
            v.f_2.f(n1.e_2.a(androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(56)), g0.g_2.e()),
            a3.h_2.k(2), q1_2.m(accent, 0.4F, 0.0F, 0.0F, 0.0F, 14, null), g0.g_2.e()), null, null, null, null,
            0.0F, null, 0, false, null, composerImpl, 0, 0, 4088);
        composerImpl.H();
      } else {
        composerImpl.T(-1222830497);
        i1_2.b(q0.a_2.a(o0.b_2.a_2.a), profile.getName(), androidx.compose.foundation.layout.m_2.r(modifier,
            a3.h_2.k(56)), accent, composerImpl, 3456, 0);
        composerImpl.H();
      }
      // The name column places its entries 3 apart. It holds the profile name at size 18 with
      // weight o.a() and theme colour A(), then the caption at size 13 with theme colour B(). Its
      // node is closed by the first of the two O() calls after the caption.
      e0_2 namePolicy = a0.d_2.a(arrangement.n(a3.h_2.k(3)), alignment.k(), composerImpl, 6);
      int nameHash = x0.j_2.a(composerImpl, 0);
      y_2 nameLocals = composerImpl.C();
      androidx.compose.ui.d_2 nameMaterialized = androidx.compose.ui.c_2.e(composerImpl, modifier);
      a9.a_2 nameFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(nameFactory);
      } else {
        composerImpl.E();
      }
      m_2 nameUpdater = d4_2.a(composerImpl);
      d4_2.b(nameUpdater, namePolicy, node.c());
      d4_2.b(nameUpdater, nameLocals, node.e());
      a9.p_2 nameSetHash = node.b();
      if (nameUpdater.l() || !t_2.b(nameUpdater.f(), nameHash)) {
        nameUpdater.I(nameHash);
        nameUpdater.F(nameHash, nameSetHash);
      }
      d4_2.b(nameUpdater, nameMaterialized, node.d());
      String name = profile.getName();
      long nameSize = w_2.f(18);
      t2.p_2 nameWeight = t2.p_2.o.a();
      n1_2 headerTheme = n1_2.a;
      int headerThemeKey = n1_2.b;
      long nameColor = headerTheme.a(composerImpl, headerThemeKey).A();
      t_2.d(name);
      y2_2.b(name, null, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composerImpl, 199680, 0, 131026);
      long captionSize = w_2.f(13);
      y2_2.b("Member Profile", null, headerTheme.a(composerImpl, headerThemeKey).B(), captionSize, null, null, null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
      // The first O() closes the name column and the second closes the header row. The t0_2.a call
      // after them takes the accent at 0.2 and sits inside the optional group, so it is emitted
      // only together with the header.
      composerImpl.O();
      composerImpl.O();
      t0_2.a(null, 0.0F, q1_2.m(accent, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    }
    composerImpl.H();
    // The stats title row is built with arrangement.d() and alignment.i(). It holds "Activity
    // Stats" in the plain accent at size 13 with weight d(), then a summary of the "counter" and
    // "points" stats at size 11 in theme colour B(). Its node is closed by the O() after the
    // summary.
    androidx.compose.ui.d_2 statsTitleModifier = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
    e0_2 statsTitlePolicy = c0_2.b(arrangement.d(), alignment.i(), composerImpl, 54);
    int statsTitleHash = x0.j_2.a(composerImpl, 0);
    y_2 statsTitleLocals = composerImpl.C();
    androidx.compose.ui.d_2 statsTitleMaterialized = androidx.compose.ui.c_2.e(composerImpl, statsTitleModifier);
    a9.a_2 statsTitleFactory = node.a();
    if (composerImpl.t() == null) {
      x0.j_2.c();
    }
    composerImpl.r();
    if (composerImpl.l()) {
      composerImpl.P(statsTitleFactory);
    } else {
      composerImpl.E();
    }
    m_2 statsTitleUpdater = d4_2.a(composerImpl);
    d4_2.b(statsTitleUpdater, statsTitlePolicy, node.c());
    d4_2.b(statsTitleUpdater, statsTitleLocals, node.e());
    a9.p_2 statsTitleSetHash = node.b();
    if (statsTitleUpdater.l() || !t_2.b(statsTitleUpdater.f(), statsTitleHash)) {
      statsTitleUpdater.I(statsTitleHash);
      statsTitleUpdater.F(statsTitleHash, statsTitleSetHash);
    }
    d4_2.b(statsTitleUpdater, statsTitleMaterialized, node.d());
    f0_2 rowScope = f0_2.a;
    long statsTitleSize = w_2.f(13);
    t2.p_2.a_2 weights = t2.p_2.o;
    y2_2.b("Activity Stats", null, accent, statsTitleSize, null, weights.d(), null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composerImpl, 200070, 0, 131026);
    // Both numbers pass through formatInt, so they take the default locale's grouping. Example: if
    // formatInt turns the stats into 42 and 1234, an English locale gives "42 activities · 1,234
    // pts", with a middle dot between the two parts.
    String summary = formatInt(profile.stat("counter")) + " activities \u00b7 " + formatInt(profile.stat("points"))
        + " pts";
    long summarySize = w_2.f(11);
    n1_2 theme = n1_2.a;
    int themeKey = n1_2.b;
    y2_2.b(summary, null, theme.a(composerImpl, themeKey).B(), summarySize, null, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
    composerImpl.O();
    t0_2.a(null, 0.0F, q1_2.m(accent, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    // In the column header row, "Stat" gets the 1.0 share through a0.e0_2.b, while "Total" and
    // "Avg" get the fixed values 82 and 76 and the textAligns.b() alignment. ProfileStatRow
    // repeats the 1.0 share and the 82 and 76 values for its three cells. Both places must use the
    // same numbers for the header and the data cells to stay aligned.
    androidx.compose.ui.d_2 columnsModifier = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
    e0_2 columnsPolicy = c0_2.b(arrangement.f(), alignment.l(), composerImpl, 0);
    int columnsHash = x0.j_2.a(composerImpl, 0);
    y_2 columnsLocals = composerImpl.C();
    androidx.compose.ui.d_2 columnsMaterialized = androidx.compose.ui.c_2.e(composerImpl, columnsModifier);
    a9.a_2 columnsFactory = node.a();
    if (composerImpl.t() == null) {
      x0.j_2.c();
    }
    composerImpl.r();
    if (composerImpl.l()) {
      composerImpl.P(columnsFactory);
    } else {
      composerImpl.E();
    }
    m_2 columnsUpdater = d4_2.a(composerImpl);
    d4_2.b(columnsUpdater, columnsPolicy, node.c());
    d4_2.b(columnsUpdater, columnsLocals, node.e());
    a9.p_2 columnsSetHash = node.b();
    if (columnsUpdater.l() || !t_2.b(columnsUpdater.f(), columnsHash)) {
      columnsUpdater.I(columnsHash);
      columnsUpdater.F(columnsHash, columnsSetHash);
    }
    d4_2.b(columnsUpdater, columnsMaterialized, node.d());
    long statHeaderSize = w_2.f(10);
    t2.p_2 statHeaderWeight = weights.d();
    long statHeaderColor = theme.a(composerImpl, themeKey).B();
    y2_2.b("Stat", a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null), statHeaderColor, statHeaderSize, null,
        statHeaderWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131024);
    long totalHeaderSize = w_2.f(10);
    t2.p_2 totalHeaderWeight = weights.d();
    long totalHeaderColor = theme.a(composerImpl, themeKey).B();
    androidx.compose.ui.d_2 totalWidth = androidx.compose.foundation.layout.m_2.v(modifier, a3.h_2.k(82));
    z2.j_2.a_2 textAligns = z2.j_2.b;
    y2_2.b("Total", totalWidth, totalHeaderColor, totalHeaderSize, null, totalHeaderWeight, null, 0L, null,
        z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composerImpl, 199734, 0, 130512);
    long averageHeaderSize = w_2.f(10);
    t2.p_2 averageHeaderWeight = weights.d();
    long averageHeaderColor = theme.a(composerImpl, themeKey).B();
    y2_2.b("Avg", androidx.compose.foundation.layout.m_2.v(modifier, a3.h_2.k(76)), averageHeaderColor,
        averageHeaderSize, null, averageHeaderWeight, null, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0,
        null, null, composerImpl, 199734, 0, 130512);
    composerImpl.O();
    t0_2.a(null, 0.0F, q1_2.m(accent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    // Five rows follow, each preceded by a t0_2.a call at accent 0.15. In every row the key
    // starting with "t" goes to the Total cell and the key starting with "a" goes to the Avg cell.
    // Distance uses one decimal through formatDistance, Time uses formatDuration, and Steps,
    // Elevation and Calories use formatInt. Only the Distance and Elevation labels carry the unit
    // chosen above.
    ProfileStatRow("Distance (" + distanceUnit + ")", formatDistance(profile.stat("tdistance")),
        formatDistance(profile.stat("adistance")), composerImpl, 0);
    t0_2.a(null, 0.0F, q1_2.m(accent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    String totalSteps = formatInt(profile.stat("tsteps"));
    t_2.f(totalSteps, "ProfileCard$fmtInt(...)");
    String averageSteps = formatInt(profile.stat("asteps"));
    t_2.f(averageSteps, "ProfileCard$fmtInt(...)");
    // The last argument is ProfileStatRow's changed mask. Rows whose label is a string literal
    // (Steps, Time, Calories) pass 6, which fills the label's slot in bits 1-3. ProfileStatRow's
    // (changed & 0xe) == 0 test then fails and S(label) is not called. Rows with a concatenated
    // label, such as "Distance (km)" or "Elevation (ft)", pass 0, so the label is checked there.
    ProfileStatRow("Steps", totalSteps, averageSteps, composerImpl, 6);
    t0_2.a(null, 0.0F, q1_2.m(accent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    String elevationLabel = "Elevation (" + elevationUnit + ")";
    String totalElevation = formatInt(profile.stat("televation"));
    t_2.f(totalElevation, "ProfileCard$fmtInt(...)");
    String averageElevation = formatInt(profile.stat("aelevation"));
    t_2.f(averageElevation, "ProfileCard$fmtInt(...)");
    ProfileStatRow(elevationLabel, totalElevation, averageElevation, composerImpl, 0);
    t0_2.a(null, 0.0F, q1_2.m(accent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    ProfileStatRow("Time", formatDuration(profile.stat("tduration")), formatDuration(profile.stat("aduration")),
        composerImpl, 6);
    t0_2.a(null, 0.0F, q1_2.m(accent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), composerImpl, 384, 3);
    String totalCalories = formatInt(profile.stat("tcalories"));
    t_2.f(totalCalories, "ProfileCard$fmtInt(...)");
    String averageCalories = formatInt(profile.stat("acalories"));
    t_2.f(averageCalories, "ProfileCard$fmtInt(...)");
    ProfileStatRow("Calories", totalCalories, averageCalories, composerImpl, 6);
    // Closes the outer card column opened first. With the header shown, five nodes were opened and
    // five O() calls have run: the name column, the header row, the stats title row, the column
    // header row and this one. Without the header there are three of each.
    composerImpl.O();
    if (p_2.H()) {
      p_2.P();
    }
    // v() returns this call's scope or null. When a scope is returned, ProfileCardRestart captures
    // profile, the resolved header flag, changed and defaults, and re-enters ProfileCard with
    // l2_2.a(changed | 1). headerShown exists because showHeader was reassigned above and Java
    // lets local classes capture only effectively final variables. Because the original defaults
    // travel with it, bit 2 still forces the header on the rerun.
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      boolean headerShown = showHeader;
      final class ProfileCardRestart extends u_2 implements a9.p_2 {
        ProfileCardRestart() {
          super(2);
        }

        public final void b(m_2 restartComposer, int force) {
          SettingsScreenKt.ProfileCard(profile, headerShown, restartComposer, l2_2.a(changed | 1), defaults);
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new ProfileCardRestart());
    }
  }

  /**
   * Formats with one decimal through String.format, which uses the default locale. Example:
   * 3.14159 becomes "3.1" and 5 becomes "5.0", and under a locale that writes decimals with a
   * comma the first becomes "3,1". The Arrays.copyOf call only copies the one-element array, so
   * the format still gets a single argument.
   */
  private static final String formatDistance(double value) {
    String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    t_2.f(formatted, "format(...)");
    return formatted;
  }

  // The value is a number of minutes.
  private static final String formatDuration(double dur) {
    // The cast truncates toward zero before the split. Example: 135.7 becomes 135 minutes, which
    // is 2 hours and 15 minutes, giving "2h 15m". Below an hour only the minutes appear, so 45
    // gives "45m" and 0 gives "0m". Exactly 60 gives "1h 0m", which keeps the zero minute count.
    int totalMins = (int) dur;
    int hours = totalMins / 60;
    int mins = totalMins % 60;
    if (hours > 0) {
      return hours + "h " + mins + "m";
    }
    return mins + "m";
  }

  /**
   * The double is turned into an int by d9.a_2.c, boxed, and formatted by the default locale's
   * number instance, which adds grouping separators. Example: an int of 12345 prints as "12,345"
   * under an English locale, and other locales use their own separator. This helper feeds the
   * summary line and the Steps, Elevation and Calories cells.
   */
  private static final String formatInt(double value) {
    return NumberFormat.getNumberInstance().format(Integer.valueOf(d9.a_2.c(value)));
  }

  /**
   * Shown by SettingsContent in place of ProfileCard while the profile holder yields null. The
   * method takes no arguments of its own, so the skip test needs only changed == 0 and s(). Any
   * nonzero changed runs the body.
   */
  private static final void ProfileLoadingPill(m_2 composer, int changed) {
    m_2 composerImpl = composer.p(-1825091367);
    if (changed == 0 && composerImpl.s()) {
      composerImpl.x();
    } else {
      if (p_2.H()) {
        p_2.Q(-1825091367, changed, -1,
            "com.stridely.android.ui.settings.ProfileLoadingPill (SettingsScreen.kt:485)");
      }
      // Uses the same accent constant and the same 16 inset and shape value as ProfileCard, but
      // with the floats 0.08 and 0.2 instead of 0.15 and 0.3. The value 72 goes to layout m_2.k
      // between the width-1 layer and the final inset.
      long accent = s1_2.d(4283979478L);
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
      androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
      float padding = 16;
      androidx.compose.ui.d_2 pillModifier = j_2.k(androidx.compose.foundation.layout.m_2.k(v.f_2.f(
          androidx.compose.foundation.a_2.a(j_2.k(fillWidth, a3.h_2.k(padding), 0.0F, 2, null),
          q1_2.m(accent, 0.08F, 0.0F, 0.0F, 0.0F, 14, null), g0.g_2.c(a3.h_2.k(padding))), a3.h_2.k(1),
          q1_2.m(accent, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), g0.g_2.c(a3.h_2.k(padding))), a3.h_2.k(72), 0.0F, 2,
          null), a3.h_2.k(padding), 0.0F, 2, null);
      j1.c_2.c_3 centerVertically = j1.c_2.a.i();
      e0_2 rowPolicy = c0_2.b(a0.b_2.a.b(), centerVertically, composerImpl, 54);
      int rowHash = x0.j_2.a(composerImpl, 0);
      y_2 rowLocals = composerImpl.C();
      androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composerImpl, pillModifier);
      h2.g_2.a_2 node = h2.g_2.c_4;
      a9.a_2 rowFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(rowFactory);
      } else {
        composerImpl.E();
      }
      m_2 rowUpdater = d4_2.a(composerImpl);
      d4_2.b(rowUpdater, rowPolicy, node.c());
      d4_2.b(rowUpdater, rowLocals, node.e());
      a9.p_2 rowSetHash = node.b();
      if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
        rowUpdater.I(rowHash);
        rowUpdater.F(rowHash, rowSetHash);
      }
      d4_2.b(rowUpdater, rowMaterialized, node.d());
      f0_2 rowScope = f0_2.a;
      // The row's children, in order: c2_2.a at size 18 with the accent and the value 2, a 10-wide
      // a0.g0_2.a, then the "Loading profile…" string at size 14 in theme colour B(). The single
      // O() below closes the row.
      c2_2.a(androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(18)), accent, a3.h_2.k(2), 0L, 0,
          composerImpl, 438, 24);
      a0.g0_2.a(androidx.compose.foundation.layout.m_2.v(modifier, a3.h_2.k(10)), composerImpl, 6);
      long textSize = w_2.f(14);
      y2_2.b("Loading profile\u2026", null, n1_2.a.a(composerImpl, n1_2.b).B(), textSize, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
      composerImpl.O();
      if (p_2.H()) {
        p_2.P();
      }
    }
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      final class ProfileLoadingPillRestart extends u_2 implements a9.p_2 {
        ProfileLoadingPillRestart() {
          super(2);
        }

        public final void b(m_2 restartComposer, int force) {
          // Re-enters through access$ProfileLoadingPill with changed | 1. Nothing else is
          // captured, because the method has no other arguments.
          SettingsScreenKt.access$ProfileLoadingPill(restartComposer, l2_2.a(changed | 1));
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new ProfileLoadingPillRestart());
    }
  }

  /**
   * Emits one data row of ProfileCard's stats table. The label gets the 1.0 share, thisValue gets
   * an 82 cell and allValue a 76 cell, and both values use fontFamilies.b() and the textAligns.b()
   * alignment. These numbers mirror the Stat/Total/Avg header built in ProfileCard.
   */
  private static final void ProfileStatRow(String label, String thisValue, String allValue, m_2 composer,
      int changed) {
    int dirty = changed;
    m_2 composerImpl = composer.p(-2077728711);
    // Each argument owns a 3-bit slot in changed and dirty: label bits 1-3 (mask 0xe), thisValue
    // bits 4-6 (0x70) and allValue bits 7-9 (0x380). When the caller left a slot at zero, S(arg)
    // sets it to 4, 32 or 256 if it returns true, and to 2, 16 or 128 otherwise. A slot the caller
    // already filled is kept as passed, and its S call is skipped.
    if ((changed & 0xe) == 0) {
      dirty = (composerImpl.S(label) ? 4 : 2) | changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= composerImpl.S(thisValue) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      dirty |= composerImpl.S(allValue) ? 256 : 128;
    }
    // 0x2db keeps bit 0 plus the lowest and highest bit of each of the three slots, and 146 is 2 +
    // 16 + 128. The body is skipped only when bit 0 is clear, each slot holds its low code and s()
    // is true. Example: a true S(label) sets 4, which the mask drops, leaving 144, so the row is
    // emitted.
    if ((dirty & 0x2db) == 146 && composerImpl.s()) {
      composerImpl.x();
    } else {
      if (p_2.H()) {
        p_2.Q(-2077728711, dirty, -1, "com.stridely.android.ui.settings.ProfileStatRow (SettingsScreen.kt:650)");
      }
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
      androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
      j1.c_2.c_3 centerVertically = j1.c_2.a.i();
      e0_2 rowPolicy = c0_2.b(a0.b_2.a.f(), centerVertically, composerImpl, 48);
      int rowHash = x0.j_2.a(composerImpl, 0);
      y_2 rowLocals = composerImpl.C();
      androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composerImpl, fillWidth);
      h2.g_2.a_2 node = h2.g_2.c_4;
      a9.a_2 rowFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(rowFactory);
      } else {
        composerImpl.E();
      }
      m_2 rowUpdater = d4_2.a(composerImpl);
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
      t2.p_2.a_2 weights = t2.p_2.o;
      t2.p_2 labelWeight = weights.d();
      n1_2 theme = n1_2.a;
      int themeKey = n1_2.b;
      long labelColor = theme.a(composerImpl, themeKey).A();
      // dirty & 0xe passes label's slot to the first slot of the y2_2.b call unchanged. The other
      // bits in that argument are constants for the arguments written inline.
      y2_2.b(label, a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null), labelColor, labelSize, null, labelWeight,
          null, 0L, null, null, 0L, z2.t_2.a.b(), false, 1, 0, null, null, composerImpl, dirty & 0xe | 0x30c00, 3120,
          120784);
      long totalSize = w_2.f(12);
      t2.p_2 totalWeight = weights.d();
      t2.h_2.a_2 fontFamilies = t2.h_2.b;
      t2.t_2 totalFamily = fontFamilies.b();
      long totalColor = theme.a(composerImpl, themeKey).A();
      androidx.compose.ui.d_2 totalWidth = androidx.compose.foundation.layout.m_2.v(modifier, a3.h_2.k(82));
      z2.j_2.a_2 textAligns = z2.j_2.b;
      // dirty >> 3 & 0xe moves thisValue's slot from bits 4-6 down to bits 1-3, the text slot of
      // y2_2.b. Example: a slot holding 32 becomes 4, and one holding 16 becomes 2. The allValue
      // call below uses >> 6 to make the same move from bits 7-9.
      y2_2.b(thisValue, totalWidth, totalColor, totalSize, null, totalWeight, totalFamily, 0L, null,
          z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30c30, 0,
          130448);
      long averageSize = w_2.f(12);
      t2.p_2 averageWeight = weights.d();
      t2.t_2 averageFamily = fontFamilies.b();
      long averageColor = theme.a(composerImpl, themeKey).A();
      y2_2.b(allValue, androidx.compose.foundation.layout.m_2.v(modifier, a3.h_2.k(76)), averageColor, averageSize,
          null, averageWeight, averageFamily, 0L, null, z2.j_2.h(textAligns.b()), 0L, 0, false, 0, 0, null, null,
          composerImpl, dirty >> 6 & 0xe | 0x30c30, 0, 130448);
      composerImpl.O();
      if (p_2.H()) {
        p_2.P();
      }
    }
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      final class ProfileStatRowRestart extends u_2 implements a9.p_2 {
        ProfileStatRowRestart() {
          super(2);
        }

        public final void b(m_2 restartComposer, int force) {
          SettingsScreenKt.access$ProfileStatRow(label, thisValue, allValue, restartComposer, l2_2.a(changed | 1));
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new ProfileStatRowRestart());
    }
  }

  /**
   * Builds one tile of the grid. It holds a row with the icon and an optional count, a title, then
   * a row of buttons supplied by content. tint supplies every colour of the tile, at 0.15 and 0.3
   * through q1_2.m and unchanged for the icon and the count. Taps on the tile go through a stored
   * CardClick wrapper that calls onClick.
   */
  private static final void SettingsCard(w1.c_2 icon, String title, Integer count, long tint, a9.a_2 onClick,
      q_2 content, m_2 composer, int changed) {
    int dirty = changed;
    m_2 composerImpl = composer.p(-418104018);
    // Six slots: icon bits 1-3, title 4-6, count 7-9, tint 10-12, onClick 13-15 and content 16-18.
    // tint is checked with i(long), the two callbacks with k and the rest with S. Each slot's
    // codes are 4 and 2 shifted left three bits per slot, for example 2048/1024 for tint and
    // 131072/65536 for content.
    if ((changed & 0xe) == 0) {
      dirty = (composerImpl.S(icon) ? 4 : 2) | changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= composerImpl.S(title) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      dirty |= composerImpl.S(count) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      dirty |= composerImpl.i(tint) ? 2048 : 1024;
    }
    if ((changed & 0xe000) == 0) {
      dirty |= composerImpl.k(onClick) ? 16384 : 8192;
    }
    if ((0x70000 & changed) == 0) {
      dirty |= composerImpl.k(content) ? 131072 : 65536;
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the low code of every slot. 0x5b6db keeps bit 0
    // and the lowest and highest bit of all six slots. The body is skipped only when all six
    // checks came out false, bit 0 is clear and s() is true.
    if ((0x5b6db & dirty) == 74898 && composerImpl.s()) {
      composerImpl.x();
    } else {
      if (p_2.H()) {
        p_2.Q(-418104018, dirty, -1, "com.stridely.android.ui.settings.SettingsCard (SettingsScreen.kt:384)");
      }
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
      androidx.compose.ui.d_2 cardSize = androidx.compose.foundation.layout.m_2.b(
          androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null), 0.0F, a3.h_2.k(110), 1, null);
      long background = q1_2.m(tint, 0.15F, 0.0F, 0.0F, 0.0F, 14, null);
      float corner = 16;
      androidx.compose.ui.d_2 framed = v.f_2.f(androidx.compose.foundation.a_2.a(cardSize, background,
          g0.g_2.c(a3.h_2.k(corner))), a3.h_2.k(1), q1_2.m(tint, 0.3F, 0.0F, 0.0F, 0.0F, 14, null),
          g0.g_2.c(a3.h_2.k(corner)));
      composerImpl.T(1774679760);
      // clickChanged is 1 only when onClick's slot (bits 13-15) equals 16384, the code k(onClick)
      // sets when it returns true. In that case, or when f() returns the m_2.a.a() marker, a new
      // CardClick is built and stored with I(). Otherwise the object read back by f() is cast and
      // used. CardClick calls onClick.a() and returns g0_2.a.
      int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
      Object remembered = composerImpl.f();
      if (clickChanged != 0 || remembered == m_2.a.a()) {
        final class CardClick extends u_2 implements a9.a_2 {
          CardClick() {
            super(0);
          }

          @Override
          public Object a() {
            b();
            return g0_2.a;
          }

          public final void b() {
            onClick.a();
          }
        }
        remembered = new CardClick();
        composerImpl.I(remembered);
      }
      a9.a_2 click = (a9.a_2) remembered;
      composerImpl.H();
      // The click wrapper goes to foundation c_2.d together with false and the constant 7, and
      // j_2.i then wraps the result with 14. The column built on that modifier uses
      // arrangement.d() and holds the title row, the title and the buttons row, 6 and 8 apart.
      androidx.compose.ui.d_2 cardModifier = j_2.i(androidx.compose.foundation.c_2.d(framed, false, null, null, click,
          7, null), a3.h_2.k(14));
      a0.b_2 arrangement = a0.b_2.a;
      a0.b_2.f_2 spaceBetween = arrangement.d();
      j1.c_2.a_2 alignment = j1.c_2.a;
      e0_2 columnPolicy = a0.d_2.a(spaceBetween, alignment.k(), composerImpl, 6);
      int columnHash = x0.j_2.a(composerImpl, 0);
      y_2 columnLocals = composerImpl.C();
      androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(composerImpl, cardModifier);
      h2.g_2.a_2 node = h2.g_2.c_4;
      a9.a_2 columnFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(columnFactory);
      } else {
        composerImpl.E();
      }
      m_2 columnUpdater = d4_2.a(composerImpl);
      d4_2.b(columnUpdater, columnPolicy, node.c());
      d4_2.b(columnUpdater, columnLocals, node.e());
      a9.p_2 columnSetHash = node.b();
      if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
        columnUpdater.I(columnHash);
        columnUpdater.F(columnHash, columnSetHash);
      }
      d4_2.b(columnUpdater, columnMaterialized, node.d());
      a0.g_2 columnScope = a0.g_2.a;
      androidx.compose.ui.d_2 titleRowModifier = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
      e0_2 titleRowPolicy = c0_2.b(arrangement.d(), alignment.i(), composerImpl, 54);
      int titleRowHash = x0.j_2.a(composerImpl, 0);
      y_2 titleRowLocals = composerImpl.C();
      androidx.compose.ui.d_2 titleRowMaterialized = androidx.compose.ui.c_2.e(composerImpl, titleRowModifier);
      a9.a_2 titleRowFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(titleRowFactory);
      } else {
        composerImpl.E();
      }
      m_2 titleRowUpdater = d4_2.a(composerImpl);
      d4_2.b(titleRowUpdater, titleRowPolicy, node.c());
      d4_2.b(titleRowUpdater, titleRowLocals, node.e());
      a9.p_2 titleRowSetHash = node.b();
      if (titleRowUpdater.l() || !t_2.b(titleRowUpdater.f(), titleRowHash)) {
        titleRowUpdater.I(titleRowHash);
        titleRowUpdater.F(titleRowHash, titleRowSetHash);
      }
      d4_2.b(titleRowUpdater, titleRowMaterialized, node.d());
      f0_2 rowScope = f0_2.a;
      // Passes icon, title and tint in the same positions as i1_2.b's first, second and fourth
      // arguments. dirty & 0xe, dirty & 0x70 and dirty & 0x1c00 therefore forward their slots
      // without shifting. 0x180 fills the third slot, which belongs to the size-26 modifier built
      // inline.
      i1_2.b(icon, title, androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(26)), tint, composerImpl,
          dirty & 0xe | 0x180 | dirty & 0x70 | dirty & 0x1c00, 0);
      composerImpl.T(-1560036844);
      // A null count emits no number, which is how the Contact Us, Health Access and Refresh
      // Settings tiles show only an icon. dirty >> 3 & 0x380 moves tint's slot from bits 10-12 to
      // bits 7-9, the colour slot of y2_2.b, because the count text is drawn in the tile's tint.
      if (count != null) {
        y2_2.b(count.toString(), null, tint, w_2.f(20), null, t2.p_2.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, dirty >> 3 & 0x380 | 0x30c00, 0, 131026);
      }
      composerImpl.H();
      composerImpl.O();
      // gap (6) is used twice: for the a0.g0_2.a call between the title row and the title, and for
      // the spacing of the buttons row. A separate 8 separates the title from the buttons.
      float gap = 6;
      a0.g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, a3.h_2.k(gap)), composerImpl, 6);
      long titleSize = w_2.f(13);
      t2.p_2 titleWeight = t2.p_2.o.d();
      // dirty >> 3 & 0xe moves title's slot from bits 4-6 to bits 1-3, the text slot. The title is
      // drawn at size 13 with weight d() in theme colour A(), not in the tint.
      y2_2.b(title, null, n1_2.a.a(composerImpl, n1_2.b).A(), titleSize, null, titleWeight, null, 0L, null, null, 0L,
          0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
      a0.g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, a3.h_2.k(8)), composerImpl, 6);
      e0_2 buttonsPolicy = c0_2.b(arrangement.n(a3.h_2.k(gap)), alignment.i(), composerImpl, 54);
      int buttonsHash = x0.j_2.a(composerImpl, 0);
      y_2 buttonsLocals = composerImpl.C();
      androidx.compose.ui.d_2 buttonsMaterialized = androidx.compose.ui.c_2.e(composerImpl, modifier);
      a9.a_2 buttonsFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(buttonsFactory);
      } else {
        composerImpl.E();
      }
      m_2 buttonsUpdater = d4_2.a(composerImpl);
      d4_2.b(buttonsUpdater, buttonsPolicy, node.c());
      d4_2.b(buttonsUpdater, buttonsLocals, node.e());
      a9.p_2 buttonsSetHash = node.b();
      if (buttonsUpdater.l() || !t_2.b(buttonsUpdater.f(), buttonsHash)) {
        buttonsUpdater.I(buttonsHash);
        buttonsUpdater.F(buttonsHash, buttonsSetHash);
      }
      d4_2.b(buttonsUpdater, buttonsMaterialized, node.d());
      // content gets rowScope as its receiver, so the buttons are laid out inside the buttons row.
      // Its mask is 6 in bits 1-3 plus dirty >> 12 & 0x70, which moves content's own slot from
      // bits 16-18 to bits 4-6.
      content.f(rowScope, composerImpl, 6 | dirty >> 12 & 0x70);
      // The first O() closes the buttons row and the second closes the card column. The title row
      // was already closed after the count group.
      composerImpl.O();
      composerImpl.O();
      if (p_2.H()) {
        p_2.P();
      }
    }
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      final class SettingsCardRestart extends u_2 implements a9.p_2 {
        SettingsCardRestart() {
          super(2);
        }

        public final void b(m_2 restartComposer, int force) {
          SettingsScreenKt.access$SettingsCard(icon, title, count, tint, onClick, content, restartComposer,
              l2_2.a(changed | 1));
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new SettingsCardRestart());
    }
  }

  /**
   * Emits a small action button: a q1_2.m layer at 0.7 of theme colour L(), with g0.g_2.e() shapes
   * and a row of either the icon or a c2_2.a indicator, followed by the label. While loading is
   * true the click wrapper is handed over disabled, and the label drops to 0.6 of theme colour
   * A().
   */
  private static final void SettingsCardButton(String label, w1.c_2 icon, boolean loading, a9.a_2 onClick,
      m_2 composer, int changed) {
    int dirty = changed;
    m_2 composerImpl = composer.p(-1853386969);
    if ((changed & 0xe) == 0) {
      dirty = (composerImpl.S(label) ? 4 : 2) | changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= composerImpl.S(icon) ? 32 : 16;
    }
    // loading is checked with c(boolean) and the callback with k. The slot layout is label 1-3,
    // icon 4-6, loading 7-9 and onClick 10-12, the same 3-bit scheme as the other composables.
    if ((changed & 0x380) == 0) {
      dirty |= composerImpl.c(loading) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      dirty |= composerImpl.k(onClick) ? 2048 : 1024;
    }
    // 1170 is 2 + 16 + 128 + 1024, the low code of all four slots, and 0x16db keeps bit 0 plus the
    // lowest and highest bit of each slot. The body is skipped only when every check was false,
    // bit 0 is clear and s() is true.
    if ((dirty & 0x16db) == 1170 && composerImpl.s()) {
      composerImpl.x();
    } else {
      if (p_2.H()) {
        p_2.Q(-1853386969, dirty, -1,
            "com.stridely.android.ui.settings.SettingsCardButton (SettingsScreen.kt:445)");
      }
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
      n1_2 theme = n1_2.a;
      int themeKey = n1_2.b;
      androidx.compose.ui.d_2 pill = n1.e_2.a(androidx.compose.foundation.a_2.a(modifier,
          q1_2.m(theme.a(composerImpl, themeKey).L(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), g0.g_2.e()), g0.g_2.e());
      // enabled is the inverse of loading and goes to foundation c_2.d next to the click wrapper.
      // When loading is true, that call gets false whatever onClick holds.
      boolean enabled = !loading;
      composerImpl.T(238714692);
      // Same scheme as in SettingsCard: a new ButtonClick is built when onClick's slot (bits
      // 10-12) equals 2048 or when f() returns the m_2.a.a() marker. Otherwise the stored wrapper
      // is reused. ButtonClick calls onClick.a() and returns g0_2.a.
      int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
      Object remembered = composerImpl.f();
      if (clickChanged != 0 || remembered == m_2.a.a()) {
        final class ButtonClick extends u_2 implements a9.a_2 {
          ButtonClick() {
            super(0);
          }

          @Override
          public Object a() {
            b();
            return g0_2.a;
          }

          public final void b() {
            onClick.a();
          }
        }
        remembered = new ButtonClick();
        composerImpl.I(remembered);
      }
      a9.a_2 click = (a9.a_2) remembered;
      composerImpl.H();
      androidx.compose.ui.d_2 buttonModifier = j_2.j(androidx.compose.foundation.c_2.d(pill, enabled, null, null,
          click, 6, null), a3.h_2.k(8), a3.h_2.k(4));
      j1.c_2.c_3 centerVertically = j1.c_2.a.i();
      e0_2 rowPolicy = c0_2.b(a0.b_2.a.n(a3.h_2.k(3)), centerVertically, composerImpl, 54);
      int rowHash = x0.j_2.a(composerImpl, 0);
      y_2 rowLocals = composerImpl.C();
      androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composerImpl, buttonModifier);
      h2.g_2.a_2 node = h2.g_2.c_4;
      a9.a_2 rowFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(rowFactory);
      } else {
        composerImpl.E();
      }
      m_2 rowUpdater = d4_2.a(composerImpl);
      d4_2.b(rowUpdater, rowPolicy, node.c());
      d4_2.b(rowUpdater, rowLocals, node.e());
      a9.p_2 rowSetHash = node.b();
      if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
        rowUpdater.I(rowHash);
        rowUpdater.F(rowHash, rowSetHash);
      }
      d4_2.b(rowUpdater, rowMaterialized, node.d());
      f0_2 rowScope = f0_2.a;
      // Each branch opens its own T group (-679715082 or -679556517) closed by H(). While loading,
      // a c2_2.a call at size 10 with 1.5 takes the icon's place. Otherwise i1_2.b draws the icon
      // at size 10. The label below is emitted in both cases.
      if (loading) {
        composerImpl.T(-679715082);
        c2_2.a(androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(10)), 0L, a3.h_2.k((float) 1.5), 0L, 0,
            composerImpl, 390, 26);
        composerImpl.H();
      } else {
        composerImpl.T(-679556517);
        // i1_2.b takes the icon first and the label second, the reverse of this method's order.
        // dirty >> 3 & 0xe moves icon's slot from bits 4-6 to bits 1-3, and dirty << 3 & 0x70
        // moves label's slot from bits 1-3 to bits 4-6.
        i1_2.b(icon, label, androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(10)),
            q1_2.m(theme.a(composerImpl, themeKey).A(), loading ? 0.6F : 1.0F, 0.0F, 0.0F, 0.0F, 14, null),
            composerImpl, dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70, 0);
        composerImpl.H();
      }
      long labelSize = w_2.f(11);
      t2.p_2 labelWeight = t2.p_2.o.b();
      // Colour is theme A() at 0.6 while loading and at 1.0 otherwise, at size 11 with weight
      // o.b(). dirty & 0xe forwards label's slot to the text slot unchanged.
      y2_2.b(label, null, q1_2.m(theme.a(composerImpl, themeKey).A(), loading ? 0.6F : 1.0F, 0.0F, 0.0F, 0.0F, 14,
          null), labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
          dirty & 0xe | 0x30c00, 0, 131026);
      composerImpl.O();
      if (p_2.H()) {
        p_2.P();
      }
    }
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      final class SettingsCardButtonRestart extends u_2 implements a9.p_2 {
        SettingsCardButtonRestart() {
          super(2);
        }

        public final void b(m_2 restartComposer, int force) {
          SettingsScreenKt.access$SettingsCardButton(label, icon, loading, onClick, restartComposer,
              l2_2.a(changed | 1));
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new SettingsCardButtonRestart());
    }
  }

  /**
   * Lays out the settings tiles in up to three rows. Row one holds Groups and Friends, and row two
   * holds Locations and Contact Us. Row three holds Health Access and Refresh Settings and appears
   * only when at least one of them is shown. The counts, the three refreshing flags and all twelve
   * callbacks come from SettingsContent. The Groups, Friends and Locations tiles carry Add and
   * Refresh buttons, and the other tiles take fixed content from SettingsScreenSingletons.
   */
  private static final void SettingsCardsGrid(int groupCount, int friendCount, int locationCount,
      boolean hasHealthAccess, boolean showRefreshSettings, boolean groupsRefreshing, boolean friendsRefreshing,
      boolean locationsRefreshing, a9.a_2 onGroupsClick, a9.a_2 onAddGroup, a9.a_2 onRefreshGroups,
      a9.a_2 onFriendsClick, a9.a_2 onAddFriend, a9.a_2 onRefreshFriends, a9.a_2 onLocationsClick,
      a9.a_2 onAddLocation, a9.a_2 onRefreshLocations, a9.a_2 onContactUs, a9.a_2 onHealthAccess,
      a9.a_2 onRefreshSettings, m_2 composer, int changed, int changed1) {
    int dirty = changed;
    int dirty1 = changed1;
    m_2 composerImpl = composer.p(-379867834);
    // A 31-bit mask holds ten 3-bit slots (bits 1-30), so the twenty arguments need two masks:
    // changed covers groupCount through onAddGroup, and changed1 covers onRefreshGroups through
    // onRefreshSettings. slot0 to slot9 keep per-slot codes that are reused for the second mask.
    // slot0 and slot1 hold the codes for true and the rest hold the codes for false, and the
    // ternaries are arranged so every slot still ends up 4-shifted when its check is true and
    // 2-shifted otherwise.
    int slot0 = 4;
    if ((changed & 0xe) == 0) {
      dirty = changed | (composerImpl.h(groupCount) ? 4 : 2);
    }
    int slot1 = 32;
    if ((changed & 0x70) == 0) {
      dirty |= composerImpl.h(friendCount) ? 32 : 16;
    }
    int slot2 = 128;
    if ((changed & 0x380) == 0) {
      dirty |= composerImpl.h(locationCount) ? 256 : 128;
    }
    int slot3 = 1024;
    if ((changed & 0x1c00) == 0) {
      dirty |= composerImpl.c(hasHealthAccess) ? 2048 : 1024;
    }
    int slot4 = 8192;
    if ((changed & 0xe000) == 0) {
      dirty |= composerImpl.c(showRefreshSettings) ? 16384 : 8192;
    }
    int slot5 = 65536;
    if ((changed & 0x70000) == 0) {
      dirty |= composerImpl.c(groupsRefreshing) ? 131072 : 65536;
    }
    int slot6 = 524288;
    if ((changed & 0x380000) == 0) {
      dirty |= composerImpl.c(friendsRefreshing) ? 1048576 : 524288;
    }
    int slot7 = 4194304;
    if ((changed & 0x1c00000) == 0) {
      dirty |= composerImpl.c(locationsRefreshing) ? 8388608 : 4194304;
    }
    int slot8 = 33554432;
    if ((changed & 0xe000000) == 0) {
      dirty |= composerImpl.k(onGroupsClick) ? 67108864 : 33554432;
    }
    int slot9 = 268435456;
    // onAddGroup owns bits 28-30, the tenth and last slot of the first mask, so its code is
    // 536870912 or 268435456. dirtyAll is the finished first mask, and dirty1All below is the
    // finished second one.
    int dirtyAll = (changed & 0x70000000) == 0 ? dirty | (composerImpl.k(onAddGroup) ? 536870912 : 268435456)
        : dirty;
    if ((changed1 & 0xe) == 0) {
      dirty1 = changed1 | (!composerImpl.k(onRefreshGroups) ? 2 : slot0);
    }
    if ((changed1 & 0x70) == 0) {
      dirty1 |= !composerImpl.k(onFriendsClick) ? 16 : slot1;
    }
    if ((changed1 & 0x380) == 0) {
      dirty1 |= composerImpl.k(onAddFriend) ? 256 : slot2;
    }
    if ((changed1 & 0x1c00) == 0) {
      dirty1 |= composerImpl.k(onRefreshFriends) ? 2048 : slot3;
    }
    if ((changed1 & 0xe000) == 0) {
      dirty1 |= composerImpl.k(onLocationsClick) ? 16384 : slot4;
    }
    if ((changed1 & 0x70000) == 0) {
      dirty1 |= composerImpl.k(onAddLocation) ? 131072 : slot5;
    }
    if ((changed1 & 0x380000) == 0) {
      dirty1 |= composerImpl.k(onRefreshLocations) ? 1048576 : slot6;
    }
    if ((changed1 & 0x1c00000) == 0) {
      dirty1 |= composerImpl.k(onContactUs) ? 8388608 : slot7;
    }
    if ((changed1 & 0xe000000) == 0) {
      dirty1 |= composerImpl.k(onHealthAccess) ? 67108864 : slot8;
    }
    int dirty1All = (changed1 & 0x70000000) == 0
        ? dirty1 | (composerImpl.k(onRefreshSettings) ? 536870912 : slot9) : dirty1;
    // 306783378 is the low code of all ten slots (2, 16, 128, …, 268435456 summed). The body is
    // skipped only when both masks, filtered by 0x5b6db6db, match it and s() is true. A single
    // true check in either mask emits the whole grid.
    if ((dirtyAll & 0x5b6db6db) == 306783378 && (dirty1All & 0x5b6db6db) == 306783378 && composerImpl.s()) {
      composerImpl.x();
    } else {
      if (p_2.H()) {
        p_2.Q(-379867834, dirtyAll, dirty1All,
            "com.stridely.android.ui.settings.SettingsCardsGrid (SettingsScreen.kt:257)");
      }
      // One colour per tile, each built from a fixed constant: groups, friends, locations,
      // contact, health and refresh. The locations constant is also used for the syncing indicator
      // and the registration button in SettingsScreen.
      long groupsColor = s1_2.d(4278221567L);
      long friendsColor = s1_2.d(4281648985L);
      long locationsColor = s1_2.d(4294937600L);
      long contactColor = s1_2.d(4289680094L);
      long healthColor = s1_2.d(4294916912L);
      long refreshColor = s1_2.d(4278238420L);
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
      float spacing = 16;
      androidx.compose.ui.d_2 gridModifier = j_2.k(modifier, a3.h_2.k(spacing), 0.0F, 2, null);
      a0.b_2 arrangement = a0.b_2.a;
      a0.b_2.f_2 gridSpacing = arrangement.n(a3.h_2.k(spacing));
      j1.c_2.a_2 alignment = j1.c_2.a;
      e0_2 gridPolicy = a0.d_2.a(gridSpacing, alignment.k(), composerImpl, 6);
      int gridHash = x0.j_2.a(composerImpl, 0);
      y_2 gridLocals = composerImpl.C();
      androidx.compose.ui.d_2 gridMaterialized = androidx.compose.ui.c_2.e(composerImpl, gridModifier);
      h2.g_2.a_2 node = h2.g_2.c_4;
      a9.a_2 gridFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(gridFactory);
      } else {
        composerImpl.E();
      }
      m_2 gridUpdater = d4_2.a(composerImpl);
      d4_2.b(gridUpdater, gridPolicy, node.c());
      d4_2.b(gridUpdater, gridLocals, node.e());
      a9.p_2 gridSetHash = node.b();
      if (gridUpdater.l() || !t_2.b(gridUpdater.f(), gridHash)) {
        gridUpdater.I(gridHash);
        gridUpdater.F(gridHash, gridSetHash);
      }
      d4_2.b(gridUpdater, gridMaterialized, node.d());
      a0.g_2 gridScope = a0.g_2.a;
      // Row one spaces its children 16 apart. Each tile sits in a box that gets the 1.0 share
      // through a0.e0_2.b, so Groups and Friends split the row's width. Each box opens here or
      // further down and is closed by the O() right after its SettingsCard call.
      a0.b_2.f_2 firstRowSpacing = arrangement.n(a3.h_2.k(spacing));
      androidx.compose.ui.d_2 firstRowModifier = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
      e0_2 firstRowPolicy = c0_2.b(firstRowSpacing, alignment.l(), composerImpl, 6);
      int firstRowHash = x0.j_2.a(composerImpl, 0);
      y_2 firstRowLocals = composerImpl.C();
      androidx.compose.ui.d_2 firstRowMaterialized = androidx.compose.ui.c_2.e(composerImpl, firstRowModifier);
      a9.a_2 firstRowFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(firstRowFactory);
      } else {
        composerImpl.E();
      }
      m_2 firstRowUpdater = d4_2.a(composerImpl);
      d4_2.b(firstRowUpdater, firstRowPolicy, node.c());
      d4_2.b(firstRowUpdater, firstRowLocals, node.e());
      a9.p_2 firstRowSetHash = node.b();
      if (firstRowUpdater.l() || !t_2.b(firstRowUpdater.f(), firstRowHash)) {
        firstRowUpdater.I(firstRowHash);
        firstRowUpdater.F(firstRowHash, firstRowSetHash);
      }
      d4_2.b(firstRowUpdater, firstRowMaterialized, node.d());
      f0_2 rowScope = f0_2.a;
      androidx.compose.ui.d_2 groupsBoxModifier = a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null);
      e0_2 groupsBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
      int groupsBoxHash = x0.j_2.a(composerImpl, 0);
      y_2 groupsBoxLocals = composerImpl.C();
      androidx.compose.ui.d_2 groupsBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl, groupsBoxModifier);
      a9.a_2 groupsBoxFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(groupsBoxFactory);
      } else {
        composerImpl.E();
      }
      m_2 groupsBoxUpdater = d4_2.a(composerImpl);
      d4_2.b(groupsBoxUpdater, groupsBoxPolicy, node.c());
      d4_2.b(groupsBoxUpdater, groupsBoxLocals, node.e());
      a9.p_2 groupsBoxSetHash = node.b();
      if (groupsBoxUpdater.l() || !t_2.b(groupsBoxUpdater.f(), groupsBoxHash)) {
        groupsBoxUpdater.I(groupsBoxHash);
        groupsBoxUpdater.F(groupsBoxHash, groupsBoxSetHash);
      }
      d4_2.b(groupsBoxUpdater, groupsBoxMaterialized, node.d());
      androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
      o0.b_2.a_2 icons = o0.b_2.a_2.a;
      // Supplies the Groups tile's buttons. "Add" is never shown loading, and "Refresh" takes
      // groupsRefreshing, so its indicator runs while that holder is true. Each action goes
      // through a stored GroupsAddClick or GroupsRefreshClick that is rebuilt only when S reports
      // a new action or f() returns the m_2.a.a() marker. The Friends and Locations classes below
      // repeat this with their own keys and actions.
      final class GroupsCardContent extends u_2 implements q_2 {
        GroupsCardContent() {
          super(3);
        }

        public final void b(a0.e0_2 $this$SettingsCard, m_2 contentComposer, int contentChanged) {
          t_2.g($this$SettingsCard, "$this$SettingsCard");
          // 0x51 selects bits 0, 4 and 6, and 16 is bit 4 alone. The body is skipped only when bit
          // 0 is clear, bit 4 is set, bit 6 is clear and s() is true.
          if ((contentChanged & 0x51) == 16 && contentComposer.s()) {
            contentComposer.x();
            return;
          }
          if (p_2.H()) {
            p_2.Q(-877226055, contentChanged, -1,
                "com.stridely.android.ui.settings.SettingsCardsGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:282)");
          }
          o0.b_2.a_2 cardIcons = o0.b_2.a_2.a;
          w1.c_2 addIcon = q0.b_2.a(cardIcons);
          contentComposer.T(-900404544);
          boolean addChanged = contentComposer.S(onAddGroup);
          a9.a_2 addAction = onAddGroup;
          Object addRemembered = contentComposer.f();
          if (addChanged || addRemembered == m_2.a.a()) {
            addRemembered = new GroupsAddClick(addAction);
            contentComposer.I(addRemembered);
          }
          a9.a_2 addClick = (a9.a_2) addRemembered;
          contentComposer.H();
          // 390 is 6 + 384: 6 fills label's slot for the literal "Add", and 384 sits in loading's
          // slot (bits 7-9) for the literal false, so neither is checked again. The Refresh call
          // passes only 6, because its loading value is a variable.
          SettingsScreenKt.access$SettingsCardButton("Add", addIcon, false, addClick, contentComposer, 390);
          w1.c_2 refreshIcon = k0_2.a(cardIcons);
          boolean refreshing = groupsRefreshing;
          contentComposer.T(-900400987);
          boolean refreshChanged = contentComposer.S(onRefreshGroups);
          a9.a_2 refreshAction = onRefreshGroups;
          Object refreshRemembered = contentComposer.f();
          if (refreshChanged || refreshRemembered == m_2.a.a()) {
            refreshRemembered = new GroupsRefreshClick(refreshAction);
            contentComposer.I(refreshRemembered);
          }
          a9.a_2 refreshClick = (a9.a_2) refreshRemembered;
          contentComposer.H();
          SettingsScreenKt.access$SettingsCardButton("Refresh", refreshIcon, refreshing, refreshClick, contentComposer,
              6);
          if (p_2.H()) {
            p_2.P();
          }
        }

        @Override
        public Object f(Object receiver, Object composerArg, Object changedArg) {
          b((a0.e0_2) receiver, (m_2) composerArg, ((Number) changedArg).intValue());
          return g0_2.a;
        }
      }
      // dirtyAll << 6 & 0x380 moves groupCount's slot from bits 1-3 to SettingsCard's count slot
      // in bits 7-9. dirtyAll >> 12 & 0xe000 moves onGroupsClick from bits 25-27 to the onClick
      // slot in bits 13-15. groupCount is boxed into the Integer count, so this tile always shows
      // a number, including 0.
      SettingsCard(z_2.a(icons), "Groups", groupCount, groupsColor, onGroupsClick, f1.c_2.d(-877226055, true,
          new GroupsCardContent(), composerImpl, 54), composerImpl,
          dirtyAll << 6 & 0x380 | 0x30c30 | dirtyAll >> 12 & 0xe000);
      composerImpl.O();
      androidx.compose.ui.d_2 friendsBoxModifier = a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null);
      e0_2 friendsBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
      int friendsBoxHash = x0.j_2.a(composerImpl, 0);
      y_2 friendsBoxLocals = composerImpl.C();
      androidx.compose.ui.d_2 friendsBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl, friendsBoxModifier);
      a9.a_2 friendsBoxFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(friendsBoxFactory);
      } else {
        composerImpl.E();
      }
      m_2 friendsBoxUpdater = d4_2.a(composerImpl);
      d4_2.b(friendsBoxUpdater, friendsBoxPolicy, node.c());
      d4_2.b(friendsBoxUpdater, friendsBoxLocals, node.e());
      a9.p_2 friendsBoxSetHash = node.b();
      if (friendsBoxUpdater.l() || !t_2.b(friendsBoxUpdater.f(), friendsBoxHash)) {
        friendsBoxUpdater.I(friendsBoxHash);
        friendsBoxUpdater.F(friendsBoxHash, friendsBoxSetHash);
      }
      d4_2.b(friendsBoxUpdater, friendsBoxMaterialized, node.d());
      final class FriendsCardContent extends u_2 implements q_2 {
        FriendsCardContent() {
          super(3);
        }

        public final void b(a0.e0_2 $this$SettingsCard, m_2 contentComposer, int contentChanged) {
          t_2.g($this$SettingsCard, "$this$SettingsCard");
          if ((contentChanged & 0x51) == 16 && contentComposer.s()) {
            contentComposer.x();
            return;
          }
          if (p_2.H()) {
            p_2.Q(-454158942, contentChanged, -1,
                "com.stridely.android.ui.settings.SettingsCardsGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:295)");
          }
          o0.b_2.a_2 cardIcons = o0.b_2.a_2.a;
          w1.c_2 addIcon = q0.b_2.a(cardIcons);
          contentComposer.T(-900386015);
          boolean addChanged = contentComposer.S(onAddFriend);
          a9.a_2 addAction = onAddFriend;
          Object addRemembered = contentComposer.f();
          if (addChanged || addRemembered == m_2.a.a()) {
            addRemembered = new FriendsAddClick(addAction);
            contentComposer.I(addRemembered);
          }
          a9.a_2 addClick = (a9.a_2) addRemembered;
          contentComposer.H();
          SettingsScreenKt.access$SettingsCardButton("Add", addIcon, false, addClick, contentComposer, 390);
          w1.c_2 refreshIcon = k0_2.a(cardIcons);
          boolean refreshing = friendsRefreshing;
          contentComposer.T(-900382394);
          boolean refreshChanged = contentComposer.S(onRefreshFriends);
          a9.a_2 refreshAction = onRefreshFriends;
          Object refreshRemembered = contentComposer.f();
          if (refreshChanged || refreshRemembered == m_2.a.a()) {
            refreshRemembered = new FriendsRefreshClick(refreshAction);
            contentComposer.I(refreshRemembered);
          }
          a9.a_2 refreshClick = (a9.a_2) refreshRemembered;
          contentComposer.H();
          SettingsScreenKt.access$SettingsCardButton("Refresh", refreshIcon, refreshing, refreshClick, contentComposer,
              6);
          if (p_2.H()) {
            p_2.P();
          }
        }

        @Override
        public Object f(Object receiver, Object composerArg, Object changedArg) {
          b((a0.e0_2) receiver, (m_2) composerArg, ((Number) changedArg).intValue());
          return g0_2.a;
        }
      }
      // Friends uses the same mapping with other sources: friendCount's bits 4-6 shift left by 3
      // into bits 7-9, and onFriendsClick, at bits 4-6 of the second mask, shifts left by 9 into
      // bits 13-15.
      SettingsCard(h0_2.a(icons), "Friends", friendCount, friendsColor, onFriendsClick, f1.c_2.d(-454158942, true,
          new FriendsCardContent(), composerImpl, 54), composerImpl,
          dirtyAll << 3 & 0x380 | 0x30c30 | dirty1All << 9 & 0xe000);
      composerImpl.O();
      composerImpl.O();
      a0.b_2.f_2 secondRowSpacing = arrangement.n(a3.h_2.k(spacing));
      // Row two passes its full-width modifier through layout g_2.a with a0.t_2.Min. Both of its
      // boxes add layout m_2.d after the 1.0 share, unlike row one. Locations and Contact Us sit
      // in this row.
      androidx.compose.ui.d_2 secondRowModifier = androidx.compose.foundation.layout.g_2.a(
          androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null), a0.t_2.Min);
      e0_2 secondRowPolicy = c0_2.b(secondRowSpacing, alignment.l(), composerImpl, 6);
      int secondRowHash = x0.j_2.a(composerImpl, 0);
      y_2 secondRowLocals = composerImpl.C();
      androidx.compose.ui.d_2 secondRowMaterialized = androidx.compose.ui.c_2.e(composerImpl, secondRowModifier);
      a9.a_2 secondRowFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(secondRowFactory);
      } else {
        composerImpl.E();
      }
      m_2 secondRowUpdater = d4_2.a(composerImpl);
      d4_2.b(secondRowUpdater, secondRowPolicy, node.c());
      d4_2.b(secondRowUpdater, secondRowLocals, node.e());
      a9.p_2 secondRowSetHash = node.b();
      if (secondRowUpdater.l() || !t_2.b(secondRowUpdater.f(), secondRowHash)) {
        secondRowUpdater.I(secondRowHash);
        secondRowUpdater.F(secondRowHash, secondRowSetHash);
      }
      d4_2.b(secondRowUpdater, secondRowMaterialized, node.d());
      androidx.compose.ui.d_2 locationsBoxModifier = androidx.compose.foundation.layout.m_2.d(a0.e0_2.b(rowScope,
          modifier, 1.0F, false, 2, null), 0.0F, 1, null);
      e0_2 locationsBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
      int locationsBoxHash = x0.j_2.a(composerImpl, 0);
      y_2 locationsBoxLocals = composerImpl.C();
      androidx.compose.ui.d_2 locationsBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl,
          locationsBoxModifier);
      a9.a_2 locationsBoxFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(locationsBoxFactory);
      } else {
        composerImpl.E();
      }
      m_2 locationsBoxUpdater = d4_2.a(composerImpl);
      d4_2.b(locationsBoxUpdater, locationsBoxPolicy, node.c());
      d4_2.b(locationsBoxUpdater, locationsBoxLocals, node.e());
      a9.p_2 locationsBoxSetHash = node.b();
      if (locationsBoxUpdater.l() || !t_2.b(locationsBoxUpdater.f(), locationsBoxHash)) {
        locationsBoxUpdater.I(locationsBoxHash);
        locationsBoxUpdater.F(locationsBoxHash, locationsBoxSetHash);
      }
      d4_2.b(locationsBoxUpdater, locationsBoxMaterialized, node.d());
      final class LocationsCardContent extends u_2 implements q_2 {
        LocationsCardContent() {
          super(3);
        }

        public final void b(a0.e0_2 $this$SettingsCard, m_2 contentComposer, int contentChanged) {
          t_2.g($this$SettingsCard, "$this$SettingsCard");
          if ((contentChanged & 0x51) == 16 && contentComposer.s()) {
            contentComposer.x();
            return;
          }
          if (p_2.H()) {
            p_2.Q(-996643230, contentChanged, -1,
                "com.stridely.android.ui.settings.SettingsCardsGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:315)");
          }
          o0.b_2.a_2 cardIcons = o0.b_2.a_2.a;
          w1.c_2 addIcon = q0.b_2.a(cardIcons);
          contentComposer.T(-900359645);
          boolean addChanged = contentComposer.S(onAddLocation);
          a9.a_2 addAction = onAddLocation;
          Object addRemembered = contentComposer.f();
          if (addChanged || addRemembered == m_2.a.a()) {
            addRemembered = new LocationsAddClick(addAction);
            contentComposer.I(addRemembered);
          }
          a9.a_2 addClick = (a9.a_2) addRemembered;
          contentComposer.H();
          SettingsScreenKt.access$SettingsCardButton("Add", addIcon, false, addClick, contentComposer, 390);
          w1.c_2 refreshIcon = k0_2.a(cardIcons);
          boolean refreshing = locationsRefreshing;
          contentComposer.T(-900355896);
          boolean refreshChanged = contentComposer.S(onRefreshLocations);
          a9.a_2 refreshAction = onRefreshLocations;
          Object refreshRemembered = contentComposer.f();
          if (refreshChanged || refreshRemembered == m_2.a.a()) {
            refreshRemembered = new LocationsRefreshClick(refreshAction);
            contentComposer.I(refreshRemembered);
          }
          a9.a_2 refreshClick = (a9.a_2) refreshRemembered;
          contentComposer.H();
          SettingsScreenKt.access$SettingsCardButton("Refresh", refreshIcon, refreshing, refreshClick, contentComposer,
              6);
          if (p_2.H()) {
            p_2.P();
          }
        }

        @Override
        public Object f(Object receiver, Object composerArg, Object changedArg) {
          b((a0.e0_2) receiver, (m_2) composerArg, ((Number) changedArg).intValue());
          return g0_2.a;
        }
      }
      // No shifting is needed here: locationCount already sits in bits 7-9 of dirtyAll, and
      // onLocationsClick already sits in bits 13-15 of dirty1All, the same places SettingsCard
      // expects.
      SettingsCard(q0.e0_2.a(icons), "Locations", locationCount, locationsColor, onLocationsClick,
          f1.c_2.d(-996643230, true, new LocationsCardContent(), composerImpl, 54), composerImpl,
          dirtyAll & 0x380 | 0x30c30 | dirty1All & 0xe000);
      composerImpl.O();
      androidx.compose.ui.d_2 contactBoxModifier = androidx.compose.foundation.layout.m_2.d(a0.e0_2.b(rowScope,
          modifier, 1.0F, false, 2, null), 0.0F, 1, null);
      e0_2 contactBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
      int contactBoxHash = x0.j_2.a(composerImpl, 0);
      y_2 contactBoxLocals = composerImpl.C();
      androidx.compose.ui.d_2 contactBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl, contactBoxModifier);
      a9.a_2 contactBoxFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(contactBoxFactory);
      } else {
        composerImpl.E();
      }
      m_2 contactBoxUpdater = d4_2.a(composerImpl);
      d4_2.b(contactBoxUpdater, contactBoxPolicy, node.c());
      d4_2.b(contactBoxUpdater, contactBoxLocals, node.e());
      a9.p_2 contactBoxSetHash = node.b();
      if (contactBoxUpdater.l() || !t_2.b(contactBoxUpdater.f(), contactBoxHash)) {
        contactBoxUpdater.I(contactBoxHash);
        contactBoxUpdater.F(contactBoxHash, contactBoxSetHash);
      }
      d4_2.b(contactBoxUpdater, contactBoxMaterialized, node.d());
      w1.c_2 contactIcon = r_2.a(icons);
      SettingsScreenSingletons singletons = SettingsScreenSingletons.INSTANCE;
      // count is null, so no number appears, and the buttons come from
      // SettingsScreenSingletons.contactUsContent(). dirty1All >> 9 & 0xe000 moves onContactUs
      // from bits 22-24 to the onClick slot.
      SettingsCard(contactIcon, "Contact Us", null, contactColor, onContactUs, singletons.contactUsContent(),
          composerImpl, dirty1All >> 9 & 0xe000 | 0x30db0);
      composerImpl.O();
      composerImpl.O();
      composerImpl.T(-2040141903);
      // Row three appears when health access is missing or refresh settings is offered, and each
      // missing tile is replaced by an a0.g0_2.a call with the same 1.0 share, which keeps the
      // other tile at half width. Example: with access granted and both lists empty, the left cell
      // is the filler and the right is Refresh Settings. With access granted and a non-empty list,
      // the row is skipped.
      if (!hasHealthAccess || showRefreshSettings) {
        a0.b_2.f_2 thirdRowSpacing = arrangement.n(a3.h_2.k(spacing));
        androidx.compose.ui.d_2 thirdRowModifier = androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null);
        e0_2 thirdRowPolicy = c0_2.b(thirdRowSpacing, alignment.l(), composerImpl, 6);
        int thirdRowHash = x0.j_2.a(composerImpl, 0);
        y_2 thirdRowLocals = composerImpl.C();
        androidx.compose.ui.d_2 thirdRowMaterialized = androidx.compose.ui.c_2.e(composerImpl, thirdRowModifier);
        a9.a_2 thirdRowFactory = node.a();
        if (composerImpl.t() == null) {
          x0.j_2.c();
        }
        composerImpl.r();
        if (composerImpl.l()) {
          composerImpl.P(thirdRowFactory);
        } else {
          composerImpl.E();
        }
        m_2 thirdRowUpdater = d4_2.a(composerImpl);
        d4_2.b(thirdRowUpdater, thirdRowPolicy, node.c());
        d4_2.b(thirdRowUpdater, thirdRowLocals, node.e());
        a9.p_2 thirdRowSetHash = node.b();
        if (thirdRowUpdater.l() || !t_2.b(thirdRowUpdater.f(), thirdRowHash)) {
          thirdRowUpdater.I(thirdRowHash);
          thirdRowUpdater.F(thirdRowHash, thirdRowSetHash);
        }
        d4_2.b(thirdRowUpdater, thirdRowMaterialized, node.d());
        // Both branches open their own T group (440908939 or 441352642), so the health tile and
        // its filler each have their own key, and each is closed by an H() before the next choice.
        if (!hasHealthAccess) {
          composerImpl.T(440908939);
          androidx.compose.ui.d_2 healthBoxModifier = a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null);
          e0_2 healthBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
          int healthBoxHash = x0.j_2.a(composerImpl, 0);
          y_2 healthBoxLocals = composerImpl.C();
          androidx.compose.ui.d_2 healthBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl, healthBoxModifier);
          a9.a_2 healthBoxFactory = node.a();
          if (composerImpl.t() == null) {
            x0.j_2.c();
          }
          composerImpl.r();
          if (composerImpl.l()) {
            composerImpl.P(healthBoxFactory);
          } else {
            composerImpl.E();
          }
          m_2 healthBoxUpdater = d4_2.a(composerImpl);
          d4_2.b(healthBoxUpdater, healthBoxPolicy, node.c());
          d4_2.b(healthBoxUpdater, healthBoxLocals, node.e());
          a9.p_2 healthBoxSetHash = node.b();
          if (healthBoxUpdater.l() || !t_2.b(healthBoxUpdater.f(), healthBoxHash)) {
            healthBoxUpdater.I(healthBoxHash);
            healthBoxUpdater.F(healthBoxHash, healthBoxSetHash);
          }
          d4_2.b(healthBoxUpdater, healthBoxMaterialized, node.d());
          // dirty1All >> 12 & 0xe000 moves onHealthAccess from bits 25-27 to the onClick slot.
          // Like Contact Us, this tile takes null for count and its content from
          // SettingsScreenSingletons.
          SettingsCard(s_2.a(icons), "Health Access", null, healthColor, onHealthAccess,
              singletons.healthAccessContent(), composerImpl, dirty1All >> 12 & 0xe000 | 0x30db0);
          composerImpl.O();
          composerImpl.H();
        } else {
          composerImpl.T(441352642);
          a0.g0_2.a(a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null), composerImpl, 0);
          composerImpl.H();
        }
        // Same pattern for the right cell, with keys 441480548 and 441930978: the Refresh Settings
        // tile when showRefreshSettings is true, or a filler with the 1.0 share otherwise.
        if (showRefreshSettings) {
          composerImpl.T(441480548);
          androidx.compose.ui.d_2 refreshBoxModifier = a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null);
          e0_2 refreshBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.o(), false);
          int refreshBoxHash = x0.j_2.a(composerImpl, 0);
          y_2 refreshBoxLocals = composerImpl.C();
          androidx.compose.ui.d_2 refreshBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl,
              refreshBoxModifier);
          a9.a_2 refreshBoxFactory = node.a();
          if (composerImpl.t() == null) {
            x0.j_2.c();
          }
          composerImpl.r();
          if (composerImpl.l()) {
            composerImpl.P(refreshBoxFactory);
          } else {
            composerImpl.E();
          }
          m_2 refreshBoxUpdater = d4_2.a(composerImpl);
          d4_2.b(refreshBoxUpdater, refreshBoxPolicy, node.c());
          d4_2.b(refreshBoxUpdater, refreshBoxLocals, node.e());
          a9.p_2 refreshBoxSetHash = node.b();
          if (refreshBoxUpdater.l() || !t_2.b(refreshBoxUpdater.f(), refreshBoxHash)) {
            refreshBoxUpdater.I(refreshBoxHash);
            refreshBoxUpdater.F(refreshBoxHash, refreshBoxSetHash);
          }
          d4_2.b(refreshBoxUpdater, refreshBoxMaterialized, node.d());
          // dirty1All >> 15 & 0xe000 moves onRefreshSettings from bits 28-30, the last slot of the
          // second mask, to the onClick slot.
          SettingsCard(k0_2.a(icons), "Refresh Settings", null, refreshColor, onRefreshSettings,
              singletons.refreshSettingsContent(), composerImpl, dirty1All >> 15 & 0xe000 | 0x30db0);
          composerImpl.O();
          composerImpl.H();
        } else {
          composerImpl.T(441930978);
          a0.g0_2.a(a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null), composerImpl, 0);
          composerImpl.H();
        }
        composerImpl.O();
      }
      // H() closes the T(-2040141903) group around the optional third row, which is opened and
      // closed whether or not the row is emitted. O() then closes the grid column.
      composerImpl.H();
      composerImpl.O();
      if (p_2.H()) {
        p_2.P();
      }
    }
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      final class SettingsCardsGridRestart extends u_2 implements a9.p_2 {
        SettingsCardsGridRestart() {
          super(2);
        }

        /**
         * Re-enters with every captured argument. Only the first mask gets | 1, and the second is
         * passed through l2_2.a unchanged.
         */
        public final void b(m_2 restartComposer, int force) {
          SettingsScreenKt.access$SettingsCardsGrid(groupCount, friendCount, locationCount, hasHealthAccess,
              showRefreshSettings, groupsRefreshing, friendsRefreshing, locationsRefreshing, onGroupsClick,
              onAddGroup, onRefreshGroups, onFriendsClick, onAddFriend, onRefreshFriends, onLocationsClick,
              onAddLocation, onRefreshLocations, onContactUs, onHealthAccess, onRefreshSettings, restartComposer,
              l2_2.a(changed | 1), l2_2.a(changed1));
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new SettingsCardsGridRestart());
    }
  }

  /**
   * Entry point of the screen. It resolves the view model, wraps eleven of its getters in y3_2
   * holders, and stores a HealthAccessManager in the composition. It registers a permission
   * callback and then builds a column with the "Settings" title and one of three bodies. syncing
   * is tested first, so a syncing user always sees the indicator even before registering. An
   * unregistered user who is not syncing sees the registration prompt, and everyone else sees the
   * refreshable settings body.
   */
  public static final void SettingsScreen(n_2 navController, SettingsViewModel vm, m_2 composer, int $changed,
      int $default) {
    t_2.g(navController, "navController");
    m_2 composerImpl = composer.p(-1153775618);
    int $dirty = $changed;
    SettingsViewModel viewModel;
    // Bit 2 of $default means no vm was passed. The owner comes from n5.a_2.a_5.a, and a null
    // owner throws IllegalStateException. Extras come from the owner's c() when it is an i_2, and
    // from m5.a_2.a_3.b otherwise. n5.c_2.b then yields an instance for the SettingsViewModel
    // class, inside an e(1729797275) group closed by N().
    if (($default & 2) != 0) {
      composerImpl.e(1729797275);
      r0_2 current$iv = n5.a_2.a_5.a(composerImpl, 6);
      if (current$iv == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      m5.a_2 extras$iv = (current$iv instanceof i_2) ? ((i_2) current$iv).c() : m5.a_2.a_3.b;
      n0_2 viewModel$iv = n5.c_2.b(m0_2.b(SettingsViewModel.class), current$iv, null, null, extras$iv, composerImpl,
          0, 0);
      composerImpl.N();
      viewModel = (SettingsViewModel) (Object) viewModel$iv;
      // -113 is ~0x70, so this clears vm's slot (bits 4-6) in $dirty. When the view model was
      // looked up rather than passed in, no change state for vm reaches the later code.
      $dirty &= -113;
    } else {
      viewModel = vm;
    }
    if (p_2.H()) {
      p_2.Q(-1153775618, $dirty, -1,
          "com.stridely.android.ui.settings.SettingsScreen (SettingsScreen.kt:49)");
    }
    // Eleven holders, one per view-model getter, each built by n3_2.b with the same arguments.
    // They are read only through the private readers at the end of the class, which cast
    // getValue(). A Boolean holder yielding null would throw NullPointerException on unboxing.
    y3_2 registered$delegate = n3_2.b(viewModel.getIsRegistered(), null, composerImpl, 8, 1);
    y3_2 healthAccess$delegate = n3_2.b(viewModel.getHasHealthAccess(), null, composerImpl, 8, 1);
    y3_2 groups$delegate = n3_2.b(viewModel.getGroups(), null, composerImpl, 8, 1);
    y3_2 locations$delegate = n3_2.b(viewModel.getLocations(), null, composerImpl, 8, 1);
    y3_2 friends$delegate = n3_2.b(viewModel.getFriends(), null, composerImpl, 8, 1);
    y3_2 profile$delegate = n3_2.b(viewModel.getProfile(), null, composerImpl, 8, 1);
    y3_2 syncing$delegate = n3_2.b(viewModel.getIsSyncing(), null, composerImpl, 8, 1);
    y3_2 refreshingGroups$delegate = n3_2.b(viewModel.getIsRefreshingGroups(), null, composerImpl, 8, 1);
    y3_2 refreshingFriends$delegate = n3_2.b(viewModel.getIsRefreshingFriends(), null, composerImpl, 8, 1);
    y3_2 refreshingLocations$delegate = n3_2.b(viewModel.getIsRefreshingLocations(), null, composerImpl, 8, 1);
    y3_2 updateAvailable$delegate = n3_2.b(viewModel.getIsUpdateAvailable(), null, composerImpl, 8, 1);
    // The Android Context from LocalContext is used to build HealthAccessManager and is handed to
    // the ContactUsAction and OpenUpdateDownloadAction objects.
    Context context = (Context) composerImpl.y(AndroidCompositionLocals_androidKt.getLocalContext());
    composerImpl.T(-567021651);
    // The manager is built only when f() returns the m_2.a.a() marker. On later passes, where f()
    // returns the stored object, construction is skipped, so the Context captured at first
    // creation stays in use. The T(-567021651)/H() pair brackets this step.
    Object remembered = composerImpl.f();
    if (remembered == m_2.a.a()) {
      remembered = new HealthAccessManager(context);
      composerImpl.I(remembered);
    }
    HealthAccessManager healthAccess = (HealthAccessManager) remembered;
    composerImpl.H();
    // The contract from HealthAccessManager is cast to f.a_2 and paired with
    // HealthPermissionResult. The callback only ever sets access to true, and only when the
    // granted set holds every permission in HealthPermissions.Companion.getRequired(). Example: if
    // required is {A, B} and only {A} is granted, nothing is called and the view model keeps its
    // previous value.
    f.a_2 permissionContract = (f.a_2) (Object) healthAccess.permissionContract();
    SettingsViewModel model = viewModel;
    final class HealthPermissionResult extends u_2 implements l_2 {
      HealthPermissionResult() {
        super(1);
      }

      public final void b(Set granted) {
        t_2.g(granted, "granted");
        if (granted.containsAll((Collection) HealthPermissions.Companion.getRequired())) {
          model.setHealthAccessGranted(true);
        }
      }

      @Override
      public Object h(Object grantedArg) {
        b((Set) grantedArg);
        return g0_2.a;
      }
    }
    HealthPermissionResult onPermissionResult = new HealthPermissionResult();
    // c.c_2.a turns the contract and the result callback into the c.h_2 object that
    // RequestHealthAccessAction receives. The Health Access tile therefore reaches the permission
    // request through this object and never calls HealthAccessManager directly.
    c.h_2 healthPermissionLauncher = c.c_2.a(permissionContract, onPermissionResult, composerImpl, 8);
    androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
    androidx.compose.ui.d_2 rootModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
    a0.b_2 arrangement = a0.b_2.a;
    a0.b_2.m_2 top = arrangement.g();
    j1.c_2.a_2 alignment = j1.c_2.a;
    j1.c_2.b_2 start = alignment.k();
    e0_2 rootPolicy = a0.d_2.a(top, start, composerImpl, 0);
    int rootHash = x0.j_2.a(composerImpl, 0);
    y_2 rootLocals = composerImpl.C();
    androidx.compose.ui.d_2 rootMaterialized = androidx.compose.ui.c_2.e(composerImpl, rootModifier);
    h2.g_2.a_2 node = h2.g_2.c_4;
    a9.a_2 rootFactory = node.a();
    if (composerImpl.t() == null) {
      x0.j_2.c();
    }
    composerImpl.r();
    if (composerImpl.l()) {
      composerImpl.P(rootFactory);
    } else {
      composerImpl.E();
    }
    m_2 rootUpdater = d4_2.a(composerImpl);
    d4_2.b(rootUpdater, rootPolicy, node.c());
    d4_2.b(rootUpdater, rootLocals, node.e());
    a9.p_2 rootSetHash = node.b();
    if (rootUpdater.l() || !t_2.b(rootUpdater.f(), rootHash)) {
      rootUpdater.I(rootHash);
      rootUpdater.F(rootHash, rootSetHash);
    }
    d4_2.b(rootUpdater, rootMaterialized, node.d());
    a0.g_2 rootScope = a0.g_2.a;
    // The title is emitted inside the root column before the choice of body, so it appears in all
    // three cases. The three branches each open their own T group (1207513214, 1208414911 and
    // 1210224753), and each is closed by an H() before the root column's O().
    ScreenTitleKt.ScreenTitle("Settings", null, (androidx.compose.runtime.Composer) (Object) composerImpl, 6, 2);
    // Syncing body: a box using alignment.e() over the full size, with a column built from
    // arrangement.n(16) and alignment.g(). It holds a c2_2.a call at size 40 in the locations
    // colour, then "Syncing…" at size 14 in theme colour B(). Two O() calls close the column and
    // the box.
    if (isSyncing(syncing$delegate)) {
      composerImpl.T(1207513214);
      androidx.compose.ui.d_2 syncBoxModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
      e0_2 syncBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
      int syncBoxHash = x0.j_2.a(composerImpl, 0);
      y_2 syncBoxLocals = composerImpl.C();
      androidx.compose.ui.d_2 syncBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl, syncBoxModifier);
      a9.a_2 syncBoxFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(syncBoxFactory);
      } else {
        composerImpl.E();
      }
      m_2 syncBoxUpdater = d4_2.a(composerImpl);
      d4_2.b(syncBoxUpdater, syncBoxPolicy, node.c());
      d4_2.b(syncBoxUpdater, syncBoxLocals, node.e());
      a9.p_2 syncBoxSetHash = node.b();
      if (syncBoxUpdater.l() || !t_2.b(syncBoxUpdater.f(), syncBoxHash)) {
        syncBoxUpdater.I(syncBoxHash);
        syncBoxUpdater.F(syncBoxHash, syncBoxSetHash);
      }
      d4_2.b(syncBoxUpdater, syncBoxMaterialized, node.d());
      androidx.compose.foundation.layout.d_2 syncBoxScope = androidx.compose.foundation.layout.d_2.a;
      j1.c_2.b_2 centerHorizontally = alignment.g();
      e0_2 syncColumnPolicy = a0.d_2.a(arrangement.n(a3.h_2.k(16)), centerHorizontally, composerImpl, 54);
      int syncColumnHash = x0.j_2.a(composerImpl, 0);
      y_2 syncColumnLocals = composerImpl.C();
      androidx.compose.ui.d_2 syncColumnMaterialized = androidx.compose.ui.c_2.e(composerImpl, modifier);
      a9.a_2 syncColumnFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(syncColumnFactory);
      } else {
        composerImpl.E();
      }
      m_2 syncColumnUpdater = d4_2.a(composerImpl);
      d4_2.b(syncColumnUpdater, syncColumnPolicy, node.c());
      d4_2.b(syncColumnUpdater, syncColumnLocals, node.e());
      a9.p_2 syncColumnSetHash = node.b();
      if (syncColumnUpdater.l() || !t_2.b(syncColumnUpdater.f(), syncColumnHash)) {
        syncColumnUpdater.I(syncColumnHash);
        syncColumnUpdater.F(syncColumnHash, syncColumnSetHash);
      }
      d4_2.b(syncColumnUpdater, syncColumnMaterialized, node.d());
      long spinnerColor = s1_2.d(4294937600L);
      c2_2.a(androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(40)), spinnerColor, 0.0F, 0L, 0,
          composerImpl, 54, 28);
      long syncTextSize = w_2.f(14);
      y2_2.b("Syncing\u2026", null, n1_2.a.a(composerImpl, n1_2.b).B(), syncTextSize, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
      composerImpl.O();
      composerImpl.O();
      composerImpl.H();
    } else if (!isRegistered(registered$delegate)) {
      // Registration body, reached only when not syncing and the registered holder yields false. A
      // centred column inset by 32 holds a 24-size heading, a 16-size "Register to get started"
      // line, an 8 gap and a button. OpenRegistration passes the route "registration" to n_2.U
      // with the navController captured from the arguments.
      composerImpl.T(1208414911);
      androidx.compose.ui.d_2 welcomeBoxModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
      e0_2 welcomeBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
      int welcomeBoxHash = x0.j_2.a(composerImpl, 0);
      y_2 welcomeBoxLocals = composerImpl.C();
      androidx.compose.ui.d_2 welcomeBoxMaterialized = androidx.compose.ui.c_2.e(composerImpl, welcomeBoxModifier);
      a9.a_2 welcomeBoxFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(welcomeBoxFactory);
      } else {
        composerImpl.E();
      }
      m_2 welcomeBoxUpdater = d4_2.a(composerImpl);
      d4_2.b(welcomeBoxUpdater, welcomeBoxPolicy, node.c());
      d4_2.b(welcomeBoxUpdater, welcomeBoxLocals, node.e());
      a9.p_2 welcomeBoxSetHash = node.b();
      if (welcomeBoxUpdater.l() || !t_2.b(welcomeBoxUpdater.f(), welcomeBoxHash)) {
        welcomeBoxUpdater.I(welcomeBoxHash);
        welcomeBoxUpdater.F(welcomeBoxHash, welcomeBoxSetHash);
      }
      d4_2.b(welcomeBoxUpdater, welcomeBoxMaterialized, node.d());
      androidx.compose.foundation.layout.d_2 welcomeBoxScope = androidx.compose.foundation.layout.d_2.a;
      j1.c_2.b_2 centerHorizontally = alignment.g();
      androidx.compose.ui.d_2 welcomeColumnModifier = j_2.i(modifier, a3.h_2.k(32));
      e0_2 welcomeColumnPolicy = a0.d_2.a(arrangement.n(a3.h_2.k(16)), centerHorizontally, composerImpl, 54);
      int welcomeColumnHash = x0.j_2.a(composerImpl, 0);
      y_2 welcomeColumnLocals = composerImpl.C();
      androidx.compose.ui.d_2 welcomeColumnMaterialized = androidx.compose.ui.c_2.e(composerImpl,
          welcomeColumnModifier);
      a9.a_2 welcomeColumnFactory = node.a();
      if (composerImpl.t() == null) {
        x0.j_2.c();
      }
      composerImpl.r();
      if (composerImpl.l()) {
        composerImpl.P(welcomeColumnFactory);
      } else {
        composerImpl.E();
      }
      m_2 welcomeColumnUpdater = d4_2.a(composerImpl);
      d4_2.b(welcomeColumnUpdater, welcomeColumnPolicy, node.c());
      d4_2.b(welcomeColumnUpdater, welcomeColumnLocals, node.e());
      a9.p_2 welcomeColumnSetHash = node.b();
      if (welcomeColumnUpdater.l() || !t_2.b(welcomeColumnUpdater.f(), welcomeColumnHash)) {
        welcomeColumnUpdater.I(welcomeColumnHash);
        welcomeColumnUpdater.F(welcomeColumnHash, welcomeColumnSetHash);
      }
      d4_2.b(welcomeColumnUpdater, welcomeColumnMaterialized, node.d());
      y2_2.b("Welcome to Stridely", null, 0L, w_2.f(24), null, t2.p_2.o.a(), null, 0L, null, null, 0L, 0, false, 0,
          0, null, null, composerImpl, 199686, 0, 131030);
      long sloganSize = w_2.f(16);
      y2_2.b("Register to get started", null, n1_2.a.a(composerImpl, n1_2.b).B(), sloganSize, null, null, null, 0L,
          null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
      float gap = 8;
      a0.g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, a3.h_2.k(gap)), composerImpl, 6);
      final class OpenRegistration extends u_2 implements a9.a_2 {
        OpenRegistration() {
          super(0);
        }

        @Override
        public Object a() {
          b();
          return g0_2.a;
        }

        public final void b() {
          n_2.U(navController, "registration", null, null, 6, null);
        }
      }
      // The button gets the OpenRegistration callback, a full-width modifier with 48 through
      // layout m_2.i, false, an 8-value shape and colours from t0.j_2.a.b. Its content comes from
      // SettingsScreenSingletons.registerButtonContent(), so its label is not defined in this
      // method.
      t0.l_2.a(new OpenRegistration(),
          androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1,
          null), a3.h_2.k(48)), false, g0.g_2.c(a3.h_2.k(gap)),
          t0.j_2.a.b(s1_2.d(4294937600L), q1_2.b.h(), 0L, 0L, composerImpl, t0.j_2.o << 12 | 0x36, 12), null, null,
          null, null, SettingsScreenSingletons.INSTANCE.registerButtonContent(), composerImpl, 805306416, 484);
      composerImpl.O();
      composerImpl.O();
      composerImpl.H();
    } else {
      // Main body for registered users who are not syncing. refreshing is read from the syncing
      // holder, and PullRefresh calls model.refresh() on the resolved view model. Both go to
      // v0.c_2.d, together with the full-size modifier, the state from v0.c_2.r and
      // SettingsContent wrapped by f1.c_2.d under key -654649137.
      composerImpl.T(1210224753);
      v0.e_2 refreshState = v0.c_2.r(composerImpl, 0);
      boolean refreshing = isSyncing(syncing$delegate);
      androidx.compose.ui.d_2 refreshBoxModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
      final class PullRefresh extends u_2 implements a9.a_2 {
        PullRefresh() {
          super(0);
        }

        @Override
        public Object a() {
          b();
          return g0_2.a;
        }

        public final void b() {
          model.refresh();
        }
      }
      // Builds the scrollable column of the main body, whose entries are 16 apart: the optional
      // update banner, ProfileCard or ProfileLoadingPill, then SettingsCardsGrid. It reads every
      // holder through the access$ pass-throughs at the time it runs, so the banner, profile and
      // grid follow the current holder values. Its skip test is the same bit 0/4/6 check used by
      // the tile content classes.
      final class SettingsContent extends u_2 implements q_2 {
        SettingsContent() {
          super(3);
        }

        public final void b(a0.c_2 $this$PullToRefreshBox, m_2 contentComposer, int contentChanged) {
          t_2.g($this$PullToRefreshBox, "$this$PullToRefreshBox");
          if ((contentChanged & 0x51) == 16 && contentComposer.s()) {
            contentComposer.x();
            return;
          }
          if (p_2.H()) {
            p_2.Q(-654649137, contentChanged, -1,
                "com.stridely.android.ui.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:143)");
          }
          androidx.compose.ui.d_2.a_2 contentModifier = androidx.compose.ui.d_2.a_5;
          androidx.compose.ui.d_2 scrollable = androidx.compose.foundation.h_2.d(
              androidx.compose.foundation.layout.m_2.f(contentModifier, 0.0F, 1, null),
              androidx.compose.foundation.h_2.a(0, contentComposer, 0, 1), false, null, false, 14, null);
          float spacing = 16;
          androidx.compose.ui.d_2 padded = j_2.k(scrollable, 0.0F, a3.h_2.k(spacing), 1, null);
          a0.b_2 contentArrangement = a0.b_2.a;
          a0.b_2.f_2 columnSpacing = contentArrangement.n(a3.h_2.k(spacing));
          j1.c_2.a_2 contentAlignment = j1.c_2.a;
          e0_2 columnPolicy = a0.d_2.a(columnSpacing, contentAlignment.k(), contentComposer, 6);
          int columnHash = x0.j_2.a(contentComposer, 0);
          y_2 columnLocals = contentComposer.C();
          androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(contentComposer, padded);
          h2.g_2.a_2 contentNode = h2.g_2.c_4;
          a9.a_2 columnFactory = contentNode.a();
          if (contentComposer.t() == null) {
            x0.j_2.c();
          }
          contentComposer.r();
          if (contentComposer.l()) {
            contentComposer.P(columnFactory);
          } else {
            contentComposer.E();
          }
          m_2 columnUpdater = d4_2.a(contentComposer);
          d4_2.b(columnUpdater, columnPolicy, contentNode.c());
          d4_2.b(columnUpdater, columnLocals, contentNode.e());
          a9.p_2 columnSetHash = contentNode.b();
          if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
            columnUpdater.I(columnHash);
            columnUpdater.F(columnHash, columnSetHash);
          }
          d4_2.b(columnUpdater, columnMaterialized, contentNode.d());
          a0.g_2 columnScope = a0.g_2.a;
          contentComposer.T(-762965469);
          // Emitted only while the update holder is true, inside the T(-762965469)/H() group, so
          // the group is opened and closed whether or not the banner is shown. Tapping it goes
          // through OpenUpdateDownloadAction built with the Context. The row holds a leading
          // a1_2.a icon, the text with the 1.0 share, and a trailing q0.h_2.a icon at 0.6.
          if (SettingsScreenKt.access$isUpdateAvailable(updateAvailable$delegate)) {
            androidx.compose.ui.d_2 bannerWidth = j_2.k(androidx.compose.foundation.layout.m_2.h(contentModifier,
                0.0F, 1, null), a3.h_2.k(spacing), 0.0F, 2, null);
            long bannerBackground = s1_2.d(4280032286L);
            float bannerCorner = 12;
            androidx.compose.ui.d_2 bannerModifier = j_2.j(androidx.compose.foundation.c_2.d(v.f_2.f(
                androidx.compose.foundation.a_2.a(bannerWidth, bannerBackground, g0.g_2.c(a3.h_2.k(bannerCorner))),
                a3.h_2.k(1), q1_2.m(s1_2.d(4281389400L), 0.4F, 0.0F, 0.0F, 0.0F, 14, null),
                g0.g_2.c(a3.h_2.k(bannerCorner))), false, null, null, new OpenUpdateDownloadAction(context), 7,
                null), a3.h_2.k(spacing), a3.h_2.k(bannerCorner));
            j1.c_2.c_3 centerVertically = contentAlignment.i();
            e0_2 bannerPolicy = c0_2.b(contentArrangement.n(a3.h_2.k(bannerCorner)), centerVertically,
                contentComposer, 54);
            int bannerHash = x0.j_2.a(contentComposer, 0);
            y_2 bannerLocals = contentComposer.C();
            androidx.compose.ui.d_2 bannerMaterialized = androidx.compose.ui.c_2.e(contentComposer, bannerModifier);
            a9.a_2 bannerFactory = contentNode.a();
            if (contentComposer.t() == null) {
              x0.j_2.c();
            }
            contentComposer.r();
            if (contentComposer.l()) {
              contentComposer.P(bannerFactory);
            } else {
              contentComposer.E();
            }
            m_2 bannerUpdater = d4_2.a(contentComposer);
            d4_2.b(bannerUpdater, bannerPolicy, contentNode.c());
            d4_2.b(bannerUpdater, bannerLocals, contentNode.e());
            a9.p_2 bannerSetHash = contentNode.b();
            if (bannerUpdater.l() || !t_2.b(bannerUpdater.f(), bannerHash)) {
              bannerUpdater.I(bannerHash);
              bannerUpdater.F(bannerHash, bannerSetHash);
            }
            d4_2.b(bannerUpdater, bannerMaterialized, contentNode.d());
            f0_2 bannerScope = f0_2.a;
            o0.b_2 iconSet = o0.b_2.a;
            w1.c_2 leadingIcon = a1_2.a(iconSet.a());
            long leadingTint = s1_2.d(4281389400L);
            i1_2.b(leadingIcon, null, androidx.compose.foundation.layout.m_2.r(contentModifier, a3.h_2.k(20)),
                leadingTint, contentComposer, 3504, 0);
            long bannerTextColor = s1_2.d(4281389400L);
            long bannerTextSize = w_2.f(14);
            t2.p_2 bannerWeight = t2.p_2.o.b();
            y2_2.b("New version available \u2014 Download", a0.e0_2.b(bannerScope, contentModifier, 1.0F, false, 2,
                null), bannerTextColor, bannerTextSize, null, bannerWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, contentComposer, 200070, 0, 131024);
            w1.c_2 trailingIcon = q0.h_2.a(iconSet.a());
            long trailingTint = q1_2.m(s1_2.d(4281389400L), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
            i1_2.b(trailingIcon, null, androidx.compose.foundation.layout.m_2.r(contentModifier, a3.h_2.k(spacing)),
                trailingTint, contentComposer, 3504, 0);
            contentComposer.O();
          }
          contentComposer.H();
          // The profile holder is read twice: once for the null test and once to pass the value
          // on. Each branch has its own T key (2120075084 or 2120167960), so swapping between the
          // card and ProfileLoadingPill changes the group key.
          if (SettingsScreenKt.access$getProfile(profile$delegate) != null) {
            contentComposer.T(2120075084);
            UserProfileDto loadedProfile = SettingsScreenKt.access$getProfile(profile$delegate);
            t_2.d(loadedProfile);
            SettingsScreenKt.ProfileCard(loadedProfile, false, contentComposer, 8, 2);
            contentComposer.H();
          } else {
            contentComposer.T(2120167960);
            SettingsScreenKt.access$ProfileLoadingPill(contentComposer, 0);
            contentComposer.H();
          }
          // Counts are the current list sizes, and showRefreshSettings is true only when both the
          // groups and locations lists are empty, whatever the friends list holds. Example: no
          // groups, no locations and three friends still offers Refresh Settings. Every action
          // object is built anew on each pass, wrapping navController, model, context or the
          // permission launcher. Both masks are 0, so the grid checks every argument itself.
          SettingsScreenKt.access$SettingsCardsGrid(SettingsScreenKt.access$getGroups(groups$delegate).size(),
              SettingsScreenKt.access$getFriends(friends$delegate).size(),
              SettingsScreenKt.access$getLocations(locations$delegate).size(),
              SettingsScreenKt.access$hasHealthAccess(healthAccess$delegate),
              SettingsScreenKt.access$getGroups(groups$delegate).isEmpty()
                  && SettingsScreenKt.access$getLocations(locations$delegate).isEmpty(),
              SettingsScreenKt.access$isRefreshingGroups(refreshingGroups$delegate),
              SettingsScreenKt.access$isRefreshingFriends(refreshingFriends$delegate),
              SettingsScreenKt.access$isRefreshingLocations(refreshingLocations$delegate),
              new OpenGroupsAction(navController), new AddGroupAction(navController), new RefreshGroupsAction(model),
              new OpenFriendsAction(navController), new AddFriendAction(navController),
              new RefreshFriendsAction(model), new OpenLocationsAction(navController),
              new AddLocationAction(navController), new RefreshLocationsAction(model), new ContactUsAction(context),
              new RequestHealthAccessAction(healthPermissionLauncher), new RefreshSettingsAction(model),
              contentComposer, 0, 0);
          contentComposer.O();
          if (p_2.H()) {
            p_2.P();
          }
        }

        @Override
        public Object f(Object receiver, Object composerArg, Object changedArg) {
          b((a0.c_2) receiver, (m_2) composerArg, ((Number) changedArg).intValue());
          return g0_2.a;
        }
      }
      // 1573248 and 48 are the masks for v0.c_2.d. The content passed here is the SettingsContent
      // instance wrapped by f1.c_2.d under the same key -654649137 that SettingsContent uses
      // internally.
      v0.c_2.d(refreshing, new PullRefresh(), refreshBoxModifier, refreshState, null, null,
          f1.c_2.d(-654649137, true, new SettingsContent(), composerImpl, 54), composerImpl, 1573248, 48);
      composerImpl.H();
    }
    composerImpl.O();
    if (p_2.H()) {
      p_2.P();
    }
    // The restart callback passes the resolved view model as vm, together with l2_2.a($changed |
    // 1) and the original $default. When bit 2 of $default was set, the rerun again takes the
    // lookup branch, and the passed model is not used.
    x2_2 scope = composerImpl.v();
    if (scope != null) {
      final class SettingsScreenRestart extends u_2 implements a9.p_2 {
        SettingsScreenRestart() {
          super(2);
        }

        public final void b(m_2 restartComposer, int force) {
          SettingsScreenKt.SettingsScreen(navController, model, restartComposer, l2_2.a($changed | 1), $default);
        }

        @Override
        public Object o(Object composerArg, Object forceArg) {
          b((m_2) composerArg, ((Number) forceArg).intValue());
          return g0_2.a;
        }
      }
      scope.a(new SettingsScreenRestart());
    }
  }

  /**
   * Each reader casts getValue() from its holder. The Boolean readers unbox, so a null value
   * throws NullPointerException. getProfile returns null as-is, which is how SettingsContent
   * chooses ProfileLoadingPill, and the List readers return whatever list the holder carries.
   */
  private static final boolean isRegistered(y3_2 state) {
    return (Boolean) state.getValue();
  }

  private static final boolean hasHealthAccess(y3_2 state) {
    return (Boolean) state.getValue();
  }

  private static final boolean isUpdateAvailable(y3_2 state) {
    return (Boolean) state.getValue();
  }

  private static final List getGroups(y3_2 state) {
    return (List) state.getValue();
  }

  private static final List getLocations(y3_2 state) {
    return (List) state.getValue();
  }

  private static final List getFriends(y3_2 state) {
    return (List) state.getValue();
  }

  private static final UserProfileDto getProfile(y3_2 state) {
    return (UserProfileDto) state.getValue();
  }

  private static final boolean isSyncing(y3_2 state) {
    return (Boolean) state.getValue();
  }

  private static final boolean isRefreshingGroups(y3_2 state) {
    return (Boolean) state.getValue();
  }

  private static final boolean isRefreshingFriends(y3_2 state) {
    return (Boolean) state.getValue();
  }

  private static final boolean isRefreshingLocations(y3_2 state) {
    return (Boolean) state.getValue();
  }

  /**
   * Public pass-throughs to the private composables. The restart callbacks and the content classes
   * declared inside other composables call these rather than the private methods, and each
   * forwards its arguments unchanged.
   */
  public static final void access$ProfileLoadingPill(m_2 composer, int changed) {
    ProfileLoadingPill(composer, changed);
  }

  public static final void access$ProfileStatRow(String label, String thisValue, String allValue, m_2 composer,
      int changed) {
    ProfileStatRow(label, thisValue, allValue, composer, changed);
  }

  public static final void access$SettingsCard(w1.c_2 icon, String title, Integer count, long tint,
      a9.a_2 onClick, q_2 content, m_2 composer, int changed) {
    SettingsCard(icon, title, count, tint, onClick, content, composer, changed);
  }

  public static final void access$SettingsCardButton(String label, w1.c_2 icon, boolean loading, a9.a_2 onClick,
      m_2 composer, int changed) {
    SettingsCardButton(label, icon, loading, onClick, composer, changed);
  }

  public static final void access$SettingsCardsGrid(int groupCount, int friendCount, int locationCount,
      boolean hasHealthAccess, boolean showRefreshSettings, boolean groupsRefreshing, boolean friendsRefreshing,
      boolean locationsRefreshing, a9.a_2 onGroupsClick, a9.a_2 onAddGroup, a9.a_2 onRefreshGroups,
      a9.a_2 onFriendsClick, a9.a_2 onAddFriend, a9.a_2 onRefreshFriends, a9.a_2 onLocationsClick,
      a9.a_2 onAddLocation, a9.a_2 onRefreshLocations, a9.a_2 onContactUs, a9.a_2 onHealthAccess,
      a9.a_2 onRefreshSettings, m_2 composer, int changed, int changed1) {
    SettingsCardsGrid(groupCount, friendCount, locationCount, hasHealthAccess, showRefreshSettings,
        groupsRefreshing, friendsRefreshing, locationsRefreshing, onGroupsClick, onAddGroup, onRefreshGroups,
        onFriendsClick, onAddFriend, onRefreshFriends, onLocationsClick, onAddLocation, onRefreshLocations,
        onContactUs, onHealthAccess, onRefreshSettings, composer, changed, changed1);
  }
}
