/*
 * Each constant's ordinal is its mark's position after "G1", so reordering the constants changes
 * the meaning of stored strings.
 */
package app.measurement;

/**
 * The kinds of consent, in the order their marks appear in a consent string.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
