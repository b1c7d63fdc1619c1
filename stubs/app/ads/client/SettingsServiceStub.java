// Stand-in for the ads SDK's settings service stub base.
package app.ads.client;

public abstract class SettingsServiceStub {
  public abstract void applySettings(SettingsParcel settings);

  public abstract boolean isEnabled();
}
