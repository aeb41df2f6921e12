// Stand-in for Play services tasks' OnFailureListener (obfuscated f2).
package f2;

public interface StartFailureListener {
    void onStartFailed(Exception e);
}
