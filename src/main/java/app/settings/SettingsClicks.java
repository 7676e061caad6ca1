/*
 * Wraps a tile action so that invoking the wrapper runs that action and returns a fixed result.
 * The six final subclasses, one per tile pill, add nothing beyond their own type and pass the
 * action straight up.
 */
package app.settings;

import a9.a_2;

import b9.u_2;

import n8.g0_2;

/**
 * The remembered click wrappers of the tiles' Add and Refresh pills: each runs its tile's action.
 */
class SettingsClick extends u_2 implements a_2 {
    /**
     * Set once in the constructor, and the wrapper runs it on every invocation.
     */
    final a_2 action;

    SettingsClick(a_2 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object a() {
        // The action's own return value is dropped, and the wrapper always answers g0_2.a.
        action.a();
        return g0_2.a;
    }
}

final class GroupsAddClick extends SettingsClick {
    GroupsAddClick(a_2 action) { super(action); }
}

final class GroupsRefreshClick extends SettingsClick {
    GroupsRefreshClick(a_2 action) { super(action); }
}

final class FriendsAddClick extends SettingsClick {
    FriendsAddClick(a_2 action) { super(action); }
}

final class FriendsRefreshClick extends SettingsClick {
    FriendsRefreshClick(a_2 action) { super(action); }
}

final class LocationsAddClick extends SettingsClick {
    LocationsAddClick(a_2 action) { super(action); }
}

final class LocationsRefreshClick extends SettingsClick {
    LocationsRefreshClick(a_2 action) { super(action); }
}
