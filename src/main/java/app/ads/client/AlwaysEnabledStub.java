/*
 * SettingsServiceStub that ignores every settings parcel and always reports itself enabled.
 */
package app.ads.client;

public final class AlwaysEnabledStub extends SettingsServiceStub {
    @Override
    public final void applySettings(SettingsParcel settings) {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
