// Stand-in for a Firebase component (obfuscated x7) that a lazy provider creates in place of an executor.
package x7;

public class ReceiverFactory {
}
