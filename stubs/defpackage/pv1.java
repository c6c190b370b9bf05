// Stand-in for the Google ads signal source enum under the short name pv1.
package defpackage;

public enum pv1 {
    ENUM_SIGNAL_SOURCE_GASS,
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED,
    ENUM_SIGNAL_SOURCE_ADSHIELD
}
