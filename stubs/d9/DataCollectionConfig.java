// Stand-in for Firebase's events Publisher (obfuscated d9) that data-collection settings are given.
package d9;

public interface DataCollectionConfig {
}
