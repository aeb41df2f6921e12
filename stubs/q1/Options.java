// Stand-in for Glide's load Options (obfuscated q1): the options a decode or transcode runs with.
package q1;

public class Options {
}
