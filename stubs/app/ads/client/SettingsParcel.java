// Stand-in for the ads SDK's settings parcel handed to a settings service.
package app.ads.client;

public class SettingsParcel {}
