package at.letto.tools;

/**
 * Zustand des Servers, welcher vom Aufrufer gesetzt wird
 */
public class ServerStatus {
    /** true, wenn die Services auf localhost laufen */
    public static boolean isLocal = false;
}
