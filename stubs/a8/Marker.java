// Stand-in for a library marker interface (obfuscated a8) that AdEventFactory implements; it has no members.
package a8;

public interface Marker {
}
