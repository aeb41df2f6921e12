/*
 * Packs three components, each in 0..255, into one int code that drives ordering, equality and
 * hashing.
 */
package core;

/**
 * Represents a version in a major.minor.patch format.
 */
public final class Version implements Comparable<Version> {
    public final int major;

    public final int minor;

    public final int patch;

    public final int code;



    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Rejects any component outside 0..255, so each fits in one byte of the code and no
        // component overlaps another.
        if (!(major >= 0 && major < 256 && minor >= 0 && minor < 256 && patch >= 0 && patch < 256)) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }
        // Major takes bits 16-23, minor bits 8-15 and patch bits 0-7; the DEFAULT version 1.6.10
        // gives 65536 + 1536 + 10 = 67082.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Version other) {
        // Codes lie in 0..16777215, so this subtraction cannot overflow, and its sign gives the
        // ordering.
        return code - other.code;
    }


    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Version && code == ((Version) other).code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final Version DEFAULT = new Version(1, 6, 10);
}
