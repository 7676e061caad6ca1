/*
 * Zero-argument callbacks for the settings screen. Each is a subclass of u_2 built with super(0)
 * and implementing a_2, and its a() does the work and returns g0_2.a. OpenRouteAction and
 * RefreshAction hold the part that varies, a route string or an unbound view-model method
 * reference, so each named subclass only fixes a constant. The other classes hold a launcher or a
 * Context and start a permission request or an activity.
 */
package app.settings;

import a9.a_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import b9.u_2;

import health.HealthPermissions;

import java.util.function.Consumer;

import n8.g0_2;

import p5.n_2;

/**
 * The actions of the settings tiles and banner: each opens a route, re-syncs a list from the
 * server, or starts an intent.
 */
class OpenRouteAction extends u_2 implements a_2 {
    /**
     * Final fields, set once in the constructor, so one instance always opens the same route with
     * the same controller.
     */
    final n_2 navController;
    final String route;

    OpenRouteAction(n_2 navController, String route) {
        super(0);
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object a() {
        // Passes the fixed route string and the controller to n_2.U; the other arguments are
        // constants.
        n_2.U(navController, route, null, null, 6, null);
        return g0_2.a;
    }
}

/**
 * The route strings of these subclasses must match patterns registered in NavGraph. None of them
 * has a placeholder, so no argument is appended.
 */
final class OpenGroupsAction extends OpenRouteAction {
    OpenGroupsAction(n_2 navController) { super(navController, "groups"); }
}

final class AddGroupAction extends OpenRouteAction {
    AddGroupAction(n_2 navController) { super(navController, "addGroup"); }
}

final class OpenFriendsAction extends OpenRouteAction {
    OpenFriendsAction(n_2 navController) { super(navController, "friends"); }
}

final class AddFriendAction extends OpenRouteAction {
    AddFriendAction(n_2 navController) { super(navController, "addFriend"); }
}

final class OpenLocationsAction extends OpenRouteAction {
    OpenLocationsAction(n_2 navController) { super(navController, "locations"); }
}

final class AddLocationAction extends OpenRouteAction {
    AddLocationAction(n_2 navController) { super(navController, "addLocation"); }
}

/** Runs one of the view model's re-syncs from the server. */
class RefreshAction extends u_2 implements a_2 {
    final SettingsViewModel model;
    /**
     * An unbound method reference applied to model only when a() runs, so one RefreshAction class
     * serves every re-sync.
     */
    final Consumer<SettingsViewModel> refresh;

    RefreshAction(SettingsViewModel model, Consumer<SettingsViewModel> refresh) {
        super(0);
        this.model = model;
        this.refresh = refresh;
    }

    @Override
    public Object a() {
        refresh.accept(model);
        return g0_2.a;
    }
}

final class RefreshGroupsAction extends RefreshAction {
    /**
     * Runs refreshGroups on the held view model.
     */
    RefreshGroupsAction(SettingsViewModel model) { super(model, SettingsViewModel::refreshGroups); }
}

final class RefreshFriendsAction extends RefreshAction {
    RefreshFriendsAction(SettingsViewModel model) { super(model, SettingsViewModel::refreshFriends); }
}

final class RefreshLocationsAction extends RefreshAction {
    RefreshLocationsAction(SettingsViewModel model) { super(model, SettingsViewModel::refreshLocations); }
}

final class RefreshSettingsAction extends RefreshAction {
    /**
     * Runs the view model's refresh.
     */
    RefreshSettingsAction(SettingsViewModel model) { super(model, SettingsViewModel::refresh); }
}

/** Asks for the Health Connect read permissions; the screen's launcher stores the grant. */
final class RequestHealthAccessAction extends u_2 implements a_2 {
    final c.h_2 launcher;

    RequestHealthAccessAction(c.h_2 launcher) { super(0); this.launcher = launcher; }

    @Override
    public Object a() {
        // The result of the request comes back through the launcher's own callback, not through
        // this method.
        launcher.launch(HealthPermissions.Companion.getRequired());
        return g0_2.a;
    }
}

/** Starts an e-mail to the app's makers, through the chooser. */
final class ContactUsAction extends u_2 implements a_2 {
    final Context context;

    ContactUsAction(Context context) { super(0); this.context = context; }

    @Override
    public Object a() {
        // ACTION_SENDTO with a mailto: URI limits the candidates to apps that handle mail; only
        // the subject is filled in.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, "Contact Us");
        // FLAG_ACTIVITY_NEW_TASK is needed when the Context is not an Activity; the chooser lets
        // the user pick the mail app each time.
        context.startActivity(Intent.createChooser(mail, "Contact Us").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return g0_2.a;
    }
}

/** Opens the app's store page, where the newer version is downloaded. */
final class OpenUpdateDownloadAction extends u_2 implements a_2 {
    final Context context;

    OpenUpdateDownloadAction(Context context) { super(0); this.context = context; }

    @Override
    public Object a() {
        // The store URI is built from the running package name. If no app handles the market
        // scheme, startActivity throws ActivityNotFoundException.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return g0_2.a;
    }
}
