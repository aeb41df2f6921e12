// Stand-in for a Play-services record (obfuscated q4) that is marshalled in a Bundle: a key and a value.
package q4;

public class Record {
    public final String key;
    public final String value;

    public Record(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
