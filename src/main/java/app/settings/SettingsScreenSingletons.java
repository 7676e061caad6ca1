package app.settings;

import a9.q_2;

/**
 * The fixed contents of the settings screen: what the Contact Us, Health Access and Refresh
 * Settings tiles show under their titles, and the register button's label.
 */
public final class SettingsScreenSingletons {
    public static final SettingsScreenSingletons INSTANCE = new SettingsScreenSingletons();
    public static q_2 contactUsContent = f1.c_2.b(-1497032150, false, new SettingsCardLabel("Email us", -1497032150));
    public static q_2 healthAccessContent = f1.c_2.b(1316478514, false, new SettingsCardLabel("Grant access", 1316478514));
    public static q_2 refreshSettingsContent = f1.c_2.b(-88112617, false, new SettingsCardLabel("Sync now", -88112617));
    public static q_2 registerButtonContent = f1.c_2.b(604981374, false, new SettingsCardLabel("Register", 604981374));

    public final q_2 contactUsContent() {
        return contactUsContent;
    }

    public final q_2 healthAccessContent() {
        return healthAccessContent;
    }

    public final q_2 refreshSettingsContent() {
        return refreshSettingsContent;
    }

    public final q_2 registerButtonContent() {
        return registerButtonContent;
    }
}
