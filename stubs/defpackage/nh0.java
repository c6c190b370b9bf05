// Stand-in for the Google Play services IObjectWrapper under the short name nh0.
package defpackage;

public interface nh0 {
}
