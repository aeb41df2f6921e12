// Stand-in for a library lazy-executor provider (obfuscated o5): returns the executor it creates.
package o5;

public interface ExecutorFactory {
    Object createExecutor();
}
